/*
 * Lets the user pick a country from two lists run by a CountryViewModel, for which the fragment is
 * the listener. onCreate caches the host MainActivity, which onCreateView then passes to the view
 * model; the layout is inflated only once per fragment, and loading starts about 600 ms later. A
 * save reported through onSave enables search in the activity and then triggers its back handling.
 */
package com.welrolin.mcishare.view.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.FragmentCountrySelectorBinding
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.viewmodel.country.CountryViewModel

class CountrySelectorFragment : BaseFragment(),CountryViewModel.Listener  {

    private var mainActivity: MainActivity? = null
    var binding: FragmentCountrySelectorBinding? = null
    var viewModel: CountryViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity = activity as MainActivity
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        if(binding == null) {
            binding = DataBindingUtil
                    .inflate(inflater, R.layout.fragment_country_selector, container, false)

            viewModel = CountryViewModel(mainActivity!!,this)
            binding!!.viewModel = viewModel
            // The populated-country recycler goes first and the full country recycler second.
            viewModel!!.initRecyclers(binding!!.filterPopulatedCountryRecycler,binding!!.filterCountryRecycler)
            Handler().postDelayed(Runnable {
                viewModel!!.loadCountries()
            }, 600)
        }

        return binding!!.root
    }

    /**
     * Called by the view model when the choice is saved; the search flag is set before
     * onBackPressed runs.
     */
    override fun onSave() {
        mainActivity!!.setIsSearchActive(true)
        mainActivity!!.onBackPressed()
    }

    override fun onError(msg: String, code: Int) {
    }

    companion object {
        fun newInstance(): CountrySelectorFragment {
            return CountrySelectorFragment()
        }
    }
}
