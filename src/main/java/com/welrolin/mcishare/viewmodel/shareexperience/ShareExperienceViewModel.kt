/*
 * Backs a screen for writing, editing or viewing a hotel review, with observable form fields bound
 * to the layout. initLayout must run before load, because load dereferences the spinner and flower
 * image that initLayout stores. load reads the mode, hotel and review from a Bundle and fills the
 * fields from a loaded review. Photos reach the adapter through createImageFile or
 * addImageFromGallery followed by addImage. onDoneClick then creates a review through sendReview
 * when none was loaded, or updates it through editReview, uploading only new photos and listing
 * deleted ones.
 */
package com.welrolin.mcishare.viewmodel.shareexperience

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.databinding.BaseObservable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.Point
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.support.v7.widget.GridLayoutManager
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.FragmentShareExperienceBinding
import com.welrolin.mcishare.model.api.custom.EditReviewTask
import com.welrolin.mcishare.model.api.custom.SendReviewTask
import com.welrolin.mcishare.model.data.Hotel
import com.welrolin.mcishare.model.data.Review
import com.welrolin.mcishare.model.manager.DAO
import com.welrolin.mcishare.util.ConversionUtil
import com.welrolin.mcishare.util.NetworkUtil
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.adapter.ReviewPhotoAdapter
import com.welrolin.mcishare.view.custom.MainDialog
import com.welrolin.mcishare.viewmodel.IViewModel
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Implements IAddPhotoListener so the photo adapter can report add and delete taps back here.
 */
class ShareExperienceViewModel(private val mainActivity: MainActivity, private val callback: ShareExperienceListener) : BaseObservable(), IViewModel, IAddPhotoListener {

    /**
     * Flower image kept from initLayout so load can show a stored rating; null until initLayout
     * has run.
     */
    private var rateImage: ImageView? = null
    private var spinner: Spinner? = null
    /**
     * Review passed in the bundle; when non-null, Done edits it instead of creating one, and
     * hotelImage reads its image.
     */
    private var experience: Review? = null
    private var adapter: ReviewPhotoAdapter? = null
    /**
     * elapsedRealtime of the last accepted Done tap; starting at 0 lets the first tap through.
     */
    private var lastClickTime: Long = 0
    /**
     * Photo paths added on this screen; editReview uploads only these, while sendReview uploads
     * every adapter photo.
     */
    private val newImages = ArrayList<String>()
    /**
     * Currency code sent with the review: spinner position 0 gives EUR, 1 gives USD, and any other
     * position gives "".
     */
    private var currency = "EUR"
    /**
     * Server ids of loaded photos the user removed, sent by editReview as deleteImage entries.
     */
    private val deleteImageIds = ArrayList<Int>()
    /**
     * Any value other than MODE_VIEW leaves the form editable.
     */
    private var currentMode = MODE_CREATE

    var hotel: Hotel? = null
    /**
     * load sets this to GONE in MODE_VIEW and to VISIBLE otherwise.
     */
    var hideOnViewMode: ObservableInt = ObservableInt(View.VISIBLE)
    /**
     * load sets this to false in MODE_VIEW and to true in other modes.
     */
    var viewDisabled: ObservableBoolean = ObservableBoolean(false)
    /**
     * Holds "1" to "5" as text, and sendReview and editReview convert it with toInt.
     */
    var rating: ObservableField<String> = ObservableField("")
    var review: ObservableField<String> = ObservableField("")
    var date: ObservableField<String> = ObservableField("")
    var dailyRate: ObservableField<String> = ObservableField("")
    /**
     * Path waiting to be shown and uploaded; set by createImageFile or a gallery pick, and cleared
     * by addImage.
     */
    private var currentPhoto: String? = null

    /**
     * Wires listeners, the photo grid, the currency spinner and a default date of today. It must
     * run before load.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initLayout(binding: FragmentShareExperienceBinding) {
        // Tapping or focusing the review text collapses the app bar.
        binding.shareReview.setOnClickListener { binding.appbar.setExpanded(false) }
        binding.shareReview.setOnFocusChangeListener { v, hasFocus -> binding.appbar.setExpanded(false) }
        binding.ratingFlower.setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // In view mode the touch is swallowed, so the rating cannot change.
                if (currentMode == MODE_VIEW)
                    return true
                // Only the finger-up position sets the rating.
                if (event.action == MotionEvent.ACTION_UP) {
                    val x = v.width / 2.0f
                    val y = v.height / 2.0f
                    val center = PointF(x, y)
                    // Angle of the touch point around the view centre. Its integer part picks a
                    // petal: 100.7 becomes 100, which falls in 91..135 and gives rating 5. A value
                    // outside 0..359 leaves the rating unchanged.
                    val angle = ConversionUtil.angleOf(center, PointF(event.x, event.y))
                    when (angle.toInt()) {
                        in 0..90 -> {
                            binding.ratingFlower.setImageResource(R.drawable.ic_flower_big_1)
                            rating.set("1")
                        }
                        in 91..135 -> {
                            binding.ratingFlower.setImageResource(R.drawable.ic_flower_big_5)
                            rating.set("5")
                        }
                        in 136..225 -> {
                            binding.ratingFlower.setImageResource(R.drawable.ic_flower_big_4)
                            rating.set("4")
                        }
                        in 226..290 -> {
                            binding.ratingFlower.setImageResource(R.drawable.ic_flower_big_3)
                            rating.set("3")
                        }
                        in 291..359 -> {
                            binding.ratingFlower.setImageResource(R.drawable.ic_flower_big_2)
                            rating.set("2")
                        }
                    }
                }
                // Returning true for every event keeps the gesture on this view, so ACTION_UP is
                // delivered.
                return true
            }
        })

        // Passing this as the listener routes onAddPhoto and onDeletePhoto back to this class.
        adapter = ReviewPhotoAdapter(mainActivity, this)
        adapter?.setHasStableIds(true)
        // Photos are laid out three per row.
        binding.reviewPhotosRecyclerview.layoutManager = GridLayoutManager(mainActivity, 3)
        binding.reviewPhotosRecyclerview.adapter = adapter
        // Feeds the currency spinner.
        val currencyAdapter = ArrayAdapter.createFromResource(mainActivity,
                R.array.currency, android.R.layout.simple_spinner_item)
        currencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.currencySpinner.adapter = currencyAdapter
        // Kept so load can preselect the stored currency or disable the spinner in view mode.
        spinner = binding.currencySpinner
        binding.currencySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                currency = when (position) {
                    0 -> "EUR"
                    1 -> "USD"
                    else -> ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // Uses the same pattern that getDateWithServerTimeStamp parses, so an untouched date
        // converts back to today.
        val currentDate = SimpleDateFormat("EEE dd MMM yyyy", Locale.getDefault()).format(Date())
        date.set(currentDate)
        rateImage = binding.ratingFlower
    }


    /**
     * Fills the screen from the bundle. It needs spinner and rateImage from initLayout, or the !!
     * calls throw.
     */
    fun load(bundle: Bundle) {
        // A bundle without a mode is treated as MODE_CREATE.
        currentMode = bundle.getInt("mode", MODE_CREATE)
        hotel = bundle["hotel"] as Hotel?
        experience = bundle["review"] as Review?

        if (currentMode == MODE_VIEW) {
            viewDisabled.set(false)
            hideOnViewMode.set(View.GONE)
            spinner!!.isEnabled = false
            // With the listener removed, the setSelection below no longer updates currency.
            spinner!!.onItemSelectedListener = null
        } else {
            viewDisabled.set(true)
            hideOnViewMode.set(View.VISIBLE)
        }

        if (experience != null) {
            // Builds a Hotel from the review when none was passed, so the analytics event and the
            // hotel fields have an id and a title.
            if (hotel == null) hotel = Hotel()
            hotel?.hotelID = experience!!.hotelID
            hotel?.hotelTitle = experience!!.hotelName
            hotel?.hotelAddress = experience!!.hotelAddress
            rating.set(experience!!.rating.toString())
            review.set(experience!!.text)
            dailyRate.set(experience!!.dailyRate)
            // eventDate is converted to display text by ConversionUtil.getDate.
            date.set(ConversionUtil.getDate(experience!!.eventDate))
            val currencyString = experience!!.currency
            // Any other currency string leaves the spinner where it is.
            when (currencyString) {
                "EUR" -> spinner!!.setSelection(0)
                "USD" -> spinner!!.setSelection(1)
            }
            // A rating outside 1..5 keeps the current image.
            when (experience!!.rating) {
                1 -> rateImage!!.setImageResource(R.drawable.ic_flower_big_1)
                2 -> rateImage!!.setImageResource(R.drawable.ic_flower_big_2)
                3 -> rateImage!!.setImageResource(R.drawable.ic_flower_big_3)
                4 -> rateImage!!.setImageResource(R.drawable.ic_flower_big_4)
                5 -> rateImage!!.setImageResource(R.drawable.ic_flower_big_5)
            }
            val images = experience!!.images
            if (images != null) {
                // Stored photos go only to the adapter, not to newImages, so editReview does not
                // upload them again. Blank URLs are skipped.
                for (image in images) {
                    val photo = image.URL
                    if (photo == null || photo.isEmpty()) {
                        continue
                    }
                    adapter?.add(photo)
                    galleryAddPic(photo)
                    currentPhoto = null
                }
            }
        }
        // An open event is logged only when a hotel is known; the safe call skips it when
        // analytics is unset.
        if (hotel != null) {
            val params = Bundle()
            params.putInt(FirebaseAnalytics.Param.ITEM_ID, hotel!!.hotelID)
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Share your experience open: " + hotel!!.hotelTitle)
            mainActivity.mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
        }
        // Refreshes every binding, including the hotel and hotelImage values that do not use
        // observable fields.
        notifyChange()
    }

    /**
     * Does nothing when no photo is pending. Clearing currentPhoto afterwards stops a second call
     * from adding it twice.
     */
    fun addImage() {
        if (currentPhoto != null) {
            adapter?.add(currentPhoto!!)
            galleryAddPic(currentPhoto!!)
            newImages.add(currentPhoto!!)
            currentPhoto = null
        }
    }

    /**
     * Resolves the picked content Uri to a file path; an empty path adds nothing.
     */
    fun addImageFromGallery(imageData: Intent?) {
        try {
            if (imageData?.data != null) {
                currentPhoto = getPath(mainActivity, imageData.data)
                if (!currentPhoto.isNullOrEmpty())
                    addImage()
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Maps a content Uri to a file path through the MediaStore DATA column. Returns "" when there
     * is no cursor, no row, no such column or no value in it, or an IllegalStateException.
     */
    private fun getPath(context: Context, uri: Uri): String {
        // Stays "" unless a row with a non-null DATA value is read.
        var result = ""
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        try {
            val cursor = context.contentResolver.query(uri, proj, null, null, null)
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // Throws IllegalArgumentException when the column is missing, which is
                        // caught below.
                        val column_index = cursor.getColumnIndexOrThrow(proj[0])
                        result = cursor.getString(column_index) ?: ""
                    }
                } finally {
                    // The cursor is closed even when reading throws.
                    cursor.close()
                }
            }
        } catch (e: IllegalStateException) {
            // the path stays empty
        } catch (e: IllegalArgumentException) {
            // the path stays empty
        }
        return result
    }

    private fun galleryAddPic(currentPhotoPath: String) {
        // Asks the media scanner to index the file at this path.
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val f = File(currentPhotoPath)
        val contentUri = Uri.fromFile(f)
        mediaScanIntent.data = contentUri
        mainActivity.sendBroadcast(mediaScanIntent)
    }

    /**
     * Creates an empty .jpg in the app's external Pictures directory and records its path in
     * currentPhoto, so a later addImage can show and upload it. createTempFile makes the name
     * unique, and an IOException from it propagates.
     */
    @Throws(Exception::class)
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_$timeStamp" + "_"

        val storageDir = mainActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        )

        currentPhoto = image.absolutePath
        return image
    }

    /**
     * Screen width, with a height of half that width: a width of 1080 gives 540.
     */
    val headerDimension: Point
        get() {
            val point = Point()
            (mainActivity.windowManager).defaultDisplay
                    .getSize(point)
            point.y = (point.x / 2.0f).toInt()
            return point
        }

    /**
     * Image of the loaded review when there is one, otherwise the hotel's default image, otherwise
     * "".
     */
    val hotelImage: String
        get() {
            if (experience == null) {
                if (hotel == null) return ""
                val hotelUrl = hotel!!.hotelDefaultImage.URL
                return if (hotelUrl != null && !hotelUrl.isEmpty()) hotelUrl else ""
            }
            val url = experience!!.image.URL
            return if (url != null && !url.isEmpty()) url else ""
        }


    fun onBackClick(v: View) {
        mainActivity.onBackPressed()
    }

    /**
     * Taps within 4000 ms of the last accepted one are ignored: accepted at 10000, a tap at 13500
     * differs by 3500 and is dropped. The timestamp is updated before the network check, so an
     * offline attempt also blocks for 4 s.
     */
    fun onDoneClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 4000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        mainActivity.hide(v)
        // When offline, a dialog is shown and no request is made.
        if (NetworkUtil.getConnectivityStatusString(mainActivity) === NetworkUtil.NETWORK_STATUS_NOT_CONNECTED) {
            val message = mainActivity.getString(R.string.loader_internetRequiredError)
            MainDialog.create(mainActivity, message, null).show()
            return
        }
        if (experience == null) {
            sendReview()
        } else {
            editReview()
        }
    }

    /**
     * Parses the displayed date as midnight UTC and returns epoch seconds. If parsing fails, the
     * current time in seconds is used.
     */
    private fun getDateWithServerTimeStamp(): Long {
        val dateFormat = SimpleDateFormat("EEE dd MMM yyyy", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        try {
            val datum = dateFormat.parse(date.get()!!)
            return datum.time / 1000
        } catch (ex: Exception) {
            return System.currentTimeMillis() / 1000
        }

    }

    /**
     * Creates a review from the form fields after checkInputData passes; otherwise a toast asks
     * for all fields.
     */
    private fun sendReview() {
        if (checkInputData()) {
            val params = HashMap<String, Any>()
            params["rating"] = rating.get()!!.toInt()
            params["daily_rate"] = dailyRate.get()!!.toInt()
            params["hotel_id"] = hotel!!.hotelID
            params["review"] = review.get()!!
            params["event_date"] = getDateWithServerTimeStamp()
            params["currency"] = currency

            val photos = ArrayList<String>()
            photos.addAll(adapter!!.photos)
            // The adapter's "add_photo" entry is dropped so it is not sent as a file.
            photos.remove("add_photo")
            // Files are numbered from 1: image[1], image[2] and so on.
            for (i in photos.indices)
                params["image[${i + 1}]"] = File(photos[i])

            DAO.getInstance().sendReview(params, object : SendReviewTask.ISendReviewTaskListener {

                override fun onSendComplete() {
                    Toast.makeText(mainActivity, "Your review has been sent.", Toast.LENGTH_SHORT).show()
                    // On success updateProfile is set true before leaving the screen; on error it
                    // is set false and the screen stays open.
                    mainActivity.updateProfile = true
                    mainActivity.onBackPressed()
                }

                override fun onSendError(msg: String, code: Int) {
                    mainActivity.updateProfile = false
                    Toast.makeText(mainActivity, msg, Toast.LENGTH_SHORT).show()
                }
            })
        } else
            Toast.makeText(mainActivity, "Please fill all fields", Toast.LENGTH_SHORT).show()
    }

    /**
     * Updates the loaded review. The stored date is sent unchanged unless the field text differs
     * from it.
     */
    private fun editReview() {
        if (checkInputData()) {
            val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            var reviewDate: String
            // eventDate holds seconds as text, so it is multiplied by 1000 to get milliseconds.
            val date = Date(experience!!.eventDate.toLong() * 1000)
            // If the stored date, formatted as "dd MMMM yyyy", differs from the field text, the
            // field is parsed again. Otherwise the original eventDate string is reused.
            reviewDate = if (dateFormat.format(date) != this.date.get()) {
                getDateWithServerTimeStamp().toString()
            } else {
                experience!!.eventDate
            }
            val params = HashMap<String, Any>()
            params["rating"] = rating.get()!!.toInt()
            params["daily_rate"] = dailyRate.get()!!.toInt()
            params["hotel_id"] = experience!!.hotelID
            params["review"] = review.get()!!
            params["event_date"] = reviewDate
            params["currency"] = currency
            // Only photos added on this screen are uploaded, and removed stored photos are listed
            // by id, both numbered from 1.
            for (i in newImages.indices)
                params["image[${i + 1}]"] = File(newImages[i])
            for (i in deleteImageIds.indices)
                params["deleteImage[${i + 1}]"] = deleteImageIds[i]

            DAO.getInstance().editReview(experience!!.reviewID, params, object : EditReviewTask.ISendReviewTaskListener {

                override fun onSendComplete() {
                    Toast.makeText(mainActivity, "Your review has been sent.", Toast.LENGTH_SHORT).show()
                    mainActivity.updateProfile = true
                    mainActivity.onBackPressed()
                }

                override fun onSendError(msg: String, code: Int) {
                    mainActivity.updateProfile = false
                    Toast.makeText(mainActivity, msg, Toast.LENGTH_SHORT).show()
                }
            })
        } else
            Toast.makeText(mainActivity, "Please fill all fields", Toast.LENGTH_SHORT).show()
    }

    /**
     * Checks only that review, dailyRate and rating are non-empty.
     */
    private fun checkInputData(): Boolean {
        return !review.get().isNullOrEmpty() && !dailyRate.get().isNullOrEmpty() && !rating.get().isNullOrEmpty()
    }

    /**
     * Ignored in view mode. The picker opens on today with maxDate set to now. A future date that
     * still arrives resets the field to today.
     */
    fun onDateClick(v: View) {
        if (currentMode == MODE_VIEW)
            return
        val sdf = SimpleDateFormat("EEE dd MMM yyyy", Locale.getDefault())
        val c = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(mainActivity, object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                val newDate = Calendar.getInstance()
                newDate.set(year, monthOfYear, dayOfMonth)
                // The field shows the picked day in the same pattern used by initLayout and
                // getDateWithServerTimeStamp.
                date.set(sdf.format(newDate.time))

                if (newDate.timeInMillis > System.currentTimeMillis()) {
                    view.updateDate(newDate.get(Calendar.YEAR), newDate.get(Calendar.MONTH), newDate.get(Calendar.DAY_OF_MONTH))
                    date.set(SimpleDateFormat("EEE dd MMM yyyy", Locale.getDefault()).format(Date()))
                }
            }

        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * Lets the host obtain a photo through takePhoto.
     */
    override fun onAddPhoto() {
        callback.takePhoto()
    }

    /**
     * Only photos matching a loaded image with a non-zero reviewImageID are queued for server
     * deletion; a photo added on this screen is only taken off the upload.
     */
    override fun onDeletePhoto(photo: String) {
        // Removing the path from newImages stops the photo from being uploaded.
        newImages.remove(photo)
        if (experience != null && experience!!.images != null) {
            for (image in experience!!.images!!) {
                if (image.URL == photo && image.reviewImageID != 0)
                    deleteImageIds.add(image.reviewImageID)
            }
        }
    }

    /**
     * Nothing is released here.
     */
    override fun onDestroy() {

    }

    /**
     * Does nothing; the layout is set up once in initLayout.
     */
    fun refreshLayout(binding: com.welrolin.mcishare.databinding.FragmentShareExperienceBinding) {

    }

    /**
     * Implemented by the host. takePhoto is called from onAddPhoto, and onError is not called in
     * this class.
     */
    interface ShareExperienceListener {
        fun takePhoto()

        fun onError(msg: String, code: Int)
    }

    companion object {

        /**
         * Values read from the bundle's "mode" key. This class checks only MODE_VIEW and treats
         * MODE_EDIT like MODE_CREATE.
         */
        const val MODE_CREATE = 10
        const val MODE_EDIT = 11
        const val MODE_VIEW = 12
    }
}
