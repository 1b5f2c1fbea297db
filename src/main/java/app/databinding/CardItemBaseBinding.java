/*
 * Abstract data-binding base that keeps one CardView, handed in by a subclass, as a public final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    /**
     * The three leading arguments pass straight to ViewDataBinding.
     */
    protected CardItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardView;
    }

}
