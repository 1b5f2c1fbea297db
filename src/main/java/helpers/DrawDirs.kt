/*
 * Builds the relative folders and name prefixes for saved captures from one folder constant and
 * the platform's Pictures and Movies directory names.
 */
package helpers

import android.os.Environment

/**
 * Where the sketch screen saves its photos and videos in the shared media store, and how their names
 * begin: Pictures/DrawSketch/DrawSketch_<millis>.jpg and Movies/DrawSketch/DrawSketch_<millis>.mp4.
 */
object DrawDirs {
    private const val FOLDER = "DrawSketch"

    fun imagePrefix(): String = "${FOLDER}_"

    fun imageRelativePath(): String = "${Environment.DIRECTORY_PICTURES}/$FOLDER"

    /**
     * Returns the folder name alone, without the underscore that imagePrefix adds.
     */
    fun videoPrefix(): String = FOLDER

    fun videoRelativePath(): String = "${Environment.DIRECTORY_MOVIES}/$FOLDER"
}
