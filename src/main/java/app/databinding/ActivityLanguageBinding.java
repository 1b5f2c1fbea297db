/*
 * Base binding for the language screen; it stores views that a subclass finds and adds no
 * behaviour, so ActivityLanguageBindingImpl decides which view fills each field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.view.AdmobNativeFullScreenView;

/**
 * Holds the views of the language screen: the full-screen native ad, the root, the cover image and
 * the frame that hosts the language list. All four are set once by the subclass constructor.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
    @NonNull
    public final AdmobNativeFullScreenView activityTutorialNativeAdContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ctlActivityTutorialImageCover;
    @NonNull
    public final FrameLayout flLanguage;

    /**
     * Parameters go by position: ActivityLanguageBindingImpl passes slot 3, then the root at slot
     * 0, then slots 2 and 1, to match this order.
     */
    protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdmobNativeFullScreenView activityTutorialNativeAdContainer
        , ConstraintLayout rootLayout
        , ImageView ctlActivityTutorialImageCover
        , FrameLayout flLanguage
    ) {
        // ViewDataBinding keeps the root and the binding component; the field count is passed as
        // given, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityTutorialNativeAdContainer = activityTutorialNativeAdContainer;
        this.rootLayout = rootLayout;
        this.ctlActivityTutorialImageCover = ctlActivityTutorialImageCover;
        this.flLanguage = flLanguage;
    }
}
