/*
 * Drives a country picker with two lists: a short list of popular countries fetched through DAO
 * and the full list of active countries from DatabaseHelper, each backed by its own
 * CountryAdapter. initRecyclers must run first, because the full list is posted onto its
 * RecyclerView and is never loaded if that view is null. A click in either list is forwarded to
 * the other list's adapter, and the all flag follows the full list. Saving reads the full list,
 * stores the countries and flag in PrefManager, and resets the city choice to all cities before
 * calling Listener.onSave.
 */
package com.welrolin.mcishare.viewmodel.country

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.model.IDAOCallback
import com.welrolin.mcishare.model.api.response.PopularCountriesResponse
import com.welrolin.mcishare.model.data.City
import com.welrolin.mcishare.model.data.Country
import com.welrolin.mcishare.model.database.DatabaseHelper
import com.welrolin.mcishare.model.manager.DAO
import com.welrolin.mcishare.model.manager.PrefManager
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.adapter.CountryAdapter
import com.welrolin.mcishare.view.custom.MainDialog
import com.welrolin.mcishare.viewmodel.IViewModel

class CountryViewModel(var mainActivity: MainActivity, var callback: Listener) : IViewModel, ItemCountryViewModel.Listener {

    private var populatedRecyclerView: RecyclerView? = null
    private var recyclerView: RecyclerView? = null
    private var populatedAdapter: CountryAdapter? = null
    private var adapter: CountryAdapter? = null

    interface Listener {
        fun onSave()
        fun onError(msg: String, code: Int)
    }

    var progressVisibility = ObservableInt(View.VISIBLE)
    var populatedError = ObservableInt(View.GONE)
    var country: ObservableField<String> = ObservableField("")
    var city: ObservableField<String> = ObservableField("")
    var isAllChecked = ObservableBoolean(PrefManager.getInstance().isAllCountriesSelected)

    init {
        // The true flag goes to the popular-list adapter and false to the full-list adapter,
        // matching how initRecyclers attaches them.
        populatedAdapter = CountryAdapter(mainActivity, true, this)
        adapter = CountryAdapter(mainActivity, false, this)
        isAllChecked.set(PrefManager.getInstance().isAllCountriesSelected)
    }

    fun initRecyclers(populatedRv: RecyclerView, countryRv: RecyclerView) {
        countryRv.layoutManager = LinearLayoutManager(MCIShareApp.getInstance())
        countryRv.adapter = adapter
        countryRv.setItemViewCacheSize(20)
        countryRv.isDrawingCacheEnabled = true
        countryRv.setHasFixedSize(true)
        recyclerView = countryRv

        populatedRv.layoutManager = LinearLayoutManager(MCIShareApp.getInstance())
        populatedRv.adapter = populatedAdapter
        populatedRv.setItemViewCacheSize(20)
        populatedRv.isDrawingCacheEnabled = true
        populatedRv.setHasFixedSize(true)
        populatedRecyclerView = populatedRv
    }

    /**
     * The click is passed to the adapter of the other list so both show the same country state;
     * the all flag is then recomputed from the full list alone.
     */
    override fun onCountrySelected(country: Country, isPopulated: Boolean) {
        if (isPopulated) {
            adapter!!.onItemSelect(country)
        } else {
            populatedAdapter!!.onItemSelect(country)
        }
        if (adapter!!.isAllSelected()) {
            isAllChecked.set(true)
        } else {
            isAllChecked.set(false)
        }
    }

    private fun setSelectedCountries() {
        val ids: MutableList<Int> = mutableListOf()
        // Only the full list is read here; popular-list clicks count through the selections
        // mirrored into it by onCountrySelected.
        val countries = adapter!!.getSelectedCountries()
        for (country in countries) {
            ids.add(country.id)
        }
        // With no country picked, only the dialog appears and nothing is saved.
        if (countries.size < 1) {
            MainDialog.create(mainActivity, "You must select at least one country", null).show()
        } else {
            // An empty stored list together with isAllCountriesSelected means every country;
            // CityViewModel.loadCities turns an empty list back into all active countries.
            if (isAllChecked.get()) {
                PrefManager.getInstance().selectedCountries = ArrayList<Country>()
            } else {
                PrefManager.getInstance().selectedCountries = countries
            }
            PrefManager.getInstance().isAllCountriesSelected = isAllChecked.get()

            // Any country save resets cities to all, so a city list chosen for the previous
            // countries never carries over.
            PrefManager.getInstance().selectedCities = ArrayList<City>()
            PrefManager.getInstance().isAllCitySelected = true
            callback.onSave()
        }
    }

    fun loadCountries() {
        // The spinner is hidden only in the DAO callback, on success or error.
        progressVisibility.set(View.VISIBLE)
        loadPopulatedCounties()
    }

    private fun loadPopulatedCounties() {
        DAO.getInstance().getPopularCountries(object : IDAOCallback<PopularCountriesResponse> {
            override fun onObjectReady(obj: PopularCountriesResponse) {
                progressVisibility.set(View.GONE)
                val result = obj.result
                // When result is null neither list is reloaded; the spinner has already been
                // hidden.
                result?.let {
                    val countries = ArrayList<Country>()
                    val preSelectedIds = mutableListOf<Int>()
                    val cachedCountries = PrefManager.getInstance().selectedCountries
                    if (cachedCountries != null) {
                        for (country in cachedCountries) {
                            preSelectedIds.add(country.id)
                        }
                    }
                    // Lookups run in the order First to Fourth, which fixes the popular list's
                    // order; each id must resolve to a stored country.
                    val first = DatabaseHelper.getInstance().getCountry(result.First)
                    countries.add(first!!)
                    val second = DatabaseHelper.getInstance().getCountry(result.Second)
                    countries.add(second!!)
                    val third = DatabaseHelper.getInstance().getCountry(result.Third)
                    countries.add(third!!)
                    val fourth = DatabaseHelper.getInstance().getCountry(result.Fourth)
                    countries.add(fourth!!)

                    // A popular country is checked when the all flag is on or its id was saved,
                    // e.g. saved ids [5, 9] and popular ids 9 and 12 check only 9.
                    for (country in countries) {
                        if (isAllChecked.get() || preSelectedIds.contains(country.id)) {
                            country.selected = true
                        }
                    }

                    val activeCountries = DatabaseHelper.getInstance().getActiveCountries()

                    // In the full list, getActiveCountries has already marked the saved choices;
                    // the all flag selects every country.
                    if (isAllChecked.get()) {
                        for (country in activeCountries) {
                            country.selected = true
                        }
                    }

                    // Animations are scheduled before the reloads so the new rows animate in.
                    if (recyclerView != null) {
                        recyclerView!!.scheduleLayoutAnimation()
                    }
                    if (populatedRecyclerView != null) {
                        populatedRecyclerView!!.scheduleLayoutAnimation()
                    }

                    populatedAdapter!!.reload(countries)
                    recyclerView?.postDelayed({
                        adapter!!.reload(activeCountries)   // Full list is loaded shortly after the popular list
                    }, 60)
                }
            }

            // On failure the full list still loads straight from the database, the popular list
            // stays as it was and the error view is shown.
            override fun onObjectError(msg: String, code: Int) {
                adapter!!.reload(DatabaseHelper.getInstance().getActiveCountries())
                progressVisibility.set(View.GONE)
                populatedError.set(View.VISIBLE)
            }

        })
    }

    fun onCheckBoxClick(v: View) {
        // Both adapters receive the flag's value as read 100 ms after the click.
        v.postDelayed(Runnable {
            adapter!!.selectAll(isAllChecked.get())
            populatedAdapter!!.selectAll(isAllChecked.get())
        }, 100)
    }

    fun onSaveClick(v: View) {
        setSelectedCountries()
    }

    fun onBackClick(v: View) {
        mainActivity.onBackPressed()
    }

    override fun onError(msg: String, code: Int) {

    }

    override fun onDestroy() {
    }
}
