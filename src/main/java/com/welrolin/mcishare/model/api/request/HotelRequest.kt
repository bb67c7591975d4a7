/*
 * Holds hotel search filters and a page number; each constructor sets some fields, and the rest
 * keep their defaults: no IDs, an empty term, 0.0 coordinates and page 1.
 */
package com.welrolin.mcishare.model.api.request

import java.util.ArrayList

class HotelRequest {

    /**
     * None of the constructors sets this, so it stays false unless assigned afterwards.
     */
    var withLocation = false
    var countryIDs: ArrayList<Int> = ArrayList()
    var cityIDs: ArrayList<Int> = ArrayList()
    var searchTerm: String = ""
    /**
     * Starts at 0.0, not null; only the full constructor can make it null.
     */
    var lat: Double? = 0.0
    var lng: Double? = 0.0
    var page = 1

    constructor(page: Int) {
        this.page = page
    }

    constructor(){}

    constructor(country: ArrayList<Int>,
                city: ArrayList<Int>,
                searchText: String,
                latitude: Double?,
                longitude: Double?, page: Int)
    {
        // Stores the caller's lists themselves, so later changes to them show here.
        this.countryIDs = country
        this.cityIDs = city
        this.searchTerm = searchText
        this.lat = latitude
        this.lng = longitude
        this.page = page
    }
}
