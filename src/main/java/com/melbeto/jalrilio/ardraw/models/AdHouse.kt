/*
 * Holds one entry parsed by Gson from the JSON keys app_icon_url, app_name and app_package, each
 * defaulting to empty.
 */
package com.melbeto.jalrilio.ardraw.models

import com.google.gson.annotations.SerializedName

data class AdHouse(
    @SerializedName("app_icon_url") var appIconUrl: String = "",
    @SerializedName("app_name") var appName: String = "",
    @SerializedName("app_package") var appPackage: String = ""
)
