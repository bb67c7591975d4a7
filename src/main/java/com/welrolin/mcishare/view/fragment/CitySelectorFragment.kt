/*
 * Lets the user pick a city: the fragment inflates its data-bound layout once, creates a
 * CityViewModel with itself as listener, gives it the filter recycler and loads cities after a
 * delay. When the view model calls onSave, the fragment turns search on in the host MainActivity
 * and triggers its back handling. The binding and view model live as long as the fragment, so
 * recreated views reuse them.
 */
package com.welrolin.mcishare.view.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.FragmentCitySelectorBinding
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.viewmodel.country.CityViewModel

class CitySelectorFragment : BaseFragment(),CityViewModel.Listener  {

    private var mainActivity: MainActivity? = null
    var binding: FragmentCitySelectorBinding? = null
    var viewModel: CityViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity = activity as MainActivity
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        // Only the first call inflates; later calls reuse the binding, so cities load once per
        // fragment instance.
        if(binding == null) {
            binding = DataBindingUtil
                    .inflate(inflater, R.layout.fragment_city_selector, container, false)

            viewModel = CityViewModel(mainActivity!!,this)
            binding!!.viewModel = viewModel
            viewModel!!.initRecyclers(binding!!.filterCityRecycler)
            Handler().postDelayed(Runnable {
                viewModel!!.loadCities()
            }, 600)
        }

        return binding!!.root
    }

    override fun onSave() {
        mainActivity!!.setIsSearchActive(true)
        mainActivity!!.onBackPressed()
    }

    override fun onError(msg: String, code: Int) {
    }

    companion object {
        fun newInstance(): CitySelectorFragment {
            return CitySelectorFragment()
        }
    }
}
