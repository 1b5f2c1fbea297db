package com.melbeto.jalrilio.ardraw.models

import com.google.gson.annotations.SerializedName as c

/**
 * All fields default to empty strings, so a no-argument constructor is generated.
 */
data class AdHouse(
    @c("app_icon_url") var appIconUrl: String = "",
    @c("app_name") var appName: String = "",
    @c("app_package") var appPackage: String = ""
)
