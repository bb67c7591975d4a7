/*
 * Drives the leaderboard screen. getLeaderboard fetches rankings through DAO and moves the
 * bindable visibility flags between loading, list and error states. Results go to a
 * LeaderboardAdapter in the RecyclerView, and with eight or more entries the first three appear as
 * separate rows in a top container. Row taps come back through the listener interfaces this class
 * implements and open a profile dialog, whose actions send mail, open maps or load a profile
 * fragment. initRecycler must run before a result arrives, because the result handlers dereference
 * the recycler and container it stores.
 */
package com.welrolin.mcishare.viewmodel.board

import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.ItemBoardBinding
import com.welrolin.mcishare.model.IDAOCallback
import com.welrolin.mcishare.model.api.response.LeaderBoardResponse
import com.welrolin.mcishare.model.data.Review
import com.welrolin.mcishare.model.data.UserProfile
import com.welrolin.mcishare.model.manager.DAO
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.adapter.LeaderboardAdapter
import com.welrolin.mcishare.view.custom.MainDialog
import com.welrolin.mcishare.view.fragment.ProfileFragment
import com.welrolin.mcishare.viewmodel.IViewModel
import com.welrolin.mcishare.viewmodel.dialog.DialogProfileViewModel
import com.welrolin.mcishare.viewmodel.profile.ItemReviewViewModel

import java.util.ArrayList

class BoardViewModel(
    var mainActivity: MainActivity,
    var callback: BoardViewModel.Listener
): IViewModel, BoardItemViewModel.Listener, ItemReviewViewModel.Listener, DialogProfileViewModel.Listener {

    /**
     * Stores both views for later use. The list gets a fixed-size layout and keeps up to 20
     * off-screen row views cached.
     */
    fun initRecycler(rv: RecyclerView, container:LinearLayout) {
        rv.layoutManager = LinearLayoutManager(MCIShareApp.instance)
        rv.adapter = adapter
        rv.setItemViewCacheSize(20)
        rv.isDrawingCacheEnabled = true
        rv.setHasFixedSize(true)
        boardRecycler = rv
        topItemContainer = container
    }
    /**
     * Pulls the first three profiles out into inflated rows in topItemContainer and hands the rest
     * to the adapter. The scroll offset accounts for the move: rank r sits at index r-1 of the
     * full list and at r-4 once three rows are gone, so rank 10 scrolls to position 6.
     */
    fun inflateWithTopPlaces(items: ArrayList<UserProfile>, profileRank: Int) {
        if (topItemContainer != null && items.size > 3) {
            val topItems = arrayListOf<UserProfile>()
            topItems.add(items[0])
            topItems.add(items[1])
            topItems.add(items[2])
            // Removes the first three from the caller's own list, so the adapter receives only the
            // remaining entries.
            items.subList(0,3).clear()
            topItemContainer!!.removeAllViews()
            topItems.forEach {
                val binding = DataBindingUtil.inflate<ItemBoardBinding>(LayoutInflater.from(mainActivity),R.layout.item_board,topItemContainer,false)
                val model = BoardItemViewModel(mainActivity,it,this)
                binding.viewModel = model
                // Called after construction, so the rank match replaces the highlight that the
                // constructor applied from the user's own flag.
                model.setHighlight(profileRank == it.rank)
                topItemContainer!!.addView(binding.root)
            }
        }
        topItemContainer!!.invalidate()
        adapter.reload(items,profileRank)
        (boardRecycler!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(profileRank-4,0)
    }
    fun getLeaderboard() {
        // Resets to a loading state: only the progress indicator is visible and the previous error
        // text is cleared.
        topItemsVisiblity.set(View.INVISIBLE)
        errorVisiblity.set(View.INVISIBLE)
        retryVisiblity.set(View.INVISIBLE)
        progressVisibility.set(View.VISIBLE)
        refreshVisiblity.set(View.INVISIBLE)
        errorText.set("")
        DAO.getInstance().getLeaderboard(object :IDAOCallback<LeaderBoardResponse>{
            override fun onObjectReady(obj: LeaderBoardResponse) {
                progressVisibility.set(View.INVISIBLE)
                refreshVisiblity.set(View.VISIBLE)
                // Kept for onItemSelect, which uses it to tell the user's own row apart.
                profileRank = obj.result?.profileRank
                val profiles = obj.result?.profilePoints
                if (profiles != null && profiles.isNotEmpty()) {
                    // This branch and the next do the same thing, so any list under eight entries
                    // stays in the adapter with the top rows hidden. The scroll uses rank-1
                    // because rank 1 is position 0.
                    if (profiles.size <= 3) {
                        topItemsVisiblity.set(View.GONE)
                        adapter.reload(profiles,obj.result!!.profileRank)
                        (boardRecycler!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(profileRank!!-1,0)
                    } else if (profiles.size < 8) {
                        topItemsVisiblity.set(View.GONE)
                        adapter.reload(profiles,obj.result!!.profileRank)
                        (boardRecycler!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(profileRank!!-1,0)
                    } else {
                        // With eight or more entries, the top three go to the separate container.
                        topItemsVisiblity.set(View.VISIBLE)
                        inflateWithTopPlaces(profiles,obj.result!!.profileRank)
                    }

                    boardRecycler?.scheduleLayoutAnimation()
                } else {
                    // A null or empty list shows an error without the retry button, leaving only
                    // refresh.
                    errorVisiblity.set(View.VISIBLE)
                    errorText.set("No data available")
                }
            }

            override fun onObjectError(msg: String, code: Int) {
                errorText.set(msg)
                retryVisiblity.set(View.VISIBLE)
                errorVisiblity.set(View.VISIBLE)
                progressVisibility.set(View.INVISIBLE)
                refreshVisiblity.set(View.VISIBLE)
                topItemsVisiblity.set(View.GONE)
            }

        })
    }

    /**
     * Reached from row view models. Unlike onObjectError, it leaves the refresh and top-row
     * visibility as they are.
     */
    override fun onError(msg: String, code: Int) {
        retryVisiblity.set(View.VISIBLE)
        errorVisiblity.set(View.VISIBLE)
        progressVisibility.set(View.INVISIBLE)
        errorText.set(msg)
    }
    private fun mailIntent(user: UserProfile) {
        // Nothing is sent when the email is empty. The chooser lets the user pick a mail app for
        // the mailto address.
        if (user.email.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", user.email, null))

            mainActivity.startActivity(Intent.createChooser(intent, "Send email..."))
        }
    }
    private fun naviIntent(destination:String) {
        if (destination.isNotEmpty()) {
            // Opens the address in Google Maps, only if the app is available
            val gmmIntentUri = Uri.parse("geo:0,0?q=:$destination")
            val mapIntentNavi = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntentNavi.setPackage("com.google.android.apps.maps")
            if (mapIntentNavi.resolveActivity( mainActivity.packageManager) != null) {
                mainActivity.startActivity(mapIntentNavi)
            }
        }
    }
    override fun onActionCLick(witch: Int, profile: UserProfile) {
        // Debounce shared with onItemSelect through lastClickTime. A tap at 5000 ms after one at
        // 4400 ms is dropped, and a dropped tap does not move the window.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        // ACTION_MAIL sends an email, ACTION_NAVI opens navigation to the city, and ACTION_OPEN opens
        // the profile after 350 ms. Any other code is ignored.
        when (witch) {
            DialogProfileViewModel.ACTION_MAIL -> mailIntent(profile)
            DialogProfileViewModel.ACTION_NAVI -> naviIntent(profile.city)
            DialogProfileViewModel.ACTION_OPEN -> {
                // The no-argument Handler posts to the looper of the calling thread.
                val handler = Handler()
                handler.postDelayed({ mainActivity.loadFragment(ProfileFragment.newInstance(profile.id),true,R.anim.slide_in_bottom,R.anim.slide_out_top,R.anim.slide_in_top,R.anim.slide_out_bottom) },350)
            }
            else -> {
            }
        }
    }
    override fun onItemSelect(user: UserProfile) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        // Tapping the row whose rank equals the user's own rank opens nothing. While profileRank
        // is null, every row opens the dialog.
        if (profileRank == null || profileRank != user.rank) {
            // Copies points into profileReviewCount on the shared UserProfile before the dialog
            // reads it.
            user.profileReviewCount = user.points
            MainDialog.profileDialog(mainActivity,user,this).show()
        }
    }
    override fun onLoadMore() {
    }
    fun onRetryClick(v: View) {
        getLeaderboard()
    }
    fun onRefreshClick(v: View?) {
        // Empties the list with rank 0 before refetching, so stale rows are not shown during
        // loading.
        adapter.reload(arrayListOf(),0)
        getLeaderboard()
    }
    override fun onProfileReviewSelect(review: Review) {
        // Uses the same four slide animations as ACTION_OPEN.
        mainActivity.loadFragment(ProfileFragment.newInstance(review.reviewID),true,R.anim.slide_in_bottom,R.anim.slide_out_top,R.anim.slide_in_top,R.anim.slide_out_bottom)
    }
    override fun onDestroy() {
    }
    /**
     * Both are set by initRecycler and stay null until then.
     */
    var topItemContainer:LinearLayout? = null
    var boardRecycler: RecyclerView? = null
    /**
     * Every visibility flag starts INVISIBLE until getLeaderboard sets a state.
     */
    var topItemsVisiblity = ObservableInt(View.INVISIBLE)
    var retryVisiblity = ObservableInt(View.INVISIBLE)
    var errorVisiblity = ObservableInt(View.INVISIBLE)
    var progressVisibility = ObservableInt(View.INVISIBLE)
    var refreshVisiblity = ObservableInt(View.INVISIBLE)
    var errorText = ObservableField<String>("")
    var adapter = LeaderboardAdapter(mainActivity,this)
    /**
     * Starts at -1 before any load and becomes null if a result carries no rank.
     */
    var profileRank:Int? = -1
    /**
     * Elapsed-realtime milliseconds of the last accepted tap, 0 before any tap.
     */
    private var lastClickTime: Long = 0
    interface Listener{
        fun onError(msg:String,code:Int)
    }
}
