// Stand-in for the maker's networking library (com.privoza.networklibs, not served): a small working
// replacement that makes its HTTP calls through Retrofit (served), with only the members the app
// uses. The answer of an IP-geolocation service.
package com.privoza.networklibs.core.model;

public class Country {

    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }
}
