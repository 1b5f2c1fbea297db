/*
 * Holds a name, directory path and URL, each defaulting to empty.
 */
package com.melbeto.jalrilio.ardraw.models

class InfoData(
    var name: String = "",
    var dirPath: String = "",
    var url: String = ""
)
