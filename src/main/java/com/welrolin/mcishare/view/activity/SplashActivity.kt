/*
 * Splash screen that binds activity_splash to a SplashViewModel and picks one path at start. With
 * no connection it shows the internet-required message through the view model. When launched with
 * the isSessionExpired extra it shows a SessionFragment. Otherwise it checks write storage
 * permission and then asks the view model for config, either right away or once the permission
 * answer arrives. As the view model's SplashListener it falls back to the login fragment and a
 * dialog on errors, and onDestroy releases the view model and binding.
 */
package com.welrolin.mcishare.view.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.databinding.DataBindingUtil

import com.welrolin.mcishare.R
import com.welrolin.mcishare.databinding.ActivitySplashBinding
import com.welrolin.mcishare.util.NetworkUtil
import com.welrolin.mcishare.view.custom.MainDialog
import com.welrolin.mcishare.view.fragment.LoginFragment
import com.welrolin.mcishare.view.fragment.SessionFragment
import com.welrolin.mcishare.viewmodel.splash.SplashViewModel

class SplashActivity: BaseActivity(), SplashViewModel.SplashListener {

    var viewModel: SplashViewModel? = null
    var binding: ActivitySplashBinding? = null
    private var loginFragment: LoginFragment? = null
    private var isSessionExpired: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        viewModel = SplashViewModel(this, this)
        binding!!.viewModel = viewModel

        if(intent != null) {
            val extras = intent.extras
            if(extras != null) {
                // getBoolean gives false when the key is absent, so only an explicit true extra
                // leads to the session screen.
                isSessionExpired = extras.getBoolean("isSessionExpired")
            }
        }

        // Connectivity is checked first, so an offline start shows the error even when the session
        // has expired, and neither permission nor config is requested.
        if(NetworkUtil.getConnectivityStatusString(this) ==  NetworkUtil.NETWORK_STATUS_NOT_CONNECTED ) {
            viewModel!!.setProgress(null, getString(R.string.loader_internetRequiredError))
        } else if(isSessionExpired) {
            addSessionFragment()
        } else {
            //check storage permission, then get config
            setupPermissions()
        }
    }

    companion object {
        /**
         * Tag matched in onRequestPermissionsResult; results carrying any other code fall through
         * the when and are ignored.
         */
        private const val WRITE_REQUEST_CODE: Int = 101
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray ) {
        when (requestCode) {
            // Config is fetched whatever the answer: the database is downloaded into the app's
            // own external files folder, which needs no storage permission, and asking again on a
            // denial would never end.
            WRITE_REQUEST_CODE -> {
                viewModel!!.getConfig()
            }
        }
    }

    private fun setupPermissions() {
        val permission = ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if (permission != PackageManager.PERMISSION_GRANTED) {
            makeRequest()
        } else {
            viewModel!!.getConfig()
        }
    }

    private fun makeRequest() {
        ActivityCompat.requestPermissions(this,
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                WRITE_REQUEST_CODE)
    }

    fun addLoginFragment() {
        // Clears the progress message and loader before the login form takes the content area.
        viewModel!!.setProgress(null, null)
        // Guard keeps repeated calls, such as several onError callbacks, from creating and
        // committing a second LoginFragment.
        if(loginFragment == null) {
            loginFragment = LoginFragment.newInstance()
            supportFragmentManager.beginTransaction().replace(R.id.splash_content_framelayout, loginFragment!!).commit()
        }
    }

    private fun addSessionFragment() {
        // Unlike the login path there is no guard here, so each call commits a fresh
        // SessionFragment.
        supportFragmentManager.beginTransaction().replace(R.id.splash_content_framelayout,
                SessionFragment.newInstance()).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.onDestroy()
        // Dropped after the view model's own onDestroy so the finished activity keeps no reference
        // to it or to the binding.
        viewModel = null
        binding = null
    }

    override fun onError(msg: String, code: Int) {
        addLoginFragment()
        // The error code is not used; only the message reaches the dialog, shown over the login
        // fragment added just before.
        MainDialog.create(this, msg, null).show()
    }
}
