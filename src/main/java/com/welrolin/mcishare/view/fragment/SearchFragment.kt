/*
 * Shows a search screen whose UI is driven by a SearchViewModel, which is created once together
 * with the binding and reused whenever the view is rebuilt. The fragment passes itself to the
 * view-model as its listener and shows any error it reports in a dialog. On resume, if the host
 * activity has flagged a pending search, the fragment clears the flag and runs a delayed search
 * with the hotel request stored in PrefManager.
 */
package com.welrolin.mcishare.view.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.FragmentSearchBinding
import com.welrolin.mcishare.model.manager.PrefManager
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.custom.MainDialog
import com.welrolin.mcishare.viewmodel.search.SearchViewModel

/**
 * SearchFragment.
 * Listen search results from [SearchViewModel]
 * @see SearchViewModel
 */
class SearchFragment : BaseFragment(), SearchViewModel.Listener {

    //region MEMBER FIELDS

    var viewModel : SearchViewModel? = null // SearchViewModel used to update UI
    var binding : FragmentSearchBinding? = null // Binding of this fragment
    private var mainActivity : MainActivity? = null // MainActivity

    //endregion
    //region INITIALIZATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a MainActivity, or this cast throws; later code dereferences
        // mainActivity with !!.
        mainActivity = activity as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The binding and view-model are kept across view recreation, so coming back to this
        // fragment reuses the same view tree and view-model instead of inflating and loading
        // again.
        if(binding == null){
            // LOAD BINDING
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)

            // INIT VIEW-MODEL
            viewModel = SearchViewModel(mainActivity!!,this)

            // INIT UI
            binding!!.viewModel = viewModel
            viewModel!!.initRecycler(binding!!.searchRecycler)
            viewModel!!.initSearch(binding!!.searchEditText)

            // SILENT LOAD
            Handler().postDelayed({viewModel!!.loadSilent()}, 200)
        }

        return binding!!.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // This runs after the framework has restored saved widget state, so the filter texts set
        // here are not overwritten by that restore.
        super.onViewStateRestored(savedInstanceState)
        // RESTORE CATEGORIES TEXT
        viewModel?.setFilterTexts()
    }

    fun forceSearch(){
        // After 1500 ms, the stored hotel request is pushed into the view-model; viewModel must
        // already exist by then, because of the !!.
        Handler().postDelayed({viewModel!!.setSearchParam(PrefManager.getInstance().getHotelRequest())}, 1500)
    }

    override fun onResume() {
        super.onResume()
        mainActivity?.let {
            if(!it.isFinishing) {
                // The flag is cleared before searching, so each request raised by the activity
                // leads to exactly one forced search.
                if (it.getIsSearchActive()) {
                    it.setIsSearchActive(false)
                    forceSearch()
                }
            }
        }
    }

    //endregion
    //region ERROR

    override fun onError(msg: String, code:Int) {
        // The error code is not used; only the message is shown.
        MainDialog
                .create(mainActivity!!,msg,null)
                .show()
    }

    //endregion
    //region FABRIC

    companion object {
        fun newInstance() : SearchFragment = SearchFragment()
    }

    //endregion
}
