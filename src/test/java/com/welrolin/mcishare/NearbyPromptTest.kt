/*
 * Robolectric tests of the nearby-hotel prompt, each driving a simulated device that is signed in
 * and then given location fixes, taps and screen dumps. A fix beside a hotel raises a dialog
 * naming it, and its Write a review button opens the review screen. A hotel already answered is
 * left out in favour of the next one nearby, and fixes far from every hotel show no dialog. Two
 * more cases check that a refused location permission is not asked for again, and that the
 * settings prompt appears when providers are off unless a fix has arrived.
 */
package com.welrolin.mcishare

import android.Manifest
import android.content.Intent
import android.provider.Settings
import com.welrolin.mcishare.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A fix near a hotel of the downloaded database prompts a review of it. */
class NearbyPromptTest : AppTest() {
    /**
     * Index 0 is the latitude and index 1 the longitude, in the order device.location takes them.
     */
    private val seeblick = doubleArrayOf(47.3810, 8.5358) // beside Hotel Seeblick, Limmat Residence next

    @Test
    fun aFixNearAHotelPromptsItsReviewAndShareOpensTheReviewScreen() {
        val device = signIn("anna.keller@example.com")
        device.location(seeblick[0], seeblick[1])
        assertTrue(device.screen().contains("\"Hotel Seeblick\""))
        device.tap("Write a review")
        val screen = device.screen()
        assertTrue(screen.contains("ShareExperienceFragment"))
        // No dialog is left over once the review screen has opened.
        assertFalse(screen.contains("dialog:"))
    }

    @Test
    fun aHotelAnsweredTodayIsNotPromptedAgainAndNothingFarFromHotels() {
        val device = signIn("marco.rossi@example.com")
        device.location(seeblick[0], seeblick[1])
        // Marco answers Seeblick with Cancel, then the test waits two minutes before each new fix.
        device.tap("Cancel")
        assertFalse(device.screen().contains("dialog:"))
        device.waitMs(120_000)
        device.location(seeblick[0], seeblick[1])
        val screen = device.screen()
        // At the very same spot, the next nearby hotel is now named instead of the one Marco
        // already answered.
        assertTrue(screen.contains("\"Limmat Residence\""))
        assertFalse(screen.contains("\"Hotel Seeblick\""))
        device.tap("Cancel")
        device.waitMs(120_000)
        device.location(47.30, 8.54) // 9 km south of them, 10 km from the next hotel
        assertFalse(device.screen().contains("dialog:"))
        device.waitMs(120_000)
        // The point 0,0 lies far from every hotel, so no dialog may appear.
        device.location(0.0, 0.0)
        assertFalse(device.screen().contains("dialog:"))
    }

    @Test
    fun aRefusedLocationIsNotAskedForAgainWhenTheScreenComesBack() {
        // The device.deny property names the permissions the simulated device refuses, as a
        // comma-separated list.
        System.setProperty("device.deny", "${Manifest.permission.ACCESS_FINE_LOCATION},${Manifest.permission.ACCESS_COARSE_LOCATION}")
        val device = signIn("anna.keller@example.com")
        val asked = shadowOf(device.activity()).lastRequestedPermission
        device.settle()
        // assertSame compares identity, so the last permission request object must be the very one
        // from the first launch: settling did not ask again.
        assertSame(asked, shadowOf(device.activity()).lastRequestedPermission)
    }

    @Test
    fun withProvidersOffTheSettingsPromptShowsUnlessAFixIsRecent() {
        val device = signIn("julia.wagner@example.com")
        // This intent brings MainActivity back to the front, so the providers check runs again.
        val resume = Intent(device.activity(), MainActivity::class.java)
        device.locationOff()
        device.open(resume)
        assertTrue(device.screen().contains("Location tracker is not available"))
        device.tap("OK")
        // OK sends the user to the system location source settings, recorded as an intent opened
        // outside the app.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, device.openedOutside().last().action)
        // A fix delivered before the providers go off counts as recent, so reopening the screen
        // shows no dialog.
        device.location(0.0, 0.0)
        device.locationOff()
        device.open(resume)
        assertFalse(device.screen().contains("dialog:"))
    }
}
