/*
 * Checks the leaderboard tab: the top three in their own row above the ranks, the user's own row
 * marked by a background, load errors with retry, refresh after new points, and the profile dialog
 * with its mail and map intents. row and cells walk up from the text view that holds a name to
 * read its row. One test restarts the server with a smaller seed to get fewer entries.
 */
package com.welrolin.mcishare

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stubs.device.Device
import stubs.device.StartApp
import stubs.server.Server
import java.io.File

/** Leaderboard, another user's profile dialog. */
@Config(qualifiers = "w411dp-h891dp")
class LeaderboardTest : AppTest() {

    @Test
    fun leaderboardShowsTheTopThreeAboveTheRanksAndScrollsToTheHighlightedOwnRow() {
        (1..20).forEach { uploadReviews("guest$it@example.com", 1) }
        val device = signIn("laura.bianchi@example.com")
        device.tap("TabView", 4)
        assertEquals(3, device.activity().findViewById<LinearLayout>(R.id.top_item_container).childCount)
        assertEquals(listOf("1", "Anna Keller", "50"), cells(device, "Anna Keller"))
        // The user's own row shows rank 32 with 0 points.
        assertEquals(listOf("32", "Laura Bianchi", "0"), cells(device, "Laura Bianchi"))
        // Only the user's own row has a background.
        assertNotNull(row(device, "Laura Bianchi").background)
        assertNull(row(device, "Anna Keller").background)
    }

    @Test
    fun fewerThanEightEntriesGoAllIntoTheListWithoutTopRow() {
        // Builds a smaller seed file from the first five accounts and only their reviews.
        val file = System.getProperty("server.seed")
        val seed = JsonParser.parseString(File(file).readText()).asJsonObject
        val accounts = JsonArray().apply { seed["accounts"].asJsonArray.take(5).forEach(::add) }
        val emails = accounts.map { it.asJsonObject["userPrincipalName"].asString }
        seed.add("accounts", accounts)
        seed.add("reviews", JsonArray().apply { seed["reviews"].asJsonArray.filter { it.asJsonObject["author"].asString in emails }.forEach(::add) })
        val small = File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        server.stop()
        System.setProperty("server.seed", small.path)
        // The property is restored even if start fails, so later tests get the full seed.
        try { server = Server.start(0) } finally { System.setProperty("server.seed", file) }
        // The app is pointed at the new server's URL, because a fresh free port is used.
        StartApp.pointAt(server.baseUrl())
        val device = signIn("claire.dubois@example.com")
        device.tap("TabView", 4)
        // With five entries, the top row stays empty and every entry goes into the list.
        assertEquals(0, device.activity().findViewById<LinearLayout>(R.id.top_item_container).childCount)
        assertNotNull(row(device, "Claire Dubois").background)
        assertTrue(device.screen().contains("Anna Keller"))
    }

    @Test
    fun aLoadErrorShowsItsTextAndRetryAndRefreshShowsNewPoints() {
        val device = signIn("anna.keller@example.com")
        device.tap("TabView", 4)
        device.network(false)
        device.tap("refresh_btn")
        // The network error text is shown in board_error_text.
        assertTrue(device.screen().contains("board_error_text AppCompatTextView \"${device.activity().getString(R.string.api_error_network)}\""))
        device.network(true)
        device.tap("board_retry_button")
        // After the retry, Nina Schmid has rank 11 and 0 points.
        assertEquals(listOf("11", "Nina Schmid", "0"), cells(device, "Nina Schmid"))
        uploadReviews("nina.schmid@example.com", 1)
        device.tap("refresh_btn")
        // One uploaded review gives her 10 points and moves her up to rank 10.
        assertEquals(listOf("10", "Nina Schmid", "10"), cells(device, "Nina Schmid"))
    }

    @Test
    fun anotherUsersRowOpensTheirProfileDialogWithMailAndMapButTheOwnRowNothing() {
        val device = signIn("anna.keller@example.com")
        device.tap("TabView", 4)
        // Tapping the user's own row opens no dialog.
        device.tap("Anna Keller")
        assertFalse(device.screen().contains("dialog:"))
        device.waitMs(1000)
        device.tap("Marco Rossi")
        val screen = device.screen()
        listOf("Milan", "Senior Consultant", "Consulting", "marco.rossi@example.com", "30").forEach { assertTrue(it, screen.contains("\"$it\"")) }
        device.waitMs(1000)
        device.tap("marco.rossi@example.com")
        val mail = device.openedOutside().last()
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        // The chooser wraps the mail intent, and the address is read from that inner intent's
        // data.
        assertEquals("mailto:marco.rossi@example.com", Uri.decode(mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString))
        device.waitMs(1000)
        device.tap("location_rl")
        // The location row sends a geo query for the user's city.
        assertEquals("geo:0,0?q=:Milan", device.openedOutside().last().dataString)
    }

    /**
     * The name's text view sits two levels below its row view.
     */
    private fun row(device: Device, name: String) = device.find(name, 1).parent.parent as View

    /**
     * Reads children 1 to 3 of the name's parent, giving rank, name and points, for example ["1",
     * "Anna Keller", "50"].
     */
    private fun cells(device: Device, name: String) =
        (device.find(name, 1).parent as ViewGroup).let { r -> (1..3).map { (r.getChildAt(it) as TextView).text.toString() } }
}
