/*
 * A single constant whose two methods hand back the relative folder paths from DrawDirs, read
 * again on each call.
 */
package app.ads

import helpers.DrawDirs

/**
 * Which of the app's saved media the library lists: ALL is every photo and video the sketch screen
 * saved, found by the folders it saves them in (DrawDirs).
 */
enum class MediaType {
    ALL;

    /** The photos' folder, relative to the shared storage (Pictures/...). */
    fun path(): String = DrawDirs.imageRelativePath()

    /** The videos' folder, relative to the shared storage (Movies/...). */
    fun videoPath(): String = DrawDirs.videoRelativePath()
}
