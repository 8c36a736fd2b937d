package com.altalor

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one ApiService of the app. Its base URL is the system property altalor.api.url, by default
 * the API stand-in on this machine (stubs/). Callbacks run on the main thread, as on a device.
 */
object RetrofitInstance {

    private val baseUrl = System.getProperty("altalor.api.url", "http://localhost:8000/")

    val api: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(ApiService::class.java)
    }
}
