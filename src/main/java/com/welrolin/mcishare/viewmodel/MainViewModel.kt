/*
 * Drives MainActivity's four-page pager and its tab strip. setUpViewPager fills the adapter with
 * the Home, Search, Profile and Board fragments in the order the companion indices name, links the
 * TabLayout to the ViewPager, sets the icons and installs a listener that tints, logs and
 * refreshes pages on selection. The adapter writes the page being shown into selectedMainFragment,
 * which the isSearchActive setter and navigateMenu read. setUpViewPager must run before
 * navigateMenu, which dereferences viewPager with !!.
 */
package com.welrolin.mcishare.viewmodel

import android.graphics.PorterDuff
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.welrolin.mcishare.R
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.fragment.BoardFragment
import com.welrolin.mcishare.view.fragment.HomeFragment
import com.welrolin.mcishare.view.fragment.ProfileFragment
import com.welrolin.mcishare.view.fragment.SearchFragment

class MainViewModel(var mainActivity: MainActivity, var callback: MainMenuListener) : IViewModel {

    private var adapter: ViewPagerAdapter? = null
    /**
     * Both colours are resolved once, when the view model is built, from mainActivity's resources.
     */
    private val colorPrimary: Int = ContextCompat.getColor(mainActivity, R.color.colorPrimary)
    private val colorGray: Int = ContextCompat.getColor(mainActivity, R.color.colorLightGrey2)

    private var viewPager: ViewPager? = null

    /**
     * Holds the fragment of the page now shown; ViewPagerAdapter.setPrimaryItem updates it.
     */
    var selectedMainFragment: Fragment? = null

    @get:JvmName("getIsSearchActive")
    @set:JvmName("setIsSearchActive")
    var isSearchActive = true
        set(value) {
            // A stored true needs the Search page to be showing at the time of the assignment, so
            // setting true while on Profile stores false; the initial true does not pass through
            // this setter.
            field = value && selectedMainFragment is SearchFragment
        }

    var updateProfile = true

    /**
     * Serves fragments by index from its own list, so a position must match the order of the
     * addFrag calls.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        private val mFragmentList = ArrayList<Fragment>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFrag(fragment: Fragment) {
            mFragmentList.add(fragment)
        }

        override fun getItemPosition(obj: Any): Int {
            return super.getItemPosition(obj)
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            super.setPrimaryItem(container, position, obj)
            // The pager calls this when a page becomes primary, which keeps selectedMainFragment
            // in step with swipes and tab taps.
            selectedMainFragment = mFragmentList[position]
        }
    }

    fun setUpViewPager(tab: TabLayout, pager: ViewPager) {
        adapter = ViewPagerAdapter(mainActivity.supportFragmentManager)

        // With four pages a limit of 4 keeps every fragment attached, so switching tabs does not
        // rebuild them.
        pager.offscreenPageLimit = 4

        // This order fixes the indices: HOME is 0, SEARCH is 1, PROFILE is 2 and LEADER_BOARD is
        // 3, matching the companion constants.
        adapter!!.addFrag(HomeFragment.newInstance())
        adapter!!.addFrag(SearchFragment.newInstance())
        adapter!!.addFrag(ProfileFragment.newInstance())
        adapter!!.addFrag(BoardFragment.newInstance())

        pager.adapter = adapter
        // setupWithViewPager makes one tab per adapter page, so the getTabAt calls below find four
        // tabs.
        tab.setupWithViewPager(pager)
        viewPager = pager

        tab.getTabAt(HOME)!!.icon = mainActivity.getDrawable(R.drawable.ic_home)
        tab.getTabAt(SEARCH)!!.icon = mainActivity.getDrawable(R.drawable.ic_search)
        tab.getTabAt(PROFILE)!!.icon = mainActivity.getDrawable(R.drawable.ic_user_circle)
        tab.getTabAt(LEADER_BOARD)!!.icon = mainActivity.getDrawable(R.drawable.ic_trophy)

        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.icon!!.setColorFilter(colorGray, PorterDuff.Mode.SRC_IN)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {


                val bundle = Bundle()
                // The tab index goes in as ITEM_ID, and a page name goes in as CONTENT_TYPE; for
                // example, the Profile tab logs 2 and "Profile Page".
                bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, tab.position)
                when (tab.position){
                    HOME->bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Home Page")
                    SEARCH->bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Search Page")
                    PROFILE->bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Profile Page")
                    LEADER_BOARD->bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Leaderboard Page")
                }
                // No event is logged while the activity's analytics instance is null.
                mainActivity.mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)


                mainActivity.hide(pager)
                tab.icon!!.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN)

                if (tab.position == HOME || tab.position == SEARCH) {
                    // Only Home and Search get a direct onResume, so they refresh each time they
                    // are selected.
                    adapter!!.getItem(tab.position).onResume()
                }
            }
        })
        // Tint the initial icons once the tabs have been laid out
        if (viewPager != null) {
            viewPager!!.postDelayed({
                // Home is the first page shown, so it gets colorPrimary and the other three get
                // colorGray, the same tints the selection listener applies.
                tab.getTabAt(HOME)!!.icon!!.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN)
                tab.getTabAt(HOME)!!.icon!!.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN)
                tab.getTabAt(SEARCH)!!.icon!!.setColorFilter(colorGray, PorterDuff.Mode.SRC_IN)
                tab.getTabAt(PROFILE)!!.icon!!.setColorFilter(colorGray, PorterDuff.Mode.SRC_IN)
                tab.getTabAt(LEADER_BOARD)!!.icon!!.setColorFilter(colorGray, PorterDuff.Mode.SRC_IN)
            }, 10)
        }
    }

    fun navigateMenu(page: Int) {

        // Scrolls to the page with animation; page should be one of the companion indices.
        viewPager!!.setCurrentItem(page, true)
        // A Search selection also forces its search to run.
        if (selectedMainFragment is SearchFragment) {
            (selectedMainFragment as SearchFragment).forceSearch()
        }
    }

    override fun onDestroy() {

    }

    fun onBackClick(view: View) {
        mainActivity.onBackPressed()
    }

    interface MainMenuListener {
        /**
         * Passes an error message and a numeric code back to the owner of this view model.
         */
        fun onError(msg: String, code: Int)
    }

    /**
     * Tab and page indices; they must follow the addFrag order in setUpViewPager.
     */
    companion object {
        const val HOME = 0
        const val SEARCH = 1
        const val PROFILE = 2
        const val LEADER_BOARD = 3
    }
}
