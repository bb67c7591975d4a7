/*
 * Maps a Retrofit result for a ConfigResponse onto the IDAOCallback, so each finished, uncancelled
 * call ends in one onObjectReady or onObjectError. Failures before any HTTP response give the
 * network error string. A decoded body must have no error and a non-null result to count as ready.
 * Non-success responses are read as RpcError JSON, and every locally made error uses code -1.
 */
package com.welrolin.mcishare.model.manager

import com.google.gson.Gson
import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.IDAOCallback
import com.welrolin.mcishare.model.api.jsonrpc.RpcError
import com.welrolin.mcishare.model.api.response.ConfigResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class DaoGetConfigCallback(private val callback: IDAOCallback<ConfigResponse>):Callback<ConfigResponse> {
    override fun onFailure(call: Call<ConfigResponse>?, t: Throwable?) {
        if (call==null){
            // A null Call cannot be checked for cancellation, so it is treated as a real failure.
            callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_network), -1)
        }
        // a cancelled call is not reported
        else if (!call.isCanceled){
            callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_network), -1)
        }
    }

    override fun onResponse(call: Call<ConfigResponse>?, response: Response<ConfigResponse>?) {
        var configResponse = response?.body()
        if (configResponse!=null){
            if (configResponse.error!=null){
                // The server's own message and code are forwarded unchanged.
                callback.onObjectError(configResponse.error!!.message,configResponse.error!!.code)
            }
            else if (configResponse.result!=null) {
                callback.onObjectReady(configResponse)
            }
            else{
                // A body with neither error nor result counts as a failed operation rather than as
                // ready data.
                callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_operation), -1)
            }
        }
        else if (response?.errorBody()!=null){
            var errorBody=response.errorBody()!!
            try {
                val gson = Gson()
                // Any exception from reading or parsing the error body ends in the unknown error
                // below.
                var rpcError = gson.fromJson(errorBody.string(), RpcError::class.java)
                if (rpcError.error != null) {
                    this.callback.onObjectError(rpcError.error!!.message, rpcError.error!!.code)
                } else {
                    this.callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_unknown), -1)
                }
            }
            catch(exception:Exception){
                this.callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_unknown), -1)
            }

        }
        else{
            // Covers a null response as well as one without body or error body.
            callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_unknown), -1)
        }
    }
}
