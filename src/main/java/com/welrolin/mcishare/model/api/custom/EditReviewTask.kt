/*
 * Edits an existing review by posting a multipart form on a background thread, then reports the
 * outcome to a listener on the main thread. doInBackground builds and sends the request and parses
 * a 200 reply into a FeriResponse. onPostExecute turns that result into exactly one listener call.
 */
package com.welrolin.mcishare.model.api.custom

import android.os.AsyncTask
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.api.response.FeriResponse
import com.welrolin.mcishare.model.manager.PrefManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.io.IOException

class EditReviewTask(var reviewID: Int, var form: HashMap<String, Any>, var callback: ISendReviewTaskListener) : AsyncTask<Void, Void, FeriResponse>(){
    override fun doInBackground(vararg params: Void?): FeriResponse? {
        val client = OkHttpClient.Builder()
            .addInterceptor(provideHttpLoggingInterceptor())
            .build()
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Long, Int and String values become text parts. A File becomes a file part with its own
        // name and the image/jpg type. Values of any other type are dropped from the request
        // without notice.
        for (obj in form) {
            if (obj.value is Long)
                builder.addFormDataPart(obj.key, obj.value.toString())
            else if (obj.value is Int)
                builder.addFormDataPart(obj.key, obj.value.toString())
            else if (obj.value is String)
                builder.addFormDataPart(obj.key, obj.value.toString())
            else if (obj.value is File) {
                val file = obj.value  as File
                builder.addFormDataPart(obj.key, file.name, RequestBody.create("image/jpg".toMediaTypeOrNull(), file))
            }
        }
        val requestBody = builder.build()
        // A stored access token is required: the !! throws when none is set. A failed call (no
        // network, a time-out) leaves the result null.
        val response = try {
            // The review ID is appended to the base URL, so reviewID 42 posts to the base plus
            // /edit/42. The mcishare.review.url system property, when set, replaces the built-in
            // base.
            client.newCall(
                Request.Builder()
                    .addHeader("Accept","application/json")
                    .addHeader("AccessToken",PrefManager.instance.token!!)
                    .url(System.getProperty("mcishare.review.url", "https://reviews.example/send-review") + "/edit/$reviewID")
                    .post(requestBody)
                    .build()
            ).execute()
        } catch (e: IOException) {
            return null
        }
        var editReviewResponse: FeriResponse? = null
        // Only status 200 is parsed. Any other status, or a body Gson cannot read, leaves the
        // result null.
        if (response.code == 200) {
            try {
                val type = object : TypeToken<FeriResponse>() {}.type
                editReviewResponse = Gson().fromJson<FeriResponse>(response.body?.string().toString(), type)
            } catch (e: Exception) {
                editReviewResponse = null
            }
        }
        // Closing releases the connection whether or not the body was read.
        response.close()
        return editReviewResponse
    }

    override fun onPostExecute(result: FeriResponse?) {
        super.onPostExecute(result)
        // A null result carries no server message, so a generic localized string with code -1 is
        // reported instead. A server error passes its own message and code through.
        if (result == null)
            callback.onSendError(MCIShareApp.instance.resources.getString(R.string.api_error_unknown),-1)
        else if (result.error != null)
            callback.onSendError(result.error!!.message,result.error!!.code)
        else
            callback.onSendComplete()
    }

    private fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message -> Log.d("Injector", message) })
    }

    /**
     * Callers get exactly one of these calls per task, always on the main thread.
     */
    interface ISendReviewTaskListener{
        fun onSendComplete()

        fun onSendError(msg : String, code: Int)
    }
}
