/*
 * Turns a drawing image into traceable outlines and publishes them as a sticker, and also builds a
 * text sticker from the drawing's text settings. The source bitmap comes from loadSourceBitmap or,
 * if none is set yet, from the drawModel's asset or file path inside renderDrawing. Either way,
 * both contour sets are extracted once per source, and renderDrawing strokes one set onto a
 * transparent canvas according to style. renderDrawing updates and posts the sticker that
 * loadSourceBitmap creates, so that call must come first for observers to receive a non-null
 * sticker.
 */
package viewmodels

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.createBitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.databases.AppDatabase
import com.melbeto.jalrilio.ardraw.models.ConvertStyle
import com.melbeto.jalrilio.ardraw.models.DrawModel
import com.melbeto.jalrilio.ardraw.models.TextModel
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import org.opencv.android.OpenCVLoader
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc
import storage.DrawRepository
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.TextSticker

/**
 * Keeps the application context of the Activity passed to the factory for asset access, resources,
 * the database and building stickers.
 */
class TraceViewModel(
    context: Activity
) : ViewModel() {

    // The application's context: the model outlives the Activity across a configuration change.
    private val appContext: Context = context.applicationContext

    /**
     * Loads the OpenCV native library before any Mat is built in the methods below.
     */
    init {
        OpenCVLoader.initDebug()
    }

    private val repository = DrawRepository(dao = AppDatabase.getDatabase(appContext.applicationContext).getDao())

    var drawModel: DrawModel? = null
    var sourceBitmap: Bitmap? = null
        private set

    var resultBitmap: Bitmap? = null
        private set

    var textSticker: TextSticker? = null
        private set

    private var sticker: Sticker? = null

    private var textModel: TextModel? = null
    private val hollowContours = ArrayList<MatOfPoint>()
    private val solidContours = ArrayList<MatOfPoint>()
    /**
     * Chooses which contour set renderDrawing strokes; any other value returns the source
     * unchanged.
     */
    var style: ConvertStyle = ConvertStyle.Solid
    var color: Int = Color.BLACK
    var liveData: MutableLiveData<Sticker?> = MutableLiveData()
        private set
    /**
     * Opaque black, in the channel order of the RGBA Mat that Utils.bitmapToMat produces.
     */
    var strokeColor: Scalar = Scalar(0.0, 0.0, 0.0, 255.0)

    /**
     * Asset paths are read through a stream that use closes, and a failure to open the asset
     * propagates to the caller. File paths go through decodeFile, which returns null when the file
     * cannot be decoded.
     */
    private fun loadBitmap(context: Context, isAsset: Boolean, path: String): Bitmap? {
        var bitmap: Bitmap? = null
        if (isAsset) {
            bitmap = context.assets.open(path).use { BitmapFactory.decodeStream(it) }
        } else {
            try {
                bitmap = BitmapFactory.decodeFile(path)
            } catch (e: Exception) {
                // An undecodable file leaves the bitmap null
            }
        }
        return bitmap
    }

    /**
     * Builds the outline set. After inverting the grayscale image, the mean-C adaptive threshold
     * uses an 11x11 window and a constant of 4. A pixel becomes 255 when it is at most its
     * neighbourhood mean minus 4: with a mean of 100, a pixel of 90 becomes 255 and 120 becomes 0.
     * This picks out local edges rather than whole shapes.
     */
    private fun extractHollowContours() {
        sourceBitmap?.let { bitmap ->
            val sourceMat = Mat()
            Utils.bitmapToMat(bitmap, sourceMat)
            Imgproc.cvtColor(sourceMat, sourceMat, Imgproc.COLOR_BGR2GRAY)
            Core.bitwise_not(sourceMat, sourceMat)

            // Adaptive thresholding
            val adaptiveThresholdMat = Mat()
            Imgproc.adaptiveThreshold(
                sourceMat, adaptiveThresholdMat, 255.0,
                Imgproc.ADAPTIVE_THRESH_MEAN_C, Imgproc.THRESH_BINARY_INV, 11, 4.0
            )

            // Threshold
            val thresholdMat = Mat()
            // The adaptive output is already 0 or 255, so this pass keeps it binary for
            // findContours.
            Imgproc.threshold(
                adaptiveThresholdMat, thresholdMat,
                128.0, 255.0, Imgproc.THRESH_BINARY
            )

            // Find contours
            val hierarchy = Mat()
            // A new source replaces the contours of the last one.
            hollowContours.clear()
            // RETR_LIST returns every contour without nesting, and CHAIN_APPROX_SIMPLE keeps only
            // the end points of straight runs.
            Imgproc.findContours(
                thresholdMat,
                hollowContours,
                hierarchy,
                Imgproc.RETR_LIST,
                Imgproc.CHAIN_APPROX_SIMPLE
            )
        }

    }

    /**
     * Builds the filled-shape set with one global cut, where pixels above 128 after inversion
     * become 255. An original gray of 50 (inverted to 205) is foreground, and 200 (inverted to 55)
     * is background.
     */
    private fun extractSolidContours() {
        sourceBitmap?.let { bitmap ->
            val sourceMat = Mat()
            Utils.bitmapToMat(bitmap, sourceMat)
            Imgproc.cvtColor(sourceMat, sourceMat, Imgproc.COLOR_BGR2GRAY)
            Core.bitwise_not(sourceMat, sourceMat)

            // Threshold
            val thresholdMat = Mat()
            Imgproc.threshold(sourceMat, thresholdMat, 128.0, 255.0, Imgproc.THRESH_BINARY)

            // Find contours
            val hierarchy = Mat()
            // A new source replaces the contours of the last one.
            solidContours.clear()
            Imgproc.findContours(
                thresholdMat,
                solidContours,
                hierarchy,
                Imgproc.RETR_LIST,
                Imgproc.CHAIN_APPROX_SIMPLE
            )
        }

    }

    // Marks the latest record as checked in, preparing the records first when none exists
    suspend fun checkInApp(): Int {
        // apply flags the found record before it is saved.
        val record = repository.findLatestRecord()?.apply { isChecked = true }
        if (record != null) {
            repository.updateDrawRecord(record)
            return record.id
        } else {
            // With no record found, the record with id 1 is fetched after creation, flagged,
            // saved, and its id returned.
            repository.createDrawRecord()
            return repository.getDrawRecord(1).apply { isChecked = true }
                .also { repository.updateDrawRecord(record = it) }.id
        }
    }

    /**
     * Returns null when drawModel is null or no bitmap could be loaded. Contours are reused across
     * calls until loadSourceBitmap replaces the source, so only strokeWidth, strokeColor and style
     * vary between renders.
     */
    fun renderDrawing(strokeWidth: Int): Bitmap? {
        var bitmap: Bitmap? = null
        drawModel?.apply {
            val isAsset = typeModel == TypeDrawModel.ASSET
            val path = pathData
            if (sourceBitmap == null) {
                sourceBitmap = loadBitmap(appContext, isAsset, path)
                extractSolidContours()
                extractHollowContours()
            }
            sourceBitmap?.let { originBitmap ->
                val sourceMat = Mat()
                Utils.bitmapToMat(originBitmap, sourceMat)
                // A fully transparent canvas the size of the source, so only the strokes show in
                // the result.
                val canvasMat = Mat(sourceMat.size(), CvType.CV_8UC4)
                canvasMat.setTo(Scalar(0.0, 0.0, 0.0, 0.0))

                when (style) {
                    ConvertStyle.Hollow -> {
                        hollowContours.forEach {
                            // polylines takes a list, so each contour is drawn alone as a closed
                            // polyline whose last point joins the first.
                            val contours = ArrayList<MatOfPoint>().apply { add(it) }
                            Imgproc.polylines(
                                canvasMat, contours, true, strokeColor,
                                strokeWidth, Imgproc.LINE_AA
                            )
                        }
                        bitmap = createBitmap(canvasMat.cols(), canvasMat.rows()).apply {
                            Utils.matToBitmap(canvasMat, this)
                        }
                    }

                    ConvertStyle.Solid -> {
                        solidContours.forEach {
                            val contours = ArrayList<MatOfPoint>().apply { add(it) }
                            Imgproc.polylines(canvasMat, contours, true, strokeColor, strokeWidth, Imgproc.LINE_AA)
                        }
                        bitmap = createBitmap(canvasMat.cols(), canvasMat.rows()).apply {
                            Utils.matToBitmap(canvasMat, this)
                        }
                    }

                    else -> bitmap = originBitmap
                }
            }
            // Posted: the screen renders on a background thread. The sticker stays null until
            // loadSourceBitmap runs.
            sticker?.drawable = BitmapDrawable(appContext.resources, bitmap)
            // Assigned on every call that has a drawModel, even when bitmap ended up null.
            resultBitmap = bitmap
            liveData.postValue(sticker)
        }

        return bitmap
    }

    /**
     * Replaces the source with an already decoded bitmap, recomputes both contour sets and wraps
     * the bitmap in the sticker that renderDrawing later updates. An exception is printed and
     * swallowed, so fields assigned before it keep their new values.
     */
    fun loadSourceBitmap(bitmap: Bitmap?) {
        try {
            sourceBitmap = bitmap
            resultBitmap = bitmap
            extractSolidContours()
            extractHollowContours()
            sticker = DrawableSticker(BitmapDrawable(appContext.resources, bitmap))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a new text sticker from drawModel's textModel, showing the enter_text string when
     * content is empty. With no textModel, the previous textSticker is kept.
     */
    fun updateTextSticker() {
        textModel = drawModel?.textModel
        textModel?.apply {
            textSticker = TextSticker(appContext).apply {
                var textOfSticker = if (content.isEmpty()) {
                    appContext.resources.getString(R.string.enter_text)
                } else {
                    content
                }
                setText(textOfSticker)
                typeface = getTypeFace(appContext)
                setTextColor(color)
                refresh()
                paint.isUnderlineText = isUnder
            }
        }
    }

    /**
     * setValue, unlike the postValue in renderDrawing, delivers at once and must be called on the
     * main thread.
     */
    fun applyTextColor() {
        textSticker?.setTextColor(color)
        liveData.value = textSticker
    }
}
