/*
 * Binds the attendance screen. Its root ConstraintLayout holds a toolbar with a back button, plus
 * a scroll view with seven day cards. Each card has a container, an attendance image, a gif image,
 * a Lottie animation and a check image. The static id table sets each view's slot in the 41-entry
 * array from mapBindings, and the private constructor passes those slots to the superclass in the
 * order of its parameter list. No data is bound, so the dirty-flag methods only schedule and clear
 * an empty pass, which the constructor starts by calling invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewProtestRiotRegular;

public class AttendanceBindingImpl extends AttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout uses no include tags.
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the toolbar parts and slot 5 is the scroll view. Each day then takes
        // five consecutive slots starting at 6 + 5 × (day − 1), in this order: container,
        // attendance image, gif image, Lottie view, check image. For example, day 3 uses slots 16
        // to 20.
        sViewsWithIds.put(R.id.ctToolbar, 1);
        sViewsWithIds.put(R.id.tvAttendance, 2);
        sViewsWithIds.put(R.id.llBtnBack, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.ctDay1, 6);
        sViewsWithIds.put(R.id.imgAttendanceDay1, 7);
        sViewsWithIds.put(R.id.imgGifDay1, 8);
        sViewsWithIds.put(R.id.ltGifDay1, 9);
        sViewsWithIds.put(R.id.imgCheckDay1, 10);
        sViewsWithIds.put(R.id.ctDay2, 11);
        sViewsWithIds.put(R.id.imgAttendanceDay2, 12);
        sViewsWithIds.put(R.id.imgGifDay2, 13);
        sViewsWithIds.put(R.id.ltGifDay2, 14);
        sViewsWithIds.put(R.id.imgCheckDay2, 15);
        sViewsWithIds.put(R.id.ctDay3, 16);
        sViewsWithIds.put(R.id.imgAttendanceDay3, 17);
        sViewsWithIds.put(R.id.imgGifDay3, 18);
        sViewsWithIds.put(R.id.ltGifDay3, 19);
        sViewsWithIds.put(R.id.imgCheckDay3, 20);
        sViewsWithIds.put(R.id.ctDay4, 21);
        sViewsWithIds.put(R.id.imgAttendanceDay4, 22);
        sViewsWithIds.put(R.id.imgGifDay4, 23);
        sViewsWithIds.put(R.id.ltGifDay4, 24);
        sViewsWithIds.put(R.id.imgCheckDay4, 25);
        sViewsWithIds.put(R.id.ctDay5, 26);
        sViewsWithIds.put(R.id.imgAttendanceDay5, 27);
        sViewsWithIds.put(R.id.imgGifDay5, 28);
        sViewsWithIds.put(R.id.ltGifDay5, 29);
        sViewsWithIds.put(R.id.imgCheckDay5, 30);
        sViewsWithIds.put(R.id.ctDay6, 31);
        sViewsWithIds.put(R.id.imgAttendanceDay6, 32);
        sViewsWithIds.put(R.id.imgGifDay6, 33);
        sViewsWithIds.put(R.id.ltGifDay6, 34);
        sViewsWithIds.put(R.id.imgCheckDay6, 35);
        sViewsWithIds.put(R.id.ctDay7, 36);
        sViewsWithIds.put(R.id.imgAttendanceDay7, 37);
        sViewsWithIds.put(R.id.imgGifDay7, 38);
        sViewsWithIds.put(R.id.ltGifDay7, 39);
        sViewsWithIds.put(R.id.imgCheckDay7, 40);
    }

    @NonNull
    private final ConstraintLayout mRootContainer;
    /**
     * -1L marks every bit dirty until the first pass. After that, only the bit 0x1 is used.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change callback never asks for a rebind.
        return false;
    }

    public AttendanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is slot 0 for the root plus the 40 ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41,
                includedLayouts, sViewsWithIds));
    }

    private AttendanceBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The arguments are grouped by view type, not by slot: the seven day containers (6, 11 …
        // 36), the toolbar (1), the attendance images, the back image (4), the check images, the
        // gif images, the back button layout (3), the Lottie views, the scroll view (5) and the
        // title (2). Each cast must match the superclass parameter at the same position. A
        // mismatch fails at runtime with a ClassCastException or silently pairs the wrong view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[21]
                , (ConstraintLayout) bindings[26]
                , (ConstraintLayout) bindings[31]
                , (ConstraintLayout) bindings[36]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[12]
                , (ImageView) bindings[17]
                , (ImageView) bindings[22]
                , (ImageView) bindings[27]
                , (ImageView) bindings[32]
                , (ImageView) bindings[37]
                , (ImageView) bindings[4]
                , (ImageView) bindings[10]
                , (ImageView) bindings[15]
                , (ImageView) bindings[20]
                , (ImageView) bindings[25]
                , (ImageView) bindings[30]
                , (ImageView) bindings[35]
                , (ImageView) bindings[40]
                , (ImageView) bindings[8]
                , (ImageView) bindings[13]
                , (ImageView) bindings[18]
                , (ImageView) bindings[23]
                , (ImageView) bindings[28]
                , (ImageView) bindings[33]
                , (ImageView) bindings[38]
                , (LinearLayout) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (com.airbnb.lottie.LottieAnimationView) bindings[14]
                , (com.airbnb.lottie.LottieAnimationView) bindings[19]
                , (com.airbnb.lottie.LottieAnimationView) bindings[24]
                , (com.airbnb.lottie.LottieAnimationView) bindings[29]
                , (com.airbnb.lottie.LottieAnimationView) bindings[34]
                , (com.airbnb.lottie.LottieAnimationView) bindings[39]
                , (ScrollView) bindings[5]
                , (TextViewProtestRiotRegular) bindings[2]
        );
        // Slot 0 is always the root passed to mapBindings.
        this.mRootContainer = (ConstraintLayout) bindings[0];
        this.mRootContainer.setTag(null);
        setRootTag(root);
        // invalidate()
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass. Since nothing is bound, the pass only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, because this layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

}
