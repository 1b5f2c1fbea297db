/*
 * Holds a serializable photo record whose isChecked selection flag starts false unless given.
 */
package com.melbeto.jalrilio.ardraw.models

import java.io.Serializable

class PhotoModel(
    var name: String,
    var size: Long,
    var dataUri: String,
    var isChecked: Boolean = false
) : Serializable {
    /**
     * Copies every field of another model, so toggling isChecked on the copy leaves the source
     * unchanged.
     */
    constructor(model: PhotoModel) : this(
        model.name,
        model.size,
        model.dataUri,
        model.isChecked
    )
}
