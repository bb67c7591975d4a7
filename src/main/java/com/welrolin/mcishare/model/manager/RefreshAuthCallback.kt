/*
 * Maps every outcome of a token refresh call onto the IDAOCallback, so the caller sees either the
 * full RefreshTokenResponse or an error message with a code. A JSON-RPC error can come from a 2xx
 * body or from the raw error body of a failed HTTP reply, and in both cases the server's message
 * and code are passed on. Network failures and unreadable replies fall back to localized strings
 * with code -1.
 */
package com.welrolin.mcishare.model.manager

import com.google.gson.Gson
import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.IDAOCallback
import com.welrolin.mcishare.model.api.jsonrpc.RpcError
import com.welrolin.mcishare.model.api.response.RefreshTokenResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RefreshAuthCallback(private val callback: IDAOCallback<RefreshTokenResponse>) : Callback<RefreshTokenResponse> {

    override fun onFailure(call: Call<RefreshTokenResponse>?, t: Throwable?) {
        // A call the caller cancelled stays silent; only live or null calls produce the network
        // error.
        call?.let {
            if (!it.isCanceled)
                callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_network), -1)
        } ?: callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_network), -1)
    }

    override fun onResponse(call: Call<RefreshTokenResponse>?, response: Response<RefreshTokenResponse>?) {
        // The checks run in order, body error first and then result, so a 2xx body with a null
        // result becomes an operation failure rather than a success.
        if (response != null && response.body() != null) {
            if (response.body()!!.error != null)
                callback.onObjectError(response.body()!!.error!!.message, response.body()!!.error!!.code)
            else if (response.body()!!.result != null)
                callback.onObjectReady(response.body()!!)
            else
                callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_operation), -1)
        } else if (response?.errorBody() != null) {
            try {
                // Non-2xx replies are parsed as RpcError so the server's message survives;
                // string() consumes the error body, so it is read only once here.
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
