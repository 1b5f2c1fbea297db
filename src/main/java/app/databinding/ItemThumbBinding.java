/*
 * Abstract binding for a thumbnail item that exposes the rlRoot and rlThumb RelativeLayouts, the
 * imgThumb, imgNone, imgVip, imgDownload and imgFavorite images, and the flDownload and
 * llBtnFavorite containers as final fields. ItemThumbBindingImpl resolves these views from the
 * inflated layout and passes them to the constructor, which stores each one unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemThumbBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flDownload;
    @NonNull
    public final ImageView imgDownload;
    @NonNull
    public final ImageView imgFavorite;
    @NonNull
    public final ImageView imgNone;
    @NonNull
    public final ImageView imgThumb;
    @NonNull
    public final ImageView imgVip;
    @NonNull
    public final LinearLayout llBtnFavorite;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RelativeLayout rlThumb;


    /**
     * Parameters follow the field names in alphabetical order, so a subclass must pass views in
     * exactly this order; swapping two same-typed views would still compile but bind the wrong
     * view.
     */
    protected ItemThumbBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flDownload, ImageView imgDownload, ImageView imgFavorite, ImageView imgNone, ImageView imgThumb, ImageView imgVip, LinearLayout llBtnFavorite, RelativeLayout rlRoot, RelativeLayout rlThumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flDownload = flDownload;
        this.imgDownload = imgDownload;
        this.imgFavorite = imgFavorite;
        this.imgNone = imgNone;
        this.imgThumb = imgThumb;
        this.imgVip = imgVip;
        this.llBtnFavorite = llBtnFavorite;
        this.rlRoot = rlRoot;
        this.rlThumb = rlThumb;
    }
}
