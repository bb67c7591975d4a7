/*
 * Holds database metadata and the city and country lists.
 */
package com.welrolin.mcishare.model.data

class Config {
    var id: Int = 0
    var databaseVersion = ""
    var databaseUrl: String = ""
    var databaseCreatedAt: String = ""
    /**
     * Both lists start empty rather than null, so they can be read before they are filled.
     */
    var cities: ArrayList<City> = ArrayList()
    var countries: ArrayList<Country> = ArrayList()
}
