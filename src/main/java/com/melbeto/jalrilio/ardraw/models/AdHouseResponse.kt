package com.melbeto.jalrilio.ardraw.models

import com.google.gson.annotations.SerializedName as c

/**
 * data starts null and has a private setter; readers must handle null.
 */
class AdHouseResponse {
    @c("ad_items")
    var data: List<AdHouse>? = null
        private set
}
