/*
 * Backs one leaderboard row. It holds a user, exposes a bindable selection visibility and a
 * background that setHighlight always switches together, and turns a tap into onItemSelect on the
 * listener. The init block applies the user's highlight flag once the fields exist.
 */
package com.welrolin.mcishare.viewmodel.board

import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.drawable.Drawable
import android.view.View

import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.data.UserProfile
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.viewmodel.IViewModel

class BoardItemViewModel(
    var mainActivity: MainActivity,
    var user: UserProfile,
    var callback: BoardItemViewModel.Listener
):IViewModel {
    fun setHighlight(isHighlight:Boolean) {
        if (isHighlight) {
            selectionVisiblity.set(View.VISIBLE)
            background.set(mainActivity.getDrawable(R.drawable.board_highlighted))
        } else {
            // Rows that are not highlighted hide the selection mark and drop the background
            // entirely.
            selectionVisiblity.set(View.GONE)
            background.set(null)
        }
    }

    fun onItemClick(v: View?) {
        callback.onItemSelect(user)
    }

    interface Listener{
        fun onError(msg:String,code:Int)
        fun onItemSelect(user: UserProfile)
    }

    override fun onDestroy() {
    }
    var selectionVisiblity = ObservableInt(View.GONE)
    /**
     * Starts as the highlighted drawable, but init replaces it at once through setHighlight.
     */
    var background = ObservableField<Drawable>(mainActivity.getDrawable(R.drawable.board_highlighted))

    // Runs after the observable fields above are initialized
    init {
        setHighlight(isHighlight = user.isHighLight)
    }
}
