/*
 * Abstract base activity that gets the FirebaseAnalytics instance when the activity is created and
 * turns collection on, keeping it in a field that subclasses can read.
 */
package com.welrolin.mcishare.view.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseActivity : AppCompatActivity(){

    var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics?.setAnalyticsCollectionEnabled(true)
    }
}
