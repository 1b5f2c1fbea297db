/*
 * Holds typed references to the views of an album item: a CardView, an ImageView, one semi-bold
 * title text and three medium-weight texts. A concrete subclass looks the views up and passes them
 * to the constructor. From then on, the final fields give callers direct access without calling
 * findViewById.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold;

public abstract class AlbumItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextViewInterSemiBold titleText;
    @NonNull
    public final TextViewInterMedium subtitleText;
    @NonNull
    public final TextViewInterMedium descriptionText;
    @NonNull
    public final TextViewInterMedium footerText;

    /**
     * Each view argument is stored in the field of the same name. The first three arguments go
     * unchanged to ViewDataBinding, which ties the binding to its root view and to the given
     * number of observed fields.
     */
    protected AlbumItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CardView cardView, ImageView imageView, TextViewInterSemiBold titleText,
                                   TextViewInterMedium subtitleText, TextViewInterMedium descriptionText,
                                   TextViewInterMedium footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }
}
