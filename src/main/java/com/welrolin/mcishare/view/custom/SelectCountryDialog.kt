/*
 * Shows a searchable list of countries and reports the one the user taps. countryFilter loads
 * every country from the database helper into a CountryAdapter, then re-filters that same list on
 * each edit of the text field. Tapping a row passes the country to the caller's
 * SelectCountryDialog callback and dismisses the dialog. The dialog is returned unshown.
 */
package com.welrolin.mcishare.view.custom

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.data.Country
import com.welrolin.mcishare.model.database.DatabaseHelper
import com.welrolin.mcishare.view.adapter.CountryAdapter
import com.welrolin.mcishare.viewmodel.country.ItemCountryViewModel

class SelectCountryDialog {
    /**
     * This is the callback for the chosen country, and it shares its name with the enclosing
     * class.
     */
    interface SelectCountryDialog {
        fun onCountrySelect(country: Country)
    }

    companion object { /* The country dialog filtered*/
        fun countryFilter(activity: Activity, callback: SelectCountryDialog) : Dialog {
            val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar)
            dialog.setContentView(R.layout.dialog_select_country)
            dialog.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val countryInput = dialog.findViewById<EditText>(R.id.country)
            val countryRV   = dialog.findViewById<RecyclerView>(R.id.dialog_country_rv) /* Recycler view */

            val adapter = CountryAdapter(
                activity,
                false,
                object: ItemCountryViewModel.Listener {
                    // Errors from a row are ignored, so the dialog stays open and the caller is
                    // not told.
                    override fun onError(msg: String, code: Int) {
                        return
                    }
                    // The caller is notified before dismiss, and the isPopulated flag is not
                    // passed on.
                    override fun onCountrySelected(country: Country, isPopulated: Boolean) {
                        callback.onCountrySelect(country)
                        dialog.dismiss()
                    }
                }
            )
            adapter.setHasStableIds(true)

            val countries = DatabaseHelper.getInstance().getCountries()

            /* Set up the recycler view */
            val layoutManager = LinearLayoutManager(MCIShareApp.instance)
            countryRV.layoutManager = layoutManager
            countryRV.adapter = adapter
            countryRV.setItemViewCacheSize(20)
            countryRV.isDrawingCacheEnabled = true

            // The first fill keeps the order returned by the database; sorting happens only once
            // the user types.
            adapter.reload(countries)

            /* Filtering watcher */
            countryInput.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if(s == null) return

                    // Each change starts again from the full list, so deleting characters widens
                    // the match, and sorting before filtering keeps the results alphabetical. Case
                    // is ignored: with the text "ger", both "Germany" and "Algeria" match, and an
                    // empty field matches every country.
                    var filtered = countries.sortedBy { it.name }
                    filtered = filtered.filter { it.name.contains(s,true)}

                    adapter.reload(filtered as ArrayList<Country>)
                }
            })

            return dialog
        }
    }
}
