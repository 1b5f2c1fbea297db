package com.melbeto.jalrilio.ardraw.ui.fragments

import android.os.Bundle

import androidx.fragment.app.Fragment

/** Returns the fragment's arguments Bundle, failing when there are none. */
class FragmentArgumentsLambda(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws IllegalStateException when the fragment has no arguments, instead of supplying an
     * empty Bundle.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
