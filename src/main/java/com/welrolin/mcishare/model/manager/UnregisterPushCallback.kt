/*
 * Retrofit callback for a push-unregister request that turns each outcome into IDAOCallback calls;
 * with a null callback every result is dropped. Failures report a network error when the device
 * has no active connection, otherwise an unknown error unless the call was cancelled. A response
 * counts as success only with a body whose error flag is false and success flag is true.
 */
package com.welrolin.mcishare.model.manager

import android.content.Context
import android.net.ConnectivityManager
import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.IDAOCallback
import com.welrolin.mcishare.model.api.response.RestResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnregisterPushCallback(private val callback: IDAOCallback<RestResponse>?) : Callback<RestResponse> {

    override fun onFailure(call: Call<RestResponse>?, t: Throwable?) {

        val cm = MCIShareApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // activeNetworkInfo is null when no network is active, which counts as offline.
        val isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting

        // Connectivity is checked first, so a cancelled call while offline still reports the
        // network error.
        if (!isConnected) {
            callback?.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_network),-1)
        } else if (call != null && !call.isCanceled) {
            callback?.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_unknown),-1)
        } else if (call == null){
            callback?.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_unknown),-1)
        }

    }

    override fun onResponse(call: Call<RestResponse>?, response: Response<RestResponse>?) {

        val result = response?.body()
        // Example: a body with error false and success false fails this test and reaches the next
        // branch, reporting its own reason and errorCode.
        if (result != null && !result.error && result.success) {
            if (result.success) {
                callback?.onObjectReady(result)
            } else {
                callback?.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_operation),1)
            }
        } else if (result != null) {
            callback?.onObjectError(result.reason, result.errorCode)
        } else {
            callback?.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_unknown), -1)
        }
    }

}
