/*
 * Drives the trace screen from the app's start and checks the line-art rules its view model rests
 * on. The first test opens a generated picture through AppDriver.openTrace and clears the
 * four-step showcase. It then judges each tool by counting exact-colour pixels in snapshots of the
 * image view: style, thickness, opacity, background and line colour, flip, lock and hiding the
 * toolbar. Finally it leaves trace and returns to check that the showcase is not shown again. The
 * second test feeds TraceViewModel a bitmap directly, then builds one with only an unreadable
 * path.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import utils.PrefsHelper
import viewmodels.TraceViewModel
import java.io.File

/** Trace on the screen, from the app's start, and the rules its line art rests on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TraceTest {

    /** A white picture with a black block in its left part: its line art and its mirror differ. */
    private fun block(): Bitmap {
        // The same 200 by 120 picture with its block over x 20 to 90, y 20 to 100; the centre
        // range 15..95 in the last test brackets it.
        val bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawRect(20f, 20f, 90f, 100f, Paint().apply { color = Color.BLACK })
        return bitmap
    }

    /** Pixels of the colour (alpha left out), with the x of their centre. */
    private fun ink(bitmap: Bitmap, color: Int): Pair<Int, Int> {
        var count = 0
        var sumX = 0L
        for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
            val p = bitmap.getPixel(x, y)
            // The mask keeps only RGB, so the colour must match exactly; anti-aliased edge pixels
            // do not count, and alpha must exceed 128, so 0x80000000 is not black.
            if (Color.alpha(p) > 128 && (p and 0xffffff) == (color and 0xffffff)) {
                count++
                sumX += x
            }
        }
        return count to if (count == 0) -1 else (sumX / count).toInt()
    }

    /**
     * Works on the latest dialog, so it must be called right after the tap that opens a picker.
     */
    private fun pick(color: Int) {
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.findViewById<ColorPickerView>(com.skydoves.colorpickerview.R.id.colorPickerView)!!.selectByHsvColor(color)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.idle(200)
    }

    @Test
    fun aDrawingOpenedInTraceShowsItsLineArtOnTheBackgroundAndTheToolsChangeIt() {
        val main = AppDriver.startToHome()
        val b = AppDriver.openTrace(main, block()).binding

        // First use: the four-step showcase, each step closed by a touch; nothing is drawn before its end.
        assertEquals(0, b.rlImage.stickerCount)
        repeat(4) { AppDriver.tap(main.window.decorView) }
        assertFalse(PrefsHelper.getBoolean("is_show_case_trace", true))
        waitFor { b.rlImage.stickerCount == 1 }
        AppDriver.idle(300)
        val original = ink(snapshot(b.rlImage), Color.BLACK)
        assertTrue(original.first > 0 && original.second < b.rlImage.width / 2)

        // Solid line art: the outline only, far less ink than the picture.
        AppDriver.tap(b.layoutColorChange.sectionSix)
        // An outline has far fewer pixels than the filled block, so the wait requires some ink but
        // under half the original count.
        waitFor { ink(snapshot(b.rlImage), Color.BLACK).first.let { it > 0 && it < original.first / 2 } }
        val thin = ink(snapshot(b.rlImage), Color.BLACK)

        // Background picker: the plain background under the line art.
        AppDriver.tap(b.tvColorBackground)
        pick(Color.YELLOW)
        // The chosen background is set on ctMain as a ColorDrawable.
        assertEquals(Color.YELLOW, (b.ctMain.background as ColorDrawable).color)
        snapshot(main.window.decorView).compress(Bitmap.CompressFormat.PNG, 100, File("target/trace-screen.png").outputStream())
        assertTrue(ink(snapshot(b.ctMain), Color.YELLOW).first > 0)

        b.layoutColorChange.seekBarOne.progress = b.layoutColorChange.seekBarOne.max
        // Setting progress from code does not end a drag, so the stop-tracking call is sent
        // through the shadow's listener.
        shadowOf(b.layoutColorChange.seekBarOne).onSeekBarChangeListener.onStopTrackingTouch(b.layoutColorChange.seekBarOne)
        waitFor { ink(snapshot(b.rlImage), Color.BLACK).first > thin.first }

        // Progress 5 gives the image view an alpha of 0.5; the bar is then moved to 10 before the
        // colour steps.
        b.layoutColorChange.seekBarTwo.progress = 5
        assertEquals(0.5f, b.rlImage.alpha, 0.001f)
        b.layoutColorChange.seekBarTwo.progress = 10

        // tvColorChange opens the line-colour picker; once red is applied, no black pixel is left.
        AppDriver.tap(b.tvColorChange)
        pick(Color.RED)
        waitFor { ink(snapshot(b.rlImage), Color.RED).first > 0 }
        val red = ink(snapshot(b.rlImage), Color.RED)
        assertEquals(0, ink(snapshot(b.rlImage), Color.BLACK).first)

        // tvColorLine mirrors the drawing, moving its ink centre from the left half to the right
        // half.
        AppDriver.tap(b.tvColorLine)
        val flipped = ink(snapshot(b.rlImage), Color.RED)
        assertTrue(red.second < b.rlImage.width / 2 && flipped.second > b.rlImage.width / 2)

        // Locked, a 40 px drag changes neither the count nor the centre; unlocked, the same drag
        // moves the centre.
        AppDriver.tap(b.tvColorLock)
        drag(b.rlImage, 40f)
        assertEquals(flipped, ink(snapshot(b.rlImage), Color.RED))
        AppDriver.tap(b.tvColorLock)
        drag(b.rlImage, 40f)
        assertNotEquals(flipped.second, ink(snapshot(b.rlImage), Color.RED).second)

        // Hide bars: the toolbar folds away while its button stays on screen to bring it back.
        AppDriver.tap(b.layoutToolbar)
        // The toolbar folds to zero height while layoutToolbar still has a visible area on screen,
        // so a second tap can restore it.
        assertEquals(0, b.rlToolBar.height)
        assertTrue(b.layoutToolbar.getGlobalVisibleRect(android.graphics.Rect()))
        AppDriver.tap(b.layoutToolbar)
        assertTrue(b.rlToolBar.height > 0)

        // Back to the choose screen and in again: no showcase the second time, the drawing shows at once.
        androidx.navigation.Navigation.findNavController(b.root).popBackStack()
        AppDriver.idle(500)
        AppDriver.tap((shown(main) as ChooseDrawFragment).binding.rightLayout)
        waitFor { AppDriver.currentDestination(main) == R.id.traceNewFragment }
        val again = (shown(main) as TraceNewFragment).binding
        waitFor { again.rlImage.stickerCount == 1 }
        // The showcase flag is already recorded, so its overlay stays gone and the drawing is
        // placed without taps.
        assertEquals(View.GONE, again.rlShowCaseObject.visibility)
    }

    @Test
    fun theLineArtRendersTheSourceSetForItAndAnUnreadablePictureGivesNone() {
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val source = block()
        val vm = TraceViewModel(activity).apply {
            // The path names a file the test never writes; the bitmap comes from loadSourceBitmap
            // instead.
            drawModel = DrawModel(TypeDrawModel.NORMAL, File(activity.filesDir, "missing.png").path)
            loadSourceBitmap(source)
        }
        vm.style = ConvertStyle.Original
        // Original returns the loaded source itself, checked by identity.
        assertSame(source, vm.renderDrawing(3))
        vm.style = ConvertStyle.Solid
        val line = vm.renderDrawing(1)!!
        // (55,60) lies inside the block, and Solid leaves the interior transparent.
        assertEquals(Color.TRANSPARENT, line.getPixel(55, 60))
        assertTrue(ink(line, Color.BLACK).second in 15..95)

        // No source set and a path that does not decode: nothing to draw.
        val none = TraceViewModel(activity).apply { drawModel = DrawModel(TypeDrawModel.NORMAL, File(activity.filesDir, "missing.png").path) }
        assertNull(none.renderDrawing(1))
    }
}
