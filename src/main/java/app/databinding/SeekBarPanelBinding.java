/*
 * Exposes the views of a panel layout as final public references. These are two constraint
 * layouts, two linear layouts, two AppCompat seek bars, five text labels in the app's
 * medium-weight font and a plain divider view. The constructor hands the component, root and local
 * field count to ViewDataBinding first. It then stores each view in the field of the same name, so
 * a subclass must supply the views in exactly this parameter order. No listeners, ranges or values
 * are set here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarPanelBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panelLayout;
    @NonNull
    public final android.widget.LinearLayout llFirst;
    @NonNull
    public final android.widget.LinearLayout llSecond;
    /**
     * Typed as AppCompatSeekBar, so any subclass cast must produce that type rather than a plain
     * SeekBar.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBarFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekBarSecond;
    /**
     * tvLabel1 to tvLabel5 are assigned in numeric order from the matching constructor parameters.
     */
    @NonNull
    public final com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium tvLabel1;
    @NonNull
    public final com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium tvLabel2;
    @NonNull
    public final com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium tvLabel3;
    @NonNull
    public final com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium tvLabel4;
    @NonNull
    public final com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium tvLabel5;
    /**
     * Declared as a plain View, so any view type in the layout satisfies it.
     */
    @NonNull
    public final android.view.View divider;

    protected SeekBarPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout panelLayout
        , android.widget.LinearLayout llFirst
        , android.widget.LinearLayout llSecond
        , androidx.appcompat.widget.AppCompatSeekBar seekBarFirst
        , androidx.appcompat.widget.AppCompatSeekBar seekBarSecond
        , com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium tvLabel1
        , com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium tvLabel2
        , com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium tvLabel3
        , com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium tvLabel4
        , com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium tvLabel5
        , android.view.View divider
    ) {
        // The base class is initialised before any field is set; the assignments only copy
        // references.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.panelLayout = panelLayout;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.seekBarFirst = seekBarFirst;
        this.seekBarSecond = seekBarSecond;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.divider = divider;
    }
}
