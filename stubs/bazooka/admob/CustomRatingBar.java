// Stand-in for the resources and views of the maker's AdMob helper library (bazooka.admob, not
// served) that NativeAdManager binds a loaded native ad with. The star rating of an ad is a plain
// RatingBar.
package bazooka.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class CustomRatingBar extends RatingBar {

    public CustomRatingBar(Context context) {
        super(context);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
