/*
 * Retrofit call that fetches the current user as AzureUser, sending the given token as the
 * Authorization header.
 */
package com.welrolin.mcishare.model.graph

import com.welrolin.mcishare.model.data.AzureUser

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface GraphInterfaceApi {

    @GET("/v1.0/me")
    fun getUserData(@Header("Authorization") azureToken: String): Call<AzureUser>

}
