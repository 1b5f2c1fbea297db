/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing that owner only when invoked.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
