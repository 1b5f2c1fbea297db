/*
 * Holds typed references to one panel's views: two ConstraintLayouts, six LinearLayout sections,
 * two seek bars and five labels in a custom medium-weight text view. Each reference is a public
 * final field that the protected constructor sets once, so callers read a view from its field
 * instead of looking it up by id. The class declares no variables, observers or binding logic of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;

/**
 * Because it is abstract, an instance only comes from a subclass that has already located every
 * view, and the class need not implement ViewDataBinding's binding methods itself.
 */
public abstract class AdjustPanelBinding extends ViewDataBinding {
    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final LinearLayout sectionOne;

    @NonNull public final LinearLayout sectionTwo;

    @NonNull public final LinearLayout sectionThree;

    @NonNull public final LinearLayout sectionFour;

    @NonNull public final LinearLayout sectionFive;

    @NonNull public final ConstraintLayout panelLayout;

    @NonNull public final LinearLayout sectionSix;

    @NonNull public final AppCompatSeekBar seekBarOne;

    @NonNull public final AppCompatSeekBar seekBarTwo;

    @NonNull public final TextViewInterMedium labelOne;

    @NonNull public final TextViewInterMedium labelTwo;

    @NonNull public final TextViewInterMedium labelThree;

    @NonNull public final TextViewInterMedium labelFour;

    @NonNull public final TextViewInterMedium labelFive;

    protected AdjustPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, LinearLayout sectionOne, LinearLayout sectionTwo,
        LinearLayout sectionThree, LinearLayout sectionFour, LinearLayout sectionFive,
        ConstraintLayout panelLayout, LinearLayout sectionSix, AppCompatSeekBar seekBarOne,
        AppCompatSeekBar seekBarTwo, TextViewInterMedium labelOne, TextViewInterMedium labelTwo,
        TextViewInterMedium labelThree, TextViewInterMedium labelFour, TextViewInterMedium labelFive) {
        // Java requires this call first, and it gives ViewDataBinding the root view and the number
        // of observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.panelLayout = panelLayout;
        this.sectionSix = sectionSix;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }
}
