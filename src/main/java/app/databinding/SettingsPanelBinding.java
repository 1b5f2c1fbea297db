/*
 * Exposes a panel layout's views, plus the binding of an included ToolPanelBinding layout, as
 * final public references. All are set once in the constructor after ViewDataBinding is
 * initialised.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsPanelBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panelLayout;
    @NonNull
    public final android.widget.ImageView imgIcon;
    /**
     * Holds the included layout's own binding object rather than a view; its views are reached
     * through that object.
     */
    @NonNull
    public final ToolPanelBinding includedBinding;
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.LinearLayout llDone;
    @NonNull
    public final android.widget.LinearLayout llTheme;
    @NonNull
    public final com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold tvName;
    /**
     * Assigned from the constructor parameter named tvTitle, so a subclass passes this view as the
     * last argument under that name.
     */
    @NonNull
    public final android.widget.TextView tvText;

    /**
     * Assignment is purely positional, so arguments must follow this parameter order.
     */
    protected SettingsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout panelLayout
        , android.widget.ImageView imgIcon
        , ToolPanelBinding includedBinding
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llDone
        , android.widget.LinearLayout llTheme
        , com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterBold tvName
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.panelLayout = panelLayout;
        this.imgIcon = imgIcon;
        this.includedBinding = includedBinding;
        this.llBack = llBack;
        this.llDone = llDone;
        this.llTheme = llTheme;
        this.tvName = tvName;
        this.tvText = tvTitle;
    }
}
