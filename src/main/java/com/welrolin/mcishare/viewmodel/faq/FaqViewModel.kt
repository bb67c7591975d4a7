/*
 * Builds the FAQ screen's collapsible entries and handles its back button. createItems inflates
 * one item_faq row for each entry of faq_items and fills it from faq_items and faq_items_desc at
 * the same index. Each description starts collapsed, and each row is appended to the given
 * LinearLayout. A header click rotates that row's arrow and toggles only that row's description.
 * Back clicks go to MainActivity.onBackPressed.
 */
package com.welrolin.mcishare.viewmodel.faq

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.aakira.expandablelayout.ExpandableRelativeLayout
import com.welrolin.mcishare.R
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.viewmodel.IViewModel

/**
 * Layer for the faq screen
 */
class FaqViewModel (var mainActivity: MainActivity, var callback: FaqListener)  : IViewModel {

    /***********************************************************************************************
     * Callbacks
     ***********************************************************************************************/
    interface FaqListener {
        fun onError(msg: String, code: Int)
        fun onMenuSelected()
    }

    /***********************************************************************************************
     * User inputs
     ***********************************************************************************************/

    fun onBackClick(v: View) {
        mainActivity.onBackPressed()
    }

    /*
    * Create faq items
    */
    fun createItems(parent: LinearLayout) {

        // The loop runs over titles, so faq_items_desc needs at least as many entries as faq_items
        // or desc[i] throws; any extra descriptions are ignored.
        val titles  = mainActivity.resources.getStringArray(R.array.faq_items)
        val desc    = mainActivity.resources.getStringArray(R.array.faq_items_desc)
        val views   = ArrayList<ExpandableRelativeLayout>()

        for(i in titles.indices) {

            // attachToRoot is false, so the row takes parent's layout params but is attached only
            // by the addView call at the end of the iteration.
            val faqItem         = LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false)
            val title           : TextView                  = faqItem.findViewById(R.id.faq_item_title)
            val description     : TextView                  = faqItem.findViewById(R.id.faq_item_description)
            val header          : RelativeLayout            = faqItem.findViewById(R.id.faq_item_header)
            val expandableView  : ExpandableRelativeLayout  = faqItem.findViewById(R.id.faq_expandable_view)

            // Collapse all views by default
            expandableView.collapse()
            // Populate text
            title.text = titles[i]
            // The text has to be set before Linkify runs, because addLinks scans the text already
            // in the view for e-mail addresses.
            description.text = desc[i]
            // Make e-mail addresses clickable
            Linkify.addLinks(description, Linkify.EMAIL_ADDRESSES)
            // Store created views
            views.add(expandableView)

            // Click listener to each header
            header.setOnClickListener {
                // The state is read before toggle(). A collapsed row turns its arrow to 90 degrees
                // as it opens, and an open row turns it to 270 as it closes. rotation() sets an
                // absolute angle, so repeated clicks alternate between the two.
                if (!expandableView.isExpanded) {
                    // rotate the arrow
                    header.findViewById<ImageView>(R.id.expand_image).animate().rotation(90F).start()
                } else {
                    // rotate the arrow
                    header.findViewById<ImageView>(R.id.expand_image).animate().rotation(270F).start()
                }
                // expand / collapse the description
                expandableView.toggle()
            }

            // Add the item to the list
            parent.addView(faqItem)
        }
    }


    /***********************************************************************************************
     * Release
     ***********************************************************************************************/

    /*
    * Release
    */
    override fun onDestroy() {}

}
