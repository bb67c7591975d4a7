/*
 * Drives the splash screen's startup chain and exposes its progress and error state to data
 * binding. getConfig fetches the config and either reuses the local database or downloads a new
 * one. When the database is ready, a silent token request runs for the stored user id, the token
 * fetches the user's profile, and the profile is sent to login. A successful login stores the user
 * and tokens and replaces the splash activity with MainActivity. A missing stored user, token or
 * database sends the user to the activity's login fragment, while profile and login errors go to
 * the SplashListener.
 */
package com.welrolin.mcishare.viewmodel.splash

import android.content.Intent
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.os.Build
import android.view.View

import ch.ellevio.laliberte.model.api.request.LoginRequest

import com.microsoft.aad.adal.AuthenticationCallback
import com.microsoft.aad.adal.AuthenticationResult
import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.IDAOCallback
import com.welrolin.mcishare.model.api.response.ConfigResponse
import com.welrolin.mcishare.model.api.response.UserResponse
import com.welrolin.mcishare.model.data.AzureUser
import com.welrolin.mcishare.model.database.DatabaseHelper
import com.welrolin.mcishare.model.graph.GraphDaOCallback
import com.welrolin.mcishare.model.manager.DAO
import com.welrolin.mcishare.model.manager.FileManager
import com.welrolin.mcishare.model.manager.Graph
import com.welrolin.mcishare.model.manager.PrefManager
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.activity.SplashActivity
import com.welrolin.mcishare.viewmodel.IViewModel

/**
 * The activity is held for the whole chain because every callback reads strings from it or
 * navigates through it.
 */
class SplashViewModel (var splashActivity: SplashActivity, var callback: SplashListener) : IViewModel {
    
    /**
     * These four bound fields hold the visibility and text of the progress and error views, and
     * setProgress is their only writer here.
     */
    var errorVisiblity = ObservableInt(View.GONE)
    var progressVisibility = ObservableInt(View.GONE)
    var progressVText = ObservableField<String>("")
    var errorText = ObservableField<String>("")
    
    /**
     * Retrying restarts the whole chain from the config request, and the clicked view is not used.
     */
    fun onRetryClick(view: View) {
        getConfig()
    }
    
    /**
     * Each argument controls its own view: null hides it, and any other value sets the text and
     * shows it. For example, setProgress(null, null) hides both views.
     */
    fun setProgress(progressText: String?, error: String?) {

        if (progressText == null) {
            progressVisibility.set(View.GONE)
        } else {
            progressVText.set(progressText)
            progressVisibility.set(View.VISIBLE)
        }
        
        
        if (error == null) {
            errorVisiblity.set(View.GONE)
        } else {
            errorText.set(error)
            errorVisiblity.set(View.VISIBLE)
        }
    }
    
    override fun onDestroy() {
    
    }
    
    /**
     * The local database is reused only when the stored version equals the config's
     * databaseVersion and the database exists. Otherwise it is downloaded, and downloadCallback
     * continues the chain.
     */
    fun getConfig() {
        setProgress(splashActivity.getString(R.string.loader_updatingDatabase), null)
        DAO.getInstance().getConfig(object: IDAOCallback<ConfigResponse>{
            override fun onObjectReady(obj: ConfigResponse) {

                val config = obj.result
                val dbVersion = PrefManager.getInstance().getDatabaseVersion()
                
                if (config == null) {
                    throw NullPointerException()
                } else if (dbVersion == config.databaseVersion && DatabaseHelper.getInstance().isExist()) {
                    downloadCallback.onDatabaseRedy()
                } else {
                    setProgress(splashActivity.getString(R.string.loader_updatingDatabase), null)
                    FileManager.getInstance().downloadDatabase(config, downloadCallback)
                    // On emulators, continue without waiting for the download
                    if (Build.FINGERPRINT.contains("generic")) {
                        downloadCallback.onDatabaseRedy()
                    }
                }
            }
            
            // If the config cannot be fetched, a non-empty stored database version means an
            // earlier database is present, so startup continues with it. Only a run with no stored
            // version stops with the config error.
            override fun onObjectError(msg: String, code: Int) {

                if (PrefManager.getInstance().getDatabaseVersion().isNotEmpty()) {
                    downloadCallback.onDatabaseRedy()
                } else {
                    setProgress(null, splashActivity.getString(R.string.loader_configCannotBeDownloaded))
                }
            }

        })
    }
    
    /**
     * Receives errors from the profile and login steps, while config and token failures lead to
     * the login fragment instead.
     */
    interface SplashListener {
        fun onError(msg: String, code: Int)
    }
    
    /**
     * onDatabaseRedy is called both directly from getConfig and by FileManager after a download,
     * so it must not depend on which path reached it.
     */
    private val downloadCallback = object : FileManager.FileCallback {
        override fun onDatabaseFailed() {
            splashActivity.addLoginFragment()
        }
    
        // A null or empty stored user id means there is no earlier sign-in, so the login fragment
        // is shown instead of attempting a silent token.
        override fun onDatabaseRedy() {
            val userId = PrefManager.getInstance().getUserId()
            
            
            if (userId != null && userId.isNotEmpty()) {
                setProgress(splashActivity.getString(R.string.loader_checkingAzure), null)
                Graph.getInstance().acquireTokenSilentAsync(userId, silentCallback)
            } else {
                splashActivity.addLoginFragment()
            }
            
            
        }
    
    }
    
    /**
     * This handles the ADAL silent token request: an error or a null or empty access token falls
     * back to the login fragment.
     */
    private val silentCallback = object : AuthenticationCallback<AuthenticationResult> {
        override fun onError(e: Exception?) {
            splashActivity.addLoginFragment()
        }
    
        override fun onSuccess(result: AuthenticationResult?) {
            val accessToken = result?.accessToken
            if (accessToken != null && accessToken.isNotEmpty()) {
                callGraphAPI(accessToken)
            } else {
                splashActivity.addLoginFragment()
            }
            
        }
    
    }
    
    fun callGraphAPI(accessToken: String) {
        setProgress(splashActivity.getString(R.string.loader_checkingAzure), null)
        // The user-data call receives a full Authorization value, so the token is prefixed with
        // the Bearer scheme.
        Graph.getInstance().getUserData("Bearer $accessToken", object:GraphDaOCallback<AzureUser>{
            override fun onObjectReady(obj: AzureUser) {
                
                // A profile without an id is reported as "No User" with code -1. The last two
                // LoginRequest fields are sent as empty strings.
                if (obj.id != null) {
                    val data = LoginRequest(obj.userPrincipalName, obj.displayName, obj.jobTitle, obj.officeLocation,"","")
                    login(data)
                } else {
                    callback.onError("No User", -1)
                }
            }
    
            override fun onObjectError(msg: String, code: Int) {
                callback.onError(msg, code)
            }
    
        })
    }
    
    fun login(params: LoginRequest) {
        setProgress(splashActivity.getString(R.string.loader_checkingAzure), null)
        DAO.getInstance().login(params, object : IDAOCallback<UserResponse>{
            override fun onObjectReady(obj: UserResponse) {
                setProgress(null, null)
                val user = obj.result

                // The progress view is hidden first in every case. Storing the user and navigating
                // happen only while the activity is alive, so a destroyed splash does not start
                // MainActivity.
                if (!splashActivity.isDestroyed) {
                    PrefManager.getInstance().user = user
                    PrefManager.getInstance().token = user!!.token
                    PrefManager.getInstance().refreshToken = user.refreshToken
                    // Finishing the splash keeps it off the back stack, so Back from MainActivity
                    // does not return to it.
                    splashActivity.finish()
                    splashActivity.startActivity(Intent(splashActivity, MainActivity::class.java))
                }
            }
    
            // A login failure shows the config error text on screen and also forwards the message
            // and code to the listener.
            override fun onObjectError(msg: String, code: Int) {
                setProgress(null, splashActivity.getString(R.string.loader_configCannotBeDownloaded))
                callback.onError(msg, code)
            }
    
        })
    }
    

    

}
