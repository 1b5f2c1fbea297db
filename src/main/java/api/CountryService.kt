/*
 * The relative path country is resolved against the base URL of the Retrofit that creates this
 * service.
 */
package api

import retrofit2.Call
import retrofit2.http.GET

/**
 * The country code of this device's IP address, as plain text.
 */
interface CountryService {

    @GET("country")
    fun getCountryCode(): Call<String>
}
