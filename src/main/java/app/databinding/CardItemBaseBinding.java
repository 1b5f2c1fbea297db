package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    /**
     * Holds one CardView; the other arguments pass straight to ViewDataBinding.
     */
    protected CardItemBaseBinding(Object obj, View view, int i, CardView cardView) {
        super(obj, view, i);

        this.cardView = cardView;
    }

}
