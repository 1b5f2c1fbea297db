/*
 * Abstract layer that adds no fields or behaviour to PanelBaseBinding; its constructor passes all
 * three arguments straight up.
 */
package app.databinding;

import android.view.View;

/**
 * Base binding for item_shimmer_ads_100dp_choose_object, which has only its root.
 */
public abstract class SimpleConstraintBaseBinding extends PanelBaseBinding {
    protected SimpleConstraintBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
