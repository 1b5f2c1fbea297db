/*
 * Abstract binding that exposes the views of a dialog layout (two TextView buttons, a
 * ConstraintLayout container, an ImageView and a TextViewInterMedium title) as final fields. A
 * subclass supplies the views, and the constructor stores each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;

public abstract class DialogTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ImageView imgCmt;
    @NonNull
    public final TextViewInterMedium tvTitleDialog;


    /**
     * Arguments arrive in the same order as the fields, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected DialogTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnOk, ConstraintLayout clContainer, ImageView imgCmt, TextViewInterMedium tvTitleDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.clContainer = clContainer;
        this.imgCmt = imgCmt;
        this.tvTitleDialog = tvTitleDialog;
    }
}
