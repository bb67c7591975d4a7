/*
 * Robolectric tests of the review form (ShareExperienceFragment): writing a new review, editing
 * one's own, and opening someone else's read-only. Results are checked by reading the hotel's
 * reviews back from the server through reviewsOf, newest first. The top-level helpers form a small
 * client. addPhoto and hotelDetail drive the device, while postReview, sendReview and reviewsOf go
 * straight to the test server as a second phone, all built on send. saveUnanswered points the
 * review upload at a local port with no listener, so that the error path runs.
 */
package com.welrolin.mcishare

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.device.Device
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Write a review, edit own review, view a review read-only. */
class ReviewTest : AppTest() {
    private val anna = "anna.keller@example.com"

    @Test
    fun aReviewWithRatingTextRateAndACameraPhotoIsUploadedAndTheScreenCloses() {
        // One touch at (0.9, 0.1) gives rating 1, as theTouchedPetalGivesTheRating shows.
        val device = filledReview("Quiet and clean.", "180")
        addPhoto(device, "btn_camera")
        device.tap("Save")
        val screen = device.screen()
        assertTrue(screen.contains("toast: \"Your review has been sent.\""))
        assertTrue(screen.contains("HotelDetailFragment"))
        // Index 0 is the review just sent, since reviewsOf lists newest first.
        val review = reviewsOf(1)[0].asJsonObject
        // Currency EUR comes with the form, as no currency was picked, and the single camera photo
        // gives one image.
        assertEquals(listOf("Quiet and clean.", "1", "180", "EUR", "1"), listOf(review["text"].asString,
            review["rating"].asString, review["dailyRate"].asString, review["currency"].asString, "${review["images"].asJsonArray.size()}"))
    }

    @Test
    fun missingTextRateOrRatingIsRefusedAndNothingIsSent() {
        val device = hotelDetail(anna, "Seeblick")
        device.tap("home_share_btn")
        device.type("Your review", "No rating yet")
        device.type("Daily rate", "100")
        // This first Save comes before any rating has been given, so it is refused.
        device.tap("Save")
        device.touch("rating_flower", 0.9f, 0.1f)
        // With the rating now set, the review text is emptied.
        device.type("share_review", "")
        device.waitMs(4000) // a Save is taken once in 4 s
        device.tap("Save")
        device.type("share_review", "No rate")
        device.type("payrate", "")
        device.waitMs(4000)
        device.tap("Save")
        // Each of the three refused saves shows its own toast.
        assertEquals(3, Regex("toast: \"Please fill all fields\"").findAll(device.screen()).count())
        // Hotel 1 still has only its one earlier review, so none of the three attempts reached the
        // server.
        assertEquals(1, reviewsOf(1).size())
    }

    @Test
    fun aSentReviewThatGetsNoAnswerShowsTheErrorAndTheScreenStays() {
        val device = filledReview("Offline", "99")
        saveUnanswered(device)
    }

    @Test
    fun aPickedPictureWhoseProviderGivesNoFilePathIsLeftOut() {
        // Registers the provider under com.example.photos, so the picked URI below resolves to it.
        Robolectric.buildContentProvider(NoPathPhotos::class.java).create("com.example.photos")
        val device = hotelDetail(anna, "Seeblick")
        device.tap("home_share_btn")
        device.tap("rl_add_photo")
        device.tap("btn_gallery")
        // If the chooser is still showing after the permission prompt, the button is tapped again.
        if (device.screen().contains("btn_gallery")) device.tap("btn_gallery")
        // The pick is answered by feeding a result to the last intent the app sent outside.
        shadowOf(device.activity()).receiveResult(device.openedOutside().last(), Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://com.example.photos/1")))
        device.settle()
        // The add cell alone means the picture without a path was not added.
        assertEquals(1, device.activity().findViewById<RecyclerView>(R.id.review_photos_recyclerview).adapter!!.itemCount) // the add cell
    }

    /** A photo app whose pictures have a name but no file path. */
    class NoPathPhotos : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("beach.jpg")) }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun theTouchedPetalGivesTheRating() {
        val device = hotelDetail(anna, "Seeblick")
        device.tap("home_share_btn")
        // Touch points are fractions of the flower's width and height, listed here in the order of
        // the ratings they give.
        val petals = listOf(0.9f to 0.1f, 0.9f to 0.7f, 0.4f to 0.95f, 0.05f to 0.45f, 0.4f to 0.05f)
        assertEquals(listOf("1", "2", "3", "4", "5"), petals.map { (x, y) ->
            device.touch("rating_flower", x, y)
            rating(device)
        })
    }

    @Test
    fun galleryAndCameraPhotosLessTheRemovedOneThePickedDayAndUsdGoToTheUpload() {
        val device = hotelDetail(anna, "Seeblick")
        device.tap("home_share_btn")
        device.touch("rating_flower", 0.4f, 0.05f)
        device.type("Your review", "Photos")
        device.type("Daily rate", "250")
        device.tap("currency_spinner")
        device.tap("USD")
        // The date field is found by its text, which is today's date in the form's format.
        device.tap(SimpleDateFormat("EEE dd MMM yyyy", Locale.US).format(Date())) // the date field
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker's maximum is not after now, so future days can't be chosen.
        assertTrue(picker.datePicker.maxDate <= System.currentTimeMillis())
        // Months are zero-based, so this is 15 March 2024, and the expected eventDate 1710460800
        // is that day's 00:00 UTC in seconds.
        picker.datePicker.updateDate(2024, 2, 15)
        device.tap("OK")
        addPhoto(device, "btn_gallery")
        addPhoto(device, "btn_camera")
        addPhoto(device, "btn_camera")
        device.tap("hotel_image")
        // Three photos were added and one is removed, which is the 2 images expected in the
        // upload.
        device.tap("photo_delete")
        device.tap("Save")
        val review = reviewsOf(1)[0].asJsonObject
        assertEquals(listOf("5", "USD", "1710460800", "2"), listOf(review["rating"].asString, review["currency"].asString,
            review["eventDate"].asString, "${review["images"].asJsonArray.size()}"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun editingOwnReviewSendsTheChangesOnlyTheNewPhotoAndTheRemovedPhotoAndTheProfileShowsIt() {
        // Hotel 26's review comes with one photo, whose URL is kept to show that it gets replaced.
        val id = postReview(anna, 26, "Before")
        val photo = reviewsOf(26)[0].asJsonObject["images"].asJsonArray[0].asJsonObject["url"].asString
        val device = signIn(anna)
        device.tap("TabView", 3)
        device.swipe(true)
        // Tapping its text on the own profile opens the review for editing.
        device.tap("Before")
        val screen = device.screen()
        // The form comes prefilled with the stored rate and the hotel's name.
        assertTrue(screen.contains("payrate AppCompatEditText \"120\"") && screen.contains("\"Alpine Business Hotel\""))
        device.type("share_review", "After")
        device.tap("hotel_image")
        // Deletes the review's existing photo.
        device.tap("photo_delete")
        addPhoto(device, "btn_camera")
        addPhoto(device, "btn_camera")
        // Of the two new photos, the one at index 2 is removed, leaving one new photo.
        device.tap("hotel_image", 2)
        device.tap("photo_delete")
        device.tap("Save")
        device.waitMs(1000)
        assertTrue(device.screen().contains("\"After\""))
        val review = reviewsOf(26)[0].asJsonObject
        // The same id proves the edit updated the review rather than adding a new one.
        assertEquals(id, review["reviewID"].asInt)
        val photos = review["images"].asJsonArray
        assertEquals("After", review["text"].asString)
        assertEquals(1, photos.size())
        // The remaining photo is the new one and not the original.
        assertFalse(photos[0].asJsonObject["url"].asString == photo)
    }

    @Test
    fun anEditedReviewThatGetsNoAnswerShowsTheErrorAndTheScreenStays() {
        postReview(anna, 26, "Before")
        val device = signIn(anna)
        device.tap("TabView", 3)
        device.swipe(true)
        device.tap("Before")
        device.type("share_review", "After")
        saveUnanswered(device)
    }

    @Test
    fun aReviewFromTheHotelDetailOpensReadOnly() {
        val device = hotelDetail(anna, "Seeblick")
        device.tap("Quiet room with a view of the lake, excellent breakfast.")
        val screen = device.screen()
        assertTrue(screen.contains("ShareExperienceFragment"))
        // The hints for rating and for adding photos are hidden in read-only mode.
        assertFalse(screen.contains("Tap a petal of the flower to rate") || screen.contains("Add photos of the hotel."))
        val text = device.find("share_review", 1) as EditText
        assertFalse(text.isFocusable || device.find("payrate", 1).isFocusable || device.find("currency_spinner", 1).isEnabled)
        // Neither the flower nor the date react: the rating stays 5 and no date picker opens.
        device.touch("rating_flower", 0.9f, 0.1f)
        device.tap("13 January 2024")
        assertEquals("5", rating(device))
        assertTrue(ShadowDialog.getLatestDialog() !is DatePickerDialog)
    }

    /** Saves while the review server gives no answer: the error shows and the screen stays. */
    /** Seeblick's review form as Anna fills it: one flower, [text] and a daily [rate]. */
    private fun filledReview(text: String, rate: String): Device {
        val device = hotelDetail(anna, "Seeblick")
        device.tap("home_share_btn")
        // This gives rating 1.
        device.touch("rating_flower", 0.9f, 0.1f)
        device.type("Your review", text)
        device.type("Daily rate", rate)
        return device
    }

    private fun saveUnanswered(device: Device) {
        // ServerSocket(0) takes a free local port and use releases it right away, so the upload
        // URL points where nothing answers.
        System.setProperty("mcishare.review.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/send-review")
        device.tap("Save")
        val screen = device.screen()
        // The expected toast text is the app's own api_error_unknown string, resolved at run time.
        assertTrue(screen.contains("toast: \"${device.activity().getString(R.string.api_error_unknown)}\""))
        assertTrue(screen.contains("ShareExperienceFragment"))
    }

    private fun rating(device: Device) =
        (device.activity().findViewById<ViewGroup>(R.id.rl_rating).getChildAt(2) as TextView).text.toString()
}

/**
 * Taps [addButton], picks [source] in the chooser (again after the permission prompt) and answers
 * it with a picture of [width] x [height].
 */
internal fun addPhoto(device: Device, source: String, addButton: String = "rl_add_photo", width: Int = 1200, height: Int = 900) {
    device.tap(addButton)
    device.tap(source)
    // The permission prompt can leave the chooser on screen, in which case the source is tapped a
    // second time.
    if (device.screen().contains(source)) device.tap(source)
    // Answers the chooser with a picture of the given size, from the camera or the gallery.
    device.photo(source == "btn_camera", width, height)
}

/** Signs [account] in, searches for [hotel] and opens the first hotel found. */
internal fun AppTest.hotelDetail(account: String, hotel: String): Device {
    val device = signIn(account)
    // The Home field plus home_share_btn runs the text search, as SearchTest shows.
    device.type("search_edit_text", hotel)
    device.tap("home_share_btn")
    device.waitMs(1000)
    // Opens the first result's detail once the list has loaded.
    device.tap("hotel_detail_touch_catcher")
    device.waitMs(1000)
    return device
}

/** The server's reviews of hotel [id], newest first. */
internal fun AppTest.reviewsOf(id: Int): JsonArray =
    send("mobile-ws/v1.0", "application/json", """{"method":"getHotelReviews","params":{"hotelID":$id,"page":1}}""",
        login("julia.wagner@example.com")["token"].asString).getAsJsonObject("result").getAsJsonArray("reviews")

/** [email] uploads, from another phone, a review of hotel [hotel] rated 3 with the daily rate 120 and one photo; its id. */
internal fun AppTest.postReview(email: String, hotel: Int, text: String): Int {
    val parts = listOf("rating" to "3", "daily_rate" to "120", "hotel_id" to "$hotel", "review" to text, "currency" to "EUR")
    // The new review's id is read from result.ReviewId in the upload's answer.
    return sendReview(login(email)["token"].asString, parts, true).getAsJsonObject("result")["ReviewId"].asInt
}

/** Uploads a review of [parts] (with one photo if [photo]) as another phone signed in with [token] would. */
internal fun AppTest.sendReview(token: String, parts: List<Pair<String, String>>, photo: Boolean): JsonObject {
    // The multipart body is built by hand with the boundary b, one part per field, each ended by
    // CRLF.
    val fields = parts.joinToString("") { "--b\r\nContent-Disposition: form-data; name=\"${it.first}\"\r\n\r\n${it.second}\r\n" }
    // The optional photo is a part named image[1] whose content is only the four bytes JPEG.
    val image = if (photo) "--b\r\nContent-Disposition: form-data; name=\"image[1]\"; filename=\"photo.jpg\"\r\n\r\nJPEG\r\n" else ""
    // The closing delimiter --b-- ends the body.
    return send("send-review", "multipart/form-data; boundary=b", fields + image + "--b--\r\n", token)
}

/** Posts [body] to the server as another phone would, with [token] as its AccessToken if given. */
internal fun AppTest.send(path: String, type: String, body: String, token: String?): JsonObject {
    val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
    // doOutput turns the request into a POST with a body.
    c.doOutput = true
    c.setRequestProperty("Content-Type", type)
    if (token != null) c.setRequestProperty("AccessToken", token)
    c.outputStream.use { it.write(body.toByteArray()) }
    // On an HTTP error status, inputStream throws rather than returning the answer.
    return c.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
}
