/*
 * Backs one country row: a click flips the country's selected flag and passes it to the listener
 * with the isPopulated value given at construction. Only after that is notifyChange called, so the
 * listener already sees the new selection.
 */
package com.welrolin.mcishare.viewmodel.country

import android.view.View
import com.welrolin.mcishare.model.data.Country

/**
 * Layer for the item representing a country
 */
class ItemCountryViewModel(var country: Country,
                           var isPopulated: Boolean,
                           var callback: ItemCountryViewModel.Listener) {

    interface  Listener {
        fun onCountrySelected(country: Country, isPopulated: Boolean)
        fun onError(msg: String, code: Int)
    }

    /**
     * On country selected
     */
    fun onCountryClick(v: View) {
        country.selected = !country.selected
        callback.onCountrySelected(country, isPopulated)
        country.notifyChange()
    }
}
