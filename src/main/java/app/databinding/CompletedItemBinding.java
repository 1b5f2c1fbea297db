/*
 * Maps a ConstraintLayout-rooted layout with a card, an image and four text views into typed
 * references for AlbumItemBaseBinding, and keeps the root privately as ctRoot. Nothing is bound
 * from data: setVariable rejects every variable and onFieldChange ignores every field. As a
 * result, invalidateAll only marks the binding dirty and requests a rebind, and executeBindings
 * only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold;

public class CompletedItemBinding extends AlbumItemBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A non-zero value means a rebind is pending; the starting value of -1 makes the first check
     * true.
     */
    private long _dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout ctRoot;

    static {
        sViewsWithIds.put(R.id.tvCompleted, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.cvPicture, 3);
        sViewsWithIds.put(R.id.imgComplete, 4);
        sViewsWithIds.put(R.id.tvTakeAnother, 5);
        sViewsWithIds.put(R.id.tvFinish, 6);
    }

    public CompletedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, plus the six ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(_dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default: return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            _dirtyFlags = 0;
        }
    }
    private CompletedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: tvFinish (slot 6) comes before
        // tvTakeAnother (slot 5). Both are TextViewInterMedium, so swapping them would still
        // compile.
        super(bindingComponent, root, 0, (CardView) bindings[3], (ImageView) bindings[4], (TextViewInterSemiBold) bindings[1],
                (TextViewInterMedium) bindings[2], (TextViewInterMedium) bindings[6], (TextViewInterMedium) bindings[5]);
        ctRoot = (ConstraintLayout)bindings[0];
        // Clears the root's tag now that mapping has used it; setRootTag then records this binding
        // on the root view.
        ctRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
