/*
 * Abstract binding for a dialog layout holding five final view references, which a subclass
 * supplies once through the protected constructor; PickImageDialogBindingImpl fills them from the
 * array that mapBindings builds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PickImageDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnCancel;
    @NonNull
    public final ImageView btnOk;
    @NonNull
    public final ImageView imgFromCamera;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final ConstraintLayout root;
    /**
     * Parameters after the first three follow the field names alphabetically, not layout order,
     * and root here is the ConstraintLayout field, separate from the View passed as _root.
     */
    protected PickImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnCancel, ImageView btnOk, ImageView imgFromCamera, LinearLayout llBtn, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.imgFromCamera = imgFromCamera;
        this.llBtn = llBtn;
        this.root = root;
    }
}
