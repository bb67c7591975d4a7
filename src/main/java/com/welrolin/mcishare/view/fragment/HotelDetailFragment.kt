/*
 * Shows one hotel passed in through the argument bundle. onCreate reads the hotel and the host
 * activity, and onCreateView builds the binding and view model once. It also sets up both
 * recyclers, sizes the image area from the screen width and logs an analytics event. Each onResume
 * then redraws the rating view and the host after short delays and asks the view model to load
 * data. Errors that arrive through the Listener callback onError are shown in a dialog.
 */
package com.welrolin.mcishare.view.fragment

import android.databinding.DataBindingUtil
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.FragmentHotelDetailBinding
import com.welrolin.mcishare.model.data.Hotel
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.custom.MainDialog
import com.welrolin.mcishare.viewmodel.search.HotelDetailViewModel

class HotelDetailFragment : BaseFragment(), HotelDetailViewModel.Listener {

    private var mainActivity: MainActivity? = null
    var binding: FragmentHotelDetailBinding? = null
    var viewModel: HotelDetailViewModel? = null

    var hotel: Hotel? = null

    companion object {
        private const val ARG_HOTEL: String = "hotel"
        /**
         * The hotel is stored under ARG_HOTEL as a Serializable, which is where onCreate looks for
         * it.
         */
        fun newInstance(hotel: Hotel): HotelDetailFragment {
            val bundle = Bundle()
            bundle.putSerializable(ARG_HOTEL, hotel)
            val frag = HotelDetailFragment()
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // With arguments present, the value under ARG_HOTEL must be a Hotel or the cast
            // throws; onCreateView later requires hotel to be non-null.
            hotel = arguments?.getSerializable(ARG_HOTEL) as Hotel
        }

        // The fragment must be hosted by MainActivity; the cast throws otherwise.
        mainActivity = activity as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives view recreation, so the view model, recyclers and analytics event
        // are set up once per fragment instance, and the same root is returned afterwards.
        if (binding == null) {
            binding = DataBindingUtil.inflate<FragmentHotelDetailBinding>(inflater, R.layout.fragment_hotel_detail, container, false)
            viewModel = HotelDetailViewModel(mainActivity!!, hotel!!, this)
            binding!!.viewModel = viewModel

            viewModel!!.initSlidingRecycler(binding!!.hotelDetailRecycler)
            viewModel!!.initRecycler(binding!!.hotelReviewRecycler)

            val point = Point()
            mainActivity!!.windowManager.defaultDisplay.getSize(point)

            val width = point.x
            // The image area is two thirds of the screen width with integer division, e.g. a width
            // of 1080 gives 1080 - 1080 / 3 = 720 px.
            val height = width - (width / 3)

            binding!!.hotelImageContainer.layoutParams.height = height


            if (hotel != null) {
                val params = Bundle()
                params.putInt(FirebaseAnalytics.Param.ITEM_ID, hotel!!.hotelID)
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Hotel detail open: " + hotel!!.hotelTitle)
                mainActivity!!.mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
            }

        }

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        binding!!.root.postDelayed({
            binding!!.itemFlowerRate.invalidate()
            mainActivity!!.invalidate()
        }, 100)

        // Data loading starts 400 ms after resume, later than the 100 ms redraw above; true is
        // passed on every resume.
        Handler().postDelayed({
            viewModel!!.loadData(true)
        }, 400)
    }


    override fun onError(msg: String, code: Int) {
        MainDialog.create(mainActivity!!, msg, null).show()
    }


}
