package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * obj, view and i pass unchanged to ViewDataBinding; only imageView is stored.
     */
    protected ImageItemBaseBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.imageView = imageView;
    }
}
