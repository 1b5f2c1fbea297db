/*
 * Typed handle for the layout_smooth_scroll layout, which exposes a single RecyclerView. Static
 * inflate helpers create the view and its binding in one call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.jalrilio.ardraw.R;

public abstract class SmoothScrollBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    protected SmoothScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Delegates with DataBindingUtil's default component. root may be null, in which case
     * attachToRoot has no effect and no layout parameters come from a parent.
     */
    @NonNull
    public static SmoothScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.layout_smooth_scroll; the result is cast implicitly, so that layout's
     * binding must be a SmoothScrollBinding.
     */
    @Deprecated
    @NonNull
    public static SmoothScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_smooth_scroll, root, attachToRoot, bindingComponent);
    }
}
