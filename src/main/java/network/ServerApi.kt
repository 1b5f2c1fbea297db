/*
 * A Retrofit endpoint; an HTTP error comes back as an unsuccessful Response rather than an
 * exception.
 */
package network

import retrofit2.Response
import retrofit2.http.GET

/** The content server's catalogue of packs. */
interface ServerApi {

    @GET("data/packs.json")
    suspend fun getData(): Response<ServerResponse>
}
