/*
 * Holds a mutable pack record of namePack, pathImageFirst and an isFromAsset flag that defaults to
 * true.
 */
package com.melbeto.jalrilio.ardraw.models

data class PackDataModel(
    var namePack: String,
    var pathImageFirst: String,
    var isFromAsset: Boolean = true
)
