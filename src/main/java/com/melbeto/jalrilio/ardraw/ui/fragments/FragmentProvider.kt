package com.melbeto.jalrilio.ardraw.ui.fragments

import androidx.fragment.app.Fragment

/** Plain lambda that returns the fragment unchanged. */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call and creates nothing.
     */
    override fun invoke(): Fragment = fragment
}
