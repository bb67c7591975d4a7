/*
 * Builds the Retrofit access to the Graph REST API. provideApi picks the base URL from the system
 * property mcishare.graph.url, falling back to MSGRAPH_URL. It attaches an OkHttp client with
 * 45-second connect, read and write timeouts and a logging interceptor, and uses Gson to decode
 * responses. Every provideApi call builds a new Retrofit, client and interceptor.
 */
package com.welrolin.mcishare.model.graph

import android.util.Log

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

//this call provide Dependency Injection of this module
class GraphInjector{

    companion object {

        //Default base url; the setting mcishare.graph.url overrides it
        const val MSGRAPH_URL = "https://graph.microsoft.com/"
    }

    // build Retrofit for the given base url
    private fun provideRetrofit(baseUrl:String): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(provideOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }


    //client with logging and timeouts
    private fun provideOkHttpClient(): OkHttpClient {

        return OkHttpClient.Builder()
                .addInterceptor(provideHttpLoggingInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build()
    }

    private fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Each log line goes to Logcat under the tag Injector.
        val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            Log.d("Injector", message)
        })
        // At level NONE the interceptor logs nothing, so the logger above stays silent until the
        // level is raised.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    fun provideApi(): GraphInterfaceApi {
        return provideRetrofit(System.getProperty("mcishare.graph.url", MSGRAPH_URL)).create(GraphInterfaceApi::class.java)
    }
}
