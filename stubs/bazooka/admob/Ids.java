// Stand-in for the resources and views of the maker's AdMob helper library (bazooka.admob, not
// served) that NativeAdManager binds a loaded native ad with. The ids are the app's own (declared
// in res/values/admob_helper.xml), so that they find the asset views of the app's ad layouts.
package bazooka.admob;

import com.melbeto.jalrilio.ardraw.R;

public final class Ids {

    public static final int appinstall_media = R.id.appinstall_media;
    public static final int img_icon_store = R.id.img_icon_store;
    public static final int admob_ad_body = R.id.admob_ad_body;
    public static final int appinstall_headline = R.id.appinstall_headline;
    public static final int appinstall_call_to_action_300dp = R.id.appinstall_call_to_action_300dp;
    public static final int appinstall_call_to_action_100dp = R.id.appinstall_call_to_action_100dp;
    public static final int appinstall_app_icon = R.id.appinstall_app_icon;
    public static final int appinstall_stars = R.id.appinstall_stars;
    public static final int appinstall_store = R.id.appinstall_store;
    public static final int native_ad_social_context = R.id.native_ad_social_context;

    private Ids() {
    }
}
