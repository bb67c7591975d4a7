package com.welrolin.mcishare

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The four tabs and the back key. */
class TabsTest : AppTest() {

    @Test
    fun eachTabShowsItsPageWithOnlyItsIconTinted() {
        val device = signIn("anna.keller@example.com")
        val tabs = device.activity().findViewById<TabLayout>(R.id.main_tab_layout)
        fun tint(color: Int) = PorterDuffColorFilter(ContextCompat.getColor(device.activity(), color), PorterDuff.Mode.SRC_IN)
        listOf("BoardFragment", "ProfileFragment", "SearchFragment", "HomeFragment").forEachIndexed { i, page ->
            device.tap("TabView", 4 - i)
            assertTrue(device.screen().contains("fragments: $page\n"))
            (0..3).forEach {
                assertEquals(tint(if (it == 3 - i) R.color.colorPrimary else R.color.colorLightGrey2), tabs.getTabAt(it)!!.icon!!.colorFilter)
            }
        }
    }

    @Test
    fun backPopsADetailScreenAndOnTheTabsASecondBackWithinFiveSecondsExits() {
        val device = signIn("anna.keller@example.com")
        device.tap("FAQ")
        device.back()
        assertTrue(device.screen().contains("fragments: HomeFragment\n"))
        device.back()
        assertTrue(device.screen().contains("toast: \"Press the back button again to exit.\""))
        device.waitMs(5000)
        device.back()
        assertTrue(device.screen().contains("toast: \"Press the back button again to exit.\""))
        assertNotNull(device.activity())
        device.back()
        assertNull(device.activity())
    }
}
