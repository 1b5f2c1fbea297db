/*
 * Abstract binding with no view fields. Its constructor only forwards the component, the root and
 * the local field count to PlainLayoutBinding.
 */
package app.databinding;

import android.view.View;

/**
 * Base binding for item_shimmer_ads_100dp_language, which has only its root.
 */
public abstract class EmptyLayoutBinding extends PlainLayoutBinding {
    protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
