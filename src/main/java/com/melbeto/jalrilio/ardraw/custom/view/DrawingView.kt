/*
 * Draws freehand strokes on a white sheet and keeps them for undo, redo, clearing and saving. A
 * touch-down starts a Path with a Paint built from brushColor, sizeForBrush and isEraser at that
 * moment. Moves extend the path as curves, and a lift moves it into strokes and empties undone.
 * undo and redo shuttle the newest stroke between strokes and undone. onDraw and saveDrawing both
 * paint through drawSheet, so the screen and the saved PNG show the same sheet, including a stroke
 * still in progress.
 */
package com.melbeto.jalrilio.ardraw.custom.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.download.AppUtils
import java.io.FileOutputStream
import java.io.IOException

/**
 * The free-drawing canvas: a white sheet on which each finger stroke is drawn with the brush
 * colour and size it started with. Finished strokes can be undone, redone and cleared.
 */
class DrawingView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /**
     * Read only at touch-down, so changing it mid-stroke affects the next stroke, not the current
     * one.
     */
    var brushColor: Int = Color.BLACK

    // Stroke width of the next stroke, in dp.
    var sizeForBrush: Int = 10

    // While true, new strokes paint the sheet's white over the drawing.
    var isEraser: Boolean = false

    private val strokes = ArrayList<Pair<Path, Paint>>()
    /**
     * Strokes taken back by undo, newest last; a new finished stroke or a new drawing empties it.
     */
    private val undone = ArrayList<Pair<Path, Paint>>()
    private var current: Pair<Path, Paint>? = null
    /**
     * The previous touch point, written after every event, so the first move curves from the
     * touch-down point.
     */
    private var lastX = 0f
    private var lastY = 0f

    /**
     * The finished strokes, oldest first. Setting it replaces the drawing (as when the screen is
     * built again) and empties the redo list.
     */
    var drawing: List<Pair<Path, Paint>>
        get() = strokes.toList()
        set(value) {
            strokes.clear()
            strokes.addAll(value)
            undone.clear()
            invalidate()
        }

    // Takes back the last stroke.
    fun undo() {
        if (strokes.isNotEmpty()) {
            // Example: strokes A, B, C become strokes A, B with C in undone, and redo then
            // restores A, B, C.
            undone.add(strokes.removeAt(strokes.lastIndex))
            invalidate()
        }
    }

    // Puts back the last stroke taken back.
    fun redo() {
        if (undone.isNotEmpty()) {
            strokes.add(undone.removeAt(undone.lastIndex))
            invalidate()
        }
    }

    // Clears the sheet and both lists.
    fun reset() {
        strokes.clear()
        undone.clear()
        current = null
        invalidate()
    }

    /**
     * Writes the sheet as a PNG to the file AppUtils.getSavedCanvasFilePath names. False when the
     * view has no size yet or writing fails.
     */
    fun saveDrawing(activity: Activity): Boolean {
        // A view not yet laid out has a width or height of 0, which createBitmap rejects, so false
        // is returned first.
        if (width <= 0 || height <= 0) return false
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawSheet(Canvas(bitmap))
        return try {
            FileOutputStream(AppUtils.getSavedCanvasFilePath(activity)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawSheet(canvas)
    }

    private fun drawSheet(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
        for ((path, paint) in strokes) {
            canvas.drawPath(path, paint)
        }
        current?.let { (path, paint) -> canvas.drawPath(path, paint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val path = Path()
                path.moveTo(x, y)
                current = path to newPaint()
            }
            // Example: a last point of (0,0) and a new point of (10,20) add a curve controlled by
            // (0,0) and ending at (5,10). ACTION_UP's lineTo then reaches the lift point.
            MotionEvent.ACTION_MOVE -> {
                // Smooths the line through the midpoints of the touch points.
                current?.first?.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            }
            MotionEvent.ACTION_UP -> {
                current?.let {
                    it.first.lineTo(x, y)
                    strokes.add(it)
                    undone.clear()
                }
                current = null
            }
            MotionEvent.ACTION_CANCEL -> current = null
        }
        lastX = x
        lastY = y
        invalidate()
        // Returning true claims the gesture, so the view keeps receiving its moves and its lift.
        return true
    }

    private fun newPaint(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = if (isEraser) Color.WHITE else brushColor
        // sizeForBrush is in dp, so 10 at a density of 2.625 gives 26.25 px.
        paint.strokeWidth = sizeForBrush * resources.displayMetrics.density
        return paint
    }
}
