/*
 * Retrofit service definition for one JSON-RPC style endpoint. Every method POSTs to the same
 * path, so the request body (an RpcObject, or a RestRequest for the push calls) says which
 * operation is wanted. The declared Call type decides which Gson response class the reply is
 * parsed into. Most methods send the session token in an AccessToken header, but login,
 * refreshAuth, registerPush, unregisterPush and config send none. Each method returns an
 * unexecuted Call, and the caller chooses execute or enqueue.
 */
package com.welrolin.mcishare.model.api

import com.welrolin.mcishare.model.api.jsonrpc.RpcObject
import com.welrolin.mcishare.model.api.request.RestRequest
import com.welrolin.mcishare.model.api.response.BaseResponse
import com.welrolin.mcishare.model.api.response.ConfigResponse
import com.welrolin.mcishare.model.api.response.FeriResponse
import com.welrolin.mcishare.model.api.response.HotelReviewResponse
import com.welrolin.mcishare.model.api.response.LeaderBoardResponse
import com.welrolin.mcishare.model.api.response.NotificationStatusResponse
import com.welrolin.mcishare.model.api.response.PopularCountriesResponse
import com.welrolin.mcishare.model.api.response.ProfileReviewResponse
import com.welrolin.mcishare.model.api.response.RefreshTokenResponse
import com.welrolin.mcishare.model.api.response.RestResponse
import com.welrolin.mcishare.model.api.response.SearchResponse
import com.welrolin.mcishare.model.api.response.SendReviewImagesResponse
import com.welrolin.mcishare.model.api.response.SendReviewResponse
import com.welrolin.mcishare.model.api.response.UserResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface InterfaceApi {


    ////////////////////////////////
    //Login
    ///////////////////////////////

    //login with rpc
    @POST("/mobile-ws/v1.0")
    fun login(
        @Body args: RpcObject
    ): Call<UserResponse>


    //get profile with rpc
    @POST("/mobile-ws/v1.0")
    fun getProfile(
        @Header("AccessToken") token: String,
        @Body args: RpcObject
    ): Call<UserResponse>

    /**
     * The path is shared by every method, so only the RpcObject contents mark this request as a
     * review edit. The reply is read as FeriResponse.
     */
    @POST("/mobile-ws/v1.0")
    fun editReview(
        @Header("AccessToken") token: String,
        @Body args: RpcObject
    ): Call<FeriResponse>

    //get user profile with rpc
    @POST("/mobile-ws/v1.0")
    fun getUserProfile(
        @Header("AccessToken") token: String,
        @Body args: RpcObject
    ): Call<UserResponse>

    //create hotels with rpc
    @POST("/mobile-ws/v1.0")
    fun createHotels(
        @Header("AccessToken") token: String,
        @Body args: RpcObject
    ): Call<BaseResponse>


    //load hotels with rpc
    @POST("/mobile-ws/v1.0")
    fun loadHotels(
        @Header("AccessToken") token: String,
        @Body args: RpcObject
    ): Call<SearchResponse>


    //send hotel review with rpc
    @POST("/mobile-ws/v1.0")
    fun sendReview(
        @Header("AccessToken") token: String,
        @Body args: RpcObject
    ): Call<SendReviewResponse>


    //send review image with rpc
    @POST("/mobile-ws/v1.0")
    fun sendReviewImage(
        @Header("AccessToken") token: String,
        @Body args: RpcObject
    ): Call<SendReviewImagesResponse>


    //get leaderboard with rpc
    @POST("/mobile-ws/v1.0")
    fun getLeaderboard(
        @Header("AccessToken") token: String,
        @Body args: RpcObject
    ): Call<LeaderBoardResponse>


    //get popular countries with rpc
    @POST("/mobile-ws/v1.0")
    fun getPopularCountries(
        @Header("AccessToken") token: String,
        @Body args: RpcObject
    ): Call<PopularCountriesResponse>


    //get hotel reviews with rpc
    @POST("/mobile-ws/v1.0")
    fun getHotelReviews(
        @Header("AccessToken") token: String,
        @Body args: RpcObject
    ): Call<HotelReviewResponse>

    //get profile reviews with rpc
    @POST("/mobile-ws/v1.0")
    fun getProfileReviews(
        @Header("AccessToken") token: String,
        @Body args: RpcObject
    ): Call<ProfileReviewResponse>

    //refresh the rpc token
    @POST("/mobile-ws/v1.0")
    fun refreshAuth(
        @Body args: RpcObject
    ): Call<RefreshTokenResponse>


    //set notification status as enabled or disabled
    @POST("/mobile-ws/v1.0")
    fun setNotificationStatus(
        @Header("AccessToken") token: String,
        @Body args: RpcObject
    ): Call<NotificationStatusResponse>

    /**
     * This method takes a RestRequest rather than an RpcObject yet posts to the same path, so the
     * body's contents must identify the operation. It sends no AccessToken header.
     */
    @POST("/mobile-ws/v1.0")
    fun registerPush(
        @Body request: RestRequest
    ): Call<RestResponse>

    /**
     * The signature is identical to registerPush; only the RestRequest contents tell registering
     * and unregistering apart.
     */
    @POST("/mobile-ws/v1.0")
    fun unregisterPush(
        @Body request: RestRequest
    ): Call<RestResponse>

    /**
     * This call sends no AccessToken header, and its reply is parsed as ConfigResponse.
     */
    @POST("/mobile-ws/v1.0")
    fun config(
        @Body args: RpcObject
    ): Call<ConfigResponse>
}
