/*
 * Reports the outcome of a push registration request to an optional IDAOCallback, and silently
 * drops every outcome when that callback is null. On failure, the device's active network is
 * queried to classify the error: no network gives the network message, and anything else gives the
 * unknown message. Replies use the RestResponse boolean flags rather than JSON-RPC error objects,
 * and server failures forward the body's reason and errorCode.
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

class RegisterPushCallback(private val callback: IDAOCallback<RestResponse>?) : Callback<RestResponse> {

    override fun onFailure(call: Call<RestResponse>?, t: Throwable?) {
        // activeNetworkInfo is null when there is no default network, and that case is treated the
        // same as being disconnected.
        val connMgr = MCIShareApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo

        // No connection is reported as a network error, anything else as unknown
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting) {
            if (callback != null)
                callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_network), -1)
        } else if (call != null) {
            // With connectivity present, a cancelled call reports nothing, while a null call still
            // reports the unknown error below.
            if (!call.isCanceled) {
                if (callback != null)
                    callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_unknown), -1)
            }
        } else {
            if (callback != null)
                callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_unknown), -1)
        }
    }

    override fun onResponse(call: Call<RestResponse>?, response: Response<RestResponse>?) {
        if (response != null && response.body() != null)
            // Only error=false together with success=true counts as success; for example,
            // error=false and success=false falls to the outer else and passes on the server's
            // reason and errorCode.
            if (!response.body()!!.error && response.body()!!.success)
                if (response.body()!!.success)
                    callback?.onObjectReady(response.body()!!)
                else
                    callback?.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_operation), 1)
            else
                callback?.onObjectError(response.body()!!.reason, response.body()!!.errorCode)
        else
            callback?.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_unknown), -1)
    }
}
