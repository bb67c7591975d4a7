/*
 * Application subclass that stores itself in a static instance field when the process starts. It
 * then installs a process-wide Picasso singleton whose image downloads go through an OkHttp-backed
 * disk cache.
 */
package com.welrolin.mcishare

import android.app.Application
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

class MCIShareApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        val builder = Picasso.Builder(this)
        // Int.MAX_VALUE is the cache's maximum size in bytes, so this setting puts no practical
        // limit on the disk cache.
        val okhttp3Downloader = OkHttp3Downloader(this, Int.MAX_VALUE.toLong())
        builder.downloader(okhttp3Downloader)
        val picasso: Picasso = builder.build()
        // This must run before any Picasso.get call, because Picasso throws if a singleton already
        // exists.
        Picasso.setSingletonInstance(picasso)


    }

    companion object {
        /**
         * It is lateinit, so reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        @get:JvmName("instance") lateinit var instance: MCIShareApp
            private set
        private fun setInstance(app: MCIShareApp) {
            instance = app
        }
        fun getInstance(): MCIShareApp {
            return instance
        }

    }
}
