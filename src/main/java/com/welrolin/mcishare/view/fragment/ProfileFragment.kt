/*
 * Profile screen hosted by MainActivity. The fragment's arguments go to ProfileViewModel, and they
 * hold a user id only when built with newInstance(userId). onCreateView sets up the view model and
 * reviews recycler once. Every resume redraws the host after 100 ms and loads data after 300 ms.
 * Errors that arrive through onError are ignored.
 */
package com.welrolin.mcishare.view.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.FragmentProfileBinding
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.viewmodel.profile.ProfileViewModel

class ProfileFragment : BaseFragment(), ProfileViewModel.Listener {
    var binding: FragmentProfileBinding? = null
    var viewModel: ProfileViewModel? = null


    private var mainActivity: MainActivity? = null

    companion object {

        private const val ARG_PROFILE_USER: String = "user"

        /**
         * No arguments are set here, so the view model receives null arguments.
         */
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }

        /**
         * The user id is stored under ARG_PROFILE_USER as an Int.
         */
        fun newInstance(userId: Int): ProfileFragment {
            val bundle = Bundle()
            bundle.putInt(ARG_PROFILE_USER, userId)
            val frag: ProfileFragment = ProfileFragment()
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be hosted by MainActivity; the cast throws otherwise.
        mainActivity = activity as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreation, so the view model and recycler are built
        // once per fragment instance.
        if(binding == null) {
            binding = DataBindingUtil.inflate<FragmentProfileBinding>(inflater,R.layout.fragment_profile,container,false)
            viewModel = ProfileViewModel(mainActivity!!, this,arguments)
            binding!!.viewModel = viewModel

            viewModel!!.initRecycler(binding!!.profileReviewsRecycler)

        }

        return binding!!.root
    }
    override fun onResume() {
        super.onResume()


        binding!!.root.postDelayed({
            mainActivity!!.invalidate()
        }, 100)

        // Loading waits 300 ms after resume, after the 100 ms host redraw; the safe call skips it
        // if no view model exists.
        Handler().postDelayed({
            viewModel?.loadData(true)
        }, 300)
    }


    override fun onError(msg: String, code: Int) {

    }


}
