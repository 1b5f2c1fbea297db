// Stand-in for the maker's networking library (com.privoza.networklibs, not served): a small working
// replacement that makes its HTTP calls through Retrofit (served), with only the members the app
// uses. The library's own calls, to a whole URL.
package com.privoza.networklibs.core.network;

import com.privoza.networklibs.core.model.Country;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface NetworkService {

    /** The country of this device's IP address, from a geolocation service at url. */
    @GET
    Call<Country> getIpApiLocale(@Url String url);
}
