/*
 * Robolectric tests of the profile tab (TabView 3) and of another user's profile reached from
 * TabView 4, on a 411 x 891 dp screen. The file also holds two helpers that act for a second
 * phone: login signs in over JSON-RPC, and uploadReviews posts reviews through sendReview. This
 * lets a test change the server's data while the device is running, then refresh or page the
 * profile and check that the screen follows. The checks cover the badge opacity, the points total,
 * paging with a failed page, the push switch's effect on both preferences and server, logout, and
 * read-only review opening.
 */
package com.welrolin.mcishare

import android.support.v7.widget.RecyclerView
import android.view.View
import com.google.gson.JsonObject
import com.welrolin.mcishare.model.manager.PrefManager
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stubs.device.Device

/** Own profile, push switch, logout, another user's profile page. */
@Config(qualifiers = "w411dp-h891dp")
class ProfileTest : AppTest() {
    /**
     * Used by most tests here, and also as the uploading account so that server-side changes show
     * on her own profile.
     */
    private val anna = "anna.keller@example.com"

    @Test
    fun ownProfileShowsUserBadgesAndReviewsAndPullToRefreshReloadsThem() {
        val device = signIn(anna)
        device.tap("TabView", 3)
        val screen = device.screen()
        // Each expected piece is a substring of the screen dump, passed as the assertion message
        // so that a failure names the missing piece.
        listOf("\"Anna Keller\"", "\"Zurich\"", "review_point_text AppCompatTextView \"50\"", "\"Project Manager\"",
            "\"Consulting\"").forEach { assertTrue(it, screen.contains(it)) }
        // 5 reviews, 50 points: rookie and bronze earned, silver not
        assertEquals(listOf(1f, 1f, 0.65f), listOf("badge_rookie", "badge_bronze", "badge_silver").map { device.find(it, 1).alpha })
        // One more review moves the total from 50 to 60, which matches 10 points per review given
        // 5 reviews for 50.
        uploadReviews(anna, 1)
        // swipe(false), followed by a one-second wait, is what brings the new total onto the
        // screen.
        device.swipe(false)
        device.waitMs(1000)
        assertTrue(device.screen().contains("review_point_text AppCompatTextView \"60\""))
        device.swipe(true)
        val reviews = device.screen()
        // The range check fails if Stay 0 is missing (-1) or if it comes after the older Hotel Mar
        // Azul review, so the upload must be listed first.
        assertTrue(reviews, reviews.indexOf("\"Stay 0\"") in 0 until reviews.indexOf("\"Hotel Mar Azul\""))
    }

    @Test
    fun aTappedBadgeShowsItsTextForAWhile() {
        val device = signIn(anna)
        device.tap("TabView", 3)
        device.tap("badge_gold")
        device.waitMs(600)
        assertTrue(device.screen().contains("gold_task"))
        device.waitMs(3000)
        assertFalse(device.screen().contains("gold_task"))
    }

    @Test
    fun showMorePagesTheReviewsAndAFailedPageCanBeAskedAgain() {
        // Nine reviews are added before sign-in, so the profile has more than one page to show.
        uploadReviews("marco.rossi@example.com", 9)
        val device = signIn("marco.rossi@example.com")
        device.tap("TabView", 3)
        // Five swipes scroll the list down to its Show more row.
        repeat(5) { device.swipe(true) }
        device.network(false)
        device.tap("Show more")
        // With the network off, the page fails and the count stays at 11, with Show more still
        // offered.
        assertEquals(11, reviews(device).itemCount)
        device.network(true)
        device.waitMs(1000)
        device.tap("Show more")
        // The retried page brings the count to 12, and Show more disappears because this was the
        // last page.
        assertEquals(12, reviews(device).itemCount)
        assertFalse(device.screen().contains("Show more"))
    }

    @Test
    fun pushSwitchStoresTheChoiceTellsTheServerAndGovernsTheNearbyHotelPrompt() {
        val device = signIn(anna)
        device.tap("TabView", 3)
        device.swipe(true)
        device.tap("alert_switch")
        // The switch writes the choice to PrefManager, and a fresh login shows that the server
        // also stored isNotificationEnabled as false.
        assertFalse(PrefManager.getInstance().getIsPushEnabled())
        assertFalse(login(anna)["isNotificationEnabled"].asBoolean)
        // With push turned off, a fix right beside Seeblick raises no prompt.
        device.location(47.3809, 8.5357)
        assertFalse(device.screen().contains("Hotel Seeblick"))
        device.tap("alert_switch")
        assertTrue(login(anna)["isNotificationEnabled"].asBoolean)
        // After the switch is back on, a two-minute wait precedes the same fix, which now names
        // the hotel.
        device.waitMs(120_000)
        device.location(47.3809, 8.5357)
        assertTrue(device.screen().contains("Hotel Seeblick"))
    }

    @Test
    fun logoutGoesBackToTheStartAndTheNextStartAsksToSignIn() {
        val device = signIn(anna)
        device.tap("TabView", 3)
        device.tap("profile_logout_btn")
        assertEquals(SplashActivity::class.java, device.activity().javaClass)
        assertTrue(device.screen().contains("LoginFragment"))
        // A fresh launch must also show sign-in, so logout leaves no stored session behind.
        val next = Device.launch()
        assertTrue(next.screen().contains("LoginFragment"))
    }

    @Test
    fun anotherUsersProfilePageHidesLogoutAndPushAndOpensTheirReviewsReadOnly() {
        val device = signIn(anna)
        device.tap("TabView", 4)
        // The leaderboard row is opened by tapping the user's name.
        device.tap("Marco Rossi")
        device.waitMs(1000)
        device.tap("review_count_rl")
        device.waitMs(350 + 300)
        val screen = device.screen()
        assertTrue(screen.contains("profile_back_btn"))
        // On someone else's page the back button replaces logout, and the push switch is absent.
        assertFalse(screen.contains("profile_logout_btn") || screen.contains("alert_switch"))
        assertTrue(screen, screen.contains("\"Milan\""))
        device.tap("Albergo del Foro")
        assertTrue(device.screen().contains("ShareExperienceFragment"))
        // The other user's review opens read-only: the currency spinner is disabled and the text
        // is not focusable.
        assertFalse(device.find("currency_spinner", 1).isEnabled || device.find("share_review", 1).isFocusable)
        device.back()
        device.waitMs(1000)
        device.tap("profile_back_btn")
        // Back on the foreign profile leaves ProfileFragment entirely.
        assertFalse(device.screen().contains("ProfileFragment"))
    }

    /**
     * `!!` throws if the profile list has no adapter yet.
     */
    private fun reviews(device: Device) =
        device.activity().findViewById<RecyclerView>(R.id.profile_reviews_recycler).adapter!!
}

/** Signs [email] in at the server directly (as on another phone) and returns the user it answers. */
internal fun AppTest.login(email: String): JsonObject =
    send("mobile-ws/v1.0", "application/json", """{"method":"login","params":{"email":"$email"},"jsonrpc":"2.0","id":"1"}""", null)
        .getAsJsonObject("result")

/** [email] uploads [count] reviews of the first hotel from another phone. */
internal fun AppTest.uploadReviews(email: String, count: Int) {
    // Each call signs in anew and takes the token from the answer, as a second phone would.
    val token = login(email)["token"].asString
    repeat(count) {
        // Every review rates hotel 1 at 4 with a daily rate of 90 and no photo, and the texts run
        // Stay 0, Stay 1 and so on, up to count − 1.
        sendReview(token, listOf("rating" to "4", "daily_rate" to "90", "hotel_id" to "1", "review" to "Stay $it"), false)
    }
}
