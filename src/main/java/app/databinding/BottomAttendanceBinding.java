/*
 * Holds the views of the bottom attendance layout as public final fields: two images, a title and
 * two dividers. The static inflate methods build the concrete binding from the
 * layout_bottom_attendance resource. The three-argument inflate passes the data binding library's
 * default component to the four-argument overload, which then calls inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.R;

public abstract class BottomAttendanceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * The concrete subclass finds each view and passes it here. _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected BottomAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView leftImage
            , ImageView rightImage
            , TextView titleText
            , View topDivider
            , View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static BottomAttendanceBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was set globally through DataBindingUtil. This may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. Callers should use the overload above rather than passing a component
     * directly.
     */
    @Deprecated
    @NonNull
    public static BottomAttendanceBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // inflateInternal inflates the resource and builds the binding. When attachToRoot is
        // false, root only supplies the layout params.
        return inflateInternal(inflater, R.layout.layout_bottom_attendance, root, attachToRoot, component);
    }

}
