package com.welrolin.mcishare.viewmodel.faq

import android.view.View
import com.welrolin.mcishare.viewmodel.IViewModel

/**
 * Layer for the item representing an expandable faq
 */
class FaqItemViewModel (var callback: FaqItemListener) : IViewModel {

    interface FaqItemListener {
        fun onItemClick()
    }

    /*
    * Work with vm item click
    */
    fun onItemSelected(view: View) {
        // No item data is passed, so each item needs its own listener to tell items apart.
        callback.onItemClick()
    }

    override fun onDestroy() {}
}
