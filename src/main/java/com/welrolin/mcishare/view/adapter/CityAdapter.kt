/*
 * RecyclerView adapter for one flat list that mixes City rows with Country header rows, each bound
 * through an ItemCityViewModel and the shared callback. reload swaps in the whole list.
 * onItemSelect, selectAll and isAllSelected read or set the selected flag on City entries only,
 * then tell the RecyclerView which rows to redraw. The row type comes from each element's class,
 * so the order of the list decides which cities appear under which header.
 */
package com.welrolin.mcishare.view.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.ItemCityBinding
import com.welrolin.mcishare.databinding.ItemCityHeaderBinding
import com.welrolin.mcishare.model.data.City
import com.welrolin.mcishare.model.data.Country
import com.welrolin.mcishare.viewmodel.country.ItemCityViewModel

class CityAdapter(var context: Context, var callback: ItemCityViewModel.Listener?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val CITY = 0
        const val COUNTRY = 1
    }

    /**
     * Holds City and Country objects together; any element that is not a City is treated as a
     * header and cast to Country when bound.
     */
    val cities: ArrayList<Any> = arrayListOf()

    fun reload(response: ArrayList<Any>) {
        this.cities.clear()
        this.cities.addAll(response)
        notifyDataSetChanged()
    }

    /**
     * Copies the selected flag onto the first City with the same id and redraws only that row,
     * found by its index in the list.
     */
    fun onItemSelect(city: City) {
        for ((i, item) in cities.withIndex()) {
            if (item is City) {
                if(i < cities.size && city.id == item.id) {
                    item.selected = city.selected
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    fun selectAll(isSelectAll: Boolean) {
        for (city in cities) {
            if (city is City) {
                city.selected = isSelectAll
            }
        }
        // Redraws every row, headers included, since the list indices of the City entries are not
        // tracked.
        notifyItemRangeChanged(0, cities.size)
    }

    override fun getItemViewType(position: Int): Int {
        val city = cities[position]
        // Any non-City element gets the header type, which onCreateViewHolder maps to
        // item_city_header.
        return if(city is City) CITY else COUNTRY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if(viewType != CITY) {
            val binding = DataBindingUtil.inflate<ItemCityHeaderBinding>(LayoutInflater.from(parent.context),
                    R.layout.item_city_header, parent, false)
            holder = CityHeaderHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemCityBinding>(LayoutInflater.from(parent.context),
                    R.layout.item_city, parent, false)
            holder = CityHolder(binding)
        }
        return holder
    }

    override fun getItemCount(): Int = cities.size

    fun isAllSelected() : Boolean {
        for(city in cities) {
            // Headers are skipped, so a list of headers only, or an empty one, counts as all
            // selected.
            if (city is City && !city.selected) return false
        }
        return true
    }

    /**
     * The callback must be set before binding, because it is force-unwrapped here for both row
     * types.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is CityHolder) {
            val city = cities[position]
            holder.bind(city as City, callback!!)
        } else if(holder is CityHeaderHolder) {
            val country = cities[position]
            holder.bind(country as Country, callback!!)
        }
    }

    class CityHolder(v: ItemCityBinding) : RecyclerView.ViewHolder(v.root){

        var binding  = v
        fun bind(city: City, callback: ItemCityViewModel.Listener) {
            val model = ItemCityViewModel(city, callback)
            binding.viewModel = model
        }
    }

    class CityHeaderHolder(v: ItemCityHeaderBinding) : RecyclerView.ViewHolder(v.root){

        var binding  = v
        fun bind(country: Country, callback: ItemCityViewModel.Listener) {
            // A throwaway City carrying only the country name lets the header reuse
            // ItemCityViewModel and its layout binding.
            val city : City = City()
            city.name = country.name
            val model = ItemCityViewModel(city, callback)
            binding.viewModel = model
        }
    }
}
