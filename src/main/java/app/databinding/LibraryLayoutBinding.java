/*
 * Holds the views of a library list layout as public final fields: nested ConstraintLayouts for
 * the root, header and ads area, two icons, three LinearLayouts, a RecyclerView, a shimmer frame
 * and a custom-font title. A concrete subclass finds these views and passes them to the
 * constructor, which assigns each one to its field in parameter order. Since every field is final,
 * the view set is fixed once the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewProtestRiotRegular;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LibraryLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final ConstraintLayout adsLayout;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Holds the list's RecyclerView. Setting the adapter and layout manager is left to the caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView libraryList;

    /**
     * A shimmer frame, which callers typically show while the list content is loading.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextViewProtestRiotRegular titleText;

    /**
     * A subclass must pass the three ConstraintLayouts and three LinearLayouts in exactly this
     * order. Same-type views can be swapped by mistake without any cast error.
     */
    protected LibraryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ConstraintLayout headerLayout
            , ImageView leftIcon
            , ImageView rightIcon
            , LinearLayout leftLayout
            , ConstraintLayout adsLayout
            , LinearLayout topLayout
            , LinearLayout bottomLayout
            , androidx.recyclerview.widget.RecyclerView libraryList
            , ShimmerFrameLayout shimmerLayout
            , TextViewProtestRiotRegular titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftLayout = leftLayout;
        this.adsLayout = adsLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.libraryList = libraryList;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
    }

}
