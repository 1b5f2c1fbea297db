/*
 * Holds a layout whose one exposed view is a CardView. A subclass supplies that view, picked from
 * its mapped bindings array, through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public abstract class CardContentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CardView cardView;
    protected CardContentBinding(Object bindingComponent, View root_, int localFieldCount
            , CardView cardView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.cardView = cardView;
    }


}
