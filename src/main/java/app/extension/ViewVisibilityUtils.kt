/*
 * Static helpers that show and hide views, size them from design pixels against the screen width
 * and widen their tap areas. It also holds the two binding adapters for the library's empty state.
 */
package app.extension

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.TypeLibrary
import utils.ViewUtils

/**
 * Visibility and size helpers for views. Sizes are in pixels of a 1080 px wide design, scaled to
 * the screen width the way AppUtils.setViewSize does it.
 */
object ViewVisibilityUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        // GONE, so the view also gives up its layout space.
        view.visibility = View.GONE
    }

    @JvmStatic
    fun visible(view: View) = show(view)

    @JvmStatic
    fun gone(view: View) = hide(view)

    /**
     * A square of the given design width.
     */
    @JvmStatic
    fun setSize(view: View, size: Int) = resizeView(view, size, size)

    @JvmStatic
    fun resizeView(view: View, width: Int, height: Int) {
        // width must not be 0, because the height divides by it. Example on a 720 px screen with
        // 330 x 268: scaledWidth = 720*330/1080 = 220, and height = 268*220/330 = 178, which keeps
        // the aspect ratio and rounds down.
        val scaledWidth = ViewUtils.displayMetrics.widthPixels * width / 1080
        view.layoutParams.width = scaledWidth
        view.layoutParams.height = height * scaledWidth / width
        view.requestLayout()
    }

    /**
     * Only the width is scaled; the height stays as the layout gives it.
     */
    @JvmStatic
    fun resizeViewWidth(view: View, width: Int) {
        view.layoutParams.width = ViewUtils.displayMetrics.widthPixels * width / 1080
        view.requestLayout()
    }

    /**
     * Widens the view's tap area by extra pixels on every side, through a TouchDelegate on its
     * parent, once the parent is laid out.
     */
    @JvmStatic
    fun expandTouchArea(view: View, extra: Int) {
        // A view without a View parent, such as one not yet attached, is left unchanged.
        val parent = view.parent as? View ?: return
        parent.post {
            val area = Rect()
            view.getHitRect(area)
            area.inset(-extra, -extra)
            // A parent holds only one touch delegate, so a later call for another child of the
            // same parent replaces this one.
            parent.touchDelegate = TouchDelegate(area, view)
        }
    }

    /** The empty-library picture, for the photo and the video tab alike (binding adapter of item typeLibrary). */
    @JvmStatic
    fun setTypeLibraryImage(view: ImageView, type: TypeLibrary?) {
        // type is ignored, so every value, null included, gets the same picture.
        view.setImageResource(R.drawable.ic_none_data)
    }

    /** The empty-library message of the photo or the video tab (binding adapter of item typeLibrary). */
    @JvmStatic
    fun setTypeLibraryText(view: TextView, type: TypeLibrary?) {
        // Only VIDEO picks the video message. Any other value, and null, gets the photo one.
        view.setText(if (type == TypeLibrary.VIDEO) R.string.library_no_video else R.string.library_no_photo)
    }
}
