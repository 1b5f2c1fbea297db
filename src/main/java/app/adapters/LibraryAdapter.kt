package app.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLibraryBinding
import app.extension.ViewVisibilityUtils
import utils.ToastHelper
import utils.ViewUtils
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.ItemLibraryModel
import com.melbeto.jalrilio.ardraw.models.TypeLibrary
import com.bumptech.glide.Glide

class LibraryAdapter(private val activity: Activity) : RecyclerView.Adapter<LibraryAdapter.ViewHolder>() {
    private val items = ArrayList<ItemLibraryModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<ItemLibraryModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLibraryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // Parsed once per bind and captured by the handler, so each touch reuses it.
        val uri = Uri.parse(item.path)
        ViewUtils.setOnTouchListener(holder.itemView) { view: View?, event: MotionEvent? ->
            handleMediaClick(
                item,
                uri,
                view,
                event
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(private val binding: ItemLibraryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemLibrary: ItemLibraryModel) {
            binding.itemLibrary = itemLibrary

            Glide.with(activity)
                .load(itemLibrary.path)
                .into(binding.imgItemLibrary)

            ViewVisibilityUtils.setSize(binding.imgItemLibrary, 197)

            // Photos hide the time label; every other type shows it.
            if (itemLibrary.type === TypeLibrary.PHOTO) {
                ViewVisibilityUtils.hide(binding.tvItemLibraryTime)
            } else {
                ViewVisibilityUtils.show(binding.tvItemLibraryTime)
            }
        }
    }

    private fun handleMediaClick(model: ItemLibraryModel, uri: Uri, view: View?, event: MotionEvent?) {
        // Only VIDEO takes the video route; PHOTO and any other type are opened as image/gif.
        if (model.type === TypeLibrary.VIDEO) {
            openVideo(uri)
        } else {
            openGif(uri)
        }
    }

    private fun openVideo(videoUri: Uri) {
        disableFileUriExposure()

        val intent = Intent("android.intent.action.VIEW", videoUri)
        // setDataAndType overwrites the data set in the constructor and adds the MIME type so the
        // chooser can match video players.
        intent.setDataAndType(videoUri, "video/*")

        val chooser = Intent.createChooser(intent, activity.resources.getString(R.string.choose_app_show_video))

        // Checking that the chooser resolves avoids an ActivityNotFoundException; when it does not
        // resolve, a toast is shown.
        if (chooser.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(chooser)
        } else {
            ToastHelper.showToast(R.string.error)
        }
    }

    private fun openGif(gifUri: Uri) {
        disableFileUriExposure()

        val intent = Intent("android.intent.action.VIEW")
        intent.setDataAndType(gifUri, "image/gif")
        // Only the GIF intent grants read permission on the URI to the receiving app.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val chooser = Intent.createChooser(intent, activity.resources.getString(R.string.choose_app_show_gif))

        if (chooser.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(chooser)
        } else {
            ToastHelper.showToast(R.string.error)
        }
    }

    // Lets file:// URIs be handed to other apps by switching off the StrictMode check via reflection
    private fun disableFileUriExposure() {
        if (ViewUtils.sdkInt() >= Build.VERSION_CODES.N) {
            try {
                // A static method, so it is invoked with a null receiver. If the lookup or the
                // call throws, the stack trace is printed and the intent is still launched.
                val method = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
                method.invoke(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
