/*
 * Shows the FAQ screen. The first view creation inflates the layout, builds a FaqViewModel with
 * this fragment as its listener and has it populate faqItemContainer, and later creations return
 * the same root. The hosting activity must be MainActivity, because onCreate casts to it.
 */
package com.welrolin.mcishare.view.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.FragmentFaqBinding
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.viewmodel.faq.FaqViewModel

class FaqFragment : BaseFragment(), FaqViewModel.FaqListener {

    var binding: FragmentFaqBinding? = null
    var viewModel: FaqViewModel? = null
    private var mainActivity: MainActivity? = null

    companion object {
        fun newInstance(): FaqFragment {
            return FaqFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity = getActivity() as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // createItems sits inside the null check, so the container is filled once per fragment
        // instance and not again when the view is recreated.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false)
            viewModel = FaqViewModel(mainActivity!!, this)
            binding!!.viewModel = viewModel
            viewModel?.createItems(binding!!.faqItemContainer)
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onMenuSelected() {
    }

    override fun onError(msg: String, code: Int) {

    }
}
