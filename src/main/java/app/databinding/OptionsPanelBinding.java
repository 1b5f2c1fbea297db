/*
 * Holds typed references to a panel's views: two ConstraintLayouts, eight image views, a linear
 * container, eight ConstraintLayout cards, three medium-weight titles and eight regular labels.
 * Each reference is a public final field that the protected constructor sets once, so callers
 * reach a view through its field instead of an id lookup. There are no variables, observers or
 * binding logic; the binding component, root view and local field count go straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular;

/**
 * Because it is abstract, an instance only comes from a subclass that has already located every
 * view, and the class need not implement ViewDataBinding's binding methods itself.
 */
public abstract class OptionsPanelBinding extends ViewDataBinding {
    @NonNull public final ConstraintLayout panelLayout;

    @NonNull public final ConstraintLayout footerLayout;

    @NonNull public final ImageView iconOne;

    @NonNull public final ImageView iconTwo;

    @NonNull public final ImageView iconThree;

    @NonNull public final ImageView iconFour;

    @NonNull public final ImageView iconFive;

    @NonNull public final ImageView iconSix;

    @NonNull public final ImageView iconSeven;

    @NonNull public final ImageView iconEight;

    @NonNull public final LinearLayout linearContainer;

    @NonNull public final ConstraintLayout cardOne;

    @NonNull public final ConstraintLayout cardTwo;

    @NonNull public final ConstraintLayout cardThree;

    @NonNull public final ConstraintLayout cardFour;

    @NonNull public final ConstraintLayout cardFive;

    @NonNull public final ConstraintLayout cardSix;

    @NonNull public final ConstraintLayout cardSeven;

    @NonNull public final ConstraintLayout cardEight;

    @NonNull public final TextViewInterRegular labelOne;

    @NonNull public final TextViewInterRegular labelTwo;

    @NonNull public final TextViewInterRegular labelThree;

    @NonNull public final TextViewInterMedium titleOne;

    @NonNull public final TextViewInterMedium titleTwo;

    @NonNull public final TextViewInterRegular labelFour;

    @NonNull public final TextViewInterRegular labelFive;

    @NonNull public final TextViewInterRegular labelSix;

    @NonNull public final TextViewInterMedium titleThree;

    @NonNull public final TextViewInterRegular labelSeven;

    @NonNull public final TextViewInterRegular labelEight;

    /**
     * The 30 arguments after _localFieldCount are assigned in declaration order, and titles are
     * interleaved with labels. Many neighbours share a type, such as the eight ImageViews, the
     * eight cards and the runs of regular labels. Swapping two of them still compiles but wires a
     * field to the wrong view, so callers must keep this exact order.
     */
    protected OptionsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout panelLayout, ConstraintLayout footerLayout, ImageView iconOne,
        ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive,
        ImageView iconSix, ImageView iconSeven, ImageView iconEight, LinearLayout linearContainer,
        ConstraintLayout cardOne, ConstraintLayout cardTwo, ConstraintLayout cardThree,
        ConstraintLayout cardFour, ConstraintLayout cardFive, ConstraintLayout cardSix,
        ConstraintLayout cardSeven, ConstraintLayout cardEight, TextViewInterRegular labelOne,
        TextViewInterRegular labelTwo, TextViewInterRegular labelThree, TextViewInterMedium titleOne,
        TextViewInterMedium titleTwo, TextViewInterRegular labelFour, TextViewInterRegular labelFive,
        TextViewInterRegular labelSix, TextViewInterMedium titleThree,
        TextViewInterRegular labelSeven, TextViewInterRegular labelEight) {
        // Java requires this call first. @NonNull on the fields is not checked at runtime, so a
        // null argument would be stored as it is.
        super(_bindingComponent, _root, _localFieldCount);
        this.panelLayout = panelLayout;
        this.footerLayout = footerLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.linearContainer = linearContainer;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.cardEight = cardEight;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.titleThree = titleThree;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
    }
}
