// Stand-in for the sticker library com.xiaopo.flying.sticker (not served by the registry): a sticker
// showing a text with its TextPaint (typeface, colour, underline), laid out on one or more lines.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class TextSticker extends Sticker {

    private static final float TEXT_SIZE_SP = 40f;
    private static final float PADDING_DP = 8f;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int padding;
    private String text = "";
    /** Optional background drawn behind the text, over the whole sticker. */
    private Drawable drawable;
    private StaticLayout layout;

    public TextSticker(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, metrics));
        paint.setColor(Color.BLACK);
        padding = Math.round(PADDING_DP * metrics.density);
    }

    public void setText(String text) {
        // This returns nothing, while the library's TextSticker returns the sticker itself from
        // setText so calls can be chained.
        this.text = text == null ? "" : text;
        layout = null;
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        layout = null;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    /** The paint the text is drawn with; colour and underline set on it show at the next draw. */
    public TextPaint getPaint() {
        return paint;
    }

    /** Measures the text again after a change of text, typeface or size. */
    public void refresh() {
        float lineWidth = Layout.getDesiredWidth(text, paint);
        int width = Math.max(1, (int) Math.ceil(lineWidth));
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
    }

    private StaticLayout layout() {
        if (layout == null) {
            refresh();
        }
        return layout;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        // Here the size comes from the laid-out text plus padding, while the library's TextSticker
        // takes it from its background drawable and fits the text inside.
        return layout().getWidth() + 2 * padding;
    }

    @Override
    public int getHeight() {
        return layout().getHeight() + 2 * padding;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        canvas.translate(padding, padding);
        layout().draw(canvas);
    }
}
