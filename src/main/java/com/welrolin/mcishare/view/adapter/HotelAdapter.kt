/*
 * Feeds a RecyclerView with hotels, optionally followed by one "show more" row. That row is a
 * Hotel whose hotelID is -1, appended by addMoreBtn. getItemViewType reads this marker and returns
 * 0 for the show-more layout or 1 for the hotel layout, and onCreateViewHolder and
 * onBindViewHolder follow that type. reload replaces the whole list. addItems removes the last
 * row, taken to be the button, and then appends a page. Both holders wrap their item in an
 * ItemHotelViewModel that shares the adapter's callback.
 */
package com.welrolin.mcishare.view.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.ItemHotelBinding
import com.welrolin.mcishare.databinding.ItemShowMoreBinding
import com.welrolin.mcishare.model.data.Hotel
import com.welrolin.mcishare.viewmodel.search.ItemHotelViewModel

class HotelAdapter(
        var context: Context,
        var callback: ItemHotelViewModel.Listener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declared as Any, but every entry is cast back to Hotel when it is read, so only Hotel
     * objects may be stored here.
     */
    private var hotelItems: ArrayList<Any> = ArrayList()

    /**
     * Reload the hotels list
     */
    fun reload(response: ArrayList<Hotel>, isMoreEnabled: Boolean) {
        hotelItems.clear()
        notifyDataSetChanged()

        hotelItems.addAll(response)
        // The insert starts at 0 because the list was just emptied, so hotelItems.size equals
        // response.size at this point.
        notifyItemRangeInserted(0, hotelItems.size)
        if (isMoreEnabled)
            addMoreBtn()
    }

    /**
     * Add new items to the list
     */
    fun addItems(response: ArrayList<Hotel>, isMoreEnabled: Boolean) {
        // Example: with 10 hotels plus the button, lastIndex is 10. The button is removed at 10, a
        // page of 5 lands at positions 10 to 14, and a new button goes to 15.
        val lastIndex: Int = hotelItems.lastIndex
        hotelItems.remove(hotelItems[lastIndex])
        notifyItemRemoved(lastIndex)

        hotelItems.addAll(response)
        notifyItemRangeInserted(lastIndex, response.size)
        if (isMoreEnabled)
            addMoreBtn()
    }

    /**
     * Add the "load more" button at the end
     */
    private fun addMoreBtn() {
        val btn: Hotel = Hotel()
        // The -1 ID is the only thing getItemViewType checks, so a real hotel carrying this ID
        // would render as the button.
        btn.hotelID = -1
        btn.hotelTitle = context.getString(R.string.search_show_more)

        hotelItems.add(btn)
        notifyItemInserted(hotelItems.lastIndex)
    }

    fun getItems() = hotelItems

    override fun getItemViewType(position: Int): Int {
        val item: Hotel = hotelItems[position] as Hotel
        return if (item.hotelID == -1) 0
        else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val binding: ItemShowMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_show_more, parent, false)
            holder = ShowMoreHolder(binding)
        } else {
            val binding: ItemHotelBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_hotel, parent, false)
            holder = HotelHolder(binding)
        }
        return holder
    }

    override fun getItemCount() = hotelItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HotelHolder -> holder.bind(context, hotelItems[position] as Hotel, callback!!)
            is ShowMoreHolder -> holder.bind(context, hotelItems[position] as Hotel, callback!!)
        }
    }

    class HotelHolder(v: ItemHotelBinding) : RecyclerView.ViewHolder(v.root) {
        var binding: ItemHotelBinding = v

        fun bind(context: Context, hotel: Hotel, callback: ItemHotelViewModel.Listener) {
            val model = ItemHotelViewModel(context, hotel, callback)
            binding.viewModel = model
        }

    }

    class ShowMoreHolder(v: ItemShowMoreBinding) : RecyclerView.ViewHolder(v.root) {
        var binding: ItemShowMoreBinding = v

        fun bind(context: Context, hotel: Hotel, callback: ItemHotelViewModel.Listener) {
            val model = ItemHotelViewModel(context, hotel, callback)
            binding.viewModel = model
        }

    }

}
