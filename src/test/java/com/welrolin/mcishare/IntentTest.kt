/*
 * Sends intents to MainActivity and checks when they open ShareExperienceFragment. A hotelID in
 * the data URI works while the app is running, and a hotelID extra works when the intent starts
 * the activity after the app was closed. An id the app does not know opens nothing.
 */
package com.welrolin.mcishare

import android.content.Intent
import android.net.Uri
import com.welrolin.mcishare.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** An intent to MainActivity carrying a hotelID opens the review screen for that hotel. */
class IntentTest : AppTest() {

    @Test
    fun aHotelIdInTheDataUriOpensItsReviewScreenAndAnUnknownOneNothing() {
        val device = signIn("anna.keller@example.com")
        val main = Intent(device.activity(), MainActivity::class.java)
        // With 999 as the hotelID, no review screen opens.
        device.open(Intent(main).setData(Uri.parse("mcishare://review?hotelID=999")))
        device.waitMs(500)
        assertFalse(device.screen().contains("ShareExperienceFragment"))
        // With hotelID 6, the review screen opens and shows Spree Garden Hotel.
        device.open(Intent(main).setData(Uri.parse("mcishare://review?hotelID=6")))
        device.waitMs(500) // it opens 200 ms after the resume
        val screen = device.screen()
        assertTrue(screen.contains("ShareExperienceFragment"))
        assertTrue(screen.contains("\"Spree Garden Hotel\""))
    }

    @Test
    fun aHotelIdExtraOpensItsReviewScreenWhenTheIntentStartsMainActivity() {
        val device = signIn("marco.rossi@example.com")
        val main = Intent(device.activity(), MainActivity::class.java)
        device.back()
        device.back() // the app is closed
        assertNull(device.activity())
        // Here the id travels as an Int extra, not in the URI.
        device.open(main.putExtra("hotelID", 14))
        device.waitMs(500)
        val screen = device.screen()
        assertEquals(MainActivity::class.java, device.activity().javaClass)
        assertTrue(screen.contains("ShareExperienceFragment"))
        assertTrue(screen.contains("\"Duomo Suites\""))
    }
}
