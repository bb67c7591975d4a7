/*
 * Shows the leaderboard by pairing a data-bound layout with a BoardViewModel, for which the
 * fragment is also the listener. onCreate must run first so the host MainActivity is cached before
 * onCreateView builds the view model from it. The binding is created once and reused, so later
 * view creations return the same root without fetching again.
 */
package com.welrolin.mcishare.view.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.FragmentBoardBinding
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.viewmodel.board.BoardViewModel

class BoardFragment : BaseFragment(), BoardViewModel.Listener {

    private var mainActivity: MainActivity? = null
    var binding: FragmentBoardBinding? = null
    var viewModel: BoardViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host is any other activity.
        mainActivity = activity as MainActivity
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        if(binding == null) {
            binding = DataBindingUtil
                    .inflate(inflater, R.layout.fragment_board, container, false)

            viewModel = BoardViewModel(mainActivity!!,this)
            binding!!.viewModel = viewModel
            viewModel!!.initRecycler(binding!!.boardRecycler,binding!!.topItemContainer)
            // The fetch runs on this thread's looper about 200 ms later, after the view has
            // already been returned.
            Handler().postDelayed(Runnable {
                viewModel!!.getLeaderboard()
            }, 200)
        }

        return binding!!.root
    }

    override fun onError(msg: String, code: Int) {
    }

    companion object {
        fun newInstance(): BoardFragment {
            return BoardFragment()
        }
    }
}
