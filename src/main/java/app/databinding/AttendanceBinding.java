/*
 * Abstract base that gives a check-in screen typed access to forty views: eight ConstraintLayouts
 * (the seven day rows and the toolbar), twenty-two ImageViews, one LinearLayout, seven Lottie
 * animations, a ScrollView and a title text. A subclass maps the layout and passes every view to
 * the protected constructor, which copies each argument into its matching final field exactly
 * once. Nothing here binds data or changes a view. The fields are public so callers reach the
 * views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewProtestRiotRegular;

/**
 * Holds the views of the check-in screen: the toolbar and, for each of the seven days, its row,
 * its picture, its gift (image or animation) and its check mark. All fields are set once by the
 * subclass constructor.
 */
public abstract class AttendanceBinding extends ViewDataBinding {
    /**
     * Each day has its own row, and the seven days are separate fields rather than an array, so
     * any loop over the days must name each field.
     */
    @NonNull
    public final ConstraintLayout ctDay1;
    @NonNull
    public final ConstraintLayout ctDay2;
    @NonNull
    public final ConstraintLayout ctDay3;
    @NonNull
    public final ConstraintLayout ctDay4;
    @NonNull
    public final ConstraintLayout ctDay5;
    @NonNull
    public final ConstraintLayout ctDay6;
    @NonNull
    public final ConstraintLayout ctDay7;
    /**
     * The toolbar is the eighth ConstraintLayout, after the seven day rows in the constructor's
     * parameter list.
     */
    @NonNull
    public final ConstraintLayout ctToolbar;
    @NonNull
    public final ImageView imgAttendanceDay1;
    @NonNull
    public final ImageView imgAttendanceDay2;
    @NonNull
    public final ImageView imgAttendanceDay3;
    @NonNull
    public final ImageView imgAttendanceDay4;
    @NonNull
    public final ImageView imgAttendanceDay5;
    @NonNull
    public final ImageView imgAttendanceDay6;
    @NonNull
    public final ImageView imgAttendanceDay7;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgCheckDay1;
    @NonNull
    public final ImageView imgCheckDay2;
    @NonNull
    public final ImageView imgCheckDay3;
    @NonNull
    public final ImageView imgCheckDay4;
    @NonNull
    public final ImageView imgCheckDay5;
    @NonNull
    public final ImageView imgCheckDay6;
    @NonNull
    public final ImageView imgCheckDay7;
    /**
     * Each day has both a still image (imgGifDayN) and a Lottie view (ltGifDayN); this class holds
     * both and does not choose which one is shown.
     */
    @NonNull
    public final ImageView imgGifDay1;
    @NonNull
    public final ImageView imgGifDay2;
    @NonNull
    public final ImageView imgGifDay3;
    @NonNull
    public final ImageView imgGifDay4;
    @NonNull
    public final ImageView imgGifDay5;
    @NonNull
    public final ImageView imgGifDay6;
    @NonNull
    public final ImageView imgGifDay7;
    /**
     * The toolbar's back button (id llBtnBack); touching it closes the screen.
     */
    @NonNull
    public final LinearLayout btnClose;
    @NonNull
    public final LottieAnimationView ltGifDay1;
    @NonNull
    public final LottieAnimationView ltGifDay2;
    @NonNull
    public final LottieAnimationView ltGifDay3;
    @NonNull
    public final LottieAnimationView ltGifDay4;
    @NonNull
    public final LottieAnimationView ltGifDay5;
    @NonNull
    public final LottieAnimationView ltGifDay6;
    @NonNull
    public final LottieAnimationView ltGifDay7;
    /**
     * Held only; nothing in this class scrolls it.
     */
    @NonNull
    public final ScrollView sv;
    /**
     * The title uses the custom TextViewProtestRiotRegular type, so the subclass must pass that
     * class and not a plain TextView.
     */
    @NonNull
    public final TextViewProtestRiotRegular tvAttendance;

    /**
     * The subclass passes the views in the alphabetical order of their layout ids (llBtnBack for
     * btnClose), the seven days of a group in day order.
     */
    protected AttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout ctDay1
            , ConstraintLayout ctDay2
            , ConstraintLayout ctDay3
            , ConstraintLayout ctDay4
            , ConstraintLayout ctDay5
            , ConstraintLayout ctDay6
            , ConstraintLayout ctDay7
            , ConstraintLayout ctToolbar
            , ImageView imgAttendanceDay1
            , ImageView imgAttendanceDay2
            , ImageView imgAttendanceDay3
            , ImageView imgAttendanceDay4
            , ImageView imgAttendanceDay5
            , ImageView imgAttendanceDay6
            , ImageView imgAttendanceDay7
            , ImageView imgBack
            , ImageView imgCheckDay1
            , ImageView imgCheckDay2
            , ImageView imgCheckDay3
            , ImageView imgCheckDay4
            , ImageView imgCheckDay5
            , ImageView imgCheckDay6
            , ImageView imgCheckDay7
            , ImageView imgGifDay1
            , ImageView imgGifDay2
            , ImageView imgGifDay3
            , ImageView imgGifDay4
            , ImageView imgGifDay5
            , ImageView imgGifDay6
            , ImageView imgGifDay7
            , LinearLayout btnClose
            , LottieAnimationView ltGifDay1
            , LottieAnimationView ltGifDay2
            , LottieAnimationView ltGifDay3
            , LottieAnimationView ltGifDay4
            , LottieAnimationView ltGifDay5
            , LottieAnimationView ltGifDay6
            , LottieAnimationView ltGifDay7
            , ScrollView sv
            , TextViewProtestRiotRegular tvAttendance
    ) {
        // ViewDataBinding gets the component, the root and the local field count first; the fields
        // below are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored as given, with no null check, so the @NonNull marks depend on
        // the subclass passing real views.
        this.ctDay1 = ctDay1;
        this.ctDay2 = ctDay2;
        this.ctDay3 = ctDay3;
        this.ctDay4 = ctDay4;
        this.ctDay5 = ctDay5;
        this.ctDay6 = ctDay6;
        this.ctDay7 = ctDay7;
        this.ctToolbar = ctToolbar;
        // The 22 ImageView assignments run from imgAttendanceDay1 to imgGifDay7 (7 + 1 + 7 + 7).
        // Because they all share one type, an argument swapped in the subclass still compiles and
        // lands in the wrong field.
        this.imgAttendanceDay1 = imgAttendanceDay1;
        this.imgAttendanceDay2 = imgAttendanceDay2;
        this.imgAttendanceDay3 = imgAttendanceDay3;
        this.imgAttendanceDay4 = imgAttendanceDay4;
        this.imgAttendanceDay5 = imgAttendanceDay5;
        this.imgAttendanceDay6 = imgAttendanceDay6;
        this.imgAttendanceDay7 = imgAttendanceDay7;
        this.imgBack = imgBack;
        this.imgCheckDay1 = imgCheckDay1;
        this.imgCheckDay2 = imgCheckDay2;
        this.imgCheckDay3 = imgCheckDay3;
        this.imgCheckDay4 = imgCheckDay4;
        this.imgCheckDay5 = imgCheckDay5;
        this.imgCheckDay6 = imgCheckDay6;
        this.imgCheckDay7 = imgCheckDay7;
        this.imgGifDay1 = imgGifDay1;
        this.imgGifDay2 = imgGifDay2;
        this.imgGifDay3 = imgGifDay3;
        this.imgGifDay4 = imgGifDay4;
        this.imgGifDay5 = imgGifDay5;
        this.imgGifDay6 = imgGifDay6;
        this.imgGifDay7 = imgGifDay7;
        // btnClose is the only LinearLayout parameter and sits between the imgGifDay and ltGifDay
        // runs. A LinearLayout argument placed anywhere else fails to compile instead of binding
        // the wrong view.
        this.btnClose = btnClose;
        // The seven Lottie views share one type, so, as with the ImageViews, only their position
        // keeps them in order.
        this.ltGifDay1 = ltGifDay1;
        this.ltGifDay2 = ltGifDay2;
        this.ltGifDay3 = ltGifDay3;
        this.ltGifDay4 = ltGifDay4;
        this.ltGifDay5 = ltGifDay5;
        this.ltGifDay6 = ltGifDay6;
        this.ltGifDay7 = ltGifDay7;
        this.sv = sv;
        this.tvAttendance = tvAttendance;
    }
}
