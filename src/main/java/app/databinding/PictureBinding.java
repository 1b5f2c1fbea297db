/*
 * Passes the single picture view straight to ImageOnlyBaseBinding and adds no fields or behaviour
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Base binding for item_viewpager: one picture, held in imageView.
 */
public abstract class PictureBinding extends ImageOnlyBaseBinding {
    protected PictureBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivPicture
    ) {
        super(_bindingComponent, _root, _localFieldCount, ivPicture);
    }
}
