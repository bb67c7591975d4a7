/*
 * Sends the app's JSON-RPC requests to the server and turns each reply into a success or error
 * callback. Each request method builds an RpcObject with a method name and its parameters, gets
 * the API from Injector, keeps the resulting Call in a field and enqueues it. Results go to
 * IDAOCallback.onObjectReady, or to onObjectError with a message and a numeric code. Session
 * tokens are read from PrefManager. When some handlers see the INVALID_ACCESS_TOKEN code they call
 * refreshCall, which either stores renewed tokens or ends the session through sessionExpired.
 */
package com.welrolin.mcishare.model.manager

import android.content.Intent

import ch.ellevio.laliberte.model.api.request.LoginRequest
import ch.ellevio.laliberte.model.api.request.NotificationRequest

import com.google.gson.Gson
import com.welrolin.mcishare.MCIShareApp
import com.welrolin.mcishare.R
import com.welrolin.mcishare.model.IDAOCallback
import com.welrolin.mcishare.model.api.Injector
import com.welrolin.mcishare.model.api.custom.EditReviewTask
import com.welrolin.mcishare.model.api.custom.SendReviewTask
import com.welrolin.mcishare.model.api.jsonrpc.RpcError
import com.welrolin.mcishare.model.api.jsonrpc.RpcObject
import com.welrolin.mcishare.model.api.request.CreateHotelRequest
import com.welrolin.mcishare.model.api.request.EditReviewRequest
import com.welrolin.mcishare.model.api.request.HotelRequest
import com.welrolin.mcishare.model.api.request.HotelReviewRequest
import com.welrolin.mcishare.model.api.request.ProfileRequest
import com.welrolin.mcishare.model.api.request.RefreshRequest
import com.welrolin.mcishare.model.api.request.RegisterPushRequest
import com.welrolin.mcishare.model.api.request.RestRequest
import com.welrolin.mcishare.model.api.request.ReviwRequest
import com.welrolin.mcishare.model.api.request.UnregisterPushRequest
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
import com.welrolin.mcishare.model.api.response.UserResponse
import com.welrolin.mcishare.view.activity.SplashActivity

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Used as one shared instance from the companion's getInstance. The request methods do not
 * coordinate with each other, so several calls of different kinds can be in flight at the same
 * time.
 */
class DAO {

    /**
     * Each Call field holds the most recent request of one kind. Starting a new request overwrites
     * the field without cancelling the earlier Call. Only the login, hotel-search and
     * profile-review fields have cancel methods, and those also reset the field to null.
     */
    private var registerPushCall: Call<RestResponse>? = null
    private var unregisterPushCall: Call<RestResponse>? = null
    private var configCall: Call<ConfigResponse>? = null
    private var loginCall: Call<UserResponse>? = null
    private var profileCall: Call<UserResponse>? = null
    private var hotelsCall: Call<SearchResponse>? = null
    private var createHotelsCall: Call<BaseResponse>? = null
    private var editReviewCall: Call<FeriResponse>? = null
    private var hotelsReviewCall: Call<HotelReviewResponse>? = null
    private var profileReviewsCall: Call<ProfileReviewResponse>? = null
    private var leaderboardCall: Call<LeaderBoardResponse>? = null
    private var userProfileCall: Call<UserResponse>? = null
    private var notificationStatusCall: Call<NotificationStatusResponse>? = null
    private var popularCountriesCall: Call<PopularCountriesResponse>? = null
    private var refreshCall: Call<RefreshTokenResponse>? = null

    companion object {
        /**
         * Stays null until the first getInstance call creates the DAO.
         */
        private var instance: DAO? = null
        /**
         * The server error code that means the access token has been rejected. Some handlers
         * (getProfile, loadHotels, createHotel, loadHotelReviews and getLeaderboard) compare
         * against it on one of their error paths and call refreshCall instead of reporting the
         * error.
         */
        const val INVALID_ACCESS_TOKEN = 10500
        /**
         * Creates the DAO on the first call and returns that same object on every later call.
         */
        fun getInstance(): DAO {
            if (instance == null) {
                instance = DAO()
            }
            return instance as DAO
        }
    }

    /**
     * Both the stored FCM token and a stored user are required. If either is missing, the callback
     * gets api_error_operation with status 1 and nothing is sent. The callback may be null, in
     * which case a failed guard gives no feedback at all.
     */
    fun registerPush(callback: IDAOCallback<RestResponse>?) {
        val tokenFCM = PrefManager.getInstance().tokenFCM
        if (tokenFCM == null) {
            callback?.onObjectError(
                MCIShareApp.getInstance().resources.getString(R.string.api_error_operation),
                1
            )
            return
        }
        val user = PrefManager.getInstance().user
        if (user == null) {
            callback?.onObjectError(
                MCIShareApp.getInstance().resources.getString(R.string.api_error_operation),
                1
            )
            return
        }
        // The request carries the user's session token together with the FCM token. The
        // RestRequest wrapper is given two RegisterPushRequest objects built from the same two
        // values.
        registerPushCall =
                Injector().provideApi().registerPush(
                    RestRequest(
                        RegisterPushRequest(
                            user.token,
                            tokenFCM
                        ), RegisterPushRequest(
                            user.token,
                            tokenFCM
                        )
                    )
                )
        // The field was assigned on the line above, so the non-null assertion holds here.
        // RegisterPushCallback interprets the reply and forwards it to the possibly null callback.
        registerPushCall!!.enqueue(RegisterPushCallback(callback))
    }

    /**
     * Mirrors registerPush with the same guards, the same status 1 on a missing FCM token or user,
     * and the same two-argument RestRequest shape.
     */
    fun unregisterPush(callback: IDAOCallback<RestResponse>?) {
        val tokenFCM = PrefManager.getInstance().tokenFCM
        if (tokenFCM == null) {
            callback?.onObjectError(
                MCIShareApp.getInstance().resources.getString(R.string.api_error_operation),
                1
            )
            return
        }
        val user = PrefManager.getInstance().user
        if (user == null) {
            callback?.onObjectError(
                MCIShareApp.getInstance().resources.getString(R.string.api_error_operation),
                1
            )
            return
        }
        unregisterPushCall =
                Injector().provideApi().unregisterPush(
                    RestRequest(
                        UnregisterPushRequest(
                            user.token,
                            tokenFCM
                        ), UnregisterPushRequest(
                            user.token,
                            tokenFCM
                        )
                    )
                )
        unregisterPushCall!!.enqueue(UnregisterPushCallback(callback))
    }

    /**
     * Unlike most requests here, no session token is passed and the RPC parameters are null. The
     * reply is interpreted by DaoGetConfigCallback.
     */
    fun getConfig(callback: IDAOCallback<ConfigResponse>) {
        configCall =
                Injector().provideApi().config(RpcObject("getConfig", null))
        configCall!!.enqueue(DaoGetConfigCallback(callback))
    }

    // Renews the access token; if that fails the session is treated as expired.
    fun refreshCall() {
        // No caller callback takes part. The result is applied straight to PrefManager, and both
        // error outcomes and an empty result end the session.
        refreshAuth(object : IDAOCallback<RefreshTokenResponse> {
            override fun onObjectReady(obj: RefreshTokenResponse) {
                // A reply without a result counts as a failed renewal, so the user is logged out
                // rather than kept with stale tokens.
                if (obj.result != null) {
                    // The new tokens are written to PrefManager's own token fields first, so they
                    // are saved even when no user object is stored.
                    PrefManager.getInstance().token = obj.result!!.token
                    PrefManager.getInstance().refreshToken = obj.result!!.refreshToken

                    // The lambda ends in an assignment, so let returns Unit and the elvis branch
                    // only runs when no user is stored. For example, with user null the tokens are
                    // still saved, and then sessionExpired clears the session.
                    PrefManager.getInstance().user?.let {
                        it.token = obj.result!!.token
                        it.refreshToken = obj.result!!.refreshToken

                    } ?: sessionExpired()
                } else {
                    sessionExpired()
                }
            }

            // Any error, including a network failure, logs the user out. There is no retry.
            override fun onObjectError(msg: String, status: Int) {
                sessionExpired()
            }


        })
    }

    /**
     * Sends the current access token and refresh token as the refreshAuth parameters. Both must
     * already be in PrefManager; if either is null, the non-null assertion throws
     * NullPointerException before any request is built. Callers other than refreshCall can pass
     * their own callback, which RefreshAuthCallback then drives.
     */
    fun refreshAuth(callback: IDAOCallback<RefreshTokenResponse>) {
        refreshCall =
                Injector().provideApi().refreshAuth(
                    RpcObject(
                        "refreshAuth",
                        RefreshRequest(
                            PrefManager.getInstance().token!!,
                            PrefManager.getInstance().refreshToken!!
                        )
                    )
                )
        refreshCall!!.enqueue(RefreshAuthCallback(callback))
    }

    /**
     * No session token is passed, only the LoginRequest as the RPC parameters. The stored
     * loginCall is what cancelLogin acts on.
     */
    fun login(login: LoginRequest, callback: IDAOCallback<UserResponse>) {
        loginCall = Injector().provideApi().login(RpcObject("login", login))
        // The anonymous callbacks in this class share a decision order. An error in the body is
        // reported with its own message and code. Otherwise a non-null result is delivered as the
        // whole body. A body with neither gives api_error_operation with -1. With no body, the
        // error body is parsed as RpcError. A missing response gives api_error_unknown with -1.
        loginCall!!.enqueue(object : Callback<UserResponse> {
            // registerPush is invoked here with no callback before the error is reported, so if
            // its guards fail they stay silent. The network error with -1 is only reported when
            // the call is absent or was not cancelled. A login cancelled through cancelLogin
            // therefore produces no callback.
            override fun onFailure(call: Call<UserResponse>?, t: Throwable?) {
                registerPush(null)
                if (call != null && !call.isCanceled) {
                    callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_network), -1)
                } else if (call == null) {
                    callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_network), -1)
                }
            }

            override fun onResponse(call: Call<UserResponse>?, response: Response<UserResponse>?) {
                // The body is checked before the error body because Retrofit fills body() only for
                // successful HTTP responses and errorBody() only for failed ones.
                if (response != null && response.body() != null) {
                    if (response.body()!!.error != null) {
                        val error = response.body()!!.error
                        callback.onObjectError(error!!.message, error.code)
                    } else if (response.body()!!.result != null) {
                        callback.onObjectReady(response.body()!!)
                    } else callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_operation), -1)
                } else if (response != null && response.errorBody() != null) {
                    // The try covers both reading the error body and parsing it. A read failure or
                    // malformed JSON falls through to api_error_unknown with -1.
                    try {
                        val gson = Gson()
                        val type = RpcError::class.java
                        val errorResponse = gson.fromJson<RpcError>(
                            response.errorBody()!!.string(),
                            type
                        )
                        // A parsed RpcError whose error is null still has no usable message, so it
                        // is reported like an unparseable body.
                        if (errorResponse.error != null) {
                            val errorE = errorResponse.error
                            callback.onObjectError(errorE!!.message, errorE.code)
                        } else {
                            callback.onObjectError(
                                MCIShareApp.getInstance().resources.getString(
                                    R.string.api_error_unknown
                                ), -1
                            )
                        }
                    } catch (e: Exception) {
                        callback.onObjectError(
                            MCIShareApp.getInstance().resources.getString(
                                R.string.api_error_unknown
                            ), -1
                        )
                    }

                } else {
                    callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_unknown), -1)
                }
            }

        })
    }

    /**
     * The stored access token is passed as a separate argument alongside the getProfile RPC. If no
     * token is stored, the non-null assertion throws before the request is made.
     */
    fun getProfile(callback: IDAOCallback<UserResponse>) {
        profileCall = Injector().provideApi().getProfile(
            PrefManager.getInstance().token!!,
            RpcObject("getProfile", null)
        )
        profileCall!!.enqueue(object : Callback<UserResponse> {
            // As in every onFailure here, a cancelled call is dropped silently, while a call that
            // was not cancelled, or a null call, is reported as api_error_network with -1.
            override fun onFailure(call: Call<UserResponse>?, t: Throwable?) {
                if (call != null && !call.isCanceled) {
                    callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_network), -1)
                } else if (call == null) {
                    callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_network), -1)
                }
            }

            override fun onResponse(call: Call<UserResponse>?, response: Response<UserResponse>?) {
                if (response != null && response.body() != null) {
                    // Errors in a successful body are reported as they are here. The token check
                    // only happens on the error-body path below.
                    if (response.body()!!.error != null) {
                        val error = response.body()!!.error
                        callback.onObjectError(error!!.message, error.code)
                    } else if (response.body()!!.result != null) {
                        callback.onObjectReady(response.body()!!)
                    } else callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_operation), -1)
                } else if (response != null && response.errorBody() != null) {
                    try {
                        val gson = Gson()
                        val type = RpcError::class.java
                        val errorResponse = gson.fromJson<RpcError>(
                            response.errorBody()!!.string(),
                            type
                        )
                        if (errorResponse.error != null) {
                            val errorE = errorResponse.error
                            // When the token has been rejected, refreshCall runs and this callback
                            // receives neither onObjectReady nor onObjectError, so the caller is
                            // not told the outcome of this request.
                            if (errorE!!.code == INVALID_ACCESS_TOKEN) {
                                refreshCall()
                            } else {
                                callback.onObjectError(
                                    errorE.message,
                                    errorE.code
                                )
                            }
                        } else {
                            callback.onObjectError(
                                MCIShareApp.getInstance().resources.getString(
                                    R.string.api_error_unknown
                                ), -1
                            )
                        }
                    } catch (e: Exception) {
                        callback.onObjectError(
                            MCIShareApp.getInstance().resources.getString(
                                R.string.api_error_unknown
                            ), -1
                        )
                    }
                } else {
                    callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_unknown), -1)
                }

            }

        })
    }

    /**
     * Retrofit delivers a cancelled Call to onFailure with isCanceled true, which the login
     * handler ignores. Resetting the field to null makes a second cancelLogin do nothing.
     */
    fun cancelLogin() {

        if (loginCall != null) {
            loginCall!!.cancel()
            loginCall = null
        }
    }

    /**
     * Sent as the search RPC with the stored token as a separate argument. The non-null assertion
     * requires a token to be present.
     */
    fun loadHotels(request: HotelRequest, callback: IDAOCallback<SearchResponse>) {
        hotelsCall = Injector().provideApi().loadHotels(
            PrefManager.getInstance().token!!,
            RpcObject("search", request)
        )
        hotelsCall!!.enqueue(object : Callback<SearchResponse> {
            override fun onFailure(call: Call<SearchResponse>?, t: Throwable?) {
                if (call != null && !call.isCanceled) {
                    callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_network), -1)
                } else if (call == null) {
                    callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_network), -1)
                }
            }

            override fun onResponse(
                call: Call<SearchResponse>?,
                response: Response<SearchResponse>?
            ) {
                if (response != null && response.body() != null) {
                    if (response.body()!!.error != null) {
                        // Here the token check applies to errors inside a successful body, not to
                        // the error-body path. A matching code calls refreshCall and leaves the
                        // caller's callback uninvoked.
                        if (response.body()!!.error!!.code == INVALID_ACCESS_TOKEN) {
                            refreshCall()
                        } else {
                            callback.onObjectError(
                                response.body()!!.error!!.message,
                                response.body()!!.error!!.code
                            )
                        }
                    } else if (response.body()!!.result?.hotels != null) {
                        callback.onObjectReady(response.body()!!)
                    } else callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_operation), -1)
                } else if (response != null && response.errorBody() != null) {
                    try {
                        val gson = Gson()
                        val type = RpcError::class.java
                        val errorResponse = gson.fromJson<RpcError>(
                            response.errorBody()!!.string(),
                            type
                        )
                        if (errorResponse.error != null) {
                            val errorE = errorResponse.error
                            callback.onObjectError(errorE!!.message, errorE.code)
                        } else {
                            callback.onObjectError(
                                MCIShareApp.getInstance().resources.getString(
                                    R.string.api_error_unknown
                                ), -1
                            )
                        }
                    } catch (e: Exception) {
                        callback.onObjectError(
                            MCIShareApp.getInstance().resources.getString(
                                R.string.api_error_unknown
                            ), -1
                        )
                    }

                } else {
                    callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_unknown), -1)
                }
            }

        })
    }

    /**
     * Sent as the createHotel RPC. The reply type is the plain BaseResponse, so success is judged
     * only by a non-null result.
     */
    fun createHotel(request: CreateHotelRequest, callback: IDAOCallback<BaseResponse>) {
        createHotelsCall = Injector().provideApi().createHotels(
            PrefManager.getInstance().token!!,
            RpcObject("createHotel", request)
        )
        createHotelsCall!!.enqueue(object : Callback<BaseResponse> {
            override fun onFailure(call: Call<BaseResponse>?, t: Throwable?) {
                if (call != null && !call.isCanceled) {
                    callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_network), -1)
                } else if (call == null) {
                    callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_network), -1)
                }
            }

            override fun onResponse(
                call: Call<BaseResponse>?,
                response: Response<BaseResponse>?
            ) {
                if (response != null && response.body() != null) {
                    // Body errors are passed through unchanged, including INVALID_ACCESS_TOKEN.
                    // Only the error-body path below triggers a refresh.
                    if (response.body()!!.error != null) {
                        callback.onObjectError(
                            response.body()!!.error!!.message,
                            response.body()!!.error!!.code
                        )
                    } else if (response.body()?.result != null) {
                        callback.onObjectReady(response.body()!!)
                    } else callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_operation), -1)
                } else if (response != null && response.errorBody() != null) {
                    try {
                        val gson = Gson()
                        val type = RpcError::class.java
                        val errorResponse = gson.fromJson<RpcError>(
                            response.errorBody()!!.string(),
                            type
                        )
                        if (errorResponse.error != null) {
                            val errorE = errorResponse.error
                            // A rejected token in the error body calls refreshCall instead of
                            // notifying the caller.
                            if (errorE!!.code == INVALID_ACCESS_TOKEN) {
                                refreshCall()
                            } else {
                                callback.onObjectError(
                                    errorE.message,
                                    errorE.code
                                )
                            }
                        } else {
                            callback.onObjectError(
                                MCIShareApp.getInstance().resources.getString(
                                    R.string.api_error_unknown
                                ), -1
                            )
                        }
                    } catch (e: Exception) {
                        callback.onObjectError(
                            MCIShareApp.getInstance().resources.getString(
                                R.string.api_error_unknown
                            ), -1
                        )
                    }

                } else {
                    callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_unknown), -1)
                }
            }

        })
    }

    /**
     * Aborts the latest hotel search, if any. Its onFailure then sees the cancellation and reports
     * nothing.
     */
    fun cancelHotelCall() {

        if (hotelsCall != null) {
            hotelsCall!!.cancel()
            hotelsCall = null
        }
    }

    /**
     * This overload goes through the JSON-RPC editReview method. The overload below with a review
     * id and a data map uses EditReviewTask instead.
     */
    fun editReview(request: EditReviewRequest, callback: IDAOCallback<FeriResponse>) {
        editReviewCall = Injector().provideApi().editReview(
            PrefManager.getInstance().token!!,
            RpcObject("editReview", request)
        )
        editReviewCall!!.enqueue(DaoEditReviewCallback(callback))
    }

    /**
     * Does not use Retrofit or any stored Call. The data map and listener are handed to
     * SendReviewTask, so there is no cancel method for this request.
     */
    fun sendReview(data: HashMap<String, Any>, callback: SendReviewTask.ISendReviewTaskListener) {
        SendReviewTask(data, callback).execute()
    }

    /**
     * Delegates to EditReviewTask with the review id and field map. Results reach the listener
     * type declared by that task, not an IDAOCallback.
     */
    fun editReview(
        reviewId: Int,
        data: HashMap<String, Any>,
        callback: EditReviewTask.ISendReviewTaskListener
    ) {
        EditReviewTask(reviewId, data, callback).execute()
    }

    /**
     * Sent as getHotelReviews with the stored token. The request is kept in hotelsReviewCall,
     * which has no cancel method.
     */
    fun loadHotelReviews(request: HotelReviewRequest, callback: IDAOCallback<HotelReviewResponse>) {
        hotelsReviewCall = Injector().provideApi().getHotelReviews(
            PrefManager.getInstance().token!!,
            RpcObject("getHotelReviews", request)
        )
        hotelsReviewCall!!.enqueue(object : Callback<HotelReviewResponse> {
            override fun onFailure(call: Call<HotelReviewResponse>?, t: Throwable?) {
                if (call != null && !call.isCanceled) {
                    callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_network), -1)
                } else if (call == null) {
                    callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_network), -1)
                }
            }

            override fun onResponse(
                call: Call<HotelReviewResponse>?,
                response: Response<HotelReviewResponse>?
            ) {
                if (response != null && response.body() != null) {
                    if (response.body()!!.error != null) {
                        // A matching token code in the body calls refreshCall. Any other body
                        // error is reported with its own message and code.
                        if (response.body()!!.error!!.code == INVALID_ACCESS_TOKEN) {
                            refreshCall()
                        } else {
                            callback.onObjectError(
                                response.body()!!.error!!.message,
                                response.body()!!.error!!.code
                            )
                        }
                    } else if (response.body() != null) {
                        callback.onObjectReady(response.body()!!)
                    } else callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_operation), -1)
                } else if (response != null && response.errorBody() != null) {
                    try {
                        val gson = Gson()
                        val type = RpcError::class.java
                        val errorResponse = gson.fromJson<RpcError>(
                            response.errorBody()!!.string(),
                            type
                        )
                        if (errorResponse.error != null) {
                            val errorE = errorResponse.error
                            callback.onObjectError(errorE!!.message, errorE.code)
                        } else {
                            callback.onObjectError(
                                MCIShareApp.getInstance().resources.getString(
                                    R.string.api_error_unknown
                                ), -1
                            )
                        }
                    } catch (e: Exception) {
                        callback.onObjectError(
                            MCIShareApp.getInstance().resources.getString(
                                R.string.api_error_unknown
                            ), -1
                        )
                    }

                } else {
                    callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_unknown), -1)
                }
            }

        })
    }

    /**
     * Sent as getProfileReviews. The stored Call can be aborted with cancelProfileReviewCall, and
     * LoadProfileReviewCallback interprets the reply.
     */
    fun loadProfileReview(request: ReviwRequest, callback: IDAOCallback<ProfileReviewResponse>) {
        profileReviewsCall = Injector().provideApi().getProfileReviews(
            PrefManager.getInstance().token!!,
            RpcObject("getProfileReviews", request)
        )
        profileReviewsCall!!.enqueue(LoadProfileReviewCallback(callback))
    }

    /**
     * Cancels and forgets the latest profile-review request. With no request stored it does
     * nothing.
     */
    fun cancelProfileReviewCall() {
        if (profileReviewsCall != null) {
            profileReviewsCall!!.cancel()
            profileReviewsCall = null
        }
    }

    /**
     * Sent with null RPC parameters. The stored token is still required and is asserted non-null.
     */
    fun getLeaderboard(callback: IDAOCallback<LeaderBoardResponse>) {
        leaderboardCall = Injector().provideApi().getLeaderboard(
            PrefManager.getInstance().token!!,
            RpcObject("getLeaderboard", null)
        )
        leaderboardCall!!.enqueue(object : Callback<LeaderBoardResponse> {
            override fun onFailure(call: Call<LeaderBoardResponse>?, t: Throwable?) {
                if (call != null && !call.isCanceled) {
                    callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_network), -1)
                } else if (call == null) {
                    callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_network), -1)
                }
            }

            override fun onResponse(
                call: Call<LeaderBoardResponse>?,
                response: Response<LeaderBoardResponse>?
            ) {
                if (response != null && response.body() != null) {
                    if (response.body()!!.error != null) {
                        // Like loadHotels, this checks the token code only among errors in a
                        // successful body.
                        if (response.body()!!.error!!.code == INVALID_ACCESS_TOKEN) {
                            refreshCall()
                        } else {
                            callback.onObjectError(
                                response.body()!!.error!!.message,
                                response.body()!!.error!!.code
                            )
                        }
                    } else if (response.body()!!.result != null) {
                        callback.onObjectReady(response.body()!!)
                    } else callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_operation), -1)
                } else if (response != null && response.errorBody() != null) {
                    try {
                        val gson = Gson()
                        val type = RpcError::class.java
                        val errorResponse = gson.fromJson<RpcError>(
                            response.errorBody()!!.string(),
                            type
                        )
                        if (errorResponse.error != null) {
                            val errorE = errorResponse.error
                            callback.onObjectError(errorE!!.message, errorE.code)
                        } else {
                            callback.onObjectError(
                                MCIShareApp.getInstance().resources.getString(
                                    R.string.api_error_unknown
                                ), -1
                            )
                        }
                    } catch (e: Exception) {
                        callback.onObjectError(
                            MCIShareApp.getInstance().resources.getString(
                                R.string.api_error_unknown
                            ), -1
                        )
                    }

                } else {
                    callback.onObjectError(MCIShareApp.getInstance().resources.getString(
                        R.string.api_error_unknown), -1)
                }
            }

        })
    }

    /**
     * Unlike getProfile, this takes a ProfileRequest parameter and passes it as the RPC params.
     * DaoGetUserProfileCallback handles the reply.
     */
    fun getUserProfile(request: ProfileRequest, callback: IDAOCallback<UserResponse>) {
        userProfileCall = Injector().provideApi().getUserProfile(
            PrefManager.getInstance().token!!,
            RpcObject("getUserProfile", request)
        )
        userProfileCall!!.enqueue(DaoGetUserProfileCallback(callback))
    }

    /**
     * The flag is wrapped in a NotificationRequest, and the reply goes to
     * SetNotificationStatusCallback.
     */
    fun setNotificationStatus(isEnabled: Boolean, callback: IDAOCallback<NotificationStatusResponse>) {
        notificationStatusCall = Injector().provideApi().setNotificationStatus(
            PrefManager.getInstance().token!!,
            RpcObject("setNotificationStatus", NotificationRequest(isEnabled))
        )
        notificationStatusCall!!.enqueue(SetNotificationStatusCallback(callback))
    }

    /**
     * Sent with null params and the stored token. DaoGetPopularCountriesCallback interprets the
     * reply.
     */
    fun getPopularCountries(callback: IDAOCallback<PopularCountriesResponse>) {
        popularCountriesCall = Injector().provideApi().getPopularCountries(
            PrefManager.getInstance().token!!,
            RpcObject("getPopularCountries", null)
        )
        popularCountriesCall!!.enqueue(DaoGetPopularCountriesCallback(callback))
    }

    /**
     * Clears the stored user and sets the user id to an empty string, then opens SplashActivity.
     * It is reached from refreshCall whenever renewal fails or no user is stored.
     */
    private fun sessionExpired() {
        PrefManager.getInstance().user = null
        PrefManager.getInstance().setUserId("")

        // The intent is built from the application context because no Activity is available inside
        // these network callbacks.
        val intent = Intent(MCIShareApp.getInstance(), SplashActivity::class.java)
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context. Without it, startActivity throws.
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
        // Lets SplashActivity tell a forced logout apart from a normal launch.
        intent.putExtra("isSessionExpired", true)
        MCIShareApp.getInstance().startActivity(intent)
    }

}
