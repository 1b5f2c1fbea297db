/*
 * Holds six views of a layout as final public references: the root, an image, a text view named
 * tvContinue, a linear layout and two more text views. They are assigned once in the constructor
 * after ViewDataBinding is initialised, strictly by parameter position.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PremiumTextBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imgPremium;
    /**
     * PremiumTextBindingImpl fills this from the view whose id is llBtnContinue, not from a view
     * with a matching id. The cast there requires that view to be a TextView.
     */
    @NonNull
    public final android.widget.TextView tvContinue;
    @NonNull
    public final android.widget.LinearLayout llText;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;

    protected PremiumTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView imgPremium
        , android.widget.TextView tvContinue
        , android.widget.LinearLayout llText
        , android.widget.TextView tvContent
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imgPremium = imgPremium;
        this.tvContinue = tvContinue;
        this.llText = llText;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
