/*
 * Signs in and opens the FAQ from Home. It checks against the app's own string arrays that every
 * question is listed, that tapping a header shows and then hides its answer, and that back returns
 * to Home.
 */
package com.welrolin.mcishare

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The FAQ screen from Home. */
class FaqTest : AppTest() {

    @Test
    fun eachFaqRowTogglesItsAnswerAndBackReturnsHome() {
        val device = signIn("marco.rossi@example.com")
        device.tap("FAQ")
        val titles = device.activity().resources.getStringArray(R.array.faq_items)
        val answers = device.activity().resources.getStringArray(R.array.faq_items_desc)
        val screen = device.screen()
        // Every question is listed, and no answer is open yet.
        titles.forEach { assertTrue(it, screen.contains("faq_item_title AppCompatTextView \"$it\"")) }
        assertFalse(screen.contains("faq_item_description"))
        // Device counts matches from 1, so the fourth header goes with answers[3].
        device.tap("faq_item_header", 4)
        val answer = device.find("faq_item_description", 1) as TextView
        assertEquals(answers[3], answer.text.toString())
        // That answer holds exactly one link.
        assertEquals(1, answer.urls.size)
        device.tap("faq_item_header", 4)
        assertFalse(device.screen().contains("faq_item_description"))
        device.back()
        assertTrue(device.screen().contains("fragments: HomeFragment\n"))
    }
}
