/*
 * Holds the views of a card item, a CardView with an image and two text views in custom fonts, as
 * public final fields. A concrete subclass supplies the views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterRegular;

public abstract class CardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextViewInterMedium mediumText;

    @NonNull
    public final TextViewInterRegular regularText;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass tracks. The
     * four views follow in declaration order.
     */
    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , ImageView imageView
            , TextViewInterMedium mediumText
            , TextViewInterRegular regularText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.mediumText = mediumText;
        this.regularText = regularText;
    }

}
