/*
 * Shows leaderboard profiles in a RecyclerView using a single row layout. Each row binds a
 * BoardItemViewModel that is given the MainActivity and the shared callback. reload marks the
 * profiles whose rank matches the given value and then replaces the list.
 */
package com.welrolin.mcishare.view.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.ItemBoardBinding
import com.welrolin.mcishare.model.data.UserProfile
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.viewmodel.board.BoardItemViewModel

class LeaderboardAdapter(
        var mainActivity: MainActivity,
        var callback: BoardItemViewModel.Listener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var rates: ArrayList<UserProfile> = ArrayList()

    fun reload(response: ArrayList<UserProfile>, highLighted: Int) {
        // The flag is set on the caller's objects and is only ever turned on here, never cleared.
        // If several profiles share the matching rank, every one of them is highlighted.
        response.forEach { if (it.rank == highLighted) it.isHighLight = true }
        rates.clear()
        notifyDataSetChanged()

        rates.addAll(response)
        // The insert starts at 0 because rates was emptied just above.
        notifyItemRangeInserted(0, response.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        val binding: ItemBoardBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_board, parent, false)
        holder = BoardItemHolder(binding)
        return holder
    }

    override fun getItemCount(): Int {
        return rates.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BoardItemHolder -> holder.bind(mainActivity, rates[position] , callback!!)
        }
    }

    /**
     * Every row reports the same type, which is why onCreateViewHolder never reads viewType.
     */
    override fun getItemViewType(position: Int) = 1

    class BoardItemHolder(v: ItemBoardBinding) : RecyclerView.ViewHolder(v.root) {
        var binding: ItemBoardBinding = v

        fun bind(mainActivity: MainActivity, profile: UserProfile, callback: BoardItemViewModel.Listener) {
            val model = BoardItemViewModel(mainActivity , profile, callback)
            binding.viewModel = model
        }

    }

}
