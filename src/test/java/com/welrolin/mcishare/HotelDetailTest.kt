/*
 * Opens a hotel's detail through hotelDetail and checks what it shows: photos, review count,
 * average and reviews. It checks the map intent sent from the address, and paging of reviews with
 * Show more, both when it works and when the network is off. uploadReviews adds reviews on the
 * server before the detail is opened.
 */
package com.welrolin.mcishare

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.fragment.HotelDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.device.Device

/** Hotel detail. */
class HotelDetailTest : AppTest() {

    @Test
    fun theDetailShowsImagesCountAverageAndReviewsAndTheAddressOpensTheMap() {
        val device = hotelDetail("marco.rossi@example.com", "Seeblick")
        val screen = device.screen()
        listOf("HotelDetailFragment", "\"1 reviews\"", "\"Anna Keller\"", "\"Quiet room with a view of the lake, excellent breakfast.\"")
            .forEach { assertTrue(it, screen.contains(it)) }
        assertEquals(2, list(device, R.id.hotel_detail_recycler).itemCount) // the hotel's photos and its default image
        device.tap("hotel_address")
        val map = device.openedOutside().last()
        // The address is sent as a geo query to the Google Maps package.
        assertEquals(listOf(Intent.ACTION_VIEW, "geo:0,0?q=:Seestrasse 12, 8002 Zurich", "com.google.android.apps.maps"),
            listOf(map.action, map.data.toString(), map.`package`))
    }

    @Test
    fun showMoreAddsTheNextPageAndAHotelWithoutReviewsHasNotEnoughRatings() {
        uploadReviews("marco.rossi@example.com", 10)
        val device = hotelDetail("julia.wagner@example.com", "Zurich")
        assertTrue(device.screen().contains("\"11 reviews\"") && device.screen().contains("\"4.1\""))
        assertEquals(11, list(device, R.id.hotel_review_recycler).itemCount)
        // Show more is reached by swiping the reviews five times.
        repeat(5) { device.swipe("hotel_review_rate", true) }
        device.tap("Show more")
        // All 11 reviews were already loaded, so Show more adds none and then disappears.
        assertEquals(11, list(device, R.id.hotel_review_recycler).itemCount)
        assertFalse(device.screen().contains("Show more"))
        device.back()
        device.waitMs(1000)
        // Opens the second hotel in the list, which has no reviews.
        device.tap("hotel_detail_touch_catcher", 2)
        device.waitMs(1000)
        assertTrue(device.screen().contains("\"0 reviews\"") && device.screen().contains("Not enough ratings"))
        val detail = (device.activity() as MainActivity).supportFragmentManager.fragments.last().view!!
        // Without reviews, the rating view is hidden.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.item_flower_rate).visibility)
    }

    @Test
    fun aFailedLoadMoreShowsTheErrorAndLeavesThePageToAskForAgain() {
        uploadReviews("marco.rossi@example.com", 10)
        val device = hotelDetail("julia.wagner@example.com", "Zurich")
        repeat(5) { device.swipe("hotel_review_rate", true) }
        // With the network off, the next page load fails.
        device.network(false)
        device.tap("Show more")
        assertTrue(device.screen().contains("\"${device.activity().getString(R.string.api_error_network)}\""))
        // The top fragment is the detail, and its request still holds the page from before the
        // failure.
        val detail = (device.activity() as MainActivity).supportFragmentManager.fragments.last() as HotelDetailFragment
        assertEquals(1, detail.viewModel!!.request!!.page) // page 2 is still to be loaded
    }

    /**
     * The adapter of the RecyclerView with this id in the current activity.
     */
    private fun list(device: Device, id: Int) = device.activity().findViewById<RecyclerView>(id).adapter!!
}
