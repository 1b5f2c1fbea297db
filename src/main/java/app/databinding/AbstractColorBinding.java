/*
 * Base binding for the check-in dialog that stores four views a subclass constructor passes in; it
 * reads nothing from the layout itself, and the fields never change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold;

import loic.teillard.colortextview.ColorTextView;

/**
 * Holds the views of the check-in dialog: the day's picture, the OK label, the text built from
 * coloured parts and the title.
 */
public abstract class AbstractColorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAttendanceDialog;
    /**
     * The OK button (id llBtnOk); touching it closes the dialog.
     */
    @NonNull
    public final TextView tvLabel;
    /**
     * The dialog's text (id tvContent), filled part by part in its own colours.
     */
    @NonNull
    public final ColorTextView tvColored;
    @NonNull
    public final TextViewInterSemiBold tvTitle;

    /**
     * Views are bound by position, so a subclass must pass them in this exact order;
     * _localFieldCount goes straight to ViewDataBinding for its tracking of observed fields.
     */
    protected AbstractColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgAttendanceDialog
        , TextView tvLabel
        , ColorTextView tvColored
        , TextViewInterSemiBold tvTitle
    ) {
        // Java requires this call first, so the field stores below run only once the superclass
        // holds the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAttendanceDialog = imgAttendanceDialog;
        this.tvLabel = tvLabel;
        this.tvColored = tvColored;
        this.tvTitle = tvTitle;
    }
}
