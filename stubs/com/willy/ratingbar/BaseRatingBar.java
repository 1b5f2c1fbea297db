// Stand-in for the SimpleRatingBar library (com.willy.ratingbar, not served by the registry): a row
// of five stars; touching or sliding over it sets the rating to the star under the finger and tells
// the listener.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * Fixed at five stars of one size and colour, unlike the library, which takes its star count,
     * size and drawables from srb_ attributes; this stub never reads attrs.
     */
    private static final int NUM_STARS = 5;
    private static final float STAR_SIZE_DP = 36f;
    private static final int FILLED_COLOR = Color.parseColor("#FFC107");
    private static final int EMPTY_COLOR = Color.parseColor("#D6D6D6");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Only touch sets it: the stub has no setRating or getRating, both of which the library's bar
     * offers.
     */
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(STAR_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * NUM_STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float starWidth() {
        return (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / NUM_STARS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = starWidth();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(cell, height) * 0.45f;
        float centerY = getPaddingTop() + height / 2f;
        for (int i = 0; i < NUM_STARS; i++) {
            float centerX = getPaddingLeft() + cell * (i + 0.5f);
            paint.setColor(i < rating ? FILLED_COLOR : EMPTY_COLOR);
            buildStar(centerX, centerY, radius);
            canvas.drawPath(star, paint);
        }
    }

    private void buildStar(float cx, float cy, float outer) {
        star.reset();
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = starWidth();
            if (cell > 0f) {
                int stars = (int) Math.ceil((event.getX() - getPaddingLeft()) / cell);
                setRatingFromUser(Math.max(1, Math.min(NUM_STARS, stars)));
            }
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
        }
        return true;
    }

    private void setRatingFromUser(float value) {
        if (value == rating) {
            return;
        }
        rating = value;
        invalidate();
        if (listener != null) {
            listener.onRatingChange(this, rating, true);
        }
    }
}
