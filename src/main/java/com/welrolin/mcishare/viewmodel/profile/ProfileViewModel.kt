/*
 * Drives a profile screen. It fills observable fields bound to the layout from a user loaded
 * through DAO, pages that user's reviews into a ProfileAdapter, and handles back, logout, badge,
 * review and push-switch input. The constructor decides whose profile is shown: a bundle means
 * another user, identified by the int under "user"; no bundle means the signed-in user from
 * PrefManager. loadData(true) reloads the profile and page 1 of reviews, and onLoadMore asks for
 * the next page. Back, load-more and review clicks share one timestamp, so any of them blocks the
 * others for one second.
 */
package com.welrolin.mcishare.viewmodel.profile

import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.IDAOCallback
import com.welrolin.mcishare.model.api.request.ProfileRequest
import com.welrolin.mcishare.model.api.request.ReviwRequest
import com.welrolin.mcishare.model.api.response.NotificationStatusResponse
import com.welrolin.mcishare.model.api.response.ProfileReviewResponse
import com.welrolin.mcishare.model.api.response.UserResponse
import com.welrolin.mcishare.model.data.Review
import com.welrolin.mcishare.model.data.User
import com.welrolin.mcishare.model.manager.DAO
import com.welrolin.mcishare.model.manager.PrefManager
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.activity.SplashActivity
import com.welrolin.mcishare.view.adapter.ProfileAdapter
import com.welrolin.mcishare.view.fragment.ShareExperienceFragment
import com.welrolin.mcishare.viewmodel.IViewModel
import com.welrolin.mcishare.viewmodel.shareexperience.ShareExperienceViewModel

/**
 * Profile ViewModel
 */

class ProfileViewModel(var mainActivity: MainActivity, var callback:Listener, var userBundle: Bundle?) : IViewModel, ItemReviewViewModel.Listener {
    /**
     * Elapsed-realtime millis of the last accepted back, load-more or review click, used for the
     * one-second debounce.
     */
    private var lastClickTime: Long = 0
    private var recyclerView: RecyclerView? = null
    var name : ObservableField<String> = ObservableField("")
    var profileAddress : ObservableField<String> = ObservableField("")
    var jobTitle : ObservableField<String> = ObservableField("")
    var reviewCount : ObservableField<String> = ObservableField("")
    /**
     * Starts visible so the screen shows progress until the first profile request answers.
     */
    var progressVisibility : ObservableInt = ObservableInt(View.VISIBLE)
    var backVisiblity : ObservableInt = ObservableInt(View.GONE)
    var logoutVisiblity : ObservableInt = ObservableInt(View.VISIBLE)
    /**
     * True while a pull-to-refresh is running; either profile callback clears it.
     */
    var isOnLoad : ObservableBoolean = ObservableBoolean(false)
    var isPushEnabled : ObservableBoolean = ObservableBoolean(false)
    /**
     * The *Active flags are toggled by badge taps and fall back to false after a delay; the plain
     * badge flags below mirror what the loaded user has earned.
     */
    var rookieActive : ObservableBoolean = ObservableBoolean(false)
    var bronzeActive : ObservableBoolean = ObservableBoolean(false)
    var silverActive : ObservableBoolean = ObservableBoolean(false)
    var goldActive : ObservableBoolean = ObservableBoolean(false)
    var platinumActive : ObservableBoolean = ObservableBoolean(false)
    var worldActive : ObservableBoolean = ObservableBoolean(false)
    var frequentActive : ObservableBoolean = ObservableBoolean(false)
    var senatorActive : ObservableBoolean = ObservableBoolean(false)
    var rookie : ObservableBoolean = ObservableBoolean(false)
    var bronze : ObservableBoolean = ObservableBoolean(false)
    var silver : ObservableBoolean = ObservableBoolean(false)
    var gold : ObservableBoolean = ObservableBoolean(false)
    var platinum : ObservableBoolean = ObservableBoolean(false)
    var worldTraveller : ObservableBoolean = ObservableBoolean(false)
    var frequentTraveller : ObservableBoolean = ObservableBoolean(false)
    var senatorsClub : ObservableBoolean = ObservableBoolean(false)
    private var reviewAdapter: ProfileAdapter? = null
    var user : User = User()
    /**
     * Last requested review page, counted from 1.
     */
    var page : Int = 0

    init{
        reviewAdapter = ProfileAdapter(mainActivity, this)
        page = 1
        if(userBundle != null){
            // Only the id is known here; the other fields keep their defaults until
            // loadUserProfile returns.
            user.id = userBundle!!.getInt("user")
            backVisiblity.set(View.VISIBLE)
            logoutVisiblity.set(View.GONE)
        }
        else {
            // Throws if no signed-in user is stored, so the no-bundle case assumes someone is
            // signed in.
            user = PrefManager.getInstance().user!!
            isPushEnabled.set(PrefManager.getInstance().getIsPushEnabled())
            backVisiblity.set(View.GONE)
            logoutVisiblity.set(View.VISIBLE)
        }
    }

    fun onRefresh(){
        isOnLoad.set(true)
        loadData(true)
    }

    /**
     * Replaces the whole user, so later review requests use the id from the server response.
     */
    private fun refreshUser(usr : User){
        user = usr
        name.set(user.name)
        profileAddress.set(user.city)
        jobTitle.set(user.jobTitle)
        // The counter shows the user's points.
        reviewCount.set(user.points.toString())
        rookie.set(user.badges.rookie)
        bronze.set(user.badges.bronze)
        silver.set(user.badges.silver)
        gold.set(user.badges.gold)
        platinum.set(user.badges.platinum)
        worldTraveller.set(user.badges.worldTraveller)
        frequentTraveller.set(user.badges.frequentTraveller)
        senatorsClub.set(user.badges.senatorsClub)
    }


    /**
     * Must run before the first page-1 result arrives, or scheduleLayoutAnimation is skipped
     * because recyclerView is still null.
     */
    fun initRecycler(rv : RecyclerView){
        rv.layoutManager = LinearLayoutManager(MCIShareApp.getInstance())
        rv.adapter = reviewAdapter
        rv.setItemViewCacheSize(20)
        rv.isDrawingCacheEnabled = true
        rv.setHasFixedSize(true)
        recyclerView = rv
    }

    fun onBackClick(view: View){
        // Ignores a tap that comes less than 1000 ms after the last accepted one.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        lastClickTime = SystemClock.elapsedRealtime()
        mainActivity.onBackPressed()
    }

    fun onLogoutClick(view: View){
        // Clears the stored id and user before opening the splash screen; finish drops this
        // activity from the back stack.
        PrefManager.getInstance().setUserId("")
        PrefManager.getInstance().user = null
        mainActivity.startActivity(Intent(mainActivity, SplashActivity::class.java))
        mainActivity.finish()
    }

    /**
     * Toggles the flag. Only a false-to-true change posts a reset, e.g. a tap at t=0 shows the
     * badge and at t=3000 ms it is cleared if still true; a second tap before that just clears it
     * at once.
     */
    private fun startBadgeHandler(field : ObservableBoolean, delay : Long){
        var wasActive : Boolean = field.get()
        field.set(!field.get())
        if(!wasActive){
            // Handler() uses the calling thread's looper, which is the main thread for click
            // callbacks.
            Handler().postDelayed({
                if(field.get())
                    field.set(false)
            }, delay)
        }
    }

    fun onBadgeClick(view: View){
        // Views with any other id do nothing.
        when(view.id){
            R.id.badge_rookie -> startBadgeHandler(rookieActive, 3000L)
            R.id.badge_bronze -> startBadgeHandler(bronzeActive, 3000L)
            R.id.badge_silver -> startBadgeHandler(silverActive, 3000L)
            R.id.badge_gold -> startBadgeHandler(goldActive, 3000L)
            R.id.badge_platinum -> startBadgeHandler(platinumActive, 3000L)
            R.id.badge_world -> startBadgeHandler(worldActive, 3000L)
            R.id.badge_frequent -> startBadgeHandler(frequentActive, 3000L)
            R.id.badge_senator -> startBadgeHandler(senatorActive, 3000L)
        }
    }

    /**
     * Forced: page becomes 1 and profile plus page 1 are requested together without waiting for
     * each other. Not forced: page 2 becomes 3 and only page 3 of reviews is requested.
     */
    fun loadData(forced : Boolean){
        if(forced){
            page = 1
            loadUserProfile(user.id)
        }
        else page++
        loadProfileReviews(page)
        // Cleared on every load to note that the profile has been refreshed.
        mainActivity.updateProfile = false
    }

    private fun loadUserProfile(userId: Int){
        progressVisibility?.set(View.VISIBLE)
        DAO.getInstance().getUserProfile(ProfileRequest(userId), object : IDAOCallback<UserResponse> {
            override fun onObjectReady(obj : UserResponse) {
                progressVisibility?.set(View.GONE)
                isOnLoad.set(false)
                // A null result keeps the fields as they were, though progress and refresh state
                // are still cleared.
                if(obj.result != null)
                    refreshUser(obj.result!!)
            }
            override fun onObjectError(msg: String, code: Int) {
                progressVisibility?.set(View.GONE)
                callback.onError(msg, code)
                isOnLoad.set(false)
            }
        })
    }

    private fun loadProfileReviews(pageNumber: Int){
        // The request uses user.id at call time, so before the profile returns it is the id from
        // the bundle or preferences.
        DAO.getInstance().loadProfileReview(ReviwRequest(pageNumber, user.id), object : IDAOCallback<ProfileReviewResponse> {
            override fun onObjectReady(obj: ProfileReviewResponse) {
                val list = obj.result!!.reviews
                // For pageTotal 3, page 2 gives true and page 3 gives false, which tells the
                // adapter whether to offer more.
                val hasMoreData : Boolean = obj.result!!.pageTotal != pageNumber
                // A null or empty list leaves the adapter untouched.
                if(list != null && list.size > 0){
                    // Page 1 replaces the list and replays the layout animation; later pages
                    // append.
                    if(pageNumber == 1) {
                        reviewAdapter!!.reload(list, hasMoreData)
                        recyclerView?.scheduleLayoutAnimation()
                    } else reviewAdapter!!.addItems(list, hasMoreData)
                }
            }
            override fun onObjectError(msg: String, code: Int) {
                callback.onError(msg, code)
                // Steps back so the next onLoadMore asks for the same page again, e.g. a failed
                // page 3 leaves page at 2 and the retry requests 3.
                page--
                reviewAdapter!!.onError()
            }
        })
    }

    /**
     * Called by the adapter when more items are wanted; shares the debounce with clicks.
     */
    override fun onLoadMore() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        lastClickTime = SystemClock.elapsedRealtime()
        loadData(false)
    }

    /**
     * Opens the tapped review sliding in from the bottom, added to the back stack.
     */
    override fun onProfileReviewSelect(review: Review) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        lastClickTime = SystemClock.elapsedRealtime()

        // Local shadows the profile's user field, which is reached as this.user.
        var user : User? = PrefManager.getInstance().user
        // MODE_EDIT when the profile belongs to the signed-in user, otherwise MODE_VIEW, also when
        // nobody is signed in.
        var mode : Int = ShareExperienceViewModel.MODE_VIEW
        if(user != null){
            if(user.id == this.user.id) mode = ShareExperienceViewModel.MODE_EDIT
        }
        mainActivity.loadFragment(ShareExperienceFragment.newInstance(mode, review), true, R.anim.slide_in_bottom, R.anim.slide_out_top, R.anim.slide_in_top, R.anim.slide_out_bottom)
    }

    /**
     * Stores the choice locally first, then reports it to the server. Both outcomes are only
     * logged, so a failed server call leaves the local setting changed.
     */
    var cb : CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        PrefManager.getInstance().setIsPushEnabled(isChecked)
        DAO.getInstance().setNotificationStatus(isChecked, object : IDAOCallback<NotificationStatusResponse> {
            override fun onObjectError(msg: String, code: Int) {
                Log.d("setNotificationStatus", msg)
            }
            override fun onObjectReady(obj: NotificationStatusResponse) {
                Log.d("setNotificationStatus", obj.status)
            }
        })
    }

    /**
     * Host-supplied sink for errors from profile and review loading.
     */
    interface Listener {
        fun onError(msg : String, code : Int)
    }

    /**
     * No work is needed for these IViewModel hooks.
     */
    override fun onError(msg: String, code: Int) {}
    override fun onDestroy() {}
}
