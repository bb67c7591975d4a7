/*
 * Backs the home screen: it holds observable state that the layout binds to and turns clicks into
 * navigation. Pressing search builds a HotelRequest and stores it in PrefManager, then asks the
 * activity's view model to navigate to SEARCH. The request is built either from the typed text
 * plus the stored country and city selections, or from the activity's last location.
 * setFilterTexts reads the same PrefManager state back to refresh the summary texts and the GPS
 * icon. All click handlers except search and clear share lastClickTime, so a click within one
 * second of the last accepted click is ignored.
 */
package com.welrolin.mcishare.viewmodel.home

import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.api.request.HotelRequest
import com.welrolin.mcishare.model.data.City
import com.welrolin.mcishare.model.data.Country
import com.welrolin.mcishare.model.manager.PrefManager
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.custom.MainDialog
import com.welrolin.mcishare.view.fragment.CitySelectorFragment
import com.welrolin.mcishare.view.fragment.CountrySelectorFragment
import com.welrolin.mcishare.view.fragment.FaqFragment
import com.welrolin.mcishare.viewmodel.IViewModel
import com.welrolin.mcishare.viewmodel.MainViewModel

/**
 * callback receives errors this class cannot show itself, such as a missing location.
 */
class HomeViewModel(var mainActivity: MainActivity, var callback: HomeViewModel.Listener) : IViewModel {

    // Used to ignore repeated clicks within one second
    private var lastClickTime = 0L
    var progressVisibility: ObservableInt = ObservableInt(View.GONE)
    var clearSearchVisiblity: ObservableInt = ObservableInt(View.GONE)
    var countriesText: ObservableField<String> = ObservableField("")
    var citiesText: ObservableField<String> = ObservableField("")
    var searchText: ObservableField<String> = ObservableField("")
    var gpsIcon: ObservableField<Int> = ObservableField(R.drawable.ic_grey_gps)


    override fun onDestroy() {
    }

    fun onSearchClick(view: View) {
        // get()!! throws if searchText ever holds null, so setters in this class only store
        // strings.
        var charCount = searchText.get()!!.length
        // An empty search is allowed, but 1 or 2 characters are too short
        if (charCount < 1 || charCount > 2) {
            // The request is saved to PrefManager before navigating, so it is already stored when
            // the search screen opens.
            setSearchParam(false)
            mainActivity.viewModel!!.navigateMenu(MainViewModel.SEARCH)
        } else {
            val msg = this.mainActivity.getString(R.string.msg_min3_search)
            val dialog = MainDialog.create(this.mainActivity, msg, null)
            dialog.show()
        }
        // The icon turns grey even when the dialog was shown, because a text search never uses
        // location.
        gpsIcon.set(R.drawable.ic_grey_gps)
    }

    fun onGpsSearchClick(view: View) {
        // elapsedRealtime counts from boot and does not jump with wall-clock changes. For example,
        // with the last click at 5000 ms, a click at 5800 ms gives 800 < 1000 and is dropped.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        // The time is updated only for accepted clicks, so the window is measured from the last
        // click that got through.
        lastClickTime = SystemClock.elapsedRealtime()
        if (this.mainActivity.lastLocation != null) {
            setSearchParam(true)
            mainActivity.viewModel!!.navigateMenu(MainViewModel.SEARCH)
            gpsIcon.set(R.drawable.ic_magenta_gps)
        } else {
            // The search is not started and the icon is left unchanged.
            this.callback.onError("No location, please try again later", -9)
        }
    }

    fun onFaqClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        this.mainActivity.loadFragment(FaqFragment.newInstance(), true, R.anim.slide_in_left, R.anim.slide_out_left, android.R.anim.slide_in_left, R.anim.slide_out_right)
    }

    fun onCountryClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        this.mainActivity.loadFragment(CountrySelectorFragment.newInstance(), true, R.anim.slide_in_bottom, android.R.anim.fade_out, android.R.anim.fade_in, R.anim.slide_out_bottom)
    }

    fun onCityClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        this.mainActivity.loadFragment(CitySelectorFragment.newInstance(), true, R.anim.slide_in_bottom, android.R.anim.fade_out, android.R.anim.fade_in, R.anim.slide_out_bottom)
    }


    fun onClearSearchTermsClick(v: View) {
        // Sets an empty string rather than null so later get()!! calls do not throw.
        searchText.set("")
    }

    /**
     * Must be called with the search field for the clear button to follow its text. Only
     * afterTextChanged acts: it shows the button for any non-empty text and hides it otherwise.
     */
    fun initSearch(et: EditText) {
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length > 0)
                        clearSearchVisiblity.set(View.VISIBLE)
                    else
                        clearSearchVisiblity.set(View.GONE)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * Each name is appended with a trailing comma, which is cut off at the end. For example,
     * countries A and B build "A,B," and display as "A,B".
     */
    fun setFilterTexts() {
        var countryNames: String = ""
        var cityNames: String = ""
        val selectedCountries = PrefManager.getInstance().selectedCountries
        if (selectedCountries != null) {
            for (country in selectedCountries) {
                countryNames += country.name + ","
            }
        }

        val selectedCities = PrefManager.getInstance().selectedCities
        if (selectedCities != null) {
            for (city in selectedCities) {
                cityNames += city.name + ","
            }
        }

        // The all-selected flag wins over the list. A null or empty list shows the none string.
        val finalCountries = if (PrefManager.getInstance().isAllCountriesSelected) mainActivity.getString(R.string.search_all) else if (countryNames.length == 0) mainActivity.getString(
            R.string.search_none) else countryNames.substring(0, countryNames.length - 1)
        val finalCities = if (PrefManager.getInstance().isAllCitySelected) mainActivity.getString(R.string.search_all) else if (cityNames.length == 0) mainActivity.getString(
            R.string.search_none) else cityNames.substring(0, cityNames.length - 1)
        countriesText.set(finalCountries)
        citiesText.set(finalCities)
        // The icon follows the stored request's withLocation flag, so it matches the last search
        // made.
        if (PrefManager.getInstance().getHotelRequest().withLocation)
            gpsIcon.set(R.drawable.ic_magenta_gps)
        else
            gpsIcon.set(R.drawable.ic_grey_gps)
    }

    /**
     * In the location branch, the stored country and city selections are replaced with empty lists
     * and the text is dropped, so the request carries only coordinates. If withLocation is true
     * but lastLocation is null, the request keeps the typed text, null coordinates and empty id
     * lists.
     */
    private fun setSearchParam(withLocation: Boolean) {
        var countries = arrayListOf<Int>()
        var cities = arrayListOf<Int>()
        var searchTxt = searchText.get()!!
        var latitude: Double? = null
        var longitude: Double? = null
        if (withLocation) {
            val location = mainActivity.lastLocation
            if (location != null) {
                latitude = location.latitude
                longitude = location.longitude
                PrefManager.getInstance().selectedCountries = arrayListOf<Country>()
                PrefManager.getInstance().selectedCities = arrayListOf<City>()
                searchTxt = ""
            }
        } else {
            // Only ids are copied from the stored selections.
            searchTxt = searchText.get()!!
            val selectedCountries = PrefManager.getInstance().selectedCountries
            if (selectedCountries != null) {
                for (country in selectedCountries) {
                    countries.add(country.id)
                }
            }

            val selectedCities = PrefManager.getInstance().selectedCities
            if (selectedCities != null) {
                for (city in selectedCities) {
                    cities.add(city.id)
                }
            }
        }
        val request = HotelRequest(countries, cities, searchTxt, latitude, longitude, 1)
        // withLocation is set on the request after construction and read back by setFilterTexts.
        request.withLocation = withLocation
        PrefManager.getInstance().setHotelRequest(request)
    }

    interface Listener {
        fun onError(msg: String, code: Int)

    }
}
