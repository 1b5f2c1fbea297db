/*
 * Holds typed references to the 33 views of the category shimmer layout so callers can reach them
 * without id lookups. The views come in four groups numbered 1 to 4. Each group has a
 * ConstraintLayout, a category card, a see-more card, a LinearLayout row and four item cards. The
 * subclass passes every view by position to the constructor, which stores each in a final field
 * once, including the root ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerCategoryBinding extends ViewDataBinding {
    /**
     * Public here, unlike the private root fields of the other bindings, so the subclass
     * constructor can clear its tag through it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * One ConstraintLayout per numbered group, 1 to 4. The subclass fills them from slots 1, 9, 17
     * and 25.
     */
    @NonNull
    public final ConstraintLayout shimmerLayout1;
    @NonNull
    public final ConstraintLayout shimmerLayout2;
    @NonNull
    public final ConstraintLayout shimmerLayout3;
    @NonNull
    public final ConstraintLayout shimmerLayout4;

    /**
     * The first digit is the group and the second is the position within it. For example,
     * itemCard23 is the third card of group 2, filled from slot 15 in the subclass.
     */
    @NonNull
    public final CardView itemCard11;
    @NonNull
    public final CardView itemCard12;
    @NonNull
    public final CardView itemCard13;
    @NonNull
    public final CardView itemCard14;
    @NonNull
    public final CardView itemCard21;
    @NonNull
    public final CardView itemCard22;
    @NonNull
    public final CardView itemCard23;
    @NonNull
    public final CardView itemCard24;
    @NonNull
    public final CardView itemCard31;
    @NonNull
    public final CardView itemCard32;
    @NonNull
    public final CardView itemCard33;
    @NonNull
    public final CardView itemCard34;
    @NonNull
    public final CardView itemCard41;
    @NonNull
    public final CardView itemCard42;
    @NonNull
    public final CardView itemCard43;
    @NonNull
    public final CardView itemCard44;

    /**
     * One row per group, filled from slots 4, 12, 20 and 28, each three above its group's
     * container slot.
     */
    @NonNull
    public final LinearLayout itemRow1;
    @NonNull
    public final LinearLayout itemRow2;
    @NonNull
    public final LinearLayout itemRow3;
    @NonNull
    public final LinearLayout itemRow4;

    /**
     * One category card per group, filled from slots 2, 10, 18 and 26, each one above its group's
     * container slot.
     */
    @NonNull
    public final CardView categoryCard1;
    @NonNull
    public final CardView categoryCard2;
    @NonNull
    public final CardView categoryCard3;
    @NonNull
    public final CardView categoryCard4;

    /**
     * One see-more card per group, filled from slots 3, 11, 19 and 27, each two above its group's
     * container slot.
     */
    @NonNull
    public final CardView seeMoreCard1;
    @NonNull
    public final CardView seeMoreCard2;
    @NonNull
    public final CardView seeMoreCard3;
    @NonNull
    public final CardView seeMoreCard4;

    /**
     * Parameters run in this order: root, four containers, sixteen item cards group by group, four
     * rows, four category cards, then four see-more cards. Callers pass them by position, and
     * since twenty-four of them are CardViews, a misordered argument compiles but binds the wrong
     * card.
     */
    protected ShimmerCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout rootLayout,
                                     ConstraintLayout shimmerLayout1,
                                     ConstraintLayout shimmerLayout2,
                                     ConstraintLayout shimmerLayout3,
                                     ConstraintLayout shimmerLayout4,
                                     CardView itemCard11,
                                     CardView itemCard12,
                                     CardView itemCard13,
                                     CardView itemCard14,
                                     CardView itemCard21,
                                     CardView itemCard22,
                                     CardView itemCard23,
                                     CardView itemCard24,
                                     CardView itemCard31,
                                     CardView itemCard32,
                                     CardView itemCard33,
                                     CardView itemCard34,
                                     CardView itemCard41,
                                     CardView itemCard42,
                                     CardView itemCard43,
                                     CardView itemCard44,
                                     LinearLayout itemRow1,
                                     LinearLayout itemRow2,
                                     LinearLayout itemRow3,
                                     LinearLayout itemRow4,
                                     CardView categoryCard1,
                                     CardView categoryCard2,
                                     CardView categoryCard3,
                                     CardView categoryCard4,
                                     CardView seeMoreCard1,
                                     CardView seeMoreCard2,
                                     CardView seeMoreCard3,
                                     CardView seeMoreCard4) {
        // Java requires the super call to come first, so the parent is set up before any field is
        // written, and each field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.shimmerLayout1 = shimmerLayout1;
        this.shimmerLayout2 = shimmerLayout2;
        this.shimmerLayout3 = shimmerLayout3;
        this.shimmerLayout4 = shimmerLayout4;
        this.itemCard11 = itemCard11;
        this.itemCard12 = itemCard12;
        this.itemCard13 = itemCard13;
        this.itemCard14 = itemCard14;
        this.itemCard21 = itemCard21;
        this.itemCard22 = itemCard22;
        this.itemCard23 = itemCard23;
        this.itemCard24 = itemCard24;
        this.itemCard31 = itemCard31;
        this.itemCard32 = itemCard32;
        this.itemCard33 = itemCard33;
        this.itemCard34 = itemCard34;
        this.itemCard41 = itemCard41;
        this.itemCard42 = itemCard42;
        this.itemCard43 = itemCard43;
        this.itemCard44 = itemCard44;
        this.itemRow1 = itemRow1;
        this.itemRow2 = itemRow2;
        this.itemRow3 = itemRow3;
        this.itemRow4 = itemRow4;
        this.categoryCard1 = categoryCard1;
        this.categoryCard2 = categoryCard2;
        this.categoryCard3 = categoryCard3;
        this.categoryCard4 = categoryCard4;
        this.seeMoreCard1 = seeMoreCard1;
        this.seeMoreCard2 = seeMoreCard2;
        this.seeMoreCard3 = seeMoreCard3;
        this.seeMoreCard4 = seeMoreCard4;
    }

}
