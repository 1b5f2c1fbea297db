/*
 * Declares the typed view fields and the itemLibrary variable for one library list row, and leaves
 * all rebinding logic to a subclass. The static inflate methods inflate item_libray and return
 * whatever binding inflateInternal builds for it. That subclass's constructor receives the views
 * and hands them here in a fixed order. Callers set a model through setItemLibrary and read it
 * back with getItemLibrary, which returns the last value the subclass stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular;
import com.melbeto.jalrilio.ardraw.models.ItemLibraryModel;

/**
 * Base binding for item_libray: a thumbnail card and the name, size and time texts of one saved
 * item, filled from the itemLibrary variable.
 */
public abstract class ItemLibraryBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvItemLibrary;
    @NonNull
    public final ImageView imgItemLibrary;
    @NonNull
    public final LinearLayout llItemLibrarySize;
    @NonNull
    public final LinearLayout llItemLibraryText;
    @NonNull
    public final TextViewInterRegular tvName;
    @NonNull
    public final TextViewInterRegular tvSubtitle;
    @NonNull
    public final TextViewInterRegular tvItemLibraryTime;

    /**
     * Holds the last model passed to setItemLibrary, and it is null until one is set.
     */
    @Bindable
    protected ItemLibraryModel itemLibrary;

    /**
     * The view parameters are matched by position, not by name, so a subclass must pass the size
     * row before the text row exactly as declared here. Swapping two arguments of the same type
     * would still compile and bind the wrong views.
     */
    protected ItemLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cvItemLibrary
            , ImageView imgItemLibrary
            , LinearLayout llItemLibrarySize
            , LinearLayout llItemLibraryText
            , TextViewInterRegular tvName
            , TextViewInterRegular tvSubtitle
            , TextViewInterRegular tvItemLibraryTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItemLibrary = cvItemLibrary;
        this.imgItemLibrary = imgItemLibrary;
        this.llItemLibrarySize = llItemLibrarySize;
        this.llItemLibraryText = llItemLibraryText;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
        this.tvItemLibraryTime = tvItemLibraryTime;
    }

    public abstract void setItemLibrary(@Nullable ItemLibraryModel itemLibrary);

    @Nullable
    public ItemLibraryModel getItemLibrary() {
        return itemLibrary;
    }

    @NonNull
    public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, so a binding made this way gets
        // whatever component was set for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_libray, root, attachToRoot, component);
    }
}
