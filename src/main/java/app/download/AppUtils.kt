package app.download

import android.annotation.SuppressLint
import android.content.Context
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionManager
import com.melbeto.jalrilio.ardraw.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.JsonIOException
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import utils.PrefsHelper
import utils.ViewUtils
import app.extension.ViewVisibilityUtils
import api.ApiClient
import api.CountryService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.StringReader
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.random.Random

class AppUtils {
    companion object helper {

        /**
         * A single timestamp shared by every caller, so the debounce is global across all buttons.
         */
        private var lastClickTime: Long = 0

        @SuppressLint("SimpleDateFormat")
        fun formatDate(milliseconds: Long): String {
            // Uses the default time zone. The pattern matches the date part that parseDateTime
            // expects.
            val dateFormat = SimpleDateFormat("yyyy.MM.dd")
            return dateFormat.format(milliseconds)
        }

        /**
         * Accepts a click only if 800 ms have passed since the last accepted one. Rejected clicks
         * do not restart the window.
         */
        fun isClickAllowed(): Boolean {
            val currentClickTime = SystemClock.elapsedRealtime()
            if (currentClickTime - lastClickTime < 800L)
                return false
            lastClickTime = SystemClock.elapsedRealtime()
            return true
        }

        /**
         * lấy thư mục lưu trữ hình đã lưu
         * @param context Bối cảnh ứng dụng
         * @return Đường dẫn thư mục canvas đã lưu
         */
        fun getSavedCanvasDir(context: Context): String {
            val folderPath =
                context.filesDir.absolutePath + "/saved_canvas"

            // Tạo thư mục nếu nó chưa tồn tại
            val folder = File(folderPath)
            // The result of mkdirs is not checked, and the path is returned either way.
            if (!folder.exists()) {
                folder.mkdirs() // Tạo toàn bộ thư mục, bao gồm cả các thư mục cha (nếu cần)
            }

            // Trả về đường dẫn đầy đủ của thư mục
            return folderPath
        }

        /**
         * lấy đường dẫn file hình đã lưu trữ
         * @param context Bối cảnh ứng dụng
         * @return Đường dẫn tệp canvas đã lưu
         */
        fun getSavedCanvasFilePath(context: Context): String {
            // Định nghĩa đường dẫn thư mục

            val folderPath = getSavedCanvasDir(context)

            // Trả về đường dẫn đầy đủ của tệp
            return "$folderPath/name_saved_canvas.png"
        }

        fun beginTransition(view: ViewGroup) {
            TransitionManager.beginDelayedTransition(view)
        }

        /**
         * lấy quốc gia của người dùng qua API
         * @return Mã quốc gia dưới dạng chuỗi
         */
        fun getCountryCode(): String {
            var code = ""
            val countryService =
                ApiClient.retrofit()?.create(CountryService::class.java)
            val call = countryService?.getCountryCode()
            // The request runs on the caller's thread (never the main one), so code is set before
            // it is returned.
            val callback = object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    if (response.isSuccessful) {
                        try {
                            val responseString = response.body()
                            val myReader = JsonReader(StringReader(responseString))
                            // Lenient mode lets a bare unquoted body parse as a JSON primitive for
                            // asString.
                            myReader.setLenient(true)
                            code = JsonParser().parse(myReader).asString
                            // The code is cached lowercased under this key.
                            PrefsHelper.putString("SHARE_PREFS_CACHE_LOCALE", code.lowercase(Locale.getDefault()))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        }
                    } else {
                        "Error: ${response.code()}"
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    "Error: ${t.message}"
                }
            }
            try {
                call?.let { callback.onResponse(it, it.execute()) }
            } catch (e: IOException) {
                call?.let { callback.onFailure(it, e) }
            }
            return code
        }


        fun exifOrientationToDegrees(orientation: Int): Int {
            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> -180
                ExifInterface.ORIENTATION_TRANSVERSE -> -1
                else -> 0
            }
        }

        /**
         * Sizes are scaled from a 1080 px wide design. On a 720 px screen, width 540 gives 360,
         * and height 300 gives 300*360/540 = 200. Height 0 makes the view square.
         */
        fun setViewSize(
            view: View, widthDesignInit: Int, heightDesignInit: Int = 0,
        ) {

            var screenWidth = ViewUtils.displayMetrics.widthPixels
            screenWidth = screenWidth * widthDesignInit / 1080
            val screenHeight = if (heightDesignInit == 0) screenWidth else heightDesignInit * screenWidth / widthDesignInit
            val params = view.layoutParams
            params.width = screenWidth
            params.height = screenHeight
        }

        @SuppressLint("StringFormatMatches")
        fun formatElapsedTime(context: Context, milliseconds: Long): String {
            // Fractional seconds are truncated: 3725000 ms gives 1 h, 2 min, 5 s, and the hour
            // string is used only when hours > 0.
            val totalSeconds = milliseconds / 1000
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60

            return if (hours > 0) {
                context.resources.getString(R.string.value_time_draw_have_hour, hours, minutes, seconds)
            } else {
                context.resources.getString(R.string.value_time_draw_no_hour, minutes, seconds)
            }
        }

        fun formatTitle(input: String): String {
            // Thay thế dấu gạch dưới "_"
            val formatted = input.replace("_", " ").trim()
            return formatted.capitalizeFirst()
        }

        private fun String.capitalizeFirst(): String {
            return this.replaceFirstChar { it.titlecase() }
        }


        fun copyUriToFile(
            context: Context,
            uri: Uri,
            fileName: String
        ): File? {
            val contentResolver = context.contentResolver
            // Saved in the app's external Pictures folder, so an existing file with the same name
            // is overwritten.
            val targetFile =
                File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)

            try {
                val inputStream: InputStream? = contentResolver.openInputStream(uri)
                val outputStream = FileOutputStream(targetFile)

                inputStream?.use { input ->
                    outputStream.use {
                        val buffer = ByteArray(4 * 1024) // 4KB buffer
                        var read: Int
                        while (input.read(buffer).also { read = it } != -1) {
                            outputStream.write(buffer, 0, read)
                        }
                        outputStream.flush()
                    }
                }
                inputStream?.close()
                outputStream.close()

                return targetFile // Trả về File vừa copy xong
            } catch (e: IOException) {
                e.printStackTrace()
                return null // Trả về null nếu có lỗi
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun parseDateTime(dateTime: String): Long {
            val format = SimpleDateFormat("yyyy.MM.dd HH:mm")
            // Input must match "yyyy.MM.dd HH:mm" in the default time zone. Otherwise parse throws
            // ParseException, which is not caught here.
            return format.parse(dateTime).time
        }

        fun generateUniqueName(): String {
            val timestamp = System.currentTimeMillis()
            val randomNumber = Random.nextInt()
            return "$timestamp$randomNumber"
        }

        /**
         * Removes the ad views from their container, leaving it empty for the next ad.
         */
        fun removeAdFromContainer(container: ViewGroup) {
            container.removeAllViews()
        }

        /**
         * bắt đầu hiệu ứng chờ load
         */
        fun startShimmerEffect(shimmerView: ShimmerFrameLayout) {
            // The shimmer is started before it is made visible, so it is already animating when
            // shown.
            shimmerView.startShimmer()
            ViewVisibilityUtils.show(shimmerView)
        }

        /**
         *dừng và ẩn hiệu ứng chờ khi đã load dữ liệu xong
         */
        fun stopShimmerEffect(shimmerLayout: ShimmerFrameLayout) {
            shimmerLayout.stopShimmer()
            ViewVisibilityUtils.hide(shimmerLayout)
        }

    }
}
