/*
 * Shows a bottom sheet styled with a custom bottom sheet theme. It inflates its own binding and
 * passes the binding's right image to showViewDelay with the value 543 before returning the root
 * view.
 */
package com.melbeto.jalrilio.ardraw.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melbeto.jalrilio.ardraw.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.showViewDelay
import app.databinding.BottomAttendanceBinding

class BottomAttendanceDialog : BottomSheetDialogFragment() {

    private lateinit var mBinding: BottomAttendanceBinding

    private fun setupPeopleImage() {
        val imgPeople = mBinding.rightImage

        imgPeople.showViewDelay(543)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, or the custom theme would not
        // apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = BottomAttendanceBinding.inflate(inflater, container, false)

        // This needs mBinding to be inflated first: calling it before that line throws
        // UninitializedPropertyAccessException.
        setupPeopleImage()

        return mBinding.root
    }
}
