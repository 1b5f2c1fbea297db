/*
 * Binds a caller-held list of albums to item_album_photo rows through CardBinding. Images load
 * through Glide with the given context, and a row click reports back through AlbumSelectListener.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBinding
import com.bumptech.glide.Glide
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.AlbumPhotoModel

/**
 * The album drop-down of the gallery picker: each row shows the album's first photo, its name and
 * how many photos it holds. A tapped album is handed to the listener with its position.
 */
class AlbumPhotoAdapter(
    private val context: Context,
    private val albums: ArrayList<AlbumPhotoModel>,
    private val listener: AlbumSelectListener
) : RecyclerView.Adapter<AlbumPhotoAdapter.ViewHolder>() {

    interface AlbumSelectListener {
        fun onAlbumSelected(albumPhoto: AlbumPhotoModel, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_album_photo, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val album = albums[position]
        // An album with no photos passes null to Glide instead of failing on a missing first
        // photo.
        Glide.with(context).load(album.photoList.firstOrNull()?.dataUri).into(holder.binding.imageView)
        holder.binding.mediumText.text = album.nameAlbum
        holder.binding.regularText.text = album.photoList.size.toString()
        holder.itemView.setOnClickListener {
            // The position is read when the row is clicked, not when it is bound, so it stays
            // right after rows move. It can be NO_POSITION (-1) while the row is being removed.
            listener.onAlbumSelected(album, holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = albums.size

    class ViewHolder(val binding: CardBinding) : RecyclerView.ViewHolder(binding.root)
}
