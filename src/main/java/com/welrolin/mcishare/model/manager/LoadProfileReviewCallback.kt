/*
 * Converts the Retrofit result of the profile review request into exactly one IDAOCallback
 * notification: onObjectReady with the whole ProfileReviewResponse, or onObjectError with a
 * message and a code. onFailure handles transport failures, and onResponse handles everything the
 * server sent back. Localized fallback messages always carry code -1.
 */
package com.welrolin.mcishare.model.manager

import com.google.gson.Gson
import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.IDAOCallback
import com.welrolin.mcishare.model.api.jsonrpc.RpcError
import com.welrolin.mcishare.model.api.response.ProfileReviewResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoadProfileReviewCallback(private val callback: IDAOCallback<ProfileReviewResponse>) : Callback<ProfileReviewResponse> {

    override fun onFailure(call: Call<ProfileReviewResponse>?, t: Throwable?) {
        // A cancelled call reports nothing; a null call is treated like a live one and gets the
        // network error.
        call?.let {
            if (!it.isCanceled)
                callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_network), -1)
        } ?: callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_network), -1)
    }

    override fun onResponse(call: Call<ProfileReviewResponse>?, response: Response<ProfileReviewResponse>?) {
        // An error object in the body takes priority over a result, and a body with neither is
        // reported as an operation error.
        if (response != null && response.body() != null) {
            if (response.body()!!.error != null)
                callback.onObjectError(response.body()!!.error!!.message, response.body()!!.error!!.code)
            else if (response.body()!!.result != null)
                callback.onObjectReady(response.body()!!)
            else
                callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_operation), -1)
        } else if (response?.errorBody() != null) {
            try {
                // Any exception while reading or parsing the error body, including a JSON null,
                // goes to the catch below and yields the unknown error.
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
