package com.melbeto.jalrilio.ardraw.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

/** Single-expression lambda that casts the producer's result to a ViewModelStoreOwner. */
class ViewModelStoreOwnerProvider(
    private val provider: () -> Any?
) : () -> ViewModelStoreOwner {
    /**
     * Fails with an exception when the producer returns null or a non-owner.
     */
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
