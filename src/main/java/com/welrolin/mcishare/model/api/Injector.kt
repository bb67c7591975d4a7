/*
 * Builds the Retrofit client for InterfaceApi. provideApi resolves the base URL, provideRetrofit
 * attaches Gson conversion and an OkHttp client, and that client carries a logging interceptor and
 * 45-second connect, read and write timeouts. Each call to provideApi builds a fresh Retrofit and
 * OkHttp client rather than reusing earlier ones.
 */
package com.welrolin.mcishare.model.api

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class Injector {
    private fun provideRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(provideOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(provideHttpLoggingInterceptor())
        builder.connectTimeout(45, TimeUnit.SECONDS)
            .readTimeout(45, TimeUnit.SECONDS)
            .writeTimeout(45, TimeUnit.SECONDS)
        return builder.build()
    }

    private fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val loggingInterceptor = HttpLoggingInterceptor(
            HttpLoggingInterceptor.Logger { message ->
                Log.d(
                    "Injector",
                    message
                )
            })
        // At level NONE the interceptor logs nothing. Raising the level sends request and response
        // data to Logcat under the tag Injector.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        return loggingInterceptor
    }

    fun provideApi():InterfaceApi {
        // A JVM system property, when set, overrides the default base URL. Retrofit rejects a base
        // URL that does not end in a slash.
        val baseUrl = System.getProperty("mcishare.api.url", "https://api.backend.example/")
        return provideRetrofit(baseUrl).create(InterfaceApi::class.java)
    }

}
