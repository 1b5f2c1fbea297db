/*
 * Holds the views of the main activity layout as public final fields: a bottom navigation bar, a
 * fragment container, a guideline, a content LinearLayout, a full-screen native ad view and a
 * ConstraintLayout. A concrete subclass finds these views and passes them to the constructor,
 * which stores each one. Navigation code can then reach the views without calling findViewById.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.melbeto.jalrilio.ardraw.custom.view.AdmobNativeFullScreenView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Holds the host container that fragments are placed into. Swapping fragments is done by the
     * caller.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AdmobNativeFullScreenView admobNativeView;

    /**
     * The order of the view parameters must match the order used by the subclass that calls this
     * constructor. The field count goes to the superclass unchanged.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BottomNavigationView bottomNavigation
            , ConstraintLayout constraintLayout
            , FragmentContainerView fragmentContainer
            , Guideline guideline
            , LinearLayout contentLayout
            , AdmobNativeFullScreenView admobNativeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.constraintLayout = constraintLayout;
        this.fragmentContainer = fragmentContainer;
        this.guideline = guideline;
        this.contentLayout = contentLayout;
        this.admobNativeView = admobNativeView;
    }

}
