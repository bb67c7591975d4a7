/*
 * Builds a checklist of cities grouped under their countries, keeps an "all cities" flag in step
 * with it, and saves the choice to PrefManager. initRecyclers attaches the CityAdapter and must
 * run before loadCities, which dereferences the stored RecyclerView. Row clicks come back through
 * onCitySelected and the header checkbox through onCheckBoxClick. onSaveClick reads the adapter
 * rows, stores either the picked cities or an empty list with the flag, then calls
 * Listener.onSave.
 */
package com.welrolin.mcishare.viewmodel.country

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.model.data.City
import com.welrolin.mcishare.model.data.Country
import com.welrolin.mcishare.model.database.DatabaseHelper
import com.welrolin.mcishare.model.manager.PrefManager
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.adapter.CityAdapter
import com.welrolin.mcishare.view.custom.MainDialog
import com.welrolin.mcishare.viewmodel.IViewModel

class CityViewModel(var mainActivity: MainActivity, var callback: Listener) : IViewModel, ItemCityViewModel.Listener {

    private var recyclerView: RecyclerView? = null
    private var adapter: CityAdapter? = null

    var progressVisibility = ObservableInt(View.VISIBLE)
    var isAllChecked = ObservableBoolean(PrefManager.getInstance().isAllCitySelected)
    var city: ObservableField<String> = ObservableField("")

    interface Listener {
        fun onSave()
        fun onError(msg: String, code: Int)
    }

    init {
        adapter = CityAdapter(mainActivity, this)
        isAllChecked.set(PrefManager.getInstance().isAllCitySelected)
    }

    fun initRecyclers(cityRv: RecyclerView) {
        cityRv.layoutManager = LinearLayoutManager(MCIShareApp.getInstance())
        cityRv.adapter = adapter
        cityRv.setItemViewCacheSize(20)
        cityRv.isDrawingCacheEnabled = true
        cityRv.setHasFixedSize(true)
        recyclerView = cityRv
    }

    /**
     * The adapter applies the click first, then the flag mirrors whether the adapter reports every
     * row selected, so clearing one city also clears the all box.
     */
    override fun onCitySelected(city: City) {
        adapter!!.onItemSelect(city)
        if (adapter!!.isAllSelected()) {
            isAllChecked.set(true)
        } else {
            isAllChecked.set(false)
        }
    }

    /**
     * The adapter list mixes Country header rows with City rows; only City rows with selected set
     * are collected.
     */
    private fun setSelectedCities() {
        val selectedCities = ArrayList<City>()
        var item: Any? = null
        for (i in adapter!!.cities.indices) {
            item = adapter!!.cities[i]
            if (item is City) {
                if (item.selected) {
                    selectedCities.add(item)
                }
            }
        }
        // With nothing picked, only the dialog is shown: preferences stay untouched and onSave is
        // not called.
        if (selectedCities.size < 1) {
            MainDialog.create(mainActivity, "You must select at least one city", null).show()
        } else {
            // When the all flag is on an empty list is stored, and isAllCitySelected records that
            // every city is meant.
            if (isAllChecked.get()) {
                PrefManager.getInstance().selectedCities = ArrayList<City>()
            } else {
                PrefManager.getInstance().selectedCities = selectedCities
            }
            PrefManager.getInstance().isAllCitySelected = isAllChecked.get()
            callback.onSave()
        }
    }

    fun loadCities() {
        progressVisibility.set(View.VISIBLE)
        val items = ArrayList<Any>()

        // A null or empty saved country list means every active country, matching
        // CountryViewModel, which stores an empty list when all are chosen.
        var countries = PrefManager.getInstance().selectedCountries
        if (countries == null || countries.isEmpty()) {
            countries = DatabaseHelper.getInstance().getActiveCountries()
        }

        if (countries.size > 1) {
            countries.sortBy { it.name }
        }

        // Each country row is followed by its own cities, e.g. countries A and B give [A, A's
        // cities, B, B's cities].
        for (country in countries) {
            items.add(country)
            items.addAll(DatabaseHelper.getInstance().getCitiesByCountry(country.id))
        }

        // With the all flag on, every row is marked selected before the adapter sees it, whatever
        // the database returned.
        if (isAllChecked.get()) {
            for (item in items) {
                if (item is Country) {
                    item.selected = true
                } else if (item is City) {
                    item.selected = true
                }
            }
        }

        adapter!!.reload(items)
        recyclerView!!.scheduleLayoutAnimation()
        progressVisibility.set(View.GONE)
    }

    fun onCheckBoxClick(v: View) {
        // The flag is read inside the runnable 100 ms after the click, not at click time, and that
        // value is applied to every row.
        v.postDelayed(Runnable {
            adapter!!.selectAll(isAllChecked.get())
        }, 100)
    }

    fun onSaveClick(v: View) {
        setSelectedCities()
    }

    fun onBackClick(v: View) {
        mainActivity.onBackPressed()
    }

    override fun onError(msg: String, code: Int) {

    }

    override fun onDestroy() {
    }
}
