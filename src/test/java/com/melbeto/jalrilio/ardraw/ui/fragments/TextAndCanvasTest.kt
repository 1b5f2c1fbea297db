/*
 * Drives the text and free-drawing screens from the app's start by navigating to them directly
 * through the host's NavController. It then checks what reaches choose-draw: the navigation
 * arguments, the shown text, its colour and font, and the saved canvas PNG. Fonts are compared
 * through the width they give the same text, and colours through currentTextColor or sampled
 * pixels. Canvas strokes are synthetic horizontal swipes at set heights, and the saved picture is
 * sampled at those same heights.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.download.AppUtils
import app.jalrilio.navargs.ChooseDrawFragmentArgs
import com.melbeto.jalrilio.ardraw.AppDriver
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.custom.view.DrawingView
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The text and free-drawing screens, reached from the app's start as the templates screen's Text and
 * Canvas buttons do (that screen does not run yet: the test takes the same way through the graph).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextAndCanvasTest {

    /**
     * Navigates the host to destination and idles one second, so the new screen's view exists
     * before it is returned.
     */
    private fun open(destination: Int): Pair<MainActivity, View> {
        val main = AppDriver.startToHome()
        host(main).navController.navigate(destination)
        AppDriver.idle(1000)
        return main to screen(main).requireView()
    }

    private fun host(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    /**
     * The primary navigation fragment is the destination on screen; the call fails if the host has
     * none.
     */
    private fun screen(main: MainActivity): Fragment = host(main).childFragmentManager.primaryNavigationFragment!!

    /** A touch on the colour wheel right of its centre. */
    private fun pick(wheel: View) {
        val t = SystemClock.uptimeMillis()
        // A DOWN and UP at the same point, 80 % across and halfway down the wheel, acts as a tap;
        // the idle afterwards lets the picker apply the colour.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.width * 0.8f, wheel.height * 0.5f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.width * 0.8f, wheel.height * 0.5f, 0))
        AppDriver.idle(500)
    }

    /**
     * Measured at Paint's default size; two typefaces that give different widths for the same text
     * cannot be the same font.
     */
    private fun width(text: CharSequence, typeface: Typeface?) = Paint().also { it.typeface = typeface }.measureText(text.toString())

    @Test
    fun typedTextInTheLastPickedFontAndColourReachesChooseDraw() {
        val (main, text) = open(R.id.textFragment)
        // The surrounding spaces are trimmed by the time the text reaches choose-draw, which later
        // expects "Hello".
        text.requireViewById<EditText>(R.id.edtTextSticker).setText("  Hello  ")
        AppDriver.tap(text.requireViewById<View>(R.id.llFont))
        val fonts = text.requireViewById<RecyclerView>(R.id.rvFont)
        // Picks font 0 and then font 1; a change in measured width shows the preview switched
        // typeface.
        AppDriver.tap(fonts.findViewHolderForAdapterPosition(0)!!.itemView)
        val preview = text.requireViewById<TextView>(R.id.tvText)
        val firstFont = preview.typeface
        AppDriver.tap(fonts.findViewHolderForAdapterPosition(1)!!.itemView)
        assertNotEquals(width("Hello", firstFont), width("Hello", preview.typeface))
        AppDriver.tap(text.requireViewById<View>(R.id.llColor))
        AppDriver.tap(text.requireViewById<View>(R.id.imgBlue))
        // imgBlue applies entry 6 of the colors array to the preview.
        val blue = main.resources.getIntArray(R.array.colors)[6]
        assertEquals(blue, preview.currentTextColor)
        // More colours: the picker with its colour-code flag; OK applies the colour picked on the wheel.
        AppDriver.tap(text.requireViewById<View>(R.id.llMoreColor))
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        pick(picker.requireViewById(R.id.colorPickerView))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle(500)
        val colour = preview.currentTextColor
        assertNotEquals(blue, colour)
        AppDriver.tap(text.requireViewById<View>(R.id.llBtnContinue))

        assertEquals(R.id.chooseDrawFragment, AppDriver.currentDestination(main))
        val model = ChooseDrawFragmentArgs.fromBundle(screen(main).requireArguments()).drawModel!!
        // Font item 1 is matched with the second name that assets.list("fonts") returns, so the
        // test relies on the list showing fonts in that order.
        val fontNames = main.assets.list("fonts")!!
        assertEquals(TypeDrawModel.TEXT, model.typeModel)
        assertEquals(fontNames[1], model.textModel!!.typeFaceModel.pathFont)
        val shown = screen(main).requireView().requireViewById<TextView>(R.id.tvText)
        assertEquals("Hello", shown.text.toString())
        assertEquals(colour, shown.currentTextColor)
        val chosen = Typeface.createFromAsset(main.assets, "fonts/" + fontNames[1])
        // The choose-draw text measures the same as the font built from the asset, within 0.01.
        assertEquals(width("Hello", chosen), width("Hello", shown.typeface), 0.01f)
    }

    @Test
    fun blankTextGoesOnEmptyAndChooseDrawShowsThePlaceholder() {
        val (main, text) = open(R.id.textFragment)
        // Spaces only: the model carries an empty content string and the choose-draw screen shows
        // the enter_text placeholder.
        text.requireViewById<EditText>(R.id.edtTextSticker).setText("   ")
        AppDriver.tap(text.requireViewById<View>(R.id.llBtnContinue))

        assertEquals(R.id.chooseDrawFragment, AppDriver.currentDestination(main))
        val model = ChooseDrawFragmentArgs.fromBundle(screen(main).requireArguments()).drawModel!!
        assertEquals("", model.textModel!!.content)
        val shown = screen(main).requireView().requireViewById<TextView>(R.id.tvText)
        assertEquals(main.getString(R.string.enter_text), shown.text.toString())
    }

    /**
     * A horizontal swipe at height y from 20 % to 80 % of the width, as down, move and up 20 ms
     * apart.
     */
    private fun stroke(view: View, y: Float) {
        val t = SystemClock.uptimeMillis()
        val w = view.width.toFloat()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.2f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, w * 0.5f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, w * 0.8f, y, 0))
    }

    /** The colour of the middle of the picture at 30 %, 50 % and 70 % of its height. */
    private fun strokesAt(picture: Bitmap) =
        listOf(0.3f, 0.5f, 0.7f).map { picture.getPixel(picture.width / 2, (picture.height * it).toInt()) }

    @Test
    fun twoStrokesInThePickedColourWithUndoAndRedoAreSavedAsThePngChooseDrawShows() {
        val (main, canvas) = open(R.id.drawCanvasFragment)
        // btnColor's picker is applied with its own llbtnApply view rather than a dialog button.
        AppDriver.tap(canvas.requireViewById<View>(R.id.btnColor))
        val picker = ShadowDialog.getLatestDialog()
        pick(picker.requireViewById(R.id.colorPickerView))
        AppDriver.tap(picker.requireViewById<View>(R.id.llbtnApply))
        val sheet = canvas.requireViewById<DrawingView>(R.id.drawingView)
        val colour = sheet.brushColor
        assertNotEquals(Color.BLACK, colour)
        val h = sheet.height.toFloat()
        stroke(sheet, h * 0.3f)
        stroke(sheet, h * 0.7f)
        // Undo after two strokes leaves one; redo brings the second back before Next saves.
        AppDriver.tap(canvas.requireViewById<View>(R.id.btnUndo))
        assertEquals(1, sheet.drawing.size)
        AppDriver.tap(canvas.requireViewById<View>(R.id.btnRedo))
        AppDriver.tap(canvas.requireViewById<View>(R.id.llBtnNext))

        assertEquals(R.id.chooseDrawFragment, AppDriver.currentDestination(main))
        val model = ChooseDrawFragmentArgs.fromBundle(screen(main).requireArguments()).drawModel!!
        assertEquals(TypeDrawModel.CANVAS, model.typeModel)
        // The canvas is saved at the path AppUtils gives for canvas files, and that path is what
        // choose-draw receives.
        assertEquals(AppUtils.getSavedCanvasFilePath(main), model.pathData)
        val png = java.io.File(model.pathData).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // Expected are the stroke colour at 30 % and 70 % of the height with the white background
        // at 50 %.
        assertEquals(listOf(colour, Color.WHITE, colour), strokesAt(png))
        val image = screen(main).requireView().requireViewById<ImageView>(R.id.imgData)
        // Polls up to 40 rounds for the picture to load before its bitmap is sampled.
        repeat(40) { if (image.drawable == null) { Thread.sleep(50); AppDriver.idle(100) } }
        assertEquals(listOf(colour, Color.WHITE, colour), strokesAt((image.drawable as BitmapDrawable).bitmap))
    }
}
