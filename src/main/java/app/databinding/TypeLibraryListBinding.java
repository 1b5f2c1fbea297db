/*
 * Abstract data-binding base for a list layout with a RecyclerView, an empty-state image and text,
 * and one bindable TypeLibrary variable. The getter reads the protected field, and a subclass must
 * implement setTypeLibrary to change it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.jalrilio.ardraw.models.TypeLibrary;

public abstract class TypeLibraryListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvLibraryEmpty;
    @NonNull
    public final ImageView imgLibraryEmpty;
    @Bindable
    protected TypeLibrary typeLibrary;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * imageView fills imgLibraryEmpty and emptyText fills tvLibraryEmpty.
     */
    protected TypeLibraryListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLibraryEmpty = imageView;
        this.recyclerView = recyclerView;
        this.tvLibraryEmpty = emptyText;
    }

    @Nullable
    public TypeLibrary getTypeLibrary() {
        // Null until a subclass stores a value.
        return typeLibrary;
    }

    public abstract void setTypeLibrary(@Nullable TypeLibrary typeLibrary);

}
