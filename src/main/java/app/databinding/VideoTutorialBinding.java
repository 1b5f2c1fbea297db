/*
 * Holds three text views in the app's custom fonts and a VideoView as final public references.
 * Unlike the other base bindings, it keeps no root layout field, so the root exists only as the
 * View passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoTutorialBinding extends ViewDataBinding {
    @NonNull
    public final com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium titleText;
    @NonNull
    public final com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium subtitleText;
    @NonNull
    public final com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold actionText;
    /**
     * Nothing in this class sets a video source or starts playback.
     */
    @NonNull
    public final android.widget.VideoView videoView;

    protected VideoTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium titleText
        , com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium subtitleText
        , com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold actionText
        , android.widget.VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.videoView = videoView;
    }
}
