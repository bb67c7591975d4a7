/*
 * Robolectric tests of hotel search, started from the Home field with home_share_btn, from the
 * Search tab (TabView 2) by the keyboard action, and by GPS. Checks read the screen dump, the
 * hotel request and country selection stored in PrefManager, and the search RecyclerView. They
 * cover the refusal of terms under three characters, paging with Show more, the empty and error
 * states, and opening a detail or the create-hotel screen. rowTexts collects one row's shown texts
 * in view-tree order.
 */
package com.welrolin.mcishare

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welrolin.mcishare.model.manager.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.device.Device

/** Text search from Home, GPS search, the search list. */
class SearchTest : AppTest() {

    @Test
    fun aHomeTextSearchSwitchesToTheSearchTabWithItsResults() {
        val device = signIn("anna.keller@example.com")
        device.type("search_edit_text", "Zurich")
        device.tap("home_share_btn")
        device.waitMs(1500)
        val screen = device.screen()
        assertTrue(screen.contains("fragments: SearchFragment\n"))
        // Four hotels match Zurich, and the Search tab keeps the term in its own field.
        assertTrue(screen.contains("\"4 results found\""))
        assertTrue(screen.contains("search_edit_text AppCompatEditText \"Zurich\""))
    }

    @Test
    fun searchesOfOneOrTwoCharactersAreRefusedWithTheDialogOnHomeAndSearch() {
        val device = signIn("anna.keller@example.com")
        // Two characters are too few, so a dialog appears instead of a search.
        device.type("search_edit_text", "ab")
        device.tap("home_share_btn")
        assertTrue(device.screen().contains("dialog_title AppCompatTextView \"Please enter at least 3 characters.\""))
        device.tap("OK")
        device.waitMs(1500)
        // After OK the app stays on Home.
        assertTrue(device.screen().contains("fragments: HomeFragment\n"))
        device.tap("TabView", 2)
        device.waitMs(1500)
        device.type("search_edit_text", "z")
        // A single character sent by the keyboard action is also refused.
        device.ime("search_edit_text")
        val screen = device.screen()
        assertTrue(screen.contains("\"Please enter at least 3 characters.\""))
        // The list keeps showing all 26 hotels, and the stored search term stays empty, so the
        // refused term was not kept.
        assertTrue(screen.contains("\"26 results found\""))
        assertEquals("", PrefManager.getInstance().getHotelRequest().searchTerm)
    }

    @Test
    fun withoutAFixGpsSearchDoesNothingAndWithOneItListsTheNearestFirstWithoutTheTerm() {
        val device = signIn("anna.keller@example.com")
        device.type("search_edit_text", "Seeblick")
        device.tap("gps_search_layout")
        device.waitMs(1500)
        // With no fix yet, GPS search leaves the app on Home.
        assertTrue(device.screen().contains("fragments: HomeFragment\n"))
        device.location(46.95, 7.44)
        device.tap("gps_search_layout")
        device.waitMs(1500)
        val screen = device.screen()
        assertTrue(screen.contains("fragments: SearchFragment\n"))
        // All 26 hotels are listed, so the typed Seeblick term was dropped.
        assertTrue(screen.contains("\"26 results found\""))
        // The first title in the dump must be Rheinufer, directly after a distance in km.
        assertTrue(Regex("hotel_item_distance AppCompatTextView \"[\\d.]+km\"\\n +\\d+ hotel_item_title AppCompatTextView \"Hotel Rheinufer\"").containsMatchIn(screen))
        assertEquals(listOf<Any>(), PrefManager.getInstance().selectedCountries)
        // The stored request uses the location and has no countries selected.
        assertTrue(PrefManager.getInstance().getHotelRequest().withLocation)
    }

    @Test
    fun theSearchActionListsCountAndRowsAndShowMoreLoadsUntilTheLastPage() {
        val device = signIn("anna.keller@example.com")
        device.tap("TabView", 2)
        device.waitMs(1500)
        device.type("search_edit_text", "Hotel")
        device.ime("search_edit_text")
        assertTrue(device.screen().contains("\"15 results found\""))
        // Row fields come in view-tree order: review count, title, address, then the rating or Not
        // enough ratings.
        assertEquals(listOf("1", "Hotel Seeblick", "Seestrasse 12, 8002 Zurich", "5.0"), rowTexts(device, 1))
        assertEquals(listOf("0", "Hotel Rheinufer", "Rheingasse 8, 4058 Basel", "Not enough ratings"), rowTexts(device, 2))
        val list = device.activity().findViewById<RecyclerView>(R.id.search_recycler)
        // Eleven items are the first page of 10 rows plus the Show more row at position 10, which
        // is scrolled into view so it can be tapped.
        assertEquals(11, list.adapter!!.itemCount)
        list.scrollToPosition(10)
        device.settle()
        device.tap("Show more")
        // All 15 results are loaded and no Show more row remains.
        assertEquals(15, list.adapter!!.itemCount)
        list.scrollToPosition(14)
        device.settle()
        assertFalse(device.screen().contains("Show more"))
    }

    @Test
    fun anEmptyResultOffersAddingAHotelAndAnErrorShowsItsTextWithRetry() {
        val device = signIn("anna.keller@example.com")
        device.tap("TabView", 2)
        device.waitMs(1500)
        device.type("search_edit_text", "zzzz")
        device.ime("search_edit_text")
        var screen = device.screen()
        assertTrue(screen.contains("\"0 results found\""))
        assertFalse(screen.contains("hotel_item_title"))
        // An empty result offers adding a hotel.
        assertTrue(screen.contains("add_hotel_btn"))
        device.network(false)
        device.type("search_edit_text", "Zurich")
        device.ime("search_edit_text")
        screen = device.screen()
        assertTrue(screen.contains("board_error_text AppCompatTextView \"Network error."))
        // The error state shows its text and hides the add-hotel button.
        assertFalse(screen.contains("add_hotel_btn"))
        device.network(true)
        device.tap("board_retry_button")
        // Retry repeats the last search, giving Zurich's 4 results.
        assertTrue(device.screen().contains("\"4 results found\""))
    }

    @Test
    fun aRowOpensItsHotelDetailAndAddHotelTheCreateScreen() {
        val device = signIn("anna.keller@example.com")
        device.tap("TabView", 2)
        device.waitMs(1500)
        device.tap("Limmat Residence")
        // The detail is stacked on top of SearchFragment, so back returns to the list.
        assertTrue(device.screen().contains("fragments: SearchFragment, HotelDetailFragment\n"))
        device.back()
        device.waitMs(1000)
        device.tap("add_hotel_btn")
        assertTrue(device.screen().contains("fragments: SearchFragment, CreateHotelFragment\n"))
    }

    /** The shown texts of the n-th hotel row: review count, title, address, rating. */
    private fun rowTexts(device: Device, n: Int): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            // Only shown, non-empty TextViews count, taken depth-first in child order.
            if (v is TextView && v.isShown && v.text.isNotEmpty()) texts.add(v.text.toString())
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        // The walk starts from the n-th row's hotel_detail_touch_catcher.
        walk(device.find("hotel_detail_touch_catcher", n))
        return texts
    }
}
