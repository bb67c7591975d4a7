/*
 * Keeps the app's settings in the default SharedPreferences, reached through one lazily created
 * shared instance. Plain values such as tokens, user id, database path and version, and the
 * selection and push flags are stored directly. Objects and lists such as the user, the hotel
 * filter, countries, cities and push states are written as Gson JSON and parsed back on each read.
 * A single editor made at construction serves every write, and each write is committed with apply.
 */
package com.welrolin.mcishare.model.manager

import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.model.api.request.HotelRequest
import com.welrolin.mcishare.model.data.City
import com.welrolin.mcishare.model.data.Country
import com.welrolin.mcishare.model.data.PushState
import com.welrolin.mcishare.model.data.User

class PrefManager {
    private val mSharedPreferences: SharedPreferences
    /**
     * Every setter reuses this one editor and calls apply, so writes persist without blocking the
     * caller.
     */
    private val mEditor: SharedPreferences.Editor

    init {
        // The first instance access builds this object, so MCIShareApp.instance must already be
        // usable at that point.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MCIShareApp.instance)
        mEditor = mSharedPreferences.edit()
    }

    var token: String?
        get() = mSharedPreferences.getString("token", "")
        set(token) {
            // A null token is ignored, so the previously stored token stays in place.
            if (token != null) {
                mEditor.putString("token", token).apply()
            }
        }

    var refreshToken: String?
        get() = mSharedPreferences.getString("refreshToken", "")
        set(refreshToken) {
            if (refreshToken != null) {
                mEditor.putString("refreshToken", refreshToken).apply()
            }
        }

    var tokenFCM: String?
        get() = mSharedPreferences.getString("tokenFCM", "")
        set(tokenFCM) = mEditor.putString("tokenFCM", tokenFCM).apply()

    fun getUserId(): String? {
        return mSharedPreferences.getString("userId", "")
    }

    fun setUserId(userId: String) {
        mEditor.putString("userId", userId).apply()
    }

    fun getDbPath(): String {
        // The non-null default means a missing key yields "" rather than null.
        return mSharedPreferences.getString("dbPath", "") as String

    }

    fun setDbPath(path: String) {
        mEditor.putString("dbPath", path).apply()
    }

    fun getDatabaseVersion(): String {
        // Stored under "dbVersion", the same key setDbVersion writes.
        return mSharedPreferences.getString("dbVersion", "") as String
    }

    fun setDbVersion(ver: String) {
        mEditor.putString("dbVersion", ver).apply()
    }

    var isAllCountriesSelected: Boolean
        get() = mSharedPreferences.getBoolean("isAllCountrySelected", true)
        set(selected) {
        mEditor.putBoolean("isAllCountrySelected", selected).apply()
    }

    var isAllCitySelected: Boolean
        get() = mSharedPreferences.getBoolean("isAllCitySelected", true)
        set(selected) {
        mEditor.putBoolean("isAllCitySelected", selected).apply()
    }

    /**
     * Push defaults to disabled until setIsPushEnabled is called.
     */
    fun getIsPushEnabled() = mSharedPreferences.getBoolean("isPushEnable", false)
    fun setIsPushEnabled(enabled: Boolean) {
        mEditor.putBoolean("isPushEnable", enabled).apply()
    }
    /**
     * user details stored as json in shared preferences,
     * a null user is ignored on set
     */
    var user: User?
        get() {
            val jsonData = mSharedPreferences.getString("user", "")
            val gson = Gson()
            // Gson returns null for the "" default, so this is null when no user was ever stored.
            return gson.fromJson(jsonData, User::class.java)
        }
        set(userDetails) {
            if (userDetails != null) {
                val gson = Gson()
                val jsonData = gson.toJson(userDetails)
                mEditor.putString("user", jsonData)
                mEditor.apply()
            }
        }
    /**
     * set users hotels filters to shared preferences
     * @param filter -  filter request
     * use gson to parse hotel request object to shared preferences
     */
    fun setHotelRequest(filter: HotelRequest?) {
        if (filter != null) {
            val gson = Gson()
            val json = gson.toJson(filter)
            mEditor.putString("hotelRequest", json)
            mEditor.apply()
        }
    }

    fun getHotelRequest(): HotelRequest {
        val json = mSharedPreferences.getString("hotelRequest", "")
        val gson = Gson()
        // Nothing stored parses to null, which falls back to a new default HotelRequest.
        return gson.fromJson<HotelRequest>(json, HotelRequest::class.java)
                ?: HotelRequest()
    }

    var selectedCountries: ArrayList<Country>?
        get() {
            // The "" default means a missing key still gives a string here.
            val json = mSharedPreferences.getString("countries", "")!!
            Log.d("countries", json)
            val gson = Gson()
            val list = gson.fromJson<ArrayList<Country>>(json, object : TypeToken<ArrayList<Country>>() {

            }.type)
            // A missing list gives null, and any list with more than one item is sorted by name in
            // place on every read; stored [B, A] comes back as [A, B], while the stored JSON keeps
            // its order.
            when {
                list == null -> return null
                list.size > 1 -> list.sortBy { it.name }
            }
            return list
        }

        set(countries) {
            if (countries != null) {
                val gson = Gson()
                val json = gson.toJson(countries)
                mEditor.putString("countries", json)
                mEditor.apply()
            }
        }

    var selectedCities: ArrayList<City>?
        get() {
            // Cities live under the key "city", not "cities".
            val json = mSharedPreferences.getString("city", "")
            val gson = Gson()
            val list = gson.fromJson<ArrayList<City>>(json, object : TypeToken<ArrayList<City>>() {

            }.type)

            when {
                list == null -> return null
                list.size > 1 -> list.sortBy { it.name }
            }

            return list
        }
        set(cities) {
            if (cities != null) {
                val gson = Gson()
                val json = gson.toJson(cities)
                Log.d("city", json)
                mEditor.putString("city", json)
                mEditor.apply()
            }
        }

    /**
     * @return list of push states chosen by user, if user
     *  did not choose any return empty list
     */
    var pushStates: ArrayList<PushState>
        get() {
            val json = mSharedPreferences.getString("pushStates", "")
            val gson = Gson()
            val list = gson.fromJson<ArrayList<PushState>>(json, object : TypeToken<ArrayList<PushState>>() {

            }.type)
            // When nothing was stored, an empty list is returned instead of null, as the doc
            // comment promises.
            return list ?: ArrayList()
        }
        set(list) {
            // With no null check, an empty list is written as well.
            val gson = Gson()
            val json = gson.toJson(list)
            mEditor.putString("pushStates", json)
            mEditor.apply()
        }

    companion object {

        /**
         * The getter creates the instance on first read; it is only reached through the
         * synchronized instance getter below.
         */
        private var mInstance: PrefManager? = null
            get() {
                if (field == null) {
                    field = PrefManager()
                }
                return field
            }

        /**
         * JvmName keeps the generated getter from clashing with the getInstance() function below.
         */
        @get:Synchronized @get:JvmName("instance")
        val instance : PrefManager
            get() { return mInstance!!}

        fun getInstance() = instance

    }

}
