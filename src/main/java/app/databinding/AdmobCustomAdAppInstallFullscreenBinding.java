/*
 * Declares the typed handle for the full-screen native app-install ad layout. It holds nine final
 * view references, set once by a subclass constructor, and static inflate helpers that build the
 * layout and return its binding in one call. The three-argument inflate passes DataBindingUtil's
 * default component to the four-argument one, which inflates
 * R.layout.admob_custom_ad_app_install_fullscreen. Callers then reach the ad views through the
 * public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class AdmobCustomAdAppInstallFullscreenBinding extends ViewDataBinding {

    @NonNull
    public final TextViewInterRegular regularTextView;
    @NonNull
    public final NativeAdView nativeAdView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextViewInterBold headlineText;
    @NonNull
    public final TextViewInterBold bodyText;
    @NonNull
    public final MediaView mediaView;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final TextViewInterRegular ctaText;
    /**
     * Subclasses pass the views found in the inflated layout, and each view is stored once in a
     * final field. Several parameters share a type, such as the two TextViewInterBold and the two
     * TextViewInterRegular views, so the order of the arguments alone decides which view each
     * field gets.
     */
    protected AdmobCustomAdAppInstallFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextViewInterRegular regularTextView, NativeAdView nativeAdView, ImageView iconImage, TextViewInterBold headlineText
         , TextViewInterBold bodyText, MediaView mediaView, ImageButton closeButton, RelativeLayout adContainer
         , TextViewInterRegular ctaText
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.regularTextView = regularTextView;
        this.nativeAdView = nativeAdView;
        this.iconImage = iconImage;
        this.headlineText = headlineText;
        this.bodyText = bodyText;
        this.mediaView = mediaView;
        this.closeButton = closeButton;
        this.adContainer = adContainer;
        this.ctaText = ctaText;
    }

    /**
     * Uses the default binding component, so callers need none of their own. With attachToRoot
     * true the new view is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static AdmobCustomAdAppInstallFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Serves callers that pass an explicit binding component. The result is cast implicitly to
     * this type, so the layout's binding must be this class or a subclass.
     */
    @Deprecated
    @NonNull
    public static AdmobCustomAdAppInstallFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.admob_custom_ad_app_install_fullscreen, root, attachToRoot, bindingComponent);
    }
}
