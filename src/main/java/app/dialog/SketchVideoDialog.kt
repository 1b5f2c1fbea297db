/*
 * Shows a tutorial video from the app's raw resources in a dialog sized to 90% of the screen. The
 * video starts once prepared and restarts at each completion, and touching the title view is the
 * only way to close it.
 */
package app.dialog

import android.app.Activity
import android.media.MediaPlayer
import android.view.MotionEvent
import android.view.View
import android.widget.VideoView
import app.databinding.VideoTutorialBinding
import com.melbeto.jalrilio.ardraw.R
import app.base.BaseDialog
import utils.ViewUtils

class SketchVideoDialog(
    private val activity: Activity
) : BaseDialog<VideoTutorialBinding>(activity) {
    override fun getLayoutId(): Int {
        return R.layout.layout_use_sketch
    }

    override fun initDialog() {
        val dialogWindow = window
        if (dialogWindow != null) {
            // Each side is scaled by 0.9 and truncated; for example, 1080 by 2340 pixels gives a
            // 972 by 2106 window.
            val screenWidth = (activity.resources.displayMetrics.widthPixels * 0.9).toInt()
            val screenHeight = (activity.resources.displayMetrics.heightPixels * 0.9).toInt()
            // The size is applied only when the dialog has a window; otherwise the layout's own
            // size stays.
            dialogWindow.setLayout(screenWidth, screenHeight)
        }
        // Back and outside taps are disabled, so the title touch is the only exit.
        setCancelable(false)
        setupVideo()
    }

    override fun bindListeners() {
        ViewUtils.setTouchListener(binding.titleText) { view, event -> onTouchDismiss(view, event) }
    }

    override fun scaleImage() {
    }

    private fun onTouchDismiss(view: View?, event: MotionEvent?){
        dismiss()
    }

    private fun setupVideo() {
        val videoView = binding.videoView
        // bundled raw video resource, played in a loop
        val videoPath = "android.resource://" + activity.packageName + "/" + R.raw.how_to_use

        videoView.setVideoPath(videoPath)
        // Passing null leaves the video without playback controls.
        videoView.setMediaController(null)
        videoView.setOnPreparedListener { mediaPlayer ->
            onVideoPrepared(videoView, mediaPlayer)
        }
        videoView.setOnCompletionListener { mp ->
            onVideoCompleted(videoView, mp)
        }
    }

    private fun onVideoPrepared(videoView: VideoView, mediaPlayer: MediaPlayer) {
        // Playback waits for preparation, so start is called here rather than right after setting
        // the path.
        videoView.start()
    }

    private fun onVideoCompleted(videoView: VideoView, mp: MediaPlayer) {
        // Seeking back to 0 and starting again on each completion is what produces the loop.
        videoView.seekTo(0)
        videoView.start()
    }
}
