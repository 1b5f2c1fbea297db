/*
 * Finds the 33 views of the category shimmer layout in an inflated root and passes them to
 * ShimmerCategoryBinding. The id table lays the four groups out in blocks of eight slots. Group n
 * starts at slot 8n − 7 with its container, followed by the category card, see-more card, row and
 * four item cards; for group 3 that gives 17, 18, 19, 20 and then 21 to 24. Slot 0, the root, also
 * goes to the parent, so this class keeps no root field of its own. No variables are declared, so
 * the dirty flag only tracks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.jalrilio.ardraw.R;

public class ShimmerCategoryBindingImpl extends ShimmerCategoryBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is left for the root, so the first group starts at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctSimmer1, 1);
        sViewsWithIds.put(R.id.sCategory1, 2);
        sViewsWithIds.put(R.id.sSeeMore1, 3);
        sViewsWithIds.put(R.id.llItem1, 4);
        sViewsWithIds.put(R.id.cvItem11, 5);
        sViewsWithIds.put(R.id.cvItem12, 6);
        sViewsWithIds.put(R.id.cvItem13, 7);
        sViewsWithIds.put(R.id.cvItem14, 8);
        // Group 2 starts at slot 9, eight slots after group 1.
        sViewsWithIds.put(R.id.ctSimmer2, 9);
        sViewsWithIds.put(R.id.sCategory2, 10);
        sViewsWithIds.put(R.id.sSeeMore2, 11);
        sViewsWithIds.put(R.id.llItem2, 12);
        sViewsWithIds.put(R.id.cvItem21, 13);
        sViewsWithIds.put(R.id.cvItem22, 14);
        sViewsWithIds.put(R.id.cvItem23, 15);
        sViewsWithIds.put(R.id.cvItem24, 16);
        // Group 3 starts at slot 17, which is 8 × 3 − 7.
        sViewsWithIds.put(R.id.ctSimmer3, 17);
        sViewsWithIds.put(R.id.sCategory3, 18);
        sViewsWithIds.put(R.id.sSeeMore3, 19);
        sViewsWithIds.put(R.id.llItem3, 20);
        sViewsWithIds.put(R.id.cvItem31, 21);
        sViewsWithIds.put(R.id.cvItem32, 22);
        sViewsWithIds.put(R.id.cvItem33, 23);
        sViewsWithIds.put(R.id.cvItem34, 24);
        // Group 4 starts at slot 25 and ends at 32, the highest slot in the table.
        sViewsWithIds.put(R.id.ctSimmer4, 25);
        sViewsWithIds.put(R.id.sCategory4, 26);
        sViewsWithIds.put(R.id.sSeeMore4, 27);
        sViewsWithIds.put(R.id.llItem4, 28);
        sViewsWithIds.put(R.id.cvItem41, 29);
        sViewsWithIds.put(R.id.cvItem42, 30);
        sViewsWithIds.put(R.id.cvItem43, 31);
        sViewsWithIds.put(R.id.cvItem44, 32);
    }

    /**
     * The initial -1 keeps the binding pending until the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;
    public ShimmerCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 33 is the root slot plus four groups of eight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includedLayouts, sViewsWithIds));
    }

    private ShimmerCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by role rather than by slot. Slots 5 to 8, 13 to 16, 21 to 24 and
        // 29 to 32 come together as the item cards, followed by the rows, category cards and
        // see-more cards.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[21]
                , (androidx.cardview.widget.CardView) bindings[22]
                , (androidx.cardview.widget.CardView) bindings[23]
                , (androidx.cardview.widget.CardView) bindings[24]
                , (androidx.cardview.widget.CardView) bindings[29]
                , (androidx.cardview.widget.CardView) bindings[30]
                , (androidx.cardview.widget.CardView) bindings[31]
                , (androidx.cardview.widget.CardView) bindings[32]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[27]
        );
        // rootLayout is the parent's field, assigned in the super call from slot 0, so it is
        // already set here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so only the pending flag is cleared, under the same lock as
        // the reads and writes above.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
