/*
 * Abstract binding for a premium screen that exposes its ConstraintLayouts, ImageViews,
 * LinearLayouts and a TextViewInterRegular as final fields. PremiumLayoutBindingImpl resolves each
 * view from the inflated layout and hands it to the constructor, which stores it once. The root
 * layout itself is not exposed here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular;

public abstract class PremiumLayoutBinding extends ViewDataBinding {
    /**
     * ctPack, ctSale and ctTop are the three ConstraintLayouts the subclass takes from the layout
     * by id; none of them is the root.
     */
    @NonNull
    public final ConstraintLayout ctPack;
    @NonNull
    public final ConstraintLayout ctSale;
    @NonNull
    public final ConstraintLayout ctTop;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgGif;
    @NonNull
    public final ImageView imgName;
    @NonNull
    public final ImageView imgPack1;
    @NonNull
    public final ImageView imgPack3;
    @NonNull
    public final ImageView imgPack4;
    @NonNull
    public final LinearLayout llBtnBack;
    @NonNull
    public final LinearLayout llBtnGetAVip;
    @NonNull
    public final LinearLayout llPack1;
    @NonNull
    public final LinearLayout llPack3;
    @NonNull
    public final LinearLayout llPack4;
    @NonNull
    public final TextViewInterRegular tvNothankLater;


    /**
     * Views are passed grouped by type and then by name, so the subclass must follow this order
     * exactly; swapping two views of the same type would still compile.
     */
    protected PremiumLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout ctPack, ConstraintLayout ctSale, ConstraintLayout ctTop, ImageView imgBack, ImageView imgGif, ImageView imgName, ImageView imgPack1, ImageView imgPack3, ImageView imgPack4, LinearLayout llBtnBack, LinearLayout llBtnGetAVip, LinearLayout llPack1, LinearLayout llPack3, LinearLayout llPack4, TextViewInterRegular tvNothankLater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctPack = ctPack;
        this.ctSale = ctSale;
        this.ctTop = ctTop;
        this.imgBack = imgBack;
        this.imgGif = imgGif;
        this.imgName = imgName;
        this.imgPack1 = imgPack1;
        this.imgPack3 = imgPack3;
        this.imgPack4 = imgPack4;
        this.llBtnBack = llBtnBack;
        this.llBtnGetAVip = llBtnGetAVip;
        this.llPack1 = llPack1;
        this.llPack3 = llPack3;
        this.llPack4 = llPack4;
        this.tvNothankLater = tvNothankLater;
    }
}
