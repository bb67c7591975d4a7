package com.welrolin.mcishare.view.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.FragmentSessionBinding
import com.welrolin.mcishare.view.activity.SplashActivity
import com.welrolin.mcishare.viewmodel.splash.SessionViewModel

/**
 * SessionFragment
 * Fragment hosted by [SplashActivity], bound to a [SessionViewModel]
 */
class SessionFragment : BaseFragment() {

    //region MEMBER FIELDS

    var viewModel : SessionViewModel? = null // View-Model handling fragment view
    var binding : FragmentSessionBinding? = null // Fragment binding
    private var splashActivity : SplashActivity? = null // Splash activity

    //endregion
    //region INITIALIZATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a SplashActivity; any other host makes this cast throw when the
        // fragment is created.
        splashActivity = activity as SplashActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The binding and view-model are created only once per fragment instance. A later
        // onCreateView reuses them, so the view-model keeps its state while the fragment is on the
        // back stack.
        if(binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_session, container, false)
            // INIT VIEW-MODEL
            viewModel = SessionViewModel(splashActivity!!)
            // INIT UI
            binding!!.viewModel = viewModel
        }

        return binding!!.root
    }

    //endregion
    //region FABRIC

    companion object {
        fun newInstance() : SessionFragment = SessionFragment()
    }

    //endregion
}
