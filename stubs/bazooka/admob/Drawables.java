// Stand-in for the resources and views of the maker's AdMob helper library (bazooka.admob, not
// served) that NativeAdManager binds a loaded native ad with. The website icon is a plain coloured
// drawable of res/values/admob_helper.xml.
package bazooka.admob;

import com.melbeto.jalrilio.ardraw.R;

public final class Drawables {

    public static final int advanced_icon_website = R.drawable.advanced_icon_website;

    private Drawables() {
    }
}
