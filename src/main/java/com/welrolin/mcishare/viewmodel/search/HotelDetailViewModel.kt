/*
 * Backs a hotel detail screen: it fills an image pager and a paged review list, exposes counts,
 * average rating and visibility flags as observable fields for data binding, and opens other
 * fragments or a maps app on taps. The view calls initSlidingRecycler and initRecycler to attach
 * its lists, then loadData, which keeps one HotelReviewRequest whose page moves forward on each
 * load more and back to 1 on a forced load. loadHotelReviews sends that request through DAO and,
 * in its callback, replaces or appends adapter rows and updates the bound fields. The click
 * handlers and load more share one lastClickTime, so the second of any two within a second is
 * dropped.
 */
package com.welrolin.mcishare.viewmodel.search

import android.content.Intent
import android.databinding.ObservableField
import android.databinding.ObservableFloat
import android.databinding.ObservableInt
import android.net.Uri
import android.os.SystemClock
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.View

import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.IDAOCallback
import com.welrolin.mcishare.model.api.request.HotelReviewRequest
import com.welrolin.mcishare.model.api.response.HotelReviewResponse
import com.welrolin.mcishare.model.data.Hotel
import com.welrolin.mcishare.model.data.HotelReview
import com.welrolin.mcishare.model.data.Review
import com.welrolin.mcishare.model.manager.DAO
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.adapter.HotelReviewAdapter
import com.welrolin.mcishare.view.adapter.SlidingImageAdapter
import com.welrolin.mcishare.view.fragment.ShareExperienceFragment
import com.welrolin.mcishare.viewmodel.IViewModel
import com.welrolin.mcishare.viewmodel.profile.ItemReviewViewModel
import com.welrolin.mcishare.viewmodel.shareexperience.ShareExperienceViewModel

class HotelDetailViewModel(val mainActivity: MainActivity, var hotel: Hotel, var callback: HotelDetailViewModel.Listener) : IViewModel, ReviewViewModel.Listener, ItemReviewViewModel.Listener
{
    // Elapsed-realtime stamp of the last accepted tap or load more, read by every debounce check
    // in this class.
    private var lastClickTime: Long = 0
    private var recyclerView: RecyclerView? = null
    private var imageRecyclerView: RecyclerView? = null
    // Created on the first loadData and then reused, so its page field carries the paging position
    // from one call to the next.
    var request: HotelReviewRequest? = null
    // Bound text: reviews gets the total result count, and average gets either the rating or the
    // no-rating message.
    var reviews = ObservableField("")
    var average = ObservableField("")
    var rating = ObservableFloat(0f)
    var errorVisiblity = ObservableInt(View.GONE)
    var progressVisibility = ObservableInt(View.VISIBLE)
    var rateBarVisiblity = ObservableInt(View.VISIBLE)
    // The review adapter gets this class as its listener, which is how review taps and load-more
    // requests come back here.
    private var adapter = HotelReviewAdapter(mainActivity, this)
    private var imageAdapter = SlidingImageAdapter(mainActivity)

    fun initSlidingRecycler(rv: RecyclerView)
    {
        rv.adapter = imageAdapter
        // Keeps up to 20 off-screen item views ready, and setHasFixedSize tells RecyclerView that
        // item changes do not resize the list itself.
        rv.setItemViewCacheSize(20)
        rv.isDrawingCacheEnabled = true
        rv.setHasFixedSize(true)
        imageRecyclerView = rv
        // Makes the image list settle on one item after each scroll, like a pager.
        PagerSnapHelper().attachToRecyclerView(imageRecyclerView)
        // hotelImages go in first, so the default image, when it is added, is the last page.
        imageAdapter.reload(hotel.hotelImages)

        // the default image is appended only when it has a URL
        val defaultImage = hotel.hotelDefaultImage
        if (!defaultImage.URL.isNullOrEmpty())
        {
            imageAdapter.add(defaultImage)
        }

    }

    fun initRecycler(rv: RecyclerView)
    {
        rv.layoutManager = LinearLayoutManager(MCIShareApp.getInstance())
        rv.adapter = adapter
        rv.setItemViewCacheSize(20)
        rv.isDrawingCacheEnabled = true
        rv.setHasFixedSize(true)
        recyclerView = rv
    }

    // forced=true restarts at page 1 for a refresh, and forced=false asks for the next page.
    // Example: after page 2 has loaded, loadData(false) sends page 3, and if that fails
    // onObjectError sets it back to 2.
    fun loadData(forced: Boolean)
    {
        if (request == null)
        {
            request = HotelReviewRequest(hotel.hotelID, 1)
        }
        // Copied on every call because hotel is a var and may have been replaced since the request
        // was built.
        request!!.hotelID = hotel.hotelID
        if (forced)
        {
            request?.page = 1
        } else request!!.page++
        loadHotelReviews(request!!, forced)
    }

    fun onBackClick(v: View)
    {
        mainActivity.onBackPressed()
    }

    fun onShareClick(v: View)
    {
        // Ignores a tap less than 1000 ms after the previous accepted one.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
        {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        // Opens the share form for this hotel, with slide animations for entering, leaving and
        // their reverse on back.
        mainActivity.loadFragment(ShareExperienceFragment.newInstance(hotel), true, R.anim.slide_in_bottom, R.anim.slide_out_top, R.anim.slide_in_top, R.anim.slide_out_bottom)
    }

    fun onAddressClick(v: View)
    {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
        {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        naviIntent(hotel.hotelAddress)
    }


    // Builds a geo query URI from the address and targets the Google Maps package. An empty
    // address, or no installed app that can handle the intent, leaves the tap with no effect.
    private fun naviIntent(address: String)
    {
        if (address.length > 0)
        {
            val intent = Intent(android.content.Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=:$address"))
            intent.`package` = "com.google.android.apps.maps"
            if (intent.resolveActivity(mainActivity.packageManager) != null)
            {
                mainActivity.startActivity(intent)
            }
        }
    }

    override fun onProfileReviewSelect(review: Review)
    {
        TODO("not implemented")
    }

    // Copies the tapped HotelReview, plus this hotel's images, into a Review and opens the share
    // screen in view mode to display it. The date is passed as its toString text.
    override fun onReviewSelect(review: HotelReview)
    {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
        {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        val experience = Review()
        experience.image = hotel.hotelDefaultImage
        experience.images = hotel.hotelImages
        experience.hotelID = review.hotelID
        experience.hotelName = review.hotelName
        experience.hotelAddress = review.hotelAddress
        experience.text = review.text
        experience.eventDate = review.date.toString()
        experience.rating = review.rating
        experience.currency = review.currency
        experience.dailyRate = review.dailyRate
        experience.reviewID = review.reviewID
        mainActivity.loadFragment(ShareExperienceFragment.newInstance(ShareExperienceViewModel.MODE_VIEW, experience), true, R.anim.slide_in_bottom, R.anim.slide_out_top, R.anim.slide_in_top, R.anim.slide_out_bottom)
    }

    // Uses the same stamp as the taps, so a load more within a second of, for example, a share tap
    // is ignored.
    override fun onLoadMore()
    {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
        {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        loadData(false)
    }


    override fun onError(msg: String, code: Int)
    {
        callback.onError(msg, code)
    }

    // A forced load shows the full progress view and, on success, replaces the list instead of
    // appending to it. Any error view left from an earlier attempt is hidden before the request
    // goes out.
    private fun loadHotelReviews(request: HotelReviewRequest, force: Boolean)
    {
        this.errorVisiblity.set(View.GONE)
        if (force)
        {
            this.progressVisibility.set(View.VISIBLE)
        }
        DAO.getInstance().loadHotelReviews(request, object : IDAOCallback<HotelReviewResponse>
        {
            override fun onObjectReady(obj: HotelReviewResponse)
            {
                this@HotelDetailViewModel.progressVisibility.set(View.GONE)
                if (obj.result != null)
                {
                    val data = obj.result?.reviews
                    // More pages remain unless the page just requested equals pageTotal. With
                    // pageTotal 3, pages 1 and 2 give true and page 3 gives false.
                    val hasMoreData = obj.result!!.pageTotal != request.page


                    this@HotelDetailViewModel.reviews.set(obj.result!!.results.toString())
                    this@HotelDetailViewModel.rating.set(obj.result!!.avgRating)
                    if (obj.result!!.avgRating > 0)
                    {
                        this@HotelDetailViewModel.rateBarVisiblity.set(View.VISIBLE)
                        this@HotelDetailViewModel.average.set(obj.result!!.avgRating.toString())
                    } else
                    {
                        this@HotelDetailViewModel.rateBarVisiblity.set(View.GONE)
                        this@HotelDetailViewModel.average.set(mainActivity.getString(R.string.no_enough_rate))
                    }
                    try
                    {
                        // average is parsed back into rating. When average holds the no-rating
                        // text the parse fails, and rating keeps the avgRating set above.
                        this@HotelDetailViewModel.rating.set(java.lang.Float.parseFloat(this@HotelDetailViewModel.average.get()!!))
                    } catch (ignored: NumberFormatException)
                    {
                    }

                    // An empty page shows the error view. On a load more, the rows already shown
                    // stay in the adapter.
                    if (data != null && data.size > 0)
                    {

                        if (force)
                        {
                            adapter.reload(data, hasMoreData)
                            // Replays the list's layout animation for the freshly loaded rows.
                            recyclerView?.scheduleLayoutAnimation()
                        } else adapter.addItems(data, hasMoreData)
                    } else
                    {
                        this@HotelDetailViewModel.errorVisiblity.set(View.VISIBLE)
                    }
                } else
                {
                    this@HotelDetailViewModel.errorVisiblity.set(View.VISIBLE)
                }
            }

            override fun onObjectError(msg: String, code: Int)
            {
                // On failure the progress is hidden, the error view shows and callback is told. A
                // page that did not load is asked for again by the next load more.
                this@HotelDetailViewModel.progressVisibility.set(View.GONE)
                if (!force) request.page--
                this@HotelDetailViewModel.errorVisiblity.set(View.VISIBLE)
                callback.onError(msg, code)
            }
        })
    }

    override fun onDestroy()
    {

    }

    interface Listener
    {
        fun onError(msg: String, code: Int)
    }

}
