/*
 * Feeds a RecyclerView with a list of reviews that may end in one "show more" entry, which is an
 * ordinary Review marked with hotelID -1 rather than a separate item class. reload replaces the
 * whole list, addItems appends a further page in place of the trailing entry, and onError puts
 * that entry back after a failed load; isMoreEnabled decides whether reload and addItems append it
 * again. getItemViewType reads the marker to pick one of two layouts, and both holders bind their
 * row through an ItemReviewViewModel built with the shared context and callback.
 */
package com.welrolin.mcishare.view.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.ItemReviewBinding
import com.welrolin.mcishare.databinding.ItemShowMoreProfileReviewBinding
import com.welrolin.mcishare.model.data.Review
import com.welrolin.mcishare.viewmodel.profile.ItemReviewViewModel

class ProfileAdapter(var context: Context, var callback: ItemReviewViewModel.Listener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_REVIEW = 11
        const val TYPE_MORE = 22
    }

    private var reviews: ArrayList<Review> = ArrayList()

    /**
     * Clears first and reports that as a full data change, then reports the new reviews as
     * inserted from position 0; the show-more entry, if enabled, goes after them.
     */
    fun reload(response: ArrayList<Review>, isMoreEnabled: Boolean) {
        reviews.clear()
        notifyDataSetChanged()

        reviews.addAll(response)
        notifyItemRangeInserted(0, response.size)

        if (isMoreEnabled) {
            addMoreBtn()
        }
    }

    /**
     * Treats the current last item as the show-more entry: it is dropped and the new page is
     * inserted at its old index. With 10 reviews plus the entry, lastIndex is 10, five new reviews
     * land at 10 to 14 and a new entry, if enabled, at 15.
     */
    fun addItems(response: ArrayList<Review>, isMoreEnabled: Boolean) {
        val lastIndex = reviews.lastIndex
        reviews.remove(reviews[lastIndex])
        notifyItemRemoved(lastIndex)

        reviews.addAll(response)
        notifyItemRangeInserted(lastIndex, response.size)

        if (isMoreEnabled) {
            addMoreBtn()
        }
    }

    /**
     * Does nothing on an empty list; otherwise removes whatever item is last and appends a fresh
     * show-more entry, so the user can try again.
     */
    fun onError() {
        if (reviews.size > 0) {
            val lastIndex = reviews.lastIndex
            reviews.remove(reviews[lastIndex])
            notifyItemRemoved(lastIndex)
            addMoreBtn()
        }
    }

    // A review with hotelID -1 stands for the "show more" item at the end of the list
    private fun addMoreBtn() {
        val review = Review()
        review.hotelID = -1
        review.hotelName = context.getString(R.string.search_show_more)
        reviews.add(review)
        notifyItemInserted(reviews.lastIndex)
    }

    init {
        reviews = ArrayList()
    }

    override fun getItemViewType(position: Int): Int {
        return if (reviews[position].hotelID == -1) {
            TYPE_MORE
        } else {
            TYPE_REVIEW
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                TYPE_MORE -> {
                    val binding: ItemShowMoreProfileReviewBinding =
                            DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                                    R.layout.item_show_more_profile_review, parent, false)
                    ShowMoreHolder(binding)
                }
                TYPE_REVIEW -> {
                    val binding: ItemReviewBinding =
                            DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                                    R.layout.item_review, parent, false)
                    ReviewHolder(binding)
                }

            else ->
                {
                    val binding: ItemShowMoreProfileReviewBinding =
                            DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                                    R.layout.item_show_more_profile_review, parent, false)
                    ShowMoreHolder(binding)
                }
            }


    override fun getItemCount(): Int {
        return reviews.size
    }

    /**
     * callback may be null in the constructor but is required here, so it has to be set before
     * rows are bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReviewHolder) {
            holder.bind(context, reviews[position],callback!!)
        } else if (holder is ShowMoreHolder) {
            holder.bind(context, reviews[position], callback!!)
        }
    }

    class ReviewHolder(v: ItemReviewBinding) : RecyclerView.ViewHolder(v.root) {
        var binding: ItemReviewBinding = v
        fun bind(context: Context,review: Review, callback: ItemReviewViewModel.Listener) {
            val model = ItemReviewViewModel(context, review, callback)
            binding.setViewModel(model)
        }

    }

    class ShowMoreHolder(v: ItemShowMoreProfileReviewBinding) : RecyclerView.ViewHolder(v.root) {
        var binding: ItemShowMoreProfileReviewBinding = v
        fun bind(context: Context,review: Review, callback: ItemReviewViewModel.Listener) {
            val model = ItemReviewViewModel(context, review, callback)
            binding.setViewModel(model)

        }
    }
}
