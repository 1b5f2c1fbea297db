/*
 * Holds three TextView references, a title, a subtitle and a value, each assigned once by a
 * subclass constructor and final afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextViewsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    /**
     * All three parameters share the TextView type, so argument order alone decides which view
     * each field gets.
     */
    protected ThreeTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, TextView subtitleText, TextView valueText
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
