/*
 * Describes one library entry by path, name, time, size, id and TypeLibrary (default PHOTO);
 * Serializable so it can be passed whole.
 */
package com.melbeto.jalrilio.ardraw.models

import java.io.Serializable

data class ItemLibraryModel(
    var path: String = "",
    var name: String = "",
    var time: String = "",
    var size: String = "",
    var id: Long = 0,
    var type: TypeLibrary = TypeLibrary.PHOTO
) : Serializable
