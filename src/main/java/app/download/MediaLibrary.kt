/*
 * Reads images and videos from MediaStore on the calling thread and turns the cursor rows into the
 * app's photo, library-item and album models. queryPhotos returns pages of 200 images, newest
 * modified first; queryImagesByPath and queryVideosByPath filter on a substring of the file path;
 * queryRecentImages returns every non-GIF image. getAlbums collects existing non-GIF photos and
 * passes them to groupIntoAlbums, which uses addToAlbum and the two path helpers to bucket them by
 * parent folder name. The object holds no state, so every call runs its own query and closes its
 * own cursor.
 */
package app.download

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import com.melbeto.jalrilio.ardraw.models.AlbumPhotoModel
import com.melbeto.jalrilio.ardraw.models.ItemLibraryModel
import com.melbeto.jalrilio.ardraw.models.PhotoModel
import com.melbeto.jalrilio.ardraw.models.TypeLibrary
import utils.ViewUtils
import java.io.File
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import kotlin.math.log10
import kotlin.math.pow

object MediaLibrary {

    /**
     * Finds the album whose name equals the photo's parent folder name and appends the photo to
     * that album's photoList, returning true. Returning false tells groupIntoAlbums to create a
     * new album. Matching uses the folder name only, not the full path, so photos from two
     * different folders with the same name land in the same album.
     */
    private fun addToAlbum(
        listAlbums: List<AlbumPhotoModel>,
        photo: PhotoModel
    ): Boolean {
        for (index in listAlbums.indices) {
            val folder = getParentFolderName(photo.dataUri)
            if (folder == listAlbums[index].nameAlbum) {
                listAlbums[index].photoList.add(photo)
                return true
            }
        }
        return false
    }

    /**
     * Returns the second-to-last path component, for example "/storage/emulated/0/DCIM/a.jpg"
     * gives "DCIM". A bare "a.jpg" has one component and returns itself, and "/a.jpg" splits to
     * ["", "a.jpg"] and returns "".
     */
    private fun getParentFolderName(filePath: String): String {
        val components = filePath.split("/")
        return if (components.size >= 2) {
            components[components.size - 2]
        } else
            components[0]
    }

    /**
     * Cuts the last component off the path and keeps the trailing slash, for example
     * "/storage/emulated/0/DCIM/a.jpg" gives "/storage/emulated/0/DCIM/". A path with no slash
     * gives "".
     */
    private fun getParentFolderPath(filePath: String): String {
        val components = filePath.split("/")
        return filePath.substring(0, filePath.length - components[components.size - 1].length)
    }

    /**
     * digitGroups is the whole part of log base 1024 of the size, and it picks both the divisor
     * and the unit. For example, 1536 gives about 1.06, so the group is 1 and the result is "1.5
     * KB". A size of 1023 gives group 0 and "1,023 B". The units array covers groups 0 to 4, which
     * means sizes below 1024^5 bytes.
     */
    private fun formatFileSize(size: Long): String {
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }

    /**
     * Minutes are not wrapped into hours. For example, 125000 ms gives 2 minutes and 125 - 120 = 5
     * seconds, so "02:05". 65 minutes gives "65:00".
     */
    private fun formatDuration(durationMs: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs) - TimeUnit.MINUTES.toSeconds(minutes)
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Truy xuất danh sách ảnh từ MediaStore với phân trang
     * @param context Context của ứng dụng
     * @param page Số trang bắt đầu từ 0
     * @return ArrayList<PhotoModel> danh sách ảnh theo trang
     */
    fun queryPhotos(context: Context, page: Int): ArrayList<PhotoModel> {
        val listPhotos = ArrayList<PhotoModel>()
        // Page 0 covers rows 0 to 199, and page 2 starts at row 400. The 200 here must match the
        // limit used in both query branches, or pages will overlap or leave gaps.
        val offset = page * 200

        // Sử dụng truy vấn thích hợp dựa vào phiên bản SDK
        val query = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.TITLE
        )

        // Both branches ask for the same window and order: 200 rows from offset, sorted by
        // DATE_MODIFIED descending. Above Q the window is passed as Bundle query arguments;
        // otherwise it is appended to the sort-order string.
        val cursor: Cursor? =
            // Truy vấn Android R trở lên (API > 29)
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // Khởi tạo Bundle chứa các thông tin truy vấn
                val queryArgs = Bundle().apply {
                    putInt(ContentResolver.QUERY_ARG_LIMIT, 200)
                    putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
                    putStringArray(
                        ContentResolver.QUERY_ARG_SORT_COLUMNS,
                        arrayOf(MediaStore.Images.Media.DATE_MODIFIED)
                    )
                    putInt(
                        ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    )
                }
                context.contentResolver.query(query, projection, queryArgs, null)
            } else {
                // Truy vấn cho các phiên bản thấp hơn với sortOrder và LIMIT OFFSET
                val sortOrder =
                    "${MediaStore.Images.Media.DATE_MODIFIED} DESC LIMIT 200 OFFSET $offset"
                @Suppress("DEPRECATION")
                context.contentResolver.query(
                    query,
                    projection,
                    null,
                    null,
                    sortOrder
                )
            }

        cursor?.let {
            // Rows are filtered after paging, so a page can hold fewer than 200 photos even when
            // later pages still have rows. A short page therefore does not mark the end.
            for (i in 0 until cursor.count) {
                cursor.moveToPosition(i)
                val dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                val sizeIndex = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
                val nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.TITLE)

                val dataUri = cursor.getString(dataIndex)
                val namePhoto = cursor.getString(nameIndex) ?: ""
                val sizePhoto = cursor.getLong(sizeIndex)

                val photo = PhotoModel(namePhoto, sizePhoto, dataUri)
                // The check is case-sensitive, so a path ending in ".GIF" still passes. Rows whose
                // file no longer exists on disk are also dropped.
                val isNotGIF = !dataUri.endsWith(".gif")
                val file = File(dataUri)
                if (isNotGIF && file.exists()) listPhotos.add(photo)
            }
            cursor.close()
        }

        return listPhotos
    }
    /**
     * Truy xuất danh sách ảnh từ thư mục cụ thể trong MediaStore
     * @param context Context của ứng dụng
     * @param path Đường dẫn thư mục cần lọc (ví dụ: "DCIM" hoặc "Pictures/MyFolder")
     * @return ArrayList<ItemLibraryModel> danh sách ảnh trong thư mục đã chỉ định
     */
    fun queryImagesByPath(context: Context, path: String): ArrayList<ItemLibraryModel> {
        // LIKE with %path% matches the text anywhere in the full path, so "DCIM" also matches a
        // folder such as "MyDCIMBackup". Any % or _ inside path acts as a wildcard. Above Q only
        // the 200 newest matches are returned; below that, there is no limit.
        val listPhotos = ArrayList<ItemLibraryModel>()

        // Sử dụng MediaStore.Images.Media.EXTERNAL_CONTENT_URI để truy vấn
        val query = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.TITLE
        )

        // Thêm điều kiện lọc theo đường dẫn thư mục (path)
        val selection = "${MediaStore.Images.Media.DATA} LIKE ?"
        val selectionArgs = arrayOf("%$path%")

        // Truy vấn bằng Bundle cho Android R trở lên (API > 29)
        val cursor: Cursor? = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            val queryArgs = Bundle().apply {
                putInt(ContentResolver.QUERY_ARG_LIMIT, 200)
                putStringArray(
                    ContentResolver.QUERY_ARG_SORT_COLUMNS,
                    arrayOf(MediaStore.Images.Media.DATE_MODIFIED)
                )
                putInt(
                    ContentResolver.QUERY_ARG_SORT_DIRECTION,
                    ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                )
                putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
            }
            context.contentResolver.query(query, projection, queryArgs, null)
        } else {
            // Truy vấn cho Android Q trở xuống (không giới hạn số lượng)
            context.contentResolver.query(
                query,
                projection,
                selection,
                selectionArgs,
                "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
            )
        }

        cursor?.let {
            for (i in 0 until cursor.count) {
                cursor.moveToPosition(i)
                val dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val sizeIndex = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
                val nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.TITLE)

                val dataUri = cursor.getString(dataIndex)
                val namePhoto = cursor.getString(nameIndex) ?: ""
                // The size is read as a double and truncated back to a Long before formatting.
                val sizePhoto = cursor.getDouble(sizeIndex)

                // Unlike queryPhotos, this method does not drop GIFs. It only skips rows whose
                // file is missing, and it stores the formatted size string along with the
                // MediaStore id.
                val item = ItemLibraryModel(dataUri, namePhoto, size = formatFileSize(sizePhoto.toLong()), id = cursor.getLong(idIndex))
                val file = File(dataUri)
                if (file.exists()) listPhotos.add(item)
            }
            cursor.close()
        }

        return listPhotos
    }


    /**
     * Returns every image, newest modified first, with no paging and no file-existence check. GIFs
     * are skipped by suffix, and the name comes from DISPLAY_NAME rather than TITLE.
     */
    fun queryRecentImages(mContentResolver: ContentResolver): ArrayList<PhotoModel> {
        val listPhotos = ArrayList<PhotoModel>()
        val query = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA
        )

        val cursor: Cursor? = mContentResolver.query(
            query,
            projection,
            null,
            null,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )

        cursor?.let {
            // An empty cursor makes moveToFirst return false, so the result is an empty list.
            // Column indexes are looked up once, before the do-while loop reads each row.
            if (cursor.moveToFirst()) {
                val sizeIndex = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
                val nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                val dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)

                do {
                    val sizePhoto = cursor.getLong(sizeIndex)
                    val namePhoto = cursor.getString(nameIndex) ?: ""
                    val dataUri = cursor.getString(dataIndex)

                    val photo = PhotoModel(namePhoto, sizePhoto, dataUri)
                    val isNotGIF = !dataUri.endsWith(".gif")
                    if (isNotGIF) listPhotos.add(photo)
                } while (cursor.moveToNext())
            }
            cursor.close()
        }

        return listPhotos
    }
    /**
     * Returns every video whose path contains the given text, newest modified first, with no limit
     * in either branch. Any exception, including one from getColumnIndexOrThrow, is caught and
     * logged, and the method returns whatever items were collected before the failure.
     */
    fun queryVideosByPath(context: Context, path: String): ArrayList<ItemLibraryModel> {
        val listVideos = ArrayList<ItemLibraryModel>()
        val videoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DURATION
        )

        // Tạo biến selection để lọc theo đường dẫn
        val selection = "${MediaStore.Video.Media.DATA} LIKE ?"
        val selectionArgs = arrayOf("%$path%")

        try {
            val cursor: Cursor? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Sử dụng Bundle để viết câu truy vấn
                val queryArgs = Bundle().apply {
                    putStringArray(
                        ContentResolver.QUERY_ARG_SORT_COLUMNS,
                        arrayOf(MediaStore.Video.Media.DATE_MODIFIED)
                    )
                    putInt(
                        ContentResolver.QUERY_ARG_SORT_DIRECTION,
                        ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    )
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                    putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
                }
                context.contentResolver.query(videoUri, projection, queryArgs, null)
            } else {
                // Với các phiên bản dưới API 29
                context.contentResolver.query(
                    videoUri,
                    projection,
                    selection,
                    selectionArgs,
                    "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
                )
            }

            // use closes the cursor even when reading a row throws. moveToNext starts from before
            // the first row, so the first call lands on row 0.
            cursor?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val videoPath = cursor.getString(dataColumn)
                    val name = cursor.getString(nameColumn)
                    val size = cursor.getDouble(sizeColumn)
                    val duration = cursor.getLong(durationColumn)
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    val time = formatDuration(duration)
                    // Each item carries the path, name, an "mm:ss" duration, the formatted size,
                    // the id and the VIDEO type. The file's existence is not checked.
                    val item = ItemLibraryModel(videoPath, name, time, formatFileSize(size.toLong()),
                        id, TypeLibrary.VIDEO)
                    listVideos.add(item)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return listVideos
    }


    fun getAlbums(context: Context): ArrayList<AlbumPhotoModel> {
        val listPhoto = ArrayList<PhotoModel>()
        val projection =
            arrayOf(
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME
            )
        // This method sorts by _ID descending, not by modification date, and it has no limit, so
        // every image row is read.
        var query = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val sortOrder: String = MediaStore.Images.Media._ID + " DESC"
        val cursor =
            context.contentResolver.query(
                query,
                projection,
                null,
                null,
                sortOrder
            )
        if (cursor != null && cursor.moveToFirst()) {
            for (i in 0 until cursor.count) {
                cursor.moveToPosition(i)
                val sizeNeed = MediaStore.Images.Media.SIZE
                val columnIndex = cursor.getColumnIndex(sizeNeed)
                // Path and name are read by column position, 0 and 3, which depend on the
                // projection order above. Reordering the projection would change which columns
                // these read.
                val path = cursor.getString(0)
                val name = cursor.getString(3) ?: ""
                // Rows are skipped when the path is null or empty, when the file no longer exists,
                // and, after that, when the path ends in ".gif".
                if (!ViewUtils.isNullOrEmpty(path) && File(path).exists()) {
                    val photo = PhotoModel(name, cursor.getLong(columnIndex), path)
                    val isNotGIF = !path.endsWith(".gif")
                    if (isNotGIF) listPhoto.add(photo)
                }
            }
        }
        // Closing here also covers the case where moveToFirst returned false and the loop never
        // ran.
        cursor?.close()
        return groupIntoAlbums(listPhoto)
    }

    /**
     * Albums appear in the order their first photo is seen, and photos keep their input order
     * within each album. For example, [DCIM/a, Pictures/b, DCIM/c] gives DCIM [a, c] and then
     * Pictures [b]. Each photo scans all existing albums, so the work grows with photos times
     * albums.
     */
    private fun groupIntoAlbums(photoList: List<PhotoModel>): ArrayList<AlbumPhotoModel> {
        val listAlbums = ArrayList<AlbumPhotoModel>()
        for (index in photoList.indices) {
            if (!addToAlbum(listAlbums, photoList[index])) {
                val listPhotos = ArrayList<PhotoModel>()
                listPhotos.add(photoList[index])
                // An album's name and path are taken from the first photo seen for that folder
                // name. Later photos are matched by name only, so they can come from a different
                // full path than the one stored.
                val album =
                    AlbumPhotoModel(
                        getParentFolderName(photoList[index].dataUri),
                        getParentFolderPath(photoList[index].dataUri),
                        listPhotos
                    )
                listAlbums.add(album)
            }
        }
        return listAlbums
    }
}
