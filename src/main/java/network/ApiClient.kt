/*
 * Builds a new Retrofit on every call; AppServer.url must end in a slash, or Retrofit's baseUrl
 * throws IllegalArgumentException.
 */
package network

import api.AppServer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for the content server (the drawings' catalogue, ServerApi), at the app's server address
 * (api.AppServer), with JSON through Gson.
 */
object ApiClient {

    @JvmStatic
    fun getClient(): Retrofit = Retrofit.Builder()
        .baseUrl(AppServer.url)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
