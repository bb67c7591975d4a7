/*
 * Drives the splash login flow through shared observable text and progress state. A login tap
 * waits at least a second after the last accepted tap, requires accepted terms, and then asks the
 * listener to start the external sign-in. callGraphAPI takes the resulting access token, fetches
 * the user's profile, and turns it into a LoginRequest for login. login sends that request through
 * DAO, saves the returned user and tokens in PrefManager, and replaces the splash activity with
 * MainActivity. Each branch that ends a request hides the progress indicator.
 */
package com.welrolin.mcishare.viewmodel.splash

import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import ch.ellevio.laliberte.model.api.request.LoginRequest

import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.IDAOCallback
import com.welrolin.mcishare.model.api.response.UserResponse
import com.welrolin.mcishare.model.data.AzureUser
import com.welrolin.mcishare.model.data.User
import com.welrolin.mcishare.model.graph.GraphDaOCallback
import com.welrolin.mcishare.model.manager.DAO
import com.welrolin.mcishare.model.manager.Graph
import com.welrolin.mcishare.model.manager.PrefManager
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.activity.SplashActivity
import com.welrolin.mcishare.viewmodel.IViewModel

class LoginViewModel(var splashActivity: SplashActivity, var callback: Listener) :
IViewModel {
    /**
     * Status message. Login and profile success reset it to the default string, a tap without
     * accepted terms sets the terms prompt, and a profile-fetch failure sets the network error.
     */
    var text = ObservableField<String>(splashActivity.getString(R.string.lorem))
    var termsVisiblity = ObservableInt(View.GONE)
    var progressVisibility: ObservableInt = ObservableInt(View.GONE)
    var isTermsAccepted = ObservableBoolean(false)
    /**
     * Starts at 0, so the first tap passes once the device has been up for more than a second.
     */
    var lastClickTime: Long = 0

    override fun onDestroy() {
    }

    fun onLoginClick(view: View?) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() -lastClickTime < 1000){
            return;
        }
        // This is updated only for accepted taps. With taps at 5000 ms and 5600 ms, the second is
        // dropped, and a tap at 6100 ms passes because the window still counts from 5000.
        lastClickTime = SystemClock.elapsedRealtime()
        // Without accepted terms, only the message changes, and no progress or sign-in starts.
        if (isTermsAccepted.get()) {
            text.set(splashActivity.getString(R.string.lorem))
            progressVisibility.set(View.VISIBLE)
            // The progress shown here stays visible until a callback in login or callGraphAPI
            // hides it.
            callback.onAdLoginClick()
        }
        else{
            text.set(splashActivity.getString(R.string.terms_accept))
        }
    }

    fun onTermsClick(view: View) {
        termsVisiblity.set(View.VISIBLE)
    }

    fun onTermsCloseClick(view: View) {
        termsVisiblity.set(View.GONE)
    }

    /**
     * Retry goes through the same debounce and terms check as a normal tap.
     */
    fun onRetryClick(v: View) {
        onLoginClick(v)
    }

    fun onPrivacyClick(view: View) {
        var privacyStatement: String = splashActivity.getString(R.string.privacy_statement_url)
        webPageOpen(privacyStatement)
    }

    /**
     * Opens the URL with an ACTION_VIEW intent and adds a "new_window" boolean extra.
     */
    fun webPageOpen(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val b = Bundle()
        b.putBoolean("new_window", true)
        intent.putExtras(b)
        splashActivity.startActivity(intent)
    }

    interface Listener {
        fun onError(msg:String, code:Int)
        fun onFinishSplash()
        fun onAdLoginClick()
    }

    fun login(params: LoginRequest) {
        progressVisibility.set(View.VISIBLE)

        DAO.getInstance().login(params, object : IDAOCallback<UserResponse>{
            override fun onObjectError(msg: String, code: Int) {
                progressVisibility.set(View.GONE)

                callback.onError(msg, code)
            }

            override fun onObjectReady(obj: UserResponse) {
                progressVisibility.set(View.GONE)

                var user: User? = obj.result
                // If the activity is destroyed before the reply arrives, nothing is stored and no
                // navigation happens.
                if(splashActivity.isDestroyed){
                    return
                }
                // The user, token, refresh token and push setting are saved before the splash
                // activity finishes and MainActivity starts.
                PrefManager.getInstance().user = user
                PrefManager.getInstance().token = user!!.token
                PrefManager.getInstance().refreshToken = user.refreshToken
                PrefManager.getInstance().setIsPushEnabled(user.isNotificationEnabled)
                splashActivity.finish()
                splashActivity.startActivity(Intent(splashActivity, MainActivity::class.java))
            }

        })
    }

    fun callGraphAPI(accessToken: String) {
        progressVisibility.set(View.VISIBLE)
        Graph.getInstance().getUserData(
                "Bearer $accessToken", object : GraphDaOCallback<AzureUser> {
            override fun onObjectReady(obj: AzureUser) {
                text.set(splashActivity.getString(R.string.lorem))
                // A profile without an id counts as no user and is reported as "No User" with code
                // -1.
                if (obj.id != null) {
                    var params =
                        LoginRequest(
                                obj.userPrincipalName, obj.displayName, obj.jobTitle,obj.officeLocation,"","")
                    login(params)
                }
                else{
                    progressVisibility.set(View.GONE)
                    callback.onError("No User", -1)
                }
            }

            override fun onObjectError(msg: String, code: Int) {
                progressVisibility.set(View.GONE)
                text.set(splashActivity.getString(R.string.api_error_network))
                callback.onError(msg, code)
            }
        })
    }

}
