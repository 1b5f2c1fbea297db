/*
 * Creates AdMob native ad views by inflating one of several fixed layouts. The LayoutInflater is
 * held in a static field and created on first use from whichever context arrives first. Most
 * factories inflate a layout and cast its root. The two collapsible factories inflate the same
 * layout, find the NativeAdView by id and wire the hide image. One collapses the ad in place
 * through applyLayout; the other passes the click to a caller's HideClickListener.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.melbeto.jalrilio.ardraw.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import listener.HideClickListener;

public class NativeAdInflater {
    /**
     * Every factory uses this field. It is set by the first factory call while it is still null,
     * and replaced each time init runs.
     */
    private static LayoutInflater inflater;

    /**
     * Package-visible entry that forwards straight to applyLayout. The collapsible ad's hide click
     * reaches the layout change through here.
     */
    static void arrangeViews(Context context, RelativeLayout rll_ad_app_install_mediaContainer,
                      ImageView imgHidden, AppCompatTextView tv_appinstall_call_to_action,
                      LinearLayout lnl_ad_text_info_container) {

        applyLayout(context, rll_ad_app_install_mediaContainer, imgHidden,
                tv_appinstall_call_to_action, lnl_ad_text_info_container);
    }

    public static NativeAdView createHomeDrawAd(Activity mActivity) {
        if(inflater==null){
            initInflater(mActivity);
        }
        // The layout is inflated with no parent, so the root's layout_ attributes do not become
        // layout params. The root must itself be a NativeAdView, or the cast throws
        // ClassCastException.
        return (NativeAdView) inflater.inflate(R.layout.admob_custom_ad_app_install_120dp_home_draw, null);
    }

    /**
     * This factory and the ones after it differ only in the layout resource they inflate, and the
     * same rule about the root's type applies.
     */
    public static NativeAdView createNewAd(Activity mActivity) {
        if(inflater==null){
            initInflater(mActivity);
        }
        return (NativeAdView) inflater.inflate(R.layout.admob_custom_ad_app_install_100dp_new, null);
    }

    public static NativeAdView createChooseDrawAd(Activity mActivity) {
        if(inflater==null){
            initInflater(mActivity);
        }
        return (NativeAdView) inflater.inflate(R.layout.admob_custom_ad_app_install_150dp_choose_draw, null);
    }

    public static NativeAdView createHomeProfileAd(Activity mActivity) {
        if(inflater==null){
            initInflater(mActivity);
        }
        return (NativeAdView) inflater.inflate(R.layout.admob_custom_ad_app_install_200dp_home_profile, null);
    }

    public static NativeAdView createLanguageAd(Activity mActivity) {
        if(inflater==null){
            initInflater(mActivity);
        }
        return (NativeAdView) inflater.inflate(R.layout.admob_custom_ad_app_install_200dp_language, null);
    }

    public static NativeAdView createTutorialAd(Activity mActivity) {
        if(inflater==null){
            initInflater(mActivity);
        }
        return (NativeAdView) inflater.inflate(R.layout.admob_custom_ad_app_install_200dp_tut, null);
    }

    public static NativeAdView createCollapsibleAd(final Context context) {
        if(inflater==null){
            initInflater(context);
        }
        // Here the root is cast only to ViewGroup, and the NativeAdView is found by id at the end,
        // as the root or as any view inside it.
        ViewGroup adLayout = (ViewGroup) inflater.inflate(R.layout.admob_custom_ad_app_install_collapse, null);
        // These views are looked up once and captured by the listener, so a click changes only
        // this inflated copy.
        final ImageView imgHidden = adLayout.findViewById(R.id.imgHidden1);
        final RelativeLayout mediaContainer = adLayout.findViewById(R.id.rll_ad_app_install__mediaContainer);
        final AppCompatTextView tv_appinstall_call_to_action = adLayout.findViewById(R.id.appinstall_call_to_action_300dp);
        final LinearLayout lnl_ad_text_info_container = adLayout.findViewById(R.id.lnl_ad_text_info_container);
        imgHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrangeViews(context, mediaContainer, imgHidden,
                        tv_appinstall_call_to_action, lnl_ad_text_info_container);
            }
        });
        return adLayout.findViewById(R.id.admob_collapse__nativeAdView);
    }

    /**
     * Inflates the same layout, but hands the hide click entirely to the callback and leaves the
     * views untouched. The callback must be non-null, or the click throws NullPointerException.
     */
    public static NativeAdView createCollapsibleAdWithCallback(final Context context,final HideClickListener callback) {
        if(inflater==null){
            initInflater(context);
        }
        ViewGroup adLayout = (ViewGroup) inflater.inflate(R.layout.admob_custom_ad_app_install_collapse, null);
        final ImageView imgHidden = adLayout.findViewById(R.id.imgHidden1);
        imgHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onHideClicked();
            }
        });
        return adLayout.findViewById(R.id.admob_collapse__nativeAdView);
    }

    private static void initInflater(Context context){
        // Fetches the system inflater from this context, replacing any inflater stored before.
        inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

    }

    /**
     * Creates the inflater before any factory call, overriding the context captured earlier.
     */
    public static void init(Context context){
        initInflater(context);
    }

    // Hides the media and the hide button, then moves the call-to-action button to the end of the row.
    private static void applyLayout(Context context, RelativeLayout rll_ad_app_install_mediaContainer, ImageView imgHidden,
                                    AppCompatTextView tv_appinstall_call_to_action, LinearLayout lnl_ad_text_info_container) {
        imgHidden.setVisibility(View.GONE);
        rll_ad_app_install_mediaContainer.setVisibility(View.GONE);
        // Both layout-param casts require the button and the text container to sit directly in a
        // RelativeLayout, or they throw ClassCastException.
        RelativeLayout.LayoutParams btnLayoutParams = (RelativeLayout.LayoutParams) tv_appinstall_call_to_action.getLayoutParams();
        // Sets the button width to the size_ads_100 dimension, converted to pixels for the current
        // display.
        btnLayoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.size_ads_100);
        // Clears the rules that placed the button below or beside other views, then pins it to the
        // parent's end edge.
        btnLayoutParams.removeRule(RelativeLayout.BELOW);
        btnLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
        btnLayoutParams.removeRule(RelativeLayout.RIGHT_OF);
        btnLayoutParams.addRule(RelativeLayout.START_OF);
        btnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        tv_appinstall_call_to_action.setLayoutParams(btnLayoutParams);


        // The text block's old START_OF rule is removed, and the block is re-anchored to the start
        // side of the button by its id, so it fills the space before the button.
        RelativeLayout.LayoutParams txtLayoutParams = (RelativeLayout.LayoutParams) lnl_ad_text_info_container.getLayoutParams();
        txtLayoutParams.removeRule(RelativeLayout.START_OF);
        txtLayoutParams.addRule(RelativeLayout.START_OF, tv_appinstall_call_to_action.getId());
        lnl_ad_text_info_container.setLayoutParams(txtLayoutParams);

    }
}
