package com.melbeto.jalrilio.ardraw.models

import y6.c

/**
 * data starts null and has a private setter; readers must handle null.
 */
class AdHouseResponse {
    @c("ad_items")
    var data: List<AdHouse>? = null
        private set
}
