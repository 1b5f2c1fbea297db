// Stand-in for the sticker library com.xiaopo.flying.sticker (not served by the registry): the view
// that shows the stickers over the camera preview or the tracing background. Written from the app's
// calls: it centres each new sticker, lets one finger move it and two fingers scale it unless locked,
// mirrors it (flip), swaps it (replace) and lists the stickers it holds.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StickerView extends FrameLayout {

    /**
     * Flip directions, combinable. The flip buttons of the sketch and trace screens pass 1: they
     * mirror the picture left to right, as a flip tool does for drawing a mirrored copy.
     */
    private static final int FLIP_HORIZONTALLY = 1;
    /**
     * Both flip directions are private here, while the library's StickerView offers them as public
     * constants for callers of flip.
     */
    private static final int FLIP_VERTICALLY = 1 << 1;

    private final List<Sticker> stickers = new ArrayList<>();
    /** Stickers added before the view had a size; they are placed once it has one. */
    private final List<Sticker> unplaced = new ArrayList<>();
    private boolean locked;

    private Sticker touched;
    private final Matrix downMatrix = new Matrix();
    private float downX;
    private float downY;
    private float downDistance;
    private float midX;
    private float midY;
    private boolean scaling;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Adds the sticker on top, scaled to fit the view and centred in it. */
    public void addSticker(Sticker sticker) {
        stickers.add(sticker);
        if (getWidth() > 0 && getHeight() > 0) {
            place(sticker);
        } else {
            unplaced.add(sticker);
        }
        invalidate();
    }

    /**
     * Shows a changed or new sticker: one already on the view (its drawable or text was changed) is
     * drawn again; a new one takes the place, scale and mirroring of the top sticker, which it
     * replaces; on an empty view there is nothing to replace (the screens add their first sticker
     * themselves, and a render result may arrive before it).
     */
    public void replace(Sticker sticker) {
        if (stickers.contains(sticker)) {
            invalidate();
            return;
        }
        if (stickers.isEmpty()) {
            return;
        }
        // This replaces the top sticker and returns nothing, while the library's replace swaps the
        // selected sticker and returns false when none is selected.
        int index = stickers.size() - 1;
        Sticker old = stickers.get(index);
        float[] oldCenter = old.getMappedCenter();
        sticker.getMatrix().set(old.getMatrix());
        float[] newCenter = sticker.getMappedCenter();
        sticker.getMatrix().postTranslate(oldCenter[0] - newCenter[0], oldCenter[1] - newCenter[1]);
        stickers.set(index, sticker);
        if (unplaced.remove(old)) {
            unplaced.add(sticker);
        }
        if (touched == old) {
            touched = null;
        }
        invalidate();
    }

    /** Mirrors the sticker about its centre; direction holds FLIP_HORIZONTALLY and/or FLIP_VERTICALLY. */
    public void flip(Sticker sticker, int direction) {
        if (sticker == null) {
            return;
        }
        float[] center = sticker.getMappedCenter();
        float sx = (direction & FLIP_HORIZONTALLY) != 0 ? -1f : 1f;
        float sy = (direction & FLIP_VERTICALLY) != 0 ? -1f : 1f;
        sticker.getMatrix().postScale(sx, sy, center[0], center[1]);
        invalidate();
    }

    /** While locked, touches leave the stickers where they are. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        touched = null;
    }

    public List<Sticker> getStickers() {
        return Collections.unmodifiableList(stickers);
    }

    public int getStickerCount() {
        return stickers.size();
    }

    private void place(Sticker sticker) {
        int width = sticker.getWidth();
        int height = sticker.getHeight();
        Matrix matrix = sticker.getMatrix();
        matrix.reset();
        if (width <= 0 || height <= 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / width, (float) getHeight() / height);
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - width * scale) / 2f, (getHeight() - height * scale) / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0 && !unplaced.isEmpty()) {
            for (Sticker sticker : unplaced) {
                place(sticker);
            }
            unplaced.clear();
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Only the stickers are drawn here, with no border or action icons around the selected one
        // as the library's StickerView draws.
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = topStickerAt(event.getX(), event.getY());
                if (touched == null) {
                    return false;
                }
                scaling = false;
                startGesture(event);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                if (touched != null) {
                    // The gesture starts again from the fingers that stay down.
                    int down = event.getPointerCount();
                    if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                        down--;
                    }
                    scaling = down >= 2;
                    startGesture(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touched != null) {
                    Matrix matrix = touched.getMatrix();
                    matrix.set(downMatrix);
                    // Two fingers only scale the sticker about their first midpoint here, while
                    // the library's StickerView also rotates it by the turn of the line between
                    // them.
                    if (scaling && event.getPointerCount() >= 2 && downDistance > 0f) {
                        float scale = distance(event) / downDistance;
                        matrix.postScale(scale, scale, midX, midY);
                    } else if (!scaling) {
                        matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = null;
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent event) {
        downMatrix.set(touched.getMatrix());
        if (scaling) {
            downDistance = distance(event);
            midX = (event.getX(0) + event.getX(1)) / 2f;
            midY = (event.getY(0) + event.getY(1)) / 2f;
        } else {
            // After a finger lifts, the one still down (not the lifted one) leads the drag.
            int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
            downX = event.getX(index);
            downY = event.getY(index);
        }
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private Sticker topStickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }
}
