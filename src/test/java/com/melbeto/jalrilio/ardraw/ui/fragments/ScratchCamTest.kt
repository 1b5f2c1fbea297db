package com.melbeto.jalrilio.ardraw.ui.fragments

import android.Manifest
import androidx.navigation.fragment.NavHostFragment
import app.databinding.TwoCardBinding
import app.base.BaseDialog
import com.melbeto.jalrilio.ardraw.AppDriver
import com.melbeto.jalrilio.ardraw.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScratchCamTest {
    @Test
    fun camera() {
        val main = AppDriver.startToHome()
        val cm = main.getSystemService(android.hardware.camera2.CameraManager::class.java)
        val ch = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(ch).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(cm).addCamera("0", ch)
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeDrawFragment
        AppDriver.tap(home.binding.layoutOverlay)
        @Suppress("UNCHECKED_CAST")
        val dialog = ShadowDialog.getLatestDialog() as BaseDialog<TwoCardBinding>
        println("dialog " + dialog)
        AppDriver.tap(dialog.binding.firstCard)
        AppDriver.idle(3000)
        println("dest " + main.resources.getResourceEntryName(AppDriver.currentDestination(main)!!))
        val cam = host.childFragmentManager.primaryNavigationFragment as CameraFragment
        println("flash vis " + cam.binding.bottomRightIcon.visibility)
        AppDriver.tap(cam.binding.backButton)
        AppDriver.idle(2000)
        println("capture enabled " + cam.binding.backButton.isEnabled)
        println("finishing " + main.isFinishing + " toast " + ShadowToast.getTextOfLatestToast())
    }
}
