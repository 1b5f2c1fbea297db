/*
 * Base binding that keeps sixteen views of the trace screen as final fields. It does no view
 * lookup itself: the subclass finds the views and hands them to the constructor, which stores each
 * one once. Callers then read the fields directly, and @NonNull on each field promises that a view
 * is always present.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Views of the trace screen (fragment_trace), filled by StickerEditBinding. rootLayout is the
 * root itself; the other fields carry their view ids' names.
 */
public abstract class AbstractEditorBinding extends ViewDataBinding {
    /**
     * Same view as getRoot(), but typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout ctToolbar;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgColor;
    @NonNull
    public final ImageView imgLock;
    @NonNull
    public final ImageView imgRotate;
    @NonNull
    public final ImageView imgShowCaseObject;
    @NonNull
    public final LinearLayout llBottomTrace;
    @NonNull
    public final LinearLayout llBtnBack;
    @NonNull
    public final LinearLayout llBtnColor;
    @NonNull
    public final LinearLayout llBtnLock;
    @NonNull
    public final LinearLayout llBtnRotate;
    @NonNull
    public final RelativeLayout rlShowCaseObject;
    /**
     * Only the bar is held here; its range and listener are set by callers, and this class never
     * updates tvOpacity from it.
     */
    @NonNull
    public final AppCompatSeekBar sbOpacity;
    /**
     * The sticker library's canvas view; anything placed on it is added by callers, since this
     * class only holds the reference.
     */
    @NonNull
    public final StickerView stkSketch;
    @NonNull
    public final TextViewInterMedium tvOpacity;

    /**
     * The root comes first, then the views in id name order, which is the order StickerEditBinding
     * passes them in.
     */
    protected AbstractEditorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, ConstraintLayout ctToolbar, ImageView imgBack, ImageView imgColor
            , ImageView imgLock, ImageView imgRotate, ImageView imgShowCaseObject, LinearLayout llBottomTrace
            , LinearLayout llBtnBack, LinearLayout llBtnColor, LinearLayout llBtnLock, LinearLayout llBtnRotate
            , RelativeLayout rlShowCaseObject, AppCompatSeekBar sbOpacity, StickerView stkSketch
            , TextViewInterMedium tvOpacity) {
        // Runs before the field stores, as Java requires; the five ImageView and five LinearLayout
        // parameters each run in a row, so a shifted argument still compiles and binds the wrong
        // view.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ctToolbar = ctToolbar;
        this.imgBack = imgBack;
        this.imgColor = imgColor;
        this.imgLock = imgLock;
        this.imgRotate = imgRotate;
        this.imgShowCaseObject = imgShowCaseObject;
        this.llBottomTrace = llBottomTrace;
        this.llBtnBack = llBtnBack;
        this.llBtnColor = llBtnColor;
        this.llBtnLock = llBtnLock;
        this.llBtnRotate = llBtnRotate;
        this.rlShowCaseObject = rlShowCaseObject;
        this.sbOpacity = sbOpacity;
        this.stkSketch = stkSketch;
        this.tvOpacity = tvOpacity;
    }
}
