/*
 * Abstract binding for a tool panel that exposes header and content ConstraintLayouts, an
 * EditText, a RecyclerView, two TextViews, a border view, and numbered ImageViews with
 * LinearLayouts as final fields. The constructor takes every view as an argument and stores each
 * one once. Several fields are stored from parameters with different names, so the parameter a
 * field is assigned from, not the field's name, decides which view it holds.
 */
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

public abstract class ToolPanelBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ctContent;
    /**
     * clRootEditText holds the view passed as ctFooter, and edtTextSticker holds the one passed as
     * editText.
     */
    @NonNull
    public final ConstraintLayout clRootEditText;
    @NonNull
    public final ConstraintLayout ctHeader;
    @NonNull
    public final EditText edtTextSticker;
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
     * The LinearLayouts keep the ImageViews' order; those the text screen reads carry its names.
     */
    @NonNull
    public final LinearLayout llBlue;
    @NonNull
    public final LinearLayout llBlueDark;
    @NonNull
    public final LinearLayout llBold;
    /**
     * fourthRow holds the view passed as llFifteenth, not llFourth; llFourth goes to llGreenLight.
     */
    @NonNull
    public final LinearLayout fourthRow;
    /**
     * fifthRow holds the view passed as llFifth.
     */
    @NonNull
    public final LinearLayout fifthRow;
    @NonNull
    public final LinearLayout llGreen;
    @NonNull
    public final LinearLayout llGreenDark;
    @NonNull
    public final LinearLayout llGreenLight;
    @NonNull
    public final LinearLayout llItalic;
    /**
     * tenthRow holds the view passed as llNinth; llTenth is stored in llRed.
     */
    @NonNull
    public final LinearLayout tenthRow;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final LinearLayout llOrange;
    @NonNull
    public final LinearLayout llPink;
    @NonNull
    public final LinearLayout llPinkDark;
    @NonNull
    public final LinearLayout llPurple;
    @NonNull
    public final LinearLayout llRed;
    /**
     * seventeenthRow holds the view passed as llThird; llSeventeenth is stored in llOrange.
     */
    @NonNull
    public final LinearLayout seventeenthRow;
    @NonNull
    public final LinearLayout llUnder;
    @NonNull
    public final LinearLayout llYellow;
    /**
     * itemList holds the RecyclerView passed as rcvList.
     */
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final View viewBorder;


    /**
     * Parameters are ordered by type and then alphabetically by their own names. The n-th
     * LinearLayout argument is stored in whichever field its assignment below names, and
     * same-typed swaps by a caller still compile.
     */
    protected ToolPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout ctContent, ConstraintLayout ctFooter, ConstraintLayout ctHeader, EditText editText, ImageView imgEighteenth, ImageView imgEighth, ImageView imgEleventh, ImageView imgFifteenth, ImageView imgFifth, ImageView imgFirst, ImageView imgFourteenth, ImageView imgFourth, ImageView imgNineteenth, ImageView imgNinth, ImageView imgSecond, ImageView imgSeventeenth, ImageView imgSeventh, ImageView imgSixteenth, ImageView imgSixth, ImageView imgTenth, ImageView imgThird, ImageView imgThirteenth, ImageView imgTwelfth, LinearLayout llEighteenth, LinearLayout llEighth, LinearLayout llEleventh, LinearLayout llFifteenth, LinearLayout llFifth, LinearLayout llFirst, LinearLayout llFourteenth, LinearLayout llFourth, LinearLayout llNineteenth, LinearLayout llNinth, LinearLayout llSecond, LinearLayout llSeventeenth, LinearLayout llSeventh, LinearLayout llSixteenth, LinearLayout llSixth, LinearLayout llTenth, LinearLayout llThird, LinearLayout llThirteenth, LinearLayout llTwelfth, RecyclerView rcvList, TextView titleText, TextView tvSubtitle, View viewBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctContent = ctContent;
        this.clRootEditText = ctFooter;
        this.ctHeader = ctHeader;
        this.edtTextSticker = editText;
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
        // The ImageViews keep their parameter names while the LinearLayouts are renamed on
        // storage: llEighteenth goes to llBlue, llEighth to llBlueDark and llEleventh to llBold.
        this.llBlue = llEighteenth;
        this.llBlueDark = llEighth;
        this.llBold = llEleventh;
        this.fourthRow = llFifteenth;
        this.fifthRow = llFifth;
        // llFirst is stored in llGreen and llFourteenth in llGreenDark.
        this.llGreen = llFirst;
        this.llGreenDark = llFourteenth;
        this.llGreenLight = llFourth;
        this.llItalic = llNineteenth;
        this.tenthRow = llNinth;
        // llSecond is the only LinearLayout whose field and parameter share a name.
        this.llSecond = llSecond;
        this.llOrange = llSeventeenth;
        this.llPink = llSeventh;
        // llPink, llPinkDark and llPurple take the views passed as llSeventh, llSixteenth and
        // llSixth respectively.
        this.llPinkDark = llSixteenth;
        this.llPurple = llSixth;
        this.llRed = llTenth;
        this.seventeenthRow = llThird;
        // llThirteenth is stored in llUnder and llTwelfth in llYellow.
        this.llUnder = llThirteenth;
        this.llYellow = llTwelfth;
        this.itemList = rcvList;
        this.titleText = titleText;
        this.tvSubtitle = tvSubtitle;
        this.viewBorder = viewBorder;
    }
}
