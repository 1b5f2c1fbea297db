/*
 * Gives typed access to the views of a camera screen: a back button, four corner icons, three
 * option rows and a CameraX PreviewView, all under a root ConstraintLayout. A concrete subclass
 * looks the views up and passes them to the constructor, which stores each one in a public final
 * field. Callers use these fields instead of calling findViewById.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CameraBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView topLeftIcon;

    @NonNull
    public final ImageView topRightIcon;

    @NonNull
    public final ImageView bottomLeftIcon;

    @NonNull
    public final ImageView bottomRightIcon;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final LinearLayout zoomLayout;

    @NonNull
    public final LinearLayout modeLayout;

    /**
     * A CameraX view. The camera code attaches its preview surface here, so this binding does not
     * feed it.
     */
    @NonNull
    public final PreviewView cameraPreview;

    /**
     * Parameter order is part of the contract. A subclass must pass each view in the same position
     * as its field type, or the cast in that subclass will fail.
     */
    protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton backButton
            , ConstraintLayout rootLayout
            , ImageView topLeftIcon
            , ImageView topRightIcon
            , ImageView bottomLeftIcon
            , ImageView bottomRightIcon
            , LinearLayout optionsLayout
            , LinearLayout zoomLayout
            , LinearLayout modeLayout
            , PreviewView cameraPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.topLeftIcon = topLeftIcon;
        this.topRightIcon = topRightIcon;
        this.bottomLeftIcon = bottomLeftIcon;
        this.bottomRightIcon = bottomRightIcon;
        this.optionsLayout = optionsLayout;
        this.zoomLayout = zoomLayout;
        this.modeLayout = modeLayout;
        this.cameraPreview = cameraPreview;
    }

}
