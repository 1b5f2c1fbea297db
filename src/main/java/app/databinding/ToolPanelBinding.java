package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the tool panel's views: header, content and footer, nineteen ordinal-named ImageViews and
 * LinearLayouts, a list, a text field and two titles. Every field is final and annotated non-null,
 * so callers use the views without null checks.
 */
public abstract class ToolPanelBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ctContent;
    @NonNull
    public final ConstraintLayout ctFooter;
    @NonNull
    public final ConstraintLayout ctHeader;
    @NonNull
    public final EditText editText;
    /**
     * The ordinal fields sort alphabetically, not by number. imgEighteenth comes first and
     * imgFirst is only the sixth ImageView.
     */
    @NonNull
    public final ImageView imgEighteenth;
    @NonNull
    public final ImageView imgEighth;
    @NonNull
    public final ImageView imgEleventh;
    @NonNull
    public final ImageView imgFifteenth;
    @NonNull
    public final ImageView imgFifth;
    @NonNull
    public final ImageView imgFirst;
    @NonNull
    public final ImageView imgFourteenth;
    @NonNull
    public final ImageView imgFourth;
    @NonNull
    public final ImageView imgNineteenth;
    @NonNull
    public final ImageView imgNinth;
    @NonNull
    public final ImageView imgSecond;
    @NonNull
    public final ImageView imgSeventeenth;
    @NonNull
    public final ImageView imgSeventh;
    @NonNull
    public final ImageView imgSixteenth;
    @NonNull
    public final ImageView imgSixth;
    @NonNull
    public final ImageView imgTenth;
    @NonNull
    public final ImageView imgThird;
    @NonNull
    public final ImageView imgThirteenth;
    @NonNull
    public final ImageView imgTwelfth;
    /**
     * The LinearLayouts use the same nineteen ordinal names and the same alphabetical order as the
     * ImageViews above.
     */
    @NonNull
    public final LinearLayout llEighteenth;
    @NonNull
    public final LinearLayout llEighth;
    @NonNull
    public final LinearLayout llEleventh;
    @NonNull
    public final LinearLayout llFifteenth;
    @NonNull
    public final LinearLayout llFifth;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llFourteenth;
    @NonNull
    public final LinearLayout llFourth;
    @NonNull
    public final LinearLayout llNineteenth;
    @NonNull
    public final LinearLayout llNinth;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final LinearLayout llSeventeenth;
    @NonNull
    public final LinearLayout llSeventh;
    @NonNull
    public final LinearLayout llSixteenth;
    @NonNull
    public final LinearLayout llSixth;
    @NonNull
    public final LinearLayout llTenth;
    @NonNull
    public final LinearLayout llThird;
    @NonNull
    public final LinearLayout llThirteenth;
    @NonNull
    public final LinearLayout llTwelfth;
    @NonNull
    public final RecyclerView rcvList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final View viewBorder;


    /**
     * Views arrive by position, grouped by type, then field name. Of the 46 views, 19 are
     * ImageViews and 19 are LinearLayouts. Swapping two arguments of the same type still compiles
     * and binds the wrong view without any error.
     */
    protected ToolPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout ctContent, ConstraintLayout ctFooter, ConstraintLayout ctHeader, EditText editText, ImageView imgEighteenth, ImageView imgEighth, ImageView imgEleventh, ImageView imgFifteenth, ImageView imgFifth, ImageView imgFirst, ImageView imgFourteenth, ImageView imgFourth, ImageView imgNineteenth, ImageView imgNinth, ImageView imgSecond, ImageView imgSeventeenth, ImageView imgSeventh, ImageView imgSixteenth, ImageView imgSixth, ImageView imgTenth, ImageView imgThird, ImageView imgThirteenth, ImageView imgTwelfth, LinearLayout llEighteenth, LinearLayout llEighth, LinearLayout llEleventh, LinearLayout llFifteenth, LinearLayout llFifth, LinearLayout llFirst, LinearLayout llFourteenth, LinearLayout llFourth, LinearLayout llNineteenth, LinearLayout llNinth, LinearLayout llSecond, LinearLayout llSeventeenth, LinearLayout llSeventh, LinearLayout llSixteenth, LinearLayout llSixth, LinearLayout llTenth, LinearLayout llThird, LinearLayout llThirteenth, LinearLayout llTwelfth, RecyclerView rcvList, TextView titleText, TextView tvSubtitle, View viewBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctContent = ctContent;
        this.ctFooter = ctFooter;
        this.ctHeader = ctHeader;
        this.editText = editText;
        this.imgEighteenth = imgEighteenth;
        this.imgEighth = imgEighth;
        this.imgEleventh = imgEleventh;
        this.imgFifteenth = imgFifteenth;
        this.imgFifth = imgFifth;
        this.imgFirst = imgFirst;
        this.imgFourteenth = imgFourteenth;
        this.imgFourth = imgFourth;
        this.imgNineteenth = imgNineteenth;
        this.imgNinth = imgNinth;
        this.imgSecond = imgSecond;
        this.imgSeventeenth = imgSeventeenth;
        this.imgSeventh = imgSeventh;
        this.imgSixteenth = imgSixteenth;
        this.imgSixth = imgSixth;
        this.imgTenth = imgTenth;
        this.imgThird = imgThird;
        this.imgThirteenth = imgThirteenth;
        this.imgTwelfth = imgTwelfth;
        this.llEighteenth = llEighteenth;
        this.llEighth = llEighth;
        this.llEleventh = llEleventh;
        this.llFifteenth = llFifteenth;
        this.llFifth = llFifth;
        this.llFirst = llFirst;
        this.llFourteenth = llFourteenth;
        this.llFourth = llFourth;
        this.llNineteenth = llNineteenth;
        this.llNinth = llNinth;
        this.llSecond = llSecond;
        this.llSeventeenth = llSeventeenth;
        this.llSeventh = llSeventh;
        this.llSixteenth = llSixteenth;
        this.llSixth = llSixth;
        this.llTenth = llTenth;
        this.llThird = llThird;
        this.llThirteenth = llThirteenth;
        this.llTwelfth = llTwelfth;
        this.rcvList = rcvList;
        this.titleText = titleText;
        this.tvSubtitle = tvSubtitle;
        this.viewBorder = viewBorder;
    }
}
