/*
 * Holds typed references to the views of a pack list screen: a root ConstraintLayout, three
 * images, three RecyclerViews, a bold title text and three linear layouts. A subclass finds the
 * views and passes them to the constructor, which stores each in a public final field. There is no
 * binding logic here; callers read the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold;

public abstract class PackListBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView noImage;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final LinearLayout nativeLayout;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final TextViewInterBold titleText;
    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * Each argument lands in the field of the same name. firstList, secondList and thirdList share
     * a type, as do the three images and the three linear layouts, so a subclass that passes them
     * in the wrong order gets no compile error, only the wrong views in those fields.
     */
    protected PackListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
                                  ImageView backImage, ImageView noImage, ImageView thumbImage, LinearLayout nativeLayout,
                                  LinearLayout listLayout, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
                                  TextViewInterBold titleText, LinearLayout emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.noImage = noImage;
        this.thumbImage = thumbImage;
        this.nativeLayout = nativeLayout;
        this.listLayout = listLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.titleText = titleText;
        this.emptyLayout = emptyLayout;
    }
}
