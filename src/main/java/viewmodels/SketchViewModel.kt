/*
 * Turns a source bitmap into outline drawings and hands them, or a text sticker, to the UI through
 * stickerLiveData. Setting a source, through setSourceBitmap or through renderStroke loading
 * drawModel's path when none is set, finds two contour sets with OpenCV and caches them.
 * renderStroke then redraws the cached set for the current style onto a transparent canvas with
 * strokeColor and the given thickness, without finding contours again. prepareTextSticker and
 * updateTextColor build and recolour a separate text sticker from drawModel's text model, while
 * checkInApp marks check-in records through the repository and must run in a coroutine.
 */
package viewmodels

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.databases.AppDatabase
import com.melbeto.jalrilio.ardraw.models.ConvertStyle
import com.melbeto.jalrilio.ardraw.models.DrawModel
import com.melbeto.jalrilio.ardraw.models.TextModel
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import storage.DrawRepository
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.TextSticker
import org.opencv.android.OpenCVLoader
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc

class SketchViewModel(activity: Activity) :
    ViewModel() {

    // The application's context: the model outlives the Activity across a configuration change.
    private val appContext: Context = activity.applicationContext

    /**
     * OpenCV's native library must be loaded before any Mat is created; the success flag it
     * returns is ignored.
     */
    init {
        OpenCVLoader.initDebug()
    }

    // repository
    private val repository: DrawRepository = DrawRepository(
        AppDatabase.getDatabase(appContext.applicationContext).getDao()
    )

    // source bitmap to convert
    var sourceBitmap: Bitmap? = null
        /**
         * Only this class assigns it, and setSourceBitmap and renderStroke find the contours again
         * each time they do, so the caches follow the source.
         */
        private set

    // output bitmap to show on show will be:
    // normal image or solid or hollow
    var resultBitmap: Bitmap? = null

    // sticker holding the result image
    private var imageSticker: Sticker? = null

    /**
     * Set only by prepareTextSticker.
     */
    var textSticker: TextSticker? = null
        private set

    /**
     * A copy of drawModel's text model taken when prepareTextSticker runs.
     */
    private var textModel: TextModel? = null

    // draw model select
    var drawModel: DrawModel? = null

    // check if transform unsaved
    var isDirty = false

    /* --------------------------------------------------------------------------------------- */

    /* --------------------------------------------------------------------------------------- */
    // transform

    var textColor = Color.BLACK

    /**
     * The components follow the RGBA canvas in renderStroke, so the default is opaque black.
     */
    var strokeColor: Scalar = Scalar(0.0, 0.0, 0.0, 255.0)

    /**
     * Chooses which cached contour set renderStroke draws; any other value returns the source
     * bitmap unchanged.
     */
    var style: ConvertStyle = ConvertStyle.Solid

    /* --------------------------------------------------------------------------------------- */

    // cache
    private val contoursSolid: ArrayList<MatOfPoint> = ArrayList()
    /**
     * Filled by findAdaptiveContours, as contoursSolid is by findSolidContours; every renderStroke
     * call reuses both until the source changes.
     */
    private val contoursHollow: ArrayList<MatOfPoint> = ArrayList()

    /**
     * Holds whichever sticker changed last: the image sticker from renderStroke or the text
     * sticker, and null when updateTextColor runs before prepareTextSticker.
     */
    val stickerLiveData = MutableLiveData<Sticker?>()

    /**
     * Both bitmaps are assigned first, so resultBitmap shows the untouched image until a render;
     * an exception from the later steps is printed and swallowed, leaving the two bitmaps
     * assigned.
     */
    fun setSourceBitmap(bitmap: Bitmap?) {
        try {
            sourceBitmap = bitmap
            resultBitmap = bitmap

            findSolidContours()
            findAdaptiveContours()

            // This is the only place the image sticker is created; renderStroke later swaps its
            // drawable rather than the sticker.
            imageSticker = DrawableSticker(BitmapDrawable(appContext.resources, bitmap))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Checks in: opens the next day of the check-in cycle
    suspend fun checkInApp(): Int {
        // Suspends on the repository calls, so it has to be called from a coroutine.
        var id = 0

        // The latest record, if any, is marked checked and saved, and its id is returned.
        val model = repository.findLatestRecord()
        if (model != null) {
            model.isChecked = true
            repository.updateDrawRecord(model)
            id = model.id
        } else {
            // With no record found, one is created, and the record read back by id 1 is marked
            // checked and its id returned.
            repository.createDrawRecord()
            val firstDay = repository.getDrawRecord(1)
            firstDay.isChecked = true
            repository.updateDrawRecord(firstDay)
            id = firstDay.id
        }

        return id
    }


    /**
     * Asset paths are read from the app's assets, with use closing the stream; file paths are
     * decoded directly, and an exception there yields null, while a failure to open an asset
     * propagates to the caller.
     */
    private fun loadBitmap(context: Context, isAsset: Boolean, sourcePath: String): Bitmap? {
        var source: Bitmap? = null
        if (isAsset) {
            val stream = context.assets.open(sourcePath)
            source = stream.use { BitmapFactory.decodeStream(it) }
        } else {
            try {
                source = BitmapFactory.decodeFile(sourcePath)
            } catch (e: Exception) {
            }
        }
        return source
    }

    // adaptiveThreshold
    private fun findAdaptiveContours() {
        // Inverting the gray image makes dark strokes bright before thresholding.
        sourceBitmap?.let {
            val gray = Mat()

            Utils.bitmapToMat(it, gray)

            Imgproc.cvtColor(gray, gray, Imgproc.COLOR_BGR2GRAY)

            Core.bitwise_not(gray, gray)

            // Each pixel is compared with the mean of its 11x11 neighbourhood minus 4: with a mean
            // of 100 the cut is 96, so 90 becomes 255 and 120 becomes 0, which picks out local
            // edges rather than whole areas.
            val binary = Mat()

            //==============================================[ATT]
            Imgproc.adaptiveThreshold(
                gray,
                binary,
                255.0,
                Imgproc.ADAPTIVE_THRESH_MEAN_C,
                Imgproc.THRESH_BINARY_INV,
                11,
                4.0
            )

            val result = Mat()
            //=============================================[BIN]
            Imgproc.threshold(binary, result, 128.0, 255.0, Imgproc.THRESH_BINARY)

            // A new source replaces the contours of the last one.
            contoursHollow.clear()
            // RETR_LIST returns every contour without nesting, CHAIN_APPROX_SIMPLE keeps only the
            // end points of straight runs, and the hierarchy goes to a throwaway Mat.
            Imgproc.findContours(
                result,
                contoursHollow,
                Mat(),
                Imgproc.RETR_LIST,
                Imgproc.CHAIN_APPROX_SIMPLE
            )
        }
    }

    // use threshold
    private fun findSolidContours() {
        sourceBitmap?.let {
            val gray = Mat()

            Utils.bitmapToMat(it, gray)

            Imgproc.cvtColor(gray, gray, Imgproc.COLOR_BGR2GRAY)

            Core.bitwise_not(gray, gray)

            // A fixed cut at 128 on the inverted image keeps source pixels darker than 127: gray
            // 50 inverts to 205 and becomes 255, while gray 200 inverts to 55 and becomes 0, so
            // contours follow the edges of dark regions.
            val binary = Mat()

            //==============================================[BIN]
            Imgproc.threshold(gray, binary, 128.0, 255.0, Imgproc.THRESH_BINARY)

            // A new source replaces the contours of the last one.
            contoursSolid.clear()
            Imgproc.findContours(
                binary,
                contoursSolid,
                Mat(),
                Imgproc.RETR_LIST,
                Imgproc.CHAIN_APPROX_SIMPLE
            )
        }
    }

    /**
     * Returns null only when drawModel is null; otherwise it returns the rendered bitmap, or the
     * source itself for styles other than Solid and Hollow.
     */
    fun renderStroke(thickness: Int): Bitmap? {
        drawModel?.let {
            var bitmap: Bitmap? = null
            val asset = it.typeModel == TypeDrawModel.ASSET
            val dataPath = it.pathData
            // This path sets sourceBitmap directly and creates no image sticker, so setDrawable
            // below does nothing unless setSourceBitmap ran earlier.
            if (sourceBitmap == null) {
                sourceBitmap = loadBitmap(appContext, asset, dataPath)
                findSolidContours()
                findAdaptiveContours()
            }

            sourceBitmap?.let { bmp ->
                val mat = Mat()
                bitmap = bmp

                Utils.bitmapToMat(bmp, mat)

                // A fully transparent canvas the size of the source, so only the traced outlines
                // show in the result.
                val matCanvas = Mat(mat.size(), CvType.CV_8UC4)
                matCanvas.setTo(Scalar(0.0, 0.0, 0.0, 0.0))

                when (style) {
                    ConvertStyle.Solid -> {

                        // One contour per polylines call, each drawn closed and anti-aliased in
                        // strokeColor at the given thickness.
                        for (c in contoursSolid) {
                            val contours: ArrayList<MatOfPoint> = ArrayList()
                            contours.add(c)

                            Imgproc.polylines(
                                matCanvas,
                                contours,
                                true,
                                strokeColor,
                                thickness,
                                Imgproc.LINE_AA
                            )
                        }

                        // ARGB_8888 matches the four-channel canvas that matToBitmap copies from.
                        bitmap =
                            Bitmap.createBitmap(
                                matCanvas.cols(),
                                matCanvas.rows(),
                                Bitmap.Config.ARGB_8888
                            )
                        Utils.matToBitmap(matCanvas, bitmap)
                    }
                    ConvertStyle.Hollow -> {

                        // Drawn the same way as the Solid branch, but over the adaptive-threshold
                        // contours.
                        for (c in contoursHollow) {
                            val contours: ArrayList<MatOfPoint> = ArrayList()
                            contours.add(c)

                            Imgproc.polylines(
                                matCanvas,
                                contours,
                                true,
                                strokeColor,
                                thickness,
                                Imgproc.LINE_AA
                            )
                        }

                        bitmap =
                            Bitmap.createBitmap(
                                matCanvas.cols(),
                                matCanvas.rows(),
                                Bitmap.Config.ARGB_8888
                            )
                        Utils.matToBitmap(matCanvas, bitmap)
                    }
                    else -> {}
                }
            }

            imageSticker?.setDrawable(BitmapDrawable(appContext.resources, bitmap))

            // Keeps the last rendered outline, or the source for other styles.
            resultBitmap = bitmap

            // Posted: the fragment renders on a background thread, and setValue must run on the main thread.
            stickerLiveData.postValue(imageSticker)

            return bitmap
        }

        return null
    }

    /**
     * Must run on the main thread, as it publishes with setValue; it does nothing when drawModel
     * or its text model is null.
     */
    fun prepareTextSticker() {
        textModel = drawModel?.textModel

        if (textModel != null) {
            // create text sticker
            val textSticker =
                TextSticker(appContext)
            // Empty content shows the enter_text string resource instead.
            val text =
                if (textModel?.content!!.isEmpty()) appContext.resources.getString(R.string.enter_text) else textModel!!.content

            textSticker.setText(text)
            textSticker.setTypeface(textModel!!.getTypeFace(appContext))
            textSticker.setTextColor(textModel!!.color)
            textSticker.refresh()
            textSticker.paint.isUnderlineText = textModel!!.isUnder

            this.textSticker = textSticker
            stickerLiveData.setValue(textSticker)
        }
    }

    /**
     * Applies textColor to the current text sticker and publishes it again; with no text sticker
     * it publishes null.
     */
    fun updateTextColor() {
        textSticker?.setTextColor(textColor)
        stickerLiveData.setValue(textSticker)
    }
}
