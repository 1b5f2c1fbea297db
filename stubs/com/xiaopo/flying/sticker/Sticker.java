// Stand-in for the sticker library com.xiaopo.flying.sticker (not served by the registry): a
// picture or text placed on a StickerView. Written from the app's calls: each sticker draws itself
// through its own Matrix, which StickerView moves, scales and mirrors.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public abstract class Sticker {

    private final Matrix matrix = new Matrix();

    /** Placement on the StickerView: maps the sticker's own 0..width x 0..height box to the view. */
    Matrix getMatrix() {
        return matrix;
    }

    public abstract Drawable getDrawable();

    public abstract void setDrawable(Drawable drawable);

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the sticker in its own box; the caller has applied the matrix. */
    protected abstract void drawContent(Canvas canvas);

    void draw(Canvas canvas) {
        // This applies the matrix for every subclass, while the library's Sticker leaves a public
        // draw abstract and each subclass applies the matrix itself.
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restore();
    }

    /** Centre of the sticker in view coordinates. */
    float[] getMappedCenter() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }

    /** Whether the view point (x, y) falls on the sticker. */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
