// Stand-in for the resources and views of the maker's AdMob helper library (bazooka.admob, not
// served) that NativeAdManager binds a loaded native ad with. The library's default native layouts
// are not part of the stand-in: NativeAdManager inflates one only for a loaded ad that came with no
// layout of the app's, and no ad ever loads in this build (see com.google.android.gms.ads.AdLoader),
// so these ids name no layout (0).
package bazooka.admob;

public final class Layouts {

    public static final int admob_ad_app_install_100dp = 0;
    public static final int admob_ad_app_install_300dp = 0;
    public static final int facebook_native_layout_100dp = 0;
    public static final int facebook_native_layout_300dp = 0;

    private Layouts() {
    }
}
