/*
 * A stateless View whose only work is drawing grid lines in onDraw, building a new Paint on each
 * draw.
 */
package com.melbeto.jalrilio.ardraw.custom.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.melbeto.jalrilio.ardraw.R

class GridLineView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    // Draws two horizontal and two vertical lines, splitting the view into a 3x3 grid.
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = Paint()
        paint.color = context.getColor(R.color.white_50)
        paint.strokeWidth = 2f
        for (i in 1..2) {
            // Integer division happens before multiplying: with a height of 100, height / 3 is 33,
            // so the lines fall at 33 and 66, leaving a bottom cell 34 tall.
            val y = (height / 3 * i).toFloat()
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        }
        for (j in 1..2) {
            val x = (width / 3 * j).toFloat()
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
        }
    }
}
