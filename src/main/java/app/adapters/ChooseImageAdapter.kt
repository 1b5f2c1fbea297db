/*
 * Keeps a caller-owned photo list that grows page by page through addPhotos. A row's overlay
 * follows the model's isChecked flag; a click sets that flag, redraws the row and then tells the
 * listener.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageAndDividerBinding
import com.bumptech.glide.Glide
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.PhotoModel

/**
 * The photo grid of the gallery picker: each cell shows one photo from its file path. A tapped
 * photo is marked as checked (its overlay shows) and handed to the listener.
 */
class ChooseImageAdapter(
    private val context: Context,
    private val photos: ArrayList<PhotoModel>,
    private val listener: ChooseImageListener
) : RecyclerView.Adapter<ChooseImageAdapter.ViewHolder>() {

    interface ChooseImageListener {
        fun onPhotoSelected(model: PhotoModel)
    }

    /** Appends the next page of photos after the ones already shown. */
    fun addPhotos(newPhotos: ArrayList<PhotoModel>) {
        // New rows go after the current last one: with 40 shown, 20 new photos are inserted at
        // positions 40 to 59, so existing rows keep their place without a full refresh.
        val start = photos.size
        photos.addAll(newPhotos)
        notifyItemRangeInserted(start, newPhotos.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_choose_image_local, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val photo = photos[position]
        Glide.with(context).load(photo.dataUri).into(holder.binding.iconImage)
        // Set in both branches, because a recycled holder may still carry the overlay of another
        // photo.
        holder.binding.dividerView.visibility = if (photo.isChecked) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            photo.isChecked = true
            // The flag is set before this redraw, so the redrawn row shows the overlay.
            notifyItemChanged(holder.bindingAdapterPosition)
            listener.onPhotoSelected(photo)
        }
    }

    override fun getItemCount(): Int = photos.size

    class ViewHolder(val binding: ImageAndDividerBinding) : RecyclerView.ViewHolder(binding.root)
}
