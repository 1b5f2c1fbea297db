/*
 * Holds eleven views of layout_use_trace as final fields, each set once by a subclass constructor.
 * It does no lookup or binding work, so showing the panel and wiring its clicks fall to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold;

/**
 * Base binding for layout_use_trace: a close button, a title and two numbered steps, each with a
 * text and a picture, in a scroll view.
 */
public abstract class AbstractUseSketchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ctUse;
    @NonNull
    public final ImageView imgBack;
    /**
     * imgNumber1, imgUse1 and tvUse1 form the first step and the matching 2 fields form the
     * second; this class keeps no link between them beyond their names.
     */
    @NonNull
    public final ImageView imgNumber1;
    @NonNull
    public final ImageView imgNumber2;
    @NonNull
    public final ImageView imgUse1;
    @NonNull
    public final ImageView imgUse2;
    @NonNull
    public final LinearLayout llBtnClose;
    /**
     * The scroll view that wraps the steps; this class never sets or resets its scroll position.
     */
    @NonNull
    public final ScrollView scLayoutUse;
    @NonNull
    public final TextViewInterSemiBold tvTitle;
    @NonNull
    public final TextViewInterRegular tvUse1;
    @NonNull
    public final TextViewInterRegular tvUse2;

    /**
     * Five ImageView parameters run in a row, so a shifted argument still compiles; check each one
     * by position against the subclass call.
     */
    protected AbstractUseSketchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout ctUse
            , ImageView imgBack
            , ImageView imgNumber1
            , ImageView imgNumber2
            , ImageView imgUse1
            , ImageView imgUse2
            , LinearLayout llBtnClose
            , ScrollView scLayoutUse
            , TextViewInterSemiBold tvTitle
            , TextViewInterRegular tvUse1
            , TextViewInterRegular tvUse2
    ) {
        // Must come before the field stores; _localFieldCount passes through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctUse = ctUse;
        this.imgBack = imgBack;
        this.imgNumber1 = imgNumber1;
        this.imgNumber2 = imgNumber2;
        this.imgUse1 = imgUse1;
        this.imgUse2 = imgUse2;
        this.llBtnClose = llBtnClose;
        this.scLayoutUse = scLayoutUse;
        this.tvTitle = tvTitle;
        this.tvUse1 = tvUse1;
        this.tvUse2 = tvUse2;
    }
}
