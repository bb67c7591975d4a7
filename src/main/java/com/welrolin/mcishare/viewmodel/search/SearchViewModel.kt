/*
 * Runs a hotel search screen through data-binding fields. It builds a HotelRequest from the stored
 * country and city choices, the typed term or the device location, saves it in PrefManager, and
 * pages results from DAO into a HotelAdapter. setSearchParam rebuilds and saves the request and
 * refreshes the filter labels. loadData then sets the page number, and loadHotels calls DAO and
 * updates the progress, error and result-count fields. The request saved in PrefManager is the
 * state these steps share. initSearch must run before onClearSearchTermsClick, and initRecycler
 * before results can be shown.
 */
package com.welrolin.mcishare.viewmodel.search

import android.app.Activity
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.os.SystemClock
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.IDAOCallback
import com.welrolin.mcishare.model.api.request.HotelRequest
import com.welrolin.mcishare.model.api.response.SearchResponse
import com.welrolin.mcishare.model.data.Hotel
import com.welrolin.mcishare.model.manager.DAO
import com.welrolin.mcishare.model.manager.PrefManager
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.adapter.HotelAdapter
import com.welrolin.mcishare.view.custom.MainDialog
import com.welrolin.mcishare.view.fragment.CitySelectorFragment
import com.welrolin.mcishare.view.fragment.CountrySelectorFragment
import com.welrolin.mcishare.view.fragment.CreateHotelFragment
import com.welrolin.mcishare.view.fragment.HotelDetailFragment
import com.welrolin.mcishare.view.fragment.ShareExperienceFragment
import com.welrolin.mcishare.viewmodel.IViewModel

/**
 * Implements ItemHotelViewModel.Listener, so the adapter's rows report detail, share, load-more
 * and error events back here. Errors are passed on to callback.
 */
class SearchViewModel(var mainActivity: MainActivity, var callback: SearchViewModel.Listener) : IViewModel, ItemHotelViewModel.Listener {
    private var recyclerView: RecyclerView? = null
    /**
     * Each visibility field holds a View constant (VISIBLE or GONE) for the layout to bind to.
     */
    var errorVisiblity = ObservableInt(View.GONE)
    var addHotelVisiblity = ObservableInt(View.GONE)
    var progressVisibility = ObservableInt(View.GONE)
    var clearSearchVisiblity = ObservableInt(View.GONE)
    var countriesText = ObservableField("")
    var citiesText = ObservableField("")
    var resultFoundText = ObservableField("")
    var errorText = ObservableField("")
    /**
     * Holds a drawable resource id: magenta while a location search is active, grey otherwise.
     */
    var gpsIcon = ObservableField(R.drawable.ic_grey_gps)

    //recyclerview
    private var adapter: HotelAdapter? = null

    /**
     * Copy of the request last saved in PrefManager. The handlers dereference it with !!.
     */
    private var searchParams: HotelRequest? = null
    /**
     * One timestamp shared by every debounced handler, so a tap on any of them blocks all the
     * others for one second.
     */
    private var lastClickTime: Long = 0
    private var searchEditText: EditText? = null

    init {
        adapter = HotelAdapter(mainActivity, this)
        searchParams = PrefManager.getInstance().getHotelRequest()
    }

    /**
     * Each name is appended with a trailing comma, and the last character is cut off afterwards:
     * names A and B give "A,B," and then "A,B".
     */
    fun setFilterTexts() {
        var countries = ""
        var cities = ""
        val selectedCountries = PrefManager.getInstance().selectedCountries
        selectedCountries?.forEach {
            countries += "${it.name}," }

        val selectedCities = PrefManager.getInstance().selectedCities
        selectedCities?.forEach {
            cities += "${it.name}," }

        // When the all flag is set, the selected list is ignored. An empty selection without the
        // flag shows the "none" string.
        countries = if(PrefManager.getInstance().isAllCountriesSelected) {
            mainActivity.getString(R.string.search_all)
        }
        else{
            if(countries.isEmpty()) mainActivity.getString(R.string.search_none)
            else countries.substring(0, countries.length - 1)
        }

        cities = if (PrefManager.getInstance().isAllCitySelected) {
            mainActivity.getString(R.string.search_all)
        } else {
            if (cities.isEmpty()) mainActivity.getString(R.string.search_none)
            else cities.substring(0, cities.length - 1)
        }

        this.countriesText.set(countries)
        this.citiesText.set(cities)

        // Re-reads the saved request so the GPS icon matches what setSearchParam has just stored.
        this.searchParams = PrefManager.getInstance().getHotelRequest()
        searchParams?.let {
            if(it.withLocation)
                this.gpsIcon.set(R.drawable.ic_magenta_gps)
            else
                this.gpsIcon.set(R.drawable.ic_grey_gps)
        }
    }

    fun onRetryClick(v: View) {
        // Debounce. A tap at 5000 ms elapsed followed by one at 5600 ms gives 600 < 1000, so the
        // second tap is dropped. A tap at 6100 ms would proceed.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000)
            return
        this.lastClickTime = SystemClock.elapsedRealtime()

        // Retry sends the current params back through setSearchParam, which rebuilds the request
        // from page 1 and reloads.
        setSearchParam(this.searchParams!!)
    }

    fun onGpsSearchClick(view: View) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000)
            return
        this.lastClickTime = SystemClock.elapsedRealtime()

        // The search runs only when a location fix exists. setSearchParam already ends with
        // loadData(true), and loadData(true) follows it here.
        if (mainActivity.lastLocation != null) {
            this.searchParams!!.withLocation = true
            setSearchParam(this.searchParams!!)

            loadData(true)
        }

        // The icon is set here whether or not a location was available.
        gpsIcon.set(R.drawable.ic_magenta_gps)
    }

    fun onClearSearchTermsClick(v: View) {
        // Needs initSearch to have run first. Clearing the text fires afterTextChanged, which
        // hides the clear button, but it starts no search.
        this.searchEditText!!.setText("")
    }

    override fun onDetailSelect(hotel: Hotel) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000) return
        this.lastClickTime = SystemClock.elapsedRealtime()
        mainActivity.loadDetailFragment(HotelDetailFragment.newInstance(hotel), true, R.anim.slide_in_left,
                R.anim.slide_out_right, android.R.anim.slide_out_right, R.anim.slide_out_right)
    }

    override fun onShareSelect(hotel: Hotel) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000) return
        this.lastClickTime = SystemClock.elapsedRealtime()
        mainActivity.loadFragment(ShareExperienceFragment.newInstance(hotel = hotel), true, R.anim.slide_in_bottom,
                android.R.anim.fade_out, android.R.anim.fade_in, R.anim.slide_in_top)
    }

    fun onCountryClick(v: View) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000) return
        this.lastClickTime = SystemClock.elapsedRealtime()
        mainActivity.loadFragment(CountrySelectorFragment.newInstance(), true, R.anim.slide_in_bottom,
                android.R.anim.fade_out, android.R.anim.fade_in, R.anim.slide_out_bottom)
    }

    fun onCityClick(v: View) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000)
            return
        this.lastClickTime = SystemClock.elapsedRealtime()
        mainActivity.loadFragment(CitySelectorFragment.newInstance(), true, R.anim.slide_in_bottom,
                android.R.anim.fade_out, android.R.anim.fade_in, R.anim.slide_out_bottom)
    }

    fun onCreateHotelClick(v: View) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000)
            return
        this.lastClickTime = SystemClock.elapsedRealtime()
        mainActivity.loadFragment(CreateHotelFragment.newInstance(), true, R.anim.slide_in_bottom,
                android.R.anim.fade_out, android.R.anim.fade_in, R.anim.slide_out_bottom)
    }

    /**
     * The adapter asks for the next page. loadData(false) raises the saved page number by one.
     */
    override fun onLoadMoreSelected() {
        loadData(false)
    }

    override fun onError(msg: String, code: Int) {
        this.callback.onError(msg, code)
    }

    private fun hideKeyboard(view: View) {
        // Uses the view's window token to close the soft keyboard for that window.
        val inputMethodManager = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Wires the search box. Only the keyboard's search action starts a search. A text watcher
     * keeps the clear button in step with the text.
     */
    fun initSearch(et: EditText) {
        //searchbox
        et.setOnEditorActionListener(object : TextView.OnEditorActionListener {

            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true consumes the search action. Other actions are left to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val length = view.text.toString().length
                    // Only lengths 1 and 2 are rejected. "ab" (length 2) opens the dialog, "abc"
                    // searches, and an empty box also searches, with an empty term.
                    if (1 > length || 2 < length) {
                        // A typed search turns location search off and resets the icon to grey.
                        searchParams!!.withLocation = false
                        searchParams!!.searchTerm = view.text.toString()
                        setSearchParam(searchParams!!)
                        hideKeyboard(et)
                        gpsIcon.set(R.drawable.ic_grey_gps)
                    } else
                        MainDialog.create(mainActivity, mainActivity.getString(R.string.msg_min3_search), null).show()

                    return true
                }
                return false
            }
        })

        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // A null editable leaves the clear button as it was.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    if (it.isNotEmpty()) {
                        clearSearchVisiblity.set(View.VISIBLE)
                    } else {
                        clearSearchVisiblity.set(View.GONE)
                    }
                }
            }
        })
        // Kept so the clear button can empty it and loadHotels can echo the request's term into
        // it.
        this.searchEditText = et
    }

    fun initRecycler(rv: RecyclerView) {
        rv.layoutManager = LinearLayoutManager(MCIShareApp.getInstance())
        rv.adapter = adapter
        rv.setItemViewCacheSize(20)
        rv.isDrawingCacheEnabled = true
        rv.setHasFixedSize(true)
        recyclerView = rv
    }

    /**
     * Always builds a new request at page 1 from params and the stored selections, rather than
     * changing params itself.
     */
    fun setSearchParam(params: HotelRequest) {
        val countries = ArrayList<Int>()
        val cities = ArrayList<Int>()
        var searchTerm = params.searchTerm
        var latitude: Double? = null
        var longitude: Double? = null

        // With a location fix, the coordinates replace the other filters: the saved country and
        // city choices are wiped and the term is emptied. With no fix, the lists stay empty,
        // latitude and longitude stay null, the term is kept, and the request is still flagged
        // withLocation.
        if (params.withLocation) {
            val loc = mainActivity.lastLocation
            if (loc != null) {
                latitude = loc.latitude
                longitude = loc.longitude

                //reset other params
                PrefManager.getInstance().selectedCountries = ArrayList()
                PrefManager.getInstance().selectedCities = ArrayList()
                searchTerm = ""
            }
        } else {
            // Without location, the request carries the ids of the saved countries and cities.
            PrefManager.getInstance().selectedCountries?.forEach { countries.add(it.id) }

            PrefManager.getInstance().selectedCities?.forEach { cities.add(it.id) }
        }

        val request = HotelRequest(countries, cities, searchTerm, latitude, longitude, 1)
        // withLocation is not a constructor argument, so it is copied over separately.
        request.withLocation = params.withLocation

        // Must be saved before loadData, because loadData reads the request back from PrefManager
        // rather than from this field.
        PrefManager.getInstance().setHotelRequest(request)
        this.searchParams = request
        // Runs after saving so the labels reflect any selections wiped above.
        setFilterTexts()

        loadData(true)
    }

    /**
     * A forced load empties the adapter and restarts at page 1. Otherwise the page goes up by one,
     * e.g. 2 becomes 3. The page is saved back before the fetch so the next load-more continues
     * from it.
     */
    private fun loadData(force: Boolean) {
        addHotelVisiblity.set(View.GONE)
        val request = PrefManager.getInstance().getHotelRequest()

        if (force) {
            adapter!!.reload(ArrayList(), false)
            request.page = 1
        } else {
            request.page = request.page + 1
        }

        PrefManager.getInstance().setHotelRequest(request)
        loadHotels(request, force)
    }

    /**
     * Fetches with a default HotelRequest that is not saved and does not touch the progress or
     * error fields. Errors are ignored, and an empty result leaves the list unchanged.
     */
    fun loadSilent() {
        val request = HotelRequest()
        DAO.getInstance().loadHotels(request, object : IDAOCallback<SearchResponse> {
            override fun onObjectReady(obj: SearchResponse) {
                val hotelList = obj.result!!.hotels
                hotelList?.let {
                    if (it.size > 0) {
                        // There is more data when the server's page total differs from the
                        // requested page: pageTotal 3 with page 1 gives true, and page 3 gives
                        // false.
                        val hasMoreData = obj.result!!.pageTotal != request.page
                        this@SearchViewModel.adapter!!.reload(it, hasMoreData)
                        // The count shown here is the adapter's itemCount minus one, not the
                        // server's results total.
                        this@SearchViewModel.resultFoundText.set(mainActivity.getString(R.string.search_results_found, (adapter!!.itemCount - 1).toString()))
                    }
                }
            }

            override fun onObjectError(msg: String, code: Int) {}
        })
    }

    private fun loadHotels(request: HotelRequest, force: Boolean) {
        if(searchEditText != null){
            // Echoing the term into the box also fires the text watcher, so the clear button
            // follows the request's term.
            searchEditText!!.setText(request.searchTerm);
        }
        this@SearchViewModel.errorVisiblity.set(View.GONE)
        this@SearchViewModel.errorText.set("")
        // The spinner appears only while the adapter is empty. A forced load has just emptied it,
        // so it shows then, but not during load-more.
        this@SearchViewModel.adapter?.let{
            if(it.getItems().size< 1)
                this@SearchViewModel.progressVisibility.set(View.VISIBLE)
        } ?: run {
            this@SearchViewModel.progressVisibility.set(View.VISIBLE)
        }

        DAO.getInstance().loadHotels(request, object : IDAOCallback<SearchResponse> {
            override fun onObjectReady(obj: SearchResponse) {
                this@SearchViewModel.progressVisibility.set(View.GONE)
                this@SearchViewModel.addHotelVisiblity.set(View.VISIBLE)
                // The count text uses the server's total results, not the size of this page.
                this@SearchViewModel.resultFoundText.set(mainActivity.getString(R.string.search_results_found, obj.result!!.results.toString()))
                val hotelList = obj.result!!.hotels
                val hasMoreData = obj.result!!.pageTotal != request.page

                if (hotelList != null && hotelList.size > 0) {
                    this@SearchViewModel.errorText.set("")

                    // A forced load replaces the list and replays the layout animation. A later
                    // page is appended instead.
                    if (force) {
                        this@SearchViewModel.adapter!!.reload(hotelList, hasMoreData)
                        recyclerView?.let{
                            this@SearchViewModel.recyclerView!!.scheduleLayoutAnimation()
                        }
                    } else {
                        this@SearchViewModel.adapter!!.addItems(hotelList, hasMoreData)
                    }
                } else {
                    // An empty page keeps the error view hidden but sets the try-again text and
                    // offers the add-hotel action.
                    this@SearchViewModel.errorVisiblity.set(View.GONE)
                    this@SearchViewModel.addHotelVisiblity.set(View.VISIBLE)
                    this@SearchViewModel.errorText.set(mainActivity.getString(R.string.search_try_again))
                }
            }

            // On failure the error view shows the DAO message, and the spinner, add-hotel action
            // and result count are cleared.
            override fun onObjectError(msg: String, code: Int) {
                this@SearchViewModel.addHotelVisiblity.set(View.GONE)
                this@SearchViewModel.progressVisibility.set(View.GONE)
                this@SearchViewModel.errorVisiblity.set(View.VISIBLE)
                this@SearchViewModel.errorText.set(msg)
                this@SearchViewModel.resultFoundText.set("")
            }
        })
    }

    override fun onDestroy() {}

    /**
     * Gets the errors reported by the adapter's rows through onError.
     */
    interface Listener {
        fun onError(msg: String, code: Int)
    }
}
