package com.welrolin.mcishare.viewmodel.profile

import android.content.Context
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View

import com.welrolin.mcishare.model.data.Review
import com.welrolin.mcishare.util.ConversionUtil

/**
 * Binds one review row; clicks are passed to the Listener, which owns selection and paging.
 */
class ItemReviewViewModel
/**
 * ItemReview constructor
 *
 * @param context Context
 * @param review  Review
 * @param callback   Callback
 */
(private val context: Context, var review: Review, var callback: Listener) {
    var progressVisiblity = ObservableInt(View.GONE)
    var loadMoreVisiblity = ObservableField(View.VISIBLE)

    /**
     * onReviewClick event
     *
     * @param v View
     */
    fun onReviewClick(v: View) {
        callback.onProfileReviewSelect(review)
    }

    /**
     * onLoadMoreClick event
     *
     * @param v View
     */
    fun onLoadMoreClick(v: View) {
        // Show the spinner and hide the load-more button before asking for more, so the button
        // cannot be tapped again while loading; nothing here switches them back.
        progressVisiblity.set(View.VISIBLE)
        loadMoreVisiblity.set(View.GONE)
        callback.onLoadMore()
    }

    /**
     * Review Date
     *
     * @return Date string
     */
    fun getReviewDate(): String {
        return ConversionUtil.getDate(review.eventDate)
    }

    /**
     * Callback for other viewModels
     */
    interface Listener {
        /**
         * onError event
         *
         * @param msg  Error message String
         * @param code Error code
         */
        fun onError(msg: String, code: Int)

        /**
         * Review select event
         *
         * @param review Review model
         */
        fun onProfileReviewSelect(review: Review)

        /**
         * Load More reviews
         */
        fun onLoadMore()
    }
}
