/*
 * After a video or image is saved, shows a success message and the saved URI, and offers to close
 * or open the file in another app. Touches on both buttons reach onTouch via AdsCallback, and the
 * watch button picks the video or image opener from the isVideo flag given at construction.
 */
package app.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.view.MotionEvent
import android.view.View
import app.databinding.DialogContentBinding
import com.melbeto.jalrilio.ardraw.R
import app.base.BaseDialog
import listeners.AdsCallback
import utils.ToastHelper
import utils.ViewUtils

class SaveVideoSuccessDialog(
    private val activity: Activity,
    private val isVideo : Boolean,
    private val path : Uri
) : BaseDialog<DialogContentBinding>(activity), AdsCallback {
    override fun getLayoutId(): Int {
        return R.layout.dialog_save_video_success
    }

    override fun initDialog() {
        // Without cancel, only the two buttons close the dialog.
        setCancelable(false)
        if (isVideo) {
            binding.boldText.text = activity.resources.getString(R.string.save_video_success)
        } else {
            binding.boldText.text = activity.resources.getString(R.string.save_photo_success)
        }
        // The full URI string is shown as the saved location.
        binding.fourthText.text = path.toString()
    }

    override fun bindListeners() {
        ViewUtils.setTouchListener(binding.firstText, this)
        ViewUtils.setTouchListener(binding.secondText, this)
    }

    override fun scaleImage() {
    }

    private fun disableFileUriExposure() {
        if (ViewUtils.getSdkInt() >= Build.VERSION_CODES.N) {
            try {
                // The StrictMode method is looked up by name through reflection and invoked
                // statically with a null receiver; on API 24 and up any failure is only printed,
                // and the intent is still sent.
                val method = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                method.invoke(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun openImageWith(uri : Uri){
        disableFileUriExposure()
        val intent = Intent(Intent.ACTION_VIEW)
        // Images are always opened as image/gif, whatever the file actually is.
        intent.setDataAndType(uri, "image/gif")
        // The read grant lets the chosen app open a content URI that it could not read otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, activity.resources.getString(R.string.choose_app_show_gif))
        // With no app able to handle the chooser, an error toast is shown instead of starting an
        // activity.
        if (chooser.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(chooser)
        } else {
            ToastHelper.showToast(R.string.error)
        }
    }

    private fun openVideoWith(uri: Uri) {
        disableFileUriExposure()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setDataAndType(uri, "video/*")
        // The chooser title comes from the video string, separate from the GIF one.
        val chooser = Intent.createChooser(intent, activity.resources.getString(R.string.choose_app_show_video))
        if (chooser.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(chooser)
        } else {
            ToastHelper.showToast(R.string.error)
        }
    }



    override fun onTouch(view: View?, event: MotionEvent?) {
        when (view?.id) {
            R.id.btnCancel -> {
                dismiss()
            }

            R.id.btnWatch -> {
                // The dialog closes first, and then the viewer chooser is launched.
                dismiss()
                if (isVideo) {
                    openVideoWith(path)
                } else {
                    openImageWith(path)
                }
            }
        }
    }
}
