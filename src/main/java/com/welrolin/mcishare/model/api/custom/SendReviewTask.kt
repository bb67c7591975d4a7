/*
 * Creates a new review by posting a multipart form on a background thread, then reports the
 * outcome to a listener on the main thread. doInBackground builds and sends the request, then
 * parses a 200 reply into a SendReviewResponse. onPostExecute turns that result into a single
 * listener call.
 */
package com.welrolin.mcishare.model.api.custom

import android.os.AsyncTask
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.api.response.SendReviewResponse
import com.welrolin.mcishare.model.manager.PrefManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.io.IOException

class SendReviewTask(var form: HashMap<String, Any>, var callback : ISendReviewTaskListener) : AsyncTask<Void, Void, SendReviewResponse>(){
    override fun doInBackground(vararg params: Void?): SendReviewResponse? {
        val client = OkHttpClient.Builder()
            .addInterceptor(provideHttpLoggingInterceptor())
            .build()
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Long, Int and String values become text parts. A File becomes a file part named after
        // the file, typed image/jpg. Values of any other type are left out without notice.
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
        // execute blocks, so this must stay in doInBackground. A missing token throws at the !!.
        // A failed call (no network, a time-out) leaves the result null.
        val response = try {
            // Unlike the edit task, this request goes to the base URL unchanged and sends no
            // Accept header. The mcishare.review.url system property, when set, replaces the
            // built-in base.
            client.newCall(
                    Request.Builder()
                        .addHeader("AccessToken",PrefManager.instance.token!!)
                        .url(System.getProperty("mcishare.review.url", "https://reviews.example/send-review"))
                        .post(requestBody)
                        .build()
            ).execute()
        } catch (e: IOException) {
            return null
        }
        var sendReviewResponse: SendReviewResponse? = null
        // A non-200 status or an unparseable body keeps the result null, which the listener later
        // sees as the generic error.
        if (response.code == 200) {
            try {
                val type = object : TypeToken<SendReviewResponse>() {}.type
                sendReviewResponse = Gson().fromJson<SendReviewResponse>(response.body?.string().toString(), type)
            } catch (e: Exception) {
                sendReviewResponse = null
            }
        }
        // Closing releases the connection whether or not the body was read.
        response.close()
        return sendReviewResponse
    }

    override fun onPostExecute(result: SendReviewResponse?) {
        super.onPostExecute(result)
        // A null result has no server message, so a localized unknown-error string and code -1 are
        // reported instead.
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
     * Each finished task makes exactly one of these calls, on the main thread.
     */
    interface ISendReviewTaskListener{
        fun onSendComplete()

        fun onSendError(msg : String, code: Int)
    }
}
