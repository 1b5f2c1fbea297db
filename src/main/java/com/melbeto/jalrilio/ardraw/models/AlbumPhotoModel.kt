/*
 * Groups an album's name and path with its mutable list of PhotoModel entries.
 */
package com.melbeto.jalrilio.ardraw.models

class AlbumPhotoModel(
    var nameAlbum: String, var pathAlbum: String,
    var photoList: ArrayList<PhotoModel>
)
