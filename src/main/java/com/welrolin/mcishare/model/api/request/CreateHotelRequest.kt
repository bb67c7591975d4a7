/*
 * Groups the fields of a new hotel; countryID, lat and lng are nullable strings, and the rest
 * default to empty text.
 */
package com.welrolin.mcishare.model.api.request

class CreateHotelRequest {
    var countryID: String? = null

    var lat: String? = null
    var lng: String? = null

    var image: String = ""
    var name: String = ""
    var website: String = ""
    var zipCode: String = ""

    var city: String = ""
    var street: String = ""
}
