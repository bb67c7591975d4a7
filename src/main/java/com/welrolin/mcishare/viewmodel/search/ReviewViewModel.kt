/*
 * Backs one data-bound review row: it formats the review's event date, passes row taps to the
 * listener, and turns a load-more tap into a progress state plus a listener request.
 */
package com.welrolin.mcishare.viewmodel.search

import android.content.Context
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View

import com.welrolin.mcishare.model.data.HotelReview
import com.welrolin.mcishare.util.ConversionUtil

class ReviewViewModel(private val context: Context, var review: HotelReview, var callback: Listener) {

    var progressVisiblity = ObservableInt(View.GONE)
    var loadMoreVisiblity = ObservableField<Int>(View.VISIBLE)

    fun getReviewDate() : String {
        return ConversionUtil.getDate(review.eventDate.toString())
    }

    interface Listener {
        fun onReviewSelect(review: HotelReview)
        fun onLoadMore()
        fun onError(msg: String, code: Int)
    }

    fun onReviewClick(v: View) {
        callback.onReviewSelect(review)
    }

    /**
     * The load-more control is hidden and the progress shown before the callback runs, and nothing
     * in this class restores either one.
     */
    fun onLoadMoreClick(v: View) {
        progressVisiblity.set(View.VISIBLE)
        loadMoreVisiblity.set(View.GONE)

        callback.onLoadMore()
    }

}
