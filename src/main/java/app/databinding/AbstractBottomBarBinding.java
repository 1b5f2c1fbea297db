/*
 * Holds direct references to the five views of a bottom bar layout: a container, an icon, a button
 * row and two bold text labels. Callers can reach these views without looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold;

public abstract class AbstractBottomBarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextViewInterBold tvAction;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final TextViewInterBold tvTitle;

    /**
     * The arguments come in a different order from the field declarations, with the title before
     * the button and the action last. Each one is stored as given, so subclasses must pass views
     * in this parameter order.
     */
    protected AbstractBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContainer
        , ImageView imgIcon
        , TextViewInterBold tvTitle
        , LinearLayout llButton
        , TextViewInterBold tvAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.imgIcon = imgIcon;
        this.tvTitle = tvTitle;
        this.llButton = llButton;
        this.tvAction = tvAction;
    }

}
