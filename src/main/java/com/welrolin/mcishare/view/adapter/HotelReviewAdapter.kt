/*
 * Feeds a RecyclerView with hotel reviews, optionally ending in a "show more" row. That row is a
 * HotelReview whose rating is -1, with the show-more text placed in profileName. getItemViewType
 * maps the -1 rating to TYPE_LOAD_MORE and every other rating to TYPE_REVIEW. onCreateViewHolder
 * picks the layout from that type. reload replaces everything, while addItems strips the trailing
 * row before appending the next page and re-adding the button. Both holder kinds bind a
 * ReviewViewModel with the adapter's callback, so one listener serves ordinary reviews and the
 * load-more row alike.
 */
package com.welrolin.mcishare.view.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.ItemHotelReviewBinding
import com.welrolin.mcishare.databinding.ItemShowMoreReviewBinding
import com.welrolin.mcishare.model.data.HotelReview
import com.welrolin.mcishare.viewmodel.search.ReviewViewModel

class HotelReviewAdapter(
        var context: Context,
        var callback: ReviewViewModel.Listener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Any type other than TYPE_REVIEW falls through to the show-more layout in onCreateViewHolder.
     */
    companion object {
        const val TYPE_LOAD_MORE: Int = 0
        const val TYPE_REVIEW: Int = 1
    }

    /**
     * Holds real reviews and, when more pages exist, one trailing placeholder review that acts as
     * the button.
     */
    private var reviews: ArrayList<HotelReview> = ArrayList()

    /**
     * Reload the reviews list
     */
    fun reload(response: ArrayList<HotelReview>, isMoreEnabled: Boolean) {
        reviews.clear()
        notifyDataSetChanged()

        reviews.addAll(response)
        // response.size is the inserted count because the list was cleared just before.
        notifyItemRangeInserted(0, response.size)
        if (isMoreEnabled)
            addMoreBtn()
    }

    /**
     * Add new items to the list
     */
    fun addItems(response: ArrayList<HotelReview>, isMoreEnabled: Boolean) {
        // Example: 20 reviews plus the button give lastIndex 20. Removing the button there and
        // adding 10 reviews fills positions 20 to 29, and a new button lands at 30.
        val lastIndex: Int = reviews.lastIndex
        reviews.remove(reviews[lastIndex])
        notifyItemRemoved(lastIndex)

        reviews.addAll(response)
        notifyItemRangeInserted(lastIndex, response.size)
        if (isMoreEnabled)
            addMoreBtn()
    }

    /**
     * Add the "load more" button at the end
     */
    private fun addMoreBtn() {
        val btn: HotelReview = HotelReview()
        btn.profileName = context.getString(R.string.search_show_more)
        // getItemViewType tests only this -1, so a real review with that rating would be drawn as
        // the button.
        btn.rating = -1
        reviews.add(btn)
        notifyItemInserted(reviews.lastIndex)
    }

    override fun getItemViewType(position: Int): Int {
        return if (reviews[position].rating == -1) TYPE_LOAD_MORE
        else TYPE_REVIEW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_REVIEW) {
            val binding: ItemHotelReviewBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_hotel_review, parent, false)
            holder = HotelReviewHolder(binding)
        } else {
            val binding: ItemShowMoreReviewBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_show_more_review, parent, false)
            holder = ShowMoreHolder(binding)
        }
        return holder
    }

    override fun getItemCount() = reviews.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HotelReviewHolder -> holder.bind(context, reviews[position] , callback!!)
            is ShowMoreHolder -> holder.bind(context, reviews[position], callback!!)
        }
    }

    class HotelReviewHolder(v: ItemHotelReviewBinding) : RecyclerView.ViewHolder(v.root) {
        var binding: ItemHotelReviewBinding = v

        fun bind(context: Context, review: HotelReview, callback: ReviewViewModel.Listener) {
            val model = ReviewViewModel(context, review, callback)
            binding.viewModel = model
        }

    }

    class ShowMoreHolder(v: ItemShowMoreReviewBinding) : RecyclerView.ViewHolder(v.root) {
        var binding: ItemShowMoreReviewBinding = v

        /**
         * Binds the placeholder review, whose profileName holds the show-more text, through the
         * same view model type as real reviews.
         */
        fun bind(context: Context, review: HotelReview, callback: ReviewViewModel.Listener) {
            val model = ReviewViewModel(context, review, callback)
            binding.viewModel = model
        }

    }

}
