/*
 * Main screen host: it binds the layout to a MainViewModel that runs the tab pager, swaps
 * fragments into one detail container, and watches the device location. Each onResume opens a
 * pending hotel share screen if an intent named one, checks that a location source exists, and
 * starts balanced-power updates every two minutes once permission is granted. Each fix is kept as
 * lastLocation for five minutes. When push is enabled and no prompt is open, nearby hotels are
 * checked against today's push states, so a hotel already answered today is not offered again.
 * onDestroy releases the view model, the binding and the location updates, in that order.
 */
package com.welrolin.mcishare.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.location.Location
import android.location.LocationManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.app.NotificationCompat
import android.support.v4.app.TaskStackBuilder
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.ActivityMainBinding
import com.welrolin.mcishare.model.data.HotelLocation
import com.welrolin.mcishare.model.data.PushState
import com.welrolin.mcishare.model.database.DatabaseHelper
import com.welrolin.mcishare.model.manager.PrefManager
import com.welrolin.mcishare.util.ConversionUtil
import com.welrolin.mcishare.view.custom.MainDialog
import com.welrolin.mcishare.view.fragment.ShareExperienceFragment
import com.welrolin.mcishare.viewmodel.MainViewModel
import com.welrolin.mcishare.viewmodel.dialog.DialogWriteReviewViewModel

import java.util.Random

class MainActivity : BaseActivity(), MainViewModel.MainMenuListener {

    /**
     * Request code sent with the location permission request; onRequestPermissionsResult acts only
     * on results carrying it.
     */
    private val REQUEST_LOCATIONS = 1
    // Set when the user refuses location, so that onResume does not ask again at once.
    private var isLocationDenied = false

    /**
     * Both are nulled in onDestroy: code that may run afterwards reaches them with ?., while the
     * !! uses throw at that point.
     */
    var binding: ActivityMainBinding? = null
    var viewModel: MainViewModel? = null
    /**
     * Delegates to viewModel, so reading throws after onDestroy has nulled viewModel; a write then
     * (from a profile load posted before the screen closed) is dropped.
     */
    var updateProfile: Boolean
        get() = viewModel!!.updateProfile
        set(value) { viewModel?.updateProfile = value }

    /**
     * Created in startLocationService; setUpLocationService(false) checks isInitialized because
     * updates never start while permission is refused.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Rebuilt on every startLocationService call, so reading it before permission has first been
     * granted throws UninitializedPropertyAccessException.
     */
    lateinit var locationRequest: LocationRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 0 (the default when the extra is absent) and null both mean no hotel to open; onResume
        // reads this value.
        popHotelId = intent?.extras?.getInt("hotelID", 0)

        Log.d("onCreate:", "hotel:: $popHotelId")

        binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        viewModel = MainViewModel(this, this)
        binding!!.viewModel = viewModel
        // The view model needs the binding's tab layout and pager, so it is set up only after
        // setContentView has created them.
        viewModel!!.setUpViewPager(binding!!.mainTabLayout, binding!!.mainContentViewpager)
    }

    /**
     * Prompts to open the system location settings only when GPS and network providers are both
     * off and no fix arrived in the last five minutes, since locationCallback clears lastLocation
     * after that. Because onResume calls it, returning from the settings screen checks again.
     */
    private fun checkGps() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val lastCachedLocation = lastLocation

        if (!isGpsEnabled && !isNetworkEnabled && lastCachedLocation == null) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Location tracker is not available. Would you like to turn it on?")
                .setPositiveButton(
                    "OK"
                ) { dialog, id ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    dialog.dismiss()
                }
                .setNegativeButton("Cancel") { dialog, id -> dialog.cancel() }
            val alert = builder.create()
            alert.show()
        }
    }

    /**
     * Set from onCreate or onNewIntent and reset to null once the share screen has been scheduled,
     * so later resumes don't open it again.
     */
    var popHotelId: Int? = 0
    override fun onResume() {
        // For an intent with hotelID 42 found in the database, the share fragment for hotel 42
        // slides in on the back stack 200 ms after resume. An id not found leaves popHotelId set,
        // so each later resume looks it up again.
        if (popHotelId != 0 && popHotelId != null) {
            val dbHelper = DatabaseHelper.getInstance()
            val hotel = dbHelper.getHotel(popHotelId!!)
            if (hotel != null) {
                Handler().postDelayed({
                    loadFragment(ShareExperienceFragment.newInstance(hotel), true,
                        R.anim.slide_in_bottom,
                        R.anim.slide_out_top,
                        R.anim.slide_in_top,
                        R.anim.slide_out_bottom)

                    popHotelId = null
                }, 200)

            }
        }

        // Runs on every resume, so permission and GPS changes made elsewhere are picked up; each
        // start makes a new client and a new request.
        checkGps()
        setUpLocationService(true)
        super.onResume()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() in step with the newest intent.
        setIntent(intent)
        popHotelId = intent?.extras?.getInt("hotelID", 0)

        // This assignment replaces the extras value: the id comes from the data URI's hotelID
        // query parameter (as built in push). It is null when the intent has no data or no such
        // parameter, and toInt throws NumberFormatException on a non-numeric value.
        popHotelId = intent?.data?.getQueryParameter("hotelID")?.toInt()
    }

    /**
     * Forces the detail container to lay out and redraw; does nothing once binding is null.
     */
    fun invalidate() {
        binding?.let {
            binding!!.mainDetailFramelayout.requestLayout()
            binding!!.mainDetailFramelayout.invalidate()
        }
    }

    @SuppressLint("MissingPermission")
    fun setUpLocationService(isEnable: Boolean) {
        if (isEnable) {
            // When permission is missing, checkPermissions asks for it (unless the user has
            // refused it) and returns false.
            // onRequestPermissionsResult starts the service once it is granted.
            if (checkPermissions()) {
                startLocationService()
            }
        } else if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationService() {
        locationRequest = LocationRequest()

        // Both intervals are 2 * 60 * 1000 = 120000 ms, so fixes arrive no faster than every two
        // minutes.
        val (INTERVAL, FASTEST_INTERVAL) = listOf(2 * 60 * 1000L, 2 * 60 * 1000L)

        locationRequest.setInterval(INTERVAL)
            .setFastestInterval(FASTEST_INTERVAL)
            .priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY

        // The same locationCallback instance is passed on every call, and fixes are delivered on
        // the calling thread's looper (the main thread when called from onResume).
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        fusedLocationClient.requestLocationUpdates(locationRequest,
            locationCallback, Looper.myLooper())
    }

    private fun checkPermissions(): Boolean {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {

            return true
        } else if (!isLocationDenied) {
            requestPermissions()
        }

        return false
    }

    private fun requestPermissions() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_LOCATIONS)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_LOCATIONS) {
            // Only the first result (fine location) is checked. On grant, setUpLocationService
            // runs checkPermissions again, which now passes and starts updates. An empty array
            // counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setUpLocationService(true)
            } else {
                isLocationDenied = true
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }



    fun hide(v: View) {
        hideKeyboard(v)
    }

    private fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Armed by the first back press on an empty back stack and disarmed 5 seconds later; a second
     * press while armed finishes the activity.
     */
    var isBackPressed = false

    override
    fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            if (isBackPressed) {
                finish()
            } else {
                isBackPressed = true

                Handler().postDelayed({
                    isBackPressed = false
                }, 5000)

                Toast.makeText(this, "Press the back button again to exit.", Toast.LENGTH_LONG).show()
            }
        } else {
            super.onBackPressed()
            // After the pop, onResume is called directly on the selected main fragment; nothing is
            // called if the view model or its selection is null.
            viewModel?.selectedMainFragment?.onResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // viewModel.onDestroy runs before the reference is dropped. setUpLocationService(false)
        // touches only the location client, so it still works after viewModel and binding are
        // null.
        viewModel?.onDestroy()
        viewModel = null
        binding = null
        setUpLocationService(false)
    }

    /**
     * Hides the keyboard, then replaces whatever is in the detail container. With stack true, the
     * transaction is added to the back stack under the current time in milliseconds, so back
     * restores the previous fragment using backInAnim/backOutAnim. With stack false, back cannot
     * return to the replaced fragment.
     */
    fun loadFragment(
        fragment: Fragment,
        stack: Boolean,
        inAnim: Int,
        outAnim: Int,
        backInAnim: Int,
        backOutAnim: Int
    ) {
        binding?.root?.let {
            hideKeyboard(it)
        }

        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.setCustomAnimations(inAnim, outAnim, backInAnim, backOutAnim)
        if (stack)
            transaction.replace(R.id.main_detail_framelayout, fragment).addToBackStack(System.currentTimeMillis().toString()).commit()
        else
            transaction.replace(R.id.main_detail_framelayout, fragment).commit()
    }


    /**
     * Same as loadFragment with stack always true, plus the tag "HotelDetailFragment", so the
     * fragment can be found later with findFragmentByTag.
     */
    fun loadDetailFragment(
        fragment: Fragment,
        stack: Boolean,
        inAnim: Int,
        outAnim: Int,
        backInAnim: Int,
        backOutAnim: Int
    ) {
        binding?.root?.let {
            hideKeyboard(it)
        }

        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.setCustomAnimations(inAnim, outAnim, backInAnim, backOutAnim)
        transaction.replace(R.id.main_detail_framelayout, fragment, "HotelDetailFragment").addToBackStack(System.currentTimeMillis().toString()).commit()
    }


    /**
     * msg and code are ignored; the dialog is built from the R.string.error text only.
     */
    override fun onError(msg: String, code: Int) {
        val dialog = MainDialog.create(this, getString(R.string.error), null)
        dialog.show()
    }

    /**
     * elapsedRealtime of the last processed fix, used to skip fixes that arrive within 1000 ms of
     * it; this clock is not moved by wall-clock changes.
     */
    private var lastPushUpdate: Long = 0
    /**
     * Filled from the database on the first fix that reaches the distance check, or whenever it is
     * empty. Afterwards it is only re-measured against each new location, so hotels added to the
     * database later are not picked up while it is non-empty.
     */
    var hotelLocations: ArrayList<HotelLocation> = ArrayList()

    private var locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val locationList = locationResult.locations
            if (locationList.size > 0) {
                // The last location in the list is the newest
                val location = locationList[locationList.size - 1]
                lastLocation = location

                // Clearing first leaves one pending expiry: lastLocation becomes null 5 * 60 *
                // 1000 = 300000 ms after the newest fix, and checkGps then treats the device as
                // having no fix.
                locationHandler.removeCallbacksAndMessages(null)
                locationHandler.postDelayed({
                    lastLocation = null
                }, 5 * 60 * 1000)

                val isPushEnabled = PrefManager.getInstance().getIsPushEnabled()
                // While a review dialog is open, no distance work is done at all, and push must
                // also be enabled in preferences.
                if (isPushEnabled && !isDialogShown) {
                    val currentTime = SystemClock.elapsedRealtime()
                    if (currentTime - lastPushUpdate < 1000) {
                        return
                    }
                    lastPushUpdate = SystemClock.elapsedRealtime()

                    lastLocation?.let { location ->

                        if (hotelLocations.isEmpty()) {
                            hotelLocations = DatabaseHelper.getInstance().getMeasuredHotels(location)
                        } else {
                            ConversionUtil.measureDistance(location, hotelLocations)
                        }

                        // Nearest first, so the loop reaches the closest qualifying hotel first.
                        // shareExperienceDialog sets isDialogShown, so later candidates in the
                        // same pass return at once and only the nearest hotel not yet recorded
                        // today is offered.
                        if (hotelLocations.size > 1) hotelLocations.sortBy { it.measuredDistance }

                        for (loc in hotelLocations) {
                            // Only hotels whose measuredDistance (km) is below 1 km (1000 m) are
                            // candidates for a prompt.
                            if (loc.measuredDistance < 1) {
                                checkPushStatus(loc)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Newest fix, or null if none arrived in the last five minutes; read by checkGps.
     */
    var lastLocation: Location? = null
    /**
     * Bound to the looper of the thread that creates the activity. In this class it is used only
     * for the lastLocation expiry, so removeCallbacksAndMessages(null) in the callback clears
     * nothing else.
     */
    var locationHandler = Handler()

    /**
     * viewModel!! throws if called after onDestroy has nulled viewModel; the setter below behaves
     * the same.
     */
    fun getIsSearchActive(): Boolean {
        return viewModel!!.isSearchActive
    }

    fun setIsSearchActive(isActive: Boolean) {
        viewModel!!.isSearchActive = isActive
    }

    /**
     * Set when shareExperienceDialog begins and reset only by the dialog's share and cancel
     * callbacks; while true, location fixes skip the distance check.
     */
    var isDialogShown = false


    /**
     * Drops entries whose timestamp is not today, then offers the dialog only if no remaining
     * entry has this hotel's id. For example, a hotel cancelled yesterday is offered again today,
     * but one cancelled this morning is not.
     */
    fun checkPushStatus(hotelLocation: HotelLocation) {
        val pushStates = PrefManager.getInstance().pushStates
        val each = pushStates.iterator()

        while (each.hasNext()) {
            val next = each.next()
            val isToday = DateUtils.isToday(next.timestamp)
            if (!isToday) {
                each.remove()
            }
        }

        val pushState = pushStates.find {
            it.hotelID == hotelLocation.hotelID
        }

        if (pushState == null) {
            shareExperienceDialog(hotelLocation)
        }

    }

    /**
     * The entry added here is what makes checkPushStatus skip this hotel for the rest of the day.
     * The list is assigned back through the pushStates property so PrefManager receives the
     * change.
     */
    private fun addToPushStates(hotelLocation: HotelLocation) {
        val pushState = PushState(hotelLocation.hotelID, System.currentTimeMillis())
        val pushStates = PrefManager.getInstance().pushStates
        pushStates.add(pushState)
        PrefManager.getInstance().pushStates = pushStates
    }

    private fun shareExperienceDialog(hotelLocation: HotelLocation) {
        if (isDialogShown) return

        isDialogShown = true
        val hotel = DatabaseHelper.getInstance().getHotel(hotelLocation.hotelID)
        if (hotel != null) {
            val dialog = MainDialog.writeReviewDialog(this, hotel,
                object : DialogWriteReviewViewModel.Listener {
                    override fun onShareClick() {
                        loadFragment(ShareExperienceFragment.newInstance(hotel), true,
                            R.anim.slide_in_bottom,
                            R.anim.slide_out_top,
                            R.anim.slide_in_top,
                            R.anim.slide_out_bottom)


                        // Both paths record the hotel and clear isDialogShown, so sharing and
                        // cancelling each stop a new prompt for this hotel today and let fixes be
                        // checked again.
                        addToPushStates(hotelLocation)
                        isDialogShown = false
                    }

                    override fun onCancelClick() {
                        addToPushStates(hotelLocation)
                        isDialogShown = false
                    }
                })

            dialog.show()
        }
    }

    /**
     * Posts a system notification that reopens MainActivity in a fresh task. The hotelID goes both
     * in an extra, read by onCreate, and in a "data"-scheme URI's query, read by onNewIntent.
     */
    private fun push(hotelLocation: HotelLocation) {
        val notificationIntent = Intent(this@MainActivity, MainActivity::class.java)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val dbHelper = DatabaseHelper.getInstance()
        val hotel = dbHelper.getHotel(hotelLocation.hotelID)

        if (hotel != null) {
            val builder = Uri.Builder()
            val uri = builder.scheme("data")
                .appendQueryParameter("hotelID", hotel.hotelID.toString())
                .build()

            notificationIntent.data = uri

            notificationIntent.putExtra("hotelID", hotel.hotelID)

            Log.d("PUSH:", "hotel:: ${hotel.hotelID}")

            val stackBuilder = TaskStackBuilder.create(this@MainActivity)
            stackBuilder.addParentStack(MainActivity::class.java)
            stackBuilder.addNextIntent(notificationIntent)
            // Pending intents are matched on their intent's data, so each hotel's URI gives a
            // distinct PendingIntent, and FLAG_UPDATE_CURRENT only refreshes extras when the same
            // hotel is notified again.
            val resultPendingIntent = stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val mNotification = NotificationCompat.Builder(this@MainActivity, "my_channel_01")
                .setContentTitle(hotel.hotelTitle)
                .setContentText(hotel.hotelAddress)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.mci_share_logo)
                .setSound(soundUri)
                .setContentIntent(resultPendingIntent)
                .build()

            val mNotificationManager = MCIShareApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // == API-level 26 and above Android 8 Oreo ==
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel("my_channel_01", "MCIShare", importance)
                // Creating a channel with an existing id does not duplicate it. On API 26+ the
                // channel must exist before notify, or the notification is not shown.
                mNotificationManager.createNotificationChannel(mChannel)
            }

            // random id so a new notification usually doesn't replace an earlier one
            val random = Random()
            val randomNumber = random.nextInt()
            mNotificationManager.notify(randomNumber, mNotification)
        }
    }
}
