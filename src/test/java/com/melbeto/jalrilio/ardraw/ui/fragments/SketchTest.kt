/*
 * Drives the sketch screen from the app's start and checks its view model's line-art rules. The
 * first test writes a generated picture to the app's files, opens it as a saved drawing, goes
 * through the choose screen into sketch, and clears the first-visit dialogs. It then judges each
 * tool (style, thickness, opacity, colour, flip, lock) by counting matching pixels and their mean
 * x in snapshots of the sticker view. It ends by firing the photo-saved callback by hand and
 * following it to the finish screen. The second test builds SketchViewModel on a bare activity and
 * probes renderStroke output at pixels chosen from block()'s fixed geometry.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.ImageCapture
import app.jalrilio.navargs.FinishFragmentArgs
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.melbeto.jalrilio.ardraw.AppDriver
import com.melbeto.jalrilio.ardraw.AppDriver.shown
import com.melbeto.jalrilio.ardraw.AppDriver.snapshot
import com.melbeto.jalrilio.ardraw.AppDriver.waitFor
import com.melbeto.jalrilio.ardraw.AppDriver.drag
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.ConvertStyle
import com.melbeto.jalrilio.ardraw.models.DrawModel
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import com.skydoves.colorpickerview.ColorPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.core.Scalar
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import utils.PrefsHelper
import viewmodels.SketchViewModel
import java.io.File

/** Sketch over the camera, from the app's start, and the line-art rules of its view model. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SketchTest {

    /** A white picture with a black block in its left part: its line art and its mirror differ. */
    private fun block(): Bitmap {
        // The block covers x 20 to 90 and y 20 to 100 of a 200 by 120 picture, so its centre x of
        // 55 lies left of the middle at 100; the view-model test probes (5,5) outside, (55,60)
        // inside and (20,60) on its left edge.
        val bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawRect(20f, 20f, 90f, 100f, Paint().apply { color = Color.BLACK })
        return bitmap
    }

    /**
     * Writes block() as a PNG under a fixed name in dir, replacing any earlier file of that name;
     * PNG is lossless, so the quality argument of 100 has no effect.
     */
    private fun picture(dir: File): File {
        val file = File(dir, "drawing.png")
        file.outputStream().use { block().compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Whether the pixel shows the colour: mostly opaque, each channel within 60 of it. */
    private fun isInk(p: Int, color: Int) = Color.alpha(p) > 128 && Math.abs(Color.red(p) - Color.red(color)) < 60 &&
        Math.abs(Color.green(p) - Color.green(color)) < 60 && Math.abs(Color.blue(p) - Color.blue(color)) < 60

    /** Pixels of the colour, with the x of their centre: where and how much is drawn. */
    private fun ink(bitmap: Bitmap, color: Int): Pair<Int, Int> {
        var count = 0
        var sumX = 0L
        // Scans every pixel row by row, so the cost grows with the bitmap's area on each call.
        for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
            val p = bitmap.getPixel(x, y)
            if (isInk(p, color)) {
                count++
                sumX += x
            }
        }
        // The mean x is the sum of matching x values over their count; pixels only at x 20 and x
        // 90 give 55. With no match it returns -1 rather than dividing by zero.
        return count to if (count == 0) -1 else (sumX / count).toInt()
    }

    @Test
    fun aDrawingOpenedInSketchShowsItsLineArtOverTheCameraAndTheToolsChangeIt() {
        // The camera permission is granted before the app starts, so the sketch screen is reached
        // with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = AppDriver.startToHome()
        // The picture goes into the app's own files directory, so the absolute path handed to Home
        // points at a file the app can read.
        val file = picture(main.filesDir)
        // Home opens a saved drawing this way; the Sketch button of the choose screen goes on.
        (shown(main) as HomeDrawFragment).openSavedDraw(file.absolutePath)
        // Lets navigation to the choose screen settle before its binding is read.
        AppDriver.idle(500)
        AppDriver.tap((shown(main) as ChooseDrawFragment).binding.leftLayout)
        waitFor { AppDriver.currentDestination(main) == R.id.sketchFragment }
        val sketch = shown(main) as SketchFragment
        val b = sketch.binding

        // First visit: the video dialog and the three-step showcase, each step closed by a touch.
        repeat(3) { AppDriver.tap(main.window.decorView) }
        // The default of true means an unwritten flag reads as not yet shown, so false proves the
        // showcase both ran and recorded its end.
        assertFalse(PrefsHelper.getBoolean("is_show_case_sketch", true))
        // Exactly one sticker: the opened drawing is placed once.
        waitFor { b.stickerView.stickerCount == 1 }
        // The first sketch of the day checks in.
        waitFor { ShadowDialog.getShownDialogs().any { it is app.dialog.CheckinDialog } }
        // Gives the camera failure time to post its toast before the toast is read.
        AppDriver.idle(300)
        // Robolectric has no back camera: the screen says so, as the code does.
        assertEquals(main.getString(R.string.camera_error), ShadowToast.getTextOfLatestToast())

        // Original style: the picture itself, its black block on the left half.
        val original = ink(snapshot(b.stickerView), Color.BLACK)
        // The second value is the mean x of the ink, so a value under half the view's width places
        // the drawing's dark block on the left.
        assertTrue(original.first > 0 && original.second < b.stickerView.width / 2)

        AppDriver.tap(b.styleBar.sectionSix)
        // The outline of a filled block has far fewer pixels than the fill, so the wait requires
        // some ink but under half the original count.
        waitFor { ink(snapshot(b.stickerView), Color.BLACK).first.let { it > 0 && it < original.first / 2 } }
        val solidThin = ink(snapshot(b.stickerView), Color.BLACK)
        // The screen with the line art over the (black) camera preview.
        File("target/sketch-screen.png").outputStream().use { snapshot(main.window.decorView).compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Setting the progress from code does not end a drag, so the listener is sent the
        // stop-tracking call that a real touch would finish with.
        b.styleBar.seekBarOne.progress = b.styleBar.seekBarOne.max
        shadowOf(b.styleBar.seekBarOne).onSeekBarChangeListener.onStopTrackingTouch(b.styleBar.seekBarOne)
        waitFor { ink(snapshot(b.stickerView), Color.BLACK).first > solidThin.first }

        val solidThick = ink(snapshot(b.stickerView), Color.BLACK)
        AppDriver.tap(b.styleBar.sectionThree)
        // Any change in either the pixel count or the centre shows that the style switch
        // re-rendered.
        waitFor { ink(snapshot(b.stickerView), Color.BLACK) != solidThick }

        b.styleBar.seekBarTwo.progress = 5
        // Progress 5 on the second bar gives the sticker view an alpha of 0.5.
        assertEquals(0.5f, b.stickerView.alpha, 0.001f)

        AppDriver.tap(b.llBtnDrawColor)
        // The colour dialog is the latest one shown; selectByHsvColor moves its wheel to pure red
        // before the positive button applies it.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.findViewById<ColorPickerView>(com.skydoves.colorpickerview.R.id.colorPickerView)!!.selectByHsvColor(Color.RED)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { ink(snapshot(b.stickerView), Color.RED).first > 0 }
        val red = ink(snapshot(b.stickerView), Color.RED)
        // No black left shows the whole line art was recoloured, not only part of it.
        assertEquals(0, ink(snapshot(b.stickerView), Color.BLACK).first)

        AppDriver.tap(b.llBtnDrawFlip)
        val flipped = ink(snapshot(b.stickerView), Color.RED)
        // Mirroring moves the ink's centre from the left half to the right half of the view.
        assertTrue(red.second < b.stickerView.width / 2 && flipped.second > b.stickerView.width / 2)

        // With the lock on, a 40 px drag leaves the count and the centre unchanged; after the
        // second tap unlocks it, the same drag moves the centre.
        AppDriver.tap(b.llBtnDrawLock)
        drag(b.stickerView, 40f)
        assertEquals(flipped, ink(snapshot(b.stickerView), Color.RED))
        AppDriver.tap(b.llBtnDrawLock)
        drag(b.stickerView, 40f)
        assertNotEquals(flipped.second, ink(snapshot(b.stickerView), Color.RED).second)

        // Finish: the white flash, then the photo is asked of the camera, which Robolectric lacks.
        AppDriver.tap(b.llBtnTakePhoto)
        AppDriver.idle(500)
        // No photo can be produced, so the screen stays on sketch after the flash.
        assertEquals(R.id.sketchFragment, AppDriver.currentDestination(main))
        // What CameraX reports once the photo is saved leads to the finish dialog, then the finish screen.
        val art = Uri.fromFile(File(main.filesDir, "art.jpg").also { it.writeBytes(file.readBytes()) })
        // Calls the success callback directly with an output result naming art, taking the path
        // the app follows once a photo is saved.
        ImageSavedCallback(true, sketch, main).onImageSaved(ImageCapture.OutputFileResults(art))
        AppDriver.idle(300)
        AppDriver.tap((ShadowDialog.getLatestDialog() as app.dialog.FinishDialog).getBinding().descriptionText)
        waitFor { AppDriver.currentDestination(main) == R.id.finishFragment }
        // The finish screen's arguments carry the same Uri as pathFinish.
        assertEquals(art, FinishFragmentArgs.fromBundle(shown(main).requireArguments()).drawModel!!.pathFinish)
    }

    /**
     * Builds the view model on a plain Robolectric activity; the bitmap, or null, is handed over
     * through setSourceBitmap.
     */
    private fun viewModel(source: Bitmap?): SketchViewModel {
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return SketchViewModel(activity).apply {
            drawModel = DrawModel(TypeDrawModel.NORMAL, "unused.png")
            setSourceBitmap(source)
        }
    }

    @Test
    fun lineArtTracesTheDarkShapesInTheChosenStyleThicknessAndColour() {
        val source = block()
        val vm = viewModel(source)

        vm.style = ConvertStyle.Original
        // Original returns the very source instance, which assertSame checks by identity.
        assertSame(source, vm.renderStroke(3))

        vm.style = ConvertStyle.Solid
        val thin = vm.renderStroke(1)!!
        // Transparent around and inside the block; the outline in the stroke colour, black by default.
        assertEquals(Color.TRANSPARENT, thin.getPixel(5, 5))
        assertEquals(Color.TRANSPARENT, thin.getPixel(55, 60))
        assertTrue(isInk(thin.getPixel(20, 60), Color.BLACK))
        val thick = vm.renderStroke(7)!!
        // Raising the thickness argument from 1 to 7 yields more than three times as many outline
        // pixels.
        assertTrue(ink(thick, Color.BLACK).first > 3 * ink(thin, Color.BLACK).first)

        // The first channel of this Scalar ends up as the red of the rendered pixels, as the
        // asserts below show.
        vm.strokeColor = Scalar(255.0, 0.0, 0.0, 255.0)
        val red = vm.renderStroke(1)!!
        assertTrue(isInk(red.getPixel(20, 60), Color.RED))
        // No black pixel is left, so the whole stroke takes the new colour.
        assertEquals(0, ink(red, Color.BLACK).first)

        // Hollow follows the edges found by the adaptive threshold: still no fill inside the block.
        vm.style = ConvertStyle.Hollow
        val hollow = vm.renderStroke(1)!!
        assertEquals(Color.TRANSPARENT, hollow.getPixel(55, 60))
        assertTrue(ink(hollow, Color.RED).first > 0)

        // A new source replaces the last one's lines: a blank picture gives none.
        vm.setSourceBitmap(Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        // The stroke colour stays red across the source change; a plain white picture has no
        // edges, so neither Hollow nor Solid draws anything.
        assertEquals(0, ink(vm.renderStroke(1)!!, Color.RED).first)
        vm.style = ConvertStyle.Solid
        assertEquals(0, ink(vm.renderStroke(1)!!, Color.RED).first)
    }
}
