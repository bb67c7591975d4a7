/*
 * Turns the Retrofit result of a notification-status update into one IDAOCallback call. Success
 * here is judged by a non-empty status string rather than a result field, but an error object in
 * the body still takes precedence over it. HTTP error replies are parsed from the error body as an
 * RpcError to keep the server's message and code. Anything else falls back to localized messages
 * with code -1.
 */
package com.welrolin.mcishare.model.manager

import com.google.gson.Gson
import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.IDAOCallback
import com.welrolin.mcishare.model.api.jsonrpc.RpcError
import com.welrolin.mcishare.model.api.response.NotificationStatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SetNotificationStatusCallback(private val callback: IDAOCallback<NotificationStatusResponse>) : Callback<NotificationStatusResponse> {

    override fun onFailure(call: Call<NotificationStatusResponse>?, t: Throwable?) {
        // Cancelled calls are not reported; a failure on a live or null call becomes the network
        // error.
        call?.let {
            if (!it.isCanceled)
                callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_network), -1)
        } ?: callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_network), -1)
    }

    override fun onResponse(call: Call<NotificationStatusResponse>?, response: Response<NotificationStatusResponse>?) {
        if (response != null && response.body() != null) {
            if (response.body()!!.error != null)
                callback.onObjectError(response.body()!!.error!!.message, response.body()!!.error!!.code)
            else if (response.body()!!.status.isNotEmpty())
                callback.onObjectReady(response.body()!!)
            else
                callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_operation), -1)
        } else if (response?.errorBody() != null) {
            try {
                // A parse exception, or a null parsed object whose error is then accessed, lands
                // in the catch and yields the unknown error.
                val errorObj = Gson().fromJson(response!!.errorBody()!!.string(), RpcError::class.java)
                if (errorObj.error != null)
                    callback.onObjectError(errorObj.error!!.message, errorObj.error!!.code)
                else
                    callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_unknown), -1)
            } catch (e: Exception) {
                callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_unknown), -1)
            }
        } else
            callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_unknown), -1)
    }
}
