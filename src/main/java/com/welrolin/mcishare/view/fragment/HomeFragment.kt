/*
 * Home screen with a search field. When the binding is first built, the view model is created with
 * this fragment as listener and wired to searchEditText, and a Firebase SELECT_CONTENT event is
 * logged. On each resume the view model sets its filter texts again, so they are refreshed every
 * time the fragment returns to the foreground.
 */
package com.welrolin.mcishare.view.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.FragmentHomeBinding
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.viewmodel.home.HomeViewModel

class HomeFragment : BaseFragment(), HomeViewModel.Listener {

    private var mainActivity: MainActivity? = null
    var binding: FragmentHomeBinding? = null
    var viewModel: HomeViewModel? = null

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity = getActivity() as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
            viewModel = HomeViewModel(mainActivity!!, this)
            binding!!.viewModel = viewModel
            viewModel?.initSearch(binding!!.searchEditText)
            // The fragment's arguments become the event parameters; because of the guard above,
            // the event fires once per fragment instance rather than on each view recreation.
            mainActivity?.mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, arguments)
        }
        return binding!!.root
    }

    override fun onError(msg: String, code: Int) {

    }

    override fun onResume() {
        super.onResume()
        viewModel?.setFilterTexts()
    }
}
