/*
 * Exposes the views of a drawing screen layout as final fields: two constraint layouts for the
 * root and a tools area, a text input, eight option rows and seven labels. A concrete subclass
 * locates the views and hands them to the constructor, which only stores them, so no binding logic
 * lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold;

public abstract class AbstractDrawScreenBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtInput;
    @NonNull
    public final TextView tvLabel2;
    @NonNull
    public final TextViewInterSemiBold tvLabel3;
    @NonNull
    public final LinearLayout llOption2;
    @NonNull
    public final TextView tvLabel5;
    @NonNull
    public final TextViewInterMedium tvLabel7;
    @NonNull
    public final TextView tvLabel4;
    @NonNull
    public final LinearLayout llOption4;
    @NonNull
    public final LinearLayout llOption8;
    @NonNull
    public final LinearLayout llOption3;
    @NonNull
    public final LinearLayout llOption7;
    /**
     * Filled from the constructor's tvLabel6 argument. There is no tvLabel6 field, so the sixth
     * label is reached through this name.
     */
    @NonNull
    public final TextView btnReview;
    @NonNull
    public final TextViewInterMedium tvLabel1;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ConstraintLayout clTools;
    @NonNull
    public final LinearLayout llOption6;
    @NonNull
    public final LinearLayout llOption1;
    @NonNull
    public final LinearLayout llOption5;

    /**
     * The parameters follow a fixed order: root and tools first, then the input, options 1 to 8
     * and labels 1 to 7. This differs from the field order above, and a subclass must match it
     * exactly, because several neighbours share a type and a swap would still compile.
     */
    protected AbstractDrawScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , ConstraintLayout clTools
        , EditText edtInput
        , LinearLayout llOption1
        , LinearLayout llOption2
        , LinearLayout llOption3
        , LinearLayout llOption4
        , LinearLayout llOption5
        , LinearLayout llOption6
        , LinearLayout llOption7
        , LinearLayout llOption8
        , TextViewInterMedium tvLabel1
        , TextView tvLabel2
        , TextViewInterSemiBold tvLabel3
        , TextView tvLabel4
        , TextView tvLabel5
        , TextView tvLabel6
        , TextViewInterMedium tvLabel7
    ) {
        // The base class is set up first, so the root, binding component and local field count are
        // in place before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.clTools = clTools;
        this.edtInput = edtInput;
        this.llOption1 = llOption1;
        this.llOption2 = llOption2;
        this.llOption3 = llOption3;
        this.llOption4 = llOption4;
        this.llOption5 = llOption5;
        this.llOption6 = llOption6;
        this.llOption7 = llOption7;
        this.llOption8 = llOption8;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.btnReview = tvLabel6;
        this.tvLabel7 = tvLabel7;
    }

}
