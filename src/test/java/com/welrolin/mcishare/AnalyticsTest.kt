/*
 * Reads the events recorded in FirebaseAnalytics.EVENTS while a user signs in, changes tab, opens
 * a hotel and then its review screen, and checks their names, content types and item ids in order.
 */
package com.welrolin.mcishare

import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test

/** The events the app logs reach Firebase Analytics. */
class AnalyticsTest : AppTest() {

    @Test
    fun startTabChangeHotelDetailAndReviewScreenEventsAreLogged() {
        // Cleared first, so only this test's events are counted.
        FirebaseAnalytics.EVENTS.clear()
        val device = signIn("julia.wagner@example.com")
        device.tap("TabView", 2)
        device.tap("hotel_detail_touch_catcher")
        device.tap("home_share_btn")
        val events = FirebaseAnalytics.EVENTS.toList()
        assertEquals(listOf("select_content"), events.map { it.name }.distinct())
        // The first event carries no params, so its content type is null; the other three name the
        // page or the hotel, in the order the screens were opened.
        assertEquals(listOf(null, "Search Page", "Hotel detail open: Hotel Seeblick",
                "Share your experience open: Hotel Seeblick"),
            events.map { it.params?.getString(FirebaseAnalytics.Param.CONTENT_TYPE) })
        // Each of the last three events carries item id 1.
        assertEquals(listOf(null, 1, 1, 1), events.map { it.params?.get(FirebaseAnalytics.Param.ITEM_ID) })
    }
}
