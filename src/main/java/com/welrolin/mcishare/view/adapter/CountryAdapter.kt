/*
 * RecyclerView adapter that shows a list of Country rows, each bound to an ItemCountryViewModel
 * built from the country, the isPopulated flag and the shared callback. reload replaces the
 * contents. onItemSelect, selectAll, isAllSelected and getSelectedCountries keep and read the
 * selected flag on the held Country objects.
 */
package com.welrolin.mcishare.view.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.ItemCountryBinding
import com.welrolin.mcishare.model.data.Country
import com.welrolin.mcishare.viewmodel.country.ItemCountryViewModel

class CountryAdapter(var context: Context, private val isPopulated: Boolean,
                     var callback: ItemCountryViewModel.Listener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val countries: ArrayList<Country> = arrayListOf()

    /**
     * Clears and notifies first, then adds the new items and reports them as inserted at positions
     * 0 to response.size minus one.
     */
    fun reload(response: ArrayList<Country>) {
        this.countries.clear()
        this.notifyDataSetChanged()
        this.countries.addAll(response)
        this.notifyItemRangeInserted(0, response.size)
    }

    /**
     * Every entry with a matching id takes the flag, and each one's own notifyChange is called
     * instead of an adapter notification, so no position is needed.
     */
    fun onItemSelect(country: Country) {
        for (item in this.countries) {
            if (item.id == country.id) {
                item.selected = country.selected
                item.notifyChange()
            }
        }
    }

    fun selectAll(isSelectAll: Boolean) {
        for (country in countries) {
            country.selected = isSelectAll
        }
        // Flags are set on the held objects first, and then every row is rebound to show them.
        notifyItemRangeChanged(0, countries.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemCountryBinding> (LayoutInflater.from(parent.context),
                R.layout.item_country, parent, false)
        return CountryHolder(binding)
    }

    override fun getItemCount(): Int = countries.size

    fun isAllSelected() : Boolean {
        for(country in countries) {
            // An empty list returns true.
            if (!country.selected) return  false
        }
        return true
    }

    override fun getItemId(position: Int): Long {
        // Maps a row to its country id, narrowed from Int to Long.
        return countries[position].id.toLong()
    }

    /**
     * Returns a new list holding the selected countries in display order; the Country objects
     * themselves are shared, not copied.
     */
    fun getSelectedCountries() : ArrayList<Country> {
        val list = ArrayList<Country>()
        for(country in this.countries) {
            if (country.selected) {
                list.add(country)
            }
        }
        return list
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is CountryHolder) {
            val country = countries[position]
            // The callback must be non-null by the time rows are bound, because it is
            // force-unwrapped here.
            holder.bind(country, isPopulated, callback!!)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // There is only one row type, so the value is constant and onCreateViewHolder ignores it.
        return 1
    }

    class CountryHolder(v: ItemCountryBinding) : RecyclerView.ViewHolder(v.root){

        var binding  = v

        fun bind(country: Country, isPopulated: Boolean, callback: ItemCountryViewModel.Listener) {
            val model = ItemCountryViewModel(country, isPopulated, callback)
            binding.viewModel = model
        }
    }
}
