/*
 * Abstract binding for a layout with two matching groups, first and second, each made of a
 * CardView, an ImageView and a TextViewInterMedium, all final and set once by a subclass through
 * the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;

public abstract class TwoCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextViewInterMedium firstLabel;
    @NonNull
    public final TextViewInterMedium secondLabel;
    /**
     * Arguments are grouped by kind: both cards, then both images, then both labels. A subclass
     * must pass them in that order, not the whole first group followed by the second.
     */
    protected TwoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView firstCard, CardView secondCard, ImageView firstImage, ImageView secondImage, TextViewInterMedium firstLabel, TextViewInterMedium secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
