/*
 * Exposes a panel's RecyclerView, its RelativeLayout container, a medium-weight title and a
 * subtitle as public final fields set once by the constructor. It adds no variables or binding
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewLtim;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    @NonNull public final RecyclerView recyclerView;

    @NonNull public final RelativeLayout containerLayout;

    @NonNull public final TextViewInterMedium titleText;

    @NonNull public final TextViewLtim subtitleText;

    /**
     * The title and subtitle use different text view types, so swapping them at a call site fails
     * to compile instead of silently wiring the wrong view.
     */
    protected RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, RelativeLayout containerLayout, TextViewInterMedium titleText,
        TextViewLtim subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
