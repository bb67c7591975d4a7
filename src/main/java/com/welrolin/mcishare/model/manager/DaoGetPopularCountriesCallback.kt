/*
 * Converts a Retrofit callback for a PopularCountriesResponse into the app's IDAOCallback form,
 * producing at most one notification per call. onFailure reports a network error unless the call
 * was cancelled, in which case the listener hears nothing. onResponse checks the body, then the
 * HTTP error body, then falls back to a generic error. Only a body without an error and with a
 * non-null result is passed to onObjectReady. Locally built messages come from string resources
 * and use code -1.
 */
package com.welrolin.mcishare.model.manager

import com.google.gson.Gson
import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.IDAOCallback
import com.welrolin.mcishare.model.api.jsonrpc.RpcError
import com.welrolin.mcishare.model.api.response.PopularCountriesResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class DaoGetPopularCountriesCallback(private val callback: IDAOCallback<PopularCountriesResponse>):Callback<PopularCountriesResponse> {
    override fun onFailure(call: Call<PopularCountriesResponse>?, t: Throwable?) {
        if (call==null){
            // Without a Call there is no cancellation flag, so the error is sent.
            callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_network), -1)
        }
        // a cancelled call is not reported
        else if (!call.isCanceled){
            callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_network), -1)
        }
    }

    override fun onResponse(call: Call<PopularCountriesResponse>?, response: Response<PopularCountriesResponse>?) {
        var popularCountriesResponse = response?.body()
        if (popularCountriesResponse!=null){
            if (popularCountriesResponse.error!=null){
                // An error inside a decoded body wins over any result it also holds.
                callback.onObjectError(popularCountriesResponse.error!!.message,popularCountriesResponse.error!!.code)
            }
            else if (popularCountriesResponse.result!=null) {
                callback.onObjectReady(popularCountriesResponse)
            }
            else{
                // Empty result with no error: reported as an operation error with code -1.
                callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_operation), -1)
            }
        }
        else if (response?.errorBody()!=null){
            var errorBody=response.errorBody()!!
            try {
                val gson = Gson()
                // Reading string() drains the error body, and malformed JSON throws into the
                // catch.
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
            // Reached if response is null or has no body and no error body.
            callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_unknown), -1)
        }
    }
}
