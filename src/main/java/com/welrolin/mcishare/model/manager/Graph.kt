/*
 * Signs the user in with ADAL against the configured authority and fetches the user's profile from
 * the Graph API through Retrofit. acquireTokenAsync runs interactive sign-in and replaces the
 * authentication context, while acquireTokenSilentAsync reuses the current context to get a token
 * for a known user id without UI. The token is then passed to getUserData, which enqueues the
 * profile request and maps the response or error body to a GraphDaOCallback. cancelLogin cancels
 * that pending request so its failure is not reported, and one shared instance holds the context
 * and the pending call.
 */
package com.welrolin.mcishare.model.manager

import android.content.Context
import com.google.gson.Gson
import com.microsoft.aad.adal.AuthenticationCallback
import com.microsoft.aad.adal.AuthenticationContext
import com.microsoft.aad.adal.AuthenticationResult
import com.microsoft.aad.adal.PromptBehavior
import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.api.jsonrpc.RpcError
import com.welrolin.mcishare.model.data.AzureUser
import com.welrolin.mcishare.model.graph.GraphDaOCallback
import com.welrolin.mcishare.model.graph.GraphInjector
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Graph {

    companion object {

        const val RESOURCE_ID = "https://graph.microsoft.com/"
        const val CLIENT_ID = "YOUR_CLIENT_ID"
        const val REDIRECT_URI = "http://localhost:8888/"
        const val AUTHORITY = "https://login.microsoftonline.com/tenant.example/YOUR_TENANT_ID"

        private var instance: Graph? = null

        fun getInstance(): Graph {
            if (instance == null) {
                instance = Graph()
            }
            return instance!!
        }
    }

    private var userCall: Call<AzureUser>? = null
    /**
     * Built on the application instance, with authority validation turned on by the last argument.
     */
    private var authContext: AuthenticationContext =
        AuthenticationContext(MCIShareApp.instance, AUTHORITY, true)
    private var authResult: AuthenticationResult? = null

    fun acquireTokenSilentAsync(userId: String, callback: AuthenticationCallback<AuthenticationResult>) {
        authContext.acquireTokenSilentAsync(RESOURCE_ID, CLIENT_ID, userId, callback)
    }

    fun acquireTokenAsync(context: Context, callback: AuthenticationCallback<AuthenticationResult>) {
        // The new context is bound to the caller's context, which hosts the sign-in UI; later
        // silent calls reuse it.
        authContext = AuthenticationContext(context, AUTHORITY, true)
        // No user id is passed and PromptBehavior.Always forces the credential prompt even when a
        // cached token exists.
        authContext.acquireToken(
            RESOURCE_ID,
            CLIENT_ID,
            REDIRECT_URI,
            null,
            PromptBehavior.Always,
            "",
            callback
        )
    }

    fun getUserData(token: String, callback: GraphDaOCallback<AzureUser>) {
        userCall = GraphInjector().provideApi().getUserData(token)
        userCall!!.enqueue(object : Callback<AzureUser> {
            override fun onFailure(call: Call<AzureUser>?, t: Throwable?) {
               // A cancelled call reports nothing, so cancelLogin silences the result; a null call
               // still reports a network error.
               if (call == null || !call.isCanceled) {
                   callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_network),-1)
               }
            }

            // Order: a body means success; otherwise an error body is parsed as RpcError JSON, and
            // its message and code are passed on; a missing error field, a parse exception or no
            // error body gives the unknown-error string with code -1.
            override fun onResponse(call: Call<AzureUser>?, response: Response<AzureUser>?) {
                val user = response?.body()
                if (user != null) {
                    callback.onObjectReady(user)
                } else if (response?.errorBody() != null) {
                    try {
                        // string() consumes the error body stream, so it is read only once here.
                        val error: RpcError = Gson().fromJson(response.errorBody()!!.string(), RpcError::class.java)
                        if (error.error != null) {
                            callback.onObjectError(error.error!!.message, error.error!!.code)
                        } else {
                            callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_unknown), -1)
                        }
                    } catch (e:Exception) {
                        callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_unknown), -1)
                    }
                } else {
                    callback.onObjectError(MCIShareApp.instance.resources.getString(R.string.api_error_unknown), -1)
                }
            }
        })
    }

    fun cancelLogin() {
        userCall?.cancel()
        userCall = null
    }


}
