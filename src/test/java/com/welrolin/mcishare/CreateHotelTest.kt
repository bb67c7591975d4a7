/*
 * Drives the add-hotel form end to end. createForm signs in and opens the form from a search. The
 * tests then fill fields, give a location fix and add photos through Device. They check the toasts
 * on screen and also query the server's search method directly, using a login token, to see what
 * was stored. fillRequired supplies the name, country, address and location that a successful save
 * needs. photoSize reads the size of the default image the server holds for a hotel.
 */
package com.welrolin.mcishare

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import stubs.device.Device

/** Create a hotel. Drawn natively, so that the photo the app sends is a real PNG. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateHotelTest : AppTest() {

    @Test
    fun aNewHotelWithCountryFromTheFilteredListAndASquarePhotoIsCreatedAndFoundBySearch() {
        val device = createForm()
        device.type("Hotel name", "Hotel Bellevue Bern")
        device.type("Website", "https://bellevue-bern.example")
        device.tap("Country")
        // Typing into the country search narrows the list, so Spain is no longer shown.
        device.type("country", "swi")
        assertFalse(device.screen().contains("\"Spain\""))
        device.tap("Switzerland")
        device.type("ZIP code", "3011")
        device.type("City", "Bern")
        device.type("Address", "Kochergasse 3")
        device.location(46.947, 7.444)
        device.tap("Add photo")
        device.tap("btn_camera")
        device.tap("btn_camera")
        device.photo(true)
        device.tap("Save")
        assertTrue(device.screen().contains("toast: \"Your hotel has been created.\""))
        device.type("search_edit_text", "Bellevue")
        device.ime("search_edit_text")
        // Gives the search results time to load before the screen is read.
        device.waitMs(1000)
        assertTrue(device.screen().contains("\"Kochergasse 3, 3011 Bern\""))
        // Asks the server itself, so the check does not depend on what the app shows; the first
        // hit is taken as the new hotel.
        val hotel = send("mobile-ws/v1.0", "application/json", """{"method":"search","params":{"searchTerm":"Bellevue","page":1}}""",
            login("julia.wagner@example.com")["token"].asString).getAsJsonObject("result")["hotels"].asJsonArray[0].asJsonObject
        val photo = hotel["hotelDefaultImage"].asJsonObject
        // The square photo is stored at 1024 by 1024.
        assertEquals(listOf(1024, 1024), listOf(photo["width"].asInt, photo["height"].asInt))
    }

    @Test
    fun aSquareGalleryPhotoIsSentAndADeletedPhotoIsNot() {
        val device = createForm()
        fillRequired(device, "Hotel Quadrat")
        addPhoto(device, "btn_gallery", "Add photo", 1024, 1024)
        device.tap("Save")
        assertTrue(device.screen().contains("toast: \"Your hotel has been created.\""))
        device.waitMs(1000)
        device.tap("add_hotel_btn")
        fillRequired(device, "Hotel Ohne Foto")
        addPhoto(device, "btn_camera", "Add photo")
        device.tap("hotel_image")
        // Finds the view number printed before hotel_image in the screen dump and taps the next
        // number. For example, a line " 57 hotel_image " leads to tap("58").
        device.tap("${Regex(" *(\\d+) hotel_image ").find(device.screen())!!.groupValues[1].toInt() + 1}") // its delete button
        device.tap("Save")
        // The hotel that kept its gallery photo has it at full size, while the one whose photo was
        // deleted gets something else.
        assertEquals(listOf(1024, 1024), photoSize("Quadrat"))
        assertEquals(listOf(800, 600), photoSize("Ohne Foto")) // the server's placeholder
    }

    @Test
    fun nameCountryAddressAndALocationFixAreRequired() {
        val device = createForm()
        device.type("Hotel name", "Hotel Ohne")
        device.type("Address", "Bahnhofplatz 1")
        device.tap("Country")
        device.tap("Austria")
        // First save: no location fix has been given yet.
        device.tap("Save")
        device.location(46.947, 7.444)
        // Second save: the location is set, but the name is cleared.
        device.type("Hotel Ohne", "")
        device.tap("Save")
        device.type("Hotel name", "Hotel Ohne")
        // Third save: the name is back, but the address is cleared.
        device.type("Bahnhofplatz 1", "")
        device.tap("Save")
        // Fourth save: a fresh form is opened with no country chosen.
        device.back()
        device.waitMs(1000) // the button takes one tap a second
        device.tap("add_hotel_btn")
        device.type("Hotel name", "Hotel Ohne")
        device.type("Address", "Bahnhofplatz 1")
        device.tap("Save")
        // Each of the four refused saves added one toast.
        assertEquals(4, Regex("toast: \"Please fill all fields and turn on your GPS.\"").findAll(device.screen()).count())
        // A results count of 0 shows that none of the refused saves reached the server.
        assertEquals(0, send("mobile-ws/v1.0", "application/json", """{"method":"search","params":{"searchTerm":"Ohne","page":1}}""",
            login("julia.wagner@example.com")["token"].asString).getAsJsonObject("result")["results"].asInt)
    }

    /**
     * Leaves ZIP code, city and website empty, since a save succeeds without them.
     */
    private fun fillRequired(device: Device, name: String) {
        device.type("Hotel name", name)
        device.tap("Country")
        device.tap("Austria")
        device.type("Address", "Ring 1")
        device.location(48.2, 16.37)
    }

    /** The width and height of the photo the server holds for the hotel found by [term]. */
    private fun photoSize(term: String): List<Int> {
        // Takes the first hit of the search, so term has to find the intended hotel first.
        val photo = send("mobile-ws/v1.0", "application/json", """{"method":"search","params":{"searchTerm":"$term","page":1}}""",
            login("julia.wagner@example.com")["token"].asString).getAsJsonObject("result")["hotels"].asJsonArray[0].asJsonObject["hotelDefaultImage"].asJsonObject
        return listOf(photo["width"].asInt, photo["height"].asInt)
    }

    /** Signs in, searches and opens the form of the add-hotel button. */
    private fun createForm(): Device {
        val device = signIn("thomas.becker@example.com")
        device.type("search_edit_text", "Zurich")
        device.tap("home_share_btn")
        // Waits for the results before the add button is tapped.
        device.waitMs(1000)
        device.tap("add_hotel_btn")
        return device
    }
}
