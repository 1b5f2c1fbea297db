package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * _bindingComponent, _root and _localFieldCount pass unchanged to ViewDataBinding; only
     * imageView is stored.
     */
    protected ImageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
