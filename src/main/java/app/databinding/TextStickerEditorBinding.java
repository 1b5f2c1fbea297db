/*
 * Binds a 46-view layout whose ids name keyboard, font, style and color tabs, a text field, a font
 * list, a row of colour swatches and bold, italic and underline buttons. The public constructor
 * has mapBindings collect the root and 45 id-tagged views into an array, and the private
 * constructor passes them to the superclass in a fixed order. There are no variables or observed
 * fields, so the binding cycle only moves a dirty flag: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;

public class TextStickerEditorBinding extends ToolPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the array slot the constructor later reads. Slots run from 1 to 45 with no
        // gaps, and 0 is left for the root, which is why mapBindings is asked for 46 entries. Tabs
        // pair a LinearLayout at an odd slot with its ImageView at the next even slot, for example
        // llKeyboard at 1 and imgKeyBroad at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llKeyboard, 1);
        sViewsWithIds.put(R.id.imgKeyBroad, 2);
        sViewsWithIds.put(R.id.llFont, 3);
        sViewsWithIds.put(R.id.imgFont, 4);
        sViewsWithIds.put(R.id.llStyle, 5);
        sViewsWithIds.put(R.id.imgStyle, 6);
        sViewsWithIds.put(R.id.llColor, 7);
        sViewsWithIds.put(R.id.imgColor, 8);
        // The plain View with id view takes slot 9. The panels clColor (12) and clStyle (38) each
        // begin a block of slots for the ids that follow them.
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.edtTextSticker, 10);
        sViewsWithIds.put(R.id.rvFont, 11);
        sViewsWithIds.put(R.id.clColor, 12);
        sViewsWithIds.put(R.id.textView8, 13);
        // Swatches reverse the tab pattern: the LinearLayout takes the even slot and its ImageView
        // the next odd one, from llRed/imgRed at 14/15 to llBlue/imgBlue at 36/37.
        sViewsWithIds.put(R.id.llRed, 14);
        sViewsWithIds.put(R.id.imgRed, 15);
        sViewsWithIds.put(R.id.llOrange, 16);
        sViewsWithIds.put(R.id.imgOrange, 17);
        sViewsWithIds.put(R.id.llYellow, 18);
        sViewsWithIds.put(R.id.imgYellow, 19);
        sViewsWithIds.put(R.id.llGreenLight, 20);
        sViewsWithIds.put(R.id.imgGreenLight, 21);
        sViewsWithIds.put(R.id.llGreen, 22);
        sViewsWithIds.put(R.id.imgGreen, 23);
        sViewsWithIds.put(R.id.llGreenDark, 24);
        sViewsWithIds.put(R.id.imgGreenDark, 25);
        sViewsWithIds.put(R.id.llMoreColor, 26);
        sViewsWithIds.put(R.id.imgMoreColor, 27);
        sViewsWithIds.put(R.id.llPinkDark, 28);
        sViewsWithIds.put(R.id.imgPinkDark, 29);
        sViewsWithIds.put(R.id.llPink, 30);
        sViewsWithIds.put(R.id.imgPink, 31);
        sViewsWithIds.put(R.id.llPurple, 32);
        sViewsWithIds.put(R.id.imgPurple, 33);
        sViewsWithIds.put(R.id.llBlueDark, 34);
        sViewsWithIds.put(R.id.imgBlueDark, 35);
        sViewsWithIds.put(R.id.llBlue, 36);
        sViewsWithIds.put(R.id.imgBlue, 37);
        sViewsWithIds.put(R.id.clStyle, 38);
        sViewsWithIds.put(R.id.textView9, 39);
        // The style buttons follow the swatch pairing: llBold/imgBold at 40/41, llItalic/imgItalic
        // at 42/43 and llUnder/imgUnder at 44/45.
        sViewsWithIds.put(R.id.llBold, 40);
        sViewsWithIds.put(R.id.imgBold, 41);
        sViewsWithIds.put(R.id.llItalic, 42);
        sViewsWithIds.put(R.id.imgItalic, 43);
        sViewsWithIds.put(R.id.llUnder, 44);
        sViewsWithIds.put(R.id.imgUnder, 45);
    }
    /**
     * Every bit is set at first, so the binding counts as pending until the first executeBindings.
     * The flag is read and written only under this instance's lock.
     */
    private long mDirtyFlags = -1L;
    public TextStickerEditorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 46 is the highest slot, 45, plus one. Any new id needs the next free slot in
        // the map above and a matching rise in this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private TextStickerEditorBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Passes all 46 slots, each exactly once, grouped by widget class: ConstraintLayouts, the
        // EditText, ImageViews, LinearLayouts, the RecyclerView, TextViews, then the plain View.
        // Within the ImageView and LinearLayout groups the order is alphabetical by id, so imgBlue
        // (37) comes before imgBlueDark (35). Position, not slot number, decides which parameter a
        // view fills. Adding a view means inserting its slot at the matching place here, and a
        // class mismatch fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[9]
            );
        // clRootEditText is inherited; its tag is cleared before setRootTag links root to this
        // binding, and invalidateAll then queues the first pass.
        this.clRootEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending: either the initial -1 or the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with a single set bit, and requestRebind then asks
                // the ViewDataBinding base to schedule executeBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With a local field count of 0, no observable is registered, so this never asks for a
        // rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class stores no variables, so every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass writes nothing to the views; it only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
