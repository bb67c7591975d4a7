/*
 * Backs one city row: a click flips the city's selected flag and reports the city to the listener,
 * and getCountryName finds the city's country through the DatabaseHelper singleton by cuntry_id.
 */
package com.welrolin.mcishare.viewmodel.country

import android.view.View
import com.welrolin.mcishare.model.data.City
import com.welrolin.mcishare.model.data.Country
import com.welrolin.mcishare.model.database.DatabaseHelper

/**
 * Layer for the item representing a city
 */
class ItemCityViewModel(var city: City,
                        var callback: ItemCityViewModel.Listener) {

    interface  Listener {
        fun onCitySelected(city: City)
        fun onError(msg: String, code: Int)
    }

    /**
     * On city selected
     */
    fun onCityClick(v: View) {
        // A city with id -1 ignores clicks, so it is neither toggled nor reported.
        if (city.id != -1) {
            city.selected = !city.selected
            callback.onCitySelected(city)
        }
    }

    /**
     * Get country name
     */
    fun getCountryName() : String {
        val country: Country? = DatabaseHelper.getInstance().getCountry(Integer.valueOf(city.cuntry_id))
        // If no country is found, the name is an empty string rather than null.
        return country?.name ?: ""
    }

}
