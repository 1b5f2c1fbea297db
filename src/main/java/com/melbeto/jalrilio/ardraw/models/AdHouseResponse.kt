/*
 * Wraps the JSON ad_items array for Gson; the list stays null when that key is absent.
 */
package com.melbeto.jalrilio.ardraw.models

import com.google.gson.annotations.SerializedName

class AdHouseResponse {
    @SerializedName("ad_items")
    var data: List<AdHouse>? = null
        private set
}
