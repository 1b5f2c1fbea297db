/*
 * Maps a RelativeLayout-rooted layout with a ConstraintLayout, LinearLayouts, three RecyclerViews,
 * image views and a TextViewInterBold into typed references for PackListBaseBinding. It binds
 * nothing from data: setVariable turns down every variable and onFieldChange every field. The only
 * state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold;

public class PickPhotosBinding extends PackListBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding counts as pending until its first executeBindings run.
     */
    private long _dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rlRoot;

    static {
        // Eleven ids take slots 1 to 11; with the root at slot 0, the array returned by
        // mapBindings has 12 entries.
        sViewsWithIds.put(R.id.ctToolbar, 1);
        sViewsWithIds.put(R.id.llBtnTabToAlbum, 2);
        sViewsWithIds.put(R.id.txv_fragment_pick_photos__chooseFolderList, 3);
        sViewsWithIds.put(R.id.imgStatus, 4);
        sViewsWithIds.put(R.id.llBtnBack, 5);
        sViewsWithIds.put(R.id.imgBack, 6);
        sViewsWithIds.put(R.id.rcv_fragment_pick_gif, 7);
        sViewsWithIds.put(R.id.rcv_fragment_pick_photos__imageList, 8);
        sViewsWithIds.put(R.id.txv_fragment_pick_photos__noPhoto, 9);
        sViewsWithIds.put(R.id.imgNoImage, 10);
        sViewsWithIds.put(R.id.rcv_fragment_pick_photos__folderList, 11);
    }

    public PickPhotosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
    private PickPhotosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, imgBack has slot 6 and is the first
        // ImageView passed, ahead of imgNoImage from slot 10 and imgStatus from slot 4. The three
        // RecyclerViews likewise go in as slots 7, 11 and 8.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[6], (ImageView) bindings[10], (ImageView) bindings[4],
                (LinearLayout) bindings[5], (LinearLayout) bindings[2], (RecyclerView) bindings[7], (RecyclerView) bindings[11],
                (RecyclerView) bindings[8], (TextViewInterBold) bindings[3], (LinearLayout) bindings[9]);
        rlRoot = (RelativeLayout)bindings[0];
        // Clears the root's tag now that mapping has found it; setRootTag then records this
        // binding on the root.
        rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
