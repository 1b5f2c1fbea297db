/*
 * Holds final references to two ImageViews, a LinearLayout and a RelativeLayout, which a concrete
 * binding subclass supplies once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView imgIconFavorite;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final RelativeLayout rlRoot;
    /**
     * Parameter names differ from the fields they fill: secondImage is stored in imgIconFavorite
     * and relativeLayout in rlRoot. Callers must use the field names.
     */
    protected ImagePairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImage
        , ImageView secondImage
        , LinearLayout firstLayout
        , RelativeLayout relativeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.imgIconFavorite = secondImage;
        this.firstLayout = firstLayout;
        this.rlRoot = relativeLayout;
    }
}
