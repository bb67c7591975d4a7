/*
 * Prepares one hotel row of a search list for data binding. The constructor turns the hotel's
 * rating and distance into bound text and visibility, and the two click handlers report taps to
 * the Listener. Both handlers share one lastClickTime, so a second tap on either of them within a
 * second is dropped.
 */
package com.welrolin.mcishare.viewmodel.search

import android.content.Context
import android.databinding.ObservableField
import android.databinding.ObservableFloat
import android.databinding.ObservableInt
import android.os.SystemClock
import android.view.View

import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.data.Hotel
import com.welrolin.mcishare.viewmodel.IViewModel

class ItemHotelViewModel(context: Context, var hotel: Hotel, var callback: Listener) : IViewModel
{
    private var lastClickTime: Long = 0
    var progressVisiblity = ObservableInt(View.GONE)
    var loadMoreVisiblity = ObservableInt(View.VISIBLE)
    var rateBarVisiblity = ObservableInt(View.VISIBLE)
    var average = ObservableField("")
    var distance = ObservableField("")
    var rating = ObservableFloat(0f)

    init
    {
        if (hotel.hotelRating != null)
        {
            rating.set(hotel.hotelRating!!)
        }
        if (hotel.distance != null)
        {
            val d = hotel.distance!!
            // Distances above 1000 are divided by 1000 and shown with km, and others are shown
            // unchanged with m, so exactly 1000 shows as 1000m.
            if (d > 1000)
            {
                distance.set((d / 1000).toString() + "km")
            } else distance.set(d.toString() + "m")
        }

        // toInt truncates, so a rating such as 0.5 counts as zero, which hides the rate bar and
        // shows the no-rating text.
        if (hotel.hotelRating != null && hotel.hotelRating!!.toInt() > 0)
        {
            rateBarVisiblity.set(View.VISIBLE)
            average.set(hotel.hotelRating!!.toString())
        } else
        {
            rateBarVisiblity.set(View.GONE)
            average.set(context.getString(R.string.no_enough_rate))
        }
    }

    fun onDetailClick(v: View)
    {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
        {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        callback.onDetailSelect(hotel)
    }

    fun onShowMoreClick(v: View)
    {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
        {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        // Swaps the button for a spinner. INVISIBLE keeps the button's space, so the row does not
        // shift.
        progressVisiblity.set(View.VISIBLE)
        loadMoreVisiblity.set(View.INVISIBLE)
        callback.onLoadMoreSelected()
    }

    override fun onDestroy()
    {

    }

    interface Listener
    {
        fun onError(msg: String, code: Int)

        fun onDetailSelect(hotel: Hotel)
        fun onShareSelect(hotel: Hotel)
        fun onLoadMoreSelected()
    }
}
