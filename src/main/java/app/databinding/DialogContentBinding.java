/*
 * Holds a dialog layout's views: four text views, a bold-font text view and their ConstraintLayout
 * container. The fields are final and public, so callers set text and visibility on them directly,
 * and a subclass fills them once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold;

public abstract class DialogContentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextViewInterBold boldText;
    /**
     * The arguments are stored by position, so a subclass must pass the views in this parameter
     * order. localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields
     * it tracks.
     */
    protected DialogContentBinding(Object bindingComponent, View root_, int localFieldCount
            , TextView firstText
            , TextView secondText
            , ConstraintLayout contentLayout
            , TextView thirdText
            , TextView fourthText
            , TextViewInterBold boldText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.contentLayout = contentLayout;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.boldText = boldText;
    }


}
