/*
 * Checks the country and city filter screens that open from Home's two filter labels. It reads the
 * lists straight from their RecyclerView adapters and clears them with city_cb. It checks that
 * saving is refused with nothing chosen, then saves a choice and checks Home's labels and a
 * search's result count. The city test sets the selected countries through PrefManager rather than
 * through the country screen.
 */
package com.welrolin.mcishare

import android.support.v7.widget.RecyclerView
import com.welrolin.mcishare.model.database.DatabaseHelper
import com.welrolin.mcishare.model.manager.PrefManager
import com.welrolin.mcishare.view.adapter.CityAdapter
import com.welrolin.mcishare.view.adapter.CountryAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.device.Device

/** Country filter, city filter, and the Home search that uses them. */
class FilterTest : AppTest() {

    @Test
    fun theCountryFilterOffersPopularAndActiveCountriesAndNeedsOneToSave() {
        val device = signIn("anna.keller@example.com")
        // The first All label opens the country filter.
        device.tap("All", 1)
        device.waitMs(700)
        // Keeps the adapter's own Country objects, so later taps can be checked on them.
        val popular = adapter<CountryAdapter>(device, R.id.filter_populated_country_recycler).countries
        val all = adapter<CountryAdapter>(device, R.id.filter_country_recycler).countries
        assertEquals(listOf("Germany", "Italy", "Switzerland", "France"), popular.map { it.name })
        assertEquals(listOf("Austria", "France", "Germany", "Italy", "Netherlands", "Spain", "Switzerland", "United Kingdom"), all.map { it.name })
        // With all countries selected, both lists start fully checked and hold only active
        // countries.
        assertTrue((popular + all).all { it.selected && it.active })
        // Portugal is the only inactive country in the database, and it appears in neither list.
        assertEquals(listOf("Portugal"), DatabaseHelper.getInstance().getCountries().filter { !it.active }.map { it.name })
        // city_cb unchecks every country in both lists.
        device.tap("city_cb")
        device.waitMs(100)
        assertFalse((popular + all).any { it.selected })
        device.tap("Save", 2)
        assertTrue(device.screen().contains("\"You must select at least one country\""))
        device.tap("OK")
        device.tap("Italy", 1)
        assertTrue(all.single { it.name == "Italy" }.selected)
        device.tap("Spain")
        device.tap("Save", 2)
        assertTrue(device.screen().contains("fragments: HomeFragment\n"))
        // The country label joins the chosen names with a comma, and the city label stays All.
        assertEquals(listOf("Italy,Spain", "All"), labels(device))
        device.tap("home_share_btn")
        device.waitMs(1500)
        assertTrue(device.screen().contains("\"6 results found\""))
        // The search leaves both labels as they were.
        assertEquals(listOf("Italy,Spain", "All"), labels(device))
    }

    @Test
    fun theCityFilterListsTheCitiesOfTheSelectedCountriesAndNeedsOneToSave() {
        val device = signIn("anna.keller@example.com")
        // Stores two countries directly and clears isAllCountriesSelected, so the city filter
        // works from this selection.
        PrefManager.getInstance().selectedCountries = arrayListOf(DatabaseHelper.getInstance().getCountry(6)!!, DatabaseHelper.getInstance().getCountry(4)!!)
        PrefManager.getInstance().isAllCountriesSelected = false
        // The second All label opens the city filter.
        device.tap("All", 2)
        device.waitMs(700)
        val items = adapter<CityAdapter>(device, R.id.filter_city_recycler).cities
        // Each country appears as a header row followed by its cities, so items mixes Country and
        // City objects.
        assertEquals(listOf("Italy", "Milan", "Rome", "Spain", "Barcelona", "Madrid"),
            items.map { (it as? com.welrolin.mcishare.model.data.City)?.name ?: (it as com.welrolin.mcishare.model.data.Country).name })
        assertTrue(items.filterIsInstance<com.welrolin.mcishare.model.data.City>().all { it.active })
        device.tap("city_cb")
        device.waitMs(100)
        device.tap("Save")
        assertTrue(device.screen().contains("\"You must select at least one city\""))
        device.tap("OK")
        device.tap("Rome")
        device.tap("Save")
        assertEquals(listOf("Italy,Spain", "Rome"), labels(device))
        device.tap("home_share_btn")
        device.waitMs(1500)
        val screen = device.screen()
        // The results are limited to Rome: Albergo del Foro is shown and Duomo Suites is not.
        assertTrue(screen.contains("\"4 results found\""))
        assertTrue(screen.contains("\"Albergo del Foro\""))
        assertFalse(screen.contains("\"Duomo Suites\""))
    }

    /**
     * An unchecked cast, where the caller names the adapter type that the view holds.
     */
    private fun <T> adapter(device: Device, id: Int): T =
        @Suppress("UNCHECKED_CAST") (device.activity().findViewById<RecyclerView>(id).adapter as T)

    /** The country and city filter labels of the page on screen. */
    private fun labels(device: Device) = Regex("LinearLayout \\[tap]\\n +\\d+ AppCompatTextView \"([^\"]*)\"")
        .findAll(device.screen()).map { it.groupValues[1] }.take(2).toList()
}
