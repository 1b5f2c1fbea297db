/*
 * Abstract binding holding a CircleIndicator3, an ImageView, a LinearLayout and a ViewPager2 for a
 * dialog layout; UseAppDialogBindingImpl supplies them from its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

public abstract class UseAppDialogBinding extends ViewDataBinding {
    /**
     * Filled from the view whose id is ciDialogUseApp; nothing in this class connects it to
     * vpUseApp.
     */
    @NonNull
    public final CircleIndicator3 indicator;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LinearLayout llBtnClose;
    @NonNull
    public final ViewPager2 vpUseApp;
    protected UseAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleIndicator3 indicator, ImageView imgBack, LinearLayout llBtnClose, ViewPager2 vpUseApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.imgBack = imgBack;
        this.llBtnClose = llBtnClose;
        this.vpUseApp = vpUseApp;
    }
}
