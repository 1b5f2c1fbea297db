/*
 * Holds drawable resource ids and shows each one in a plain ImageView built in code, so no layout
 * is inflated; setData swaps the whole list and redraws every row.
 */
package adapters

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * The images of SmoothScrollLayout's auto-scrolling row, one drawable id per item, each as tall as
 * the row and as wide as its aspect ratio makes it.
 */
class SmoothScrollAdapter : RecyclerView.Adapter<SmoothScrollAdapter.ImageHolder>() {

    private val items = mutableListOf<Int>()

    fun setData(data: List<Int>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val image = ImageView(parent.context)
        image.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
        // The width wraps and the height fills the row, so adjustViewBounds widens the view to
        // keep the image's ratio: a 2:1 image in a 100 px row becomes 200 px wide.
        image.adjustViewBounds = true
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        return ImageHolder(image)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        holder.image.setImageResource(items[position])
    }

    override fun getItemCount(): Int = items.size

    class ImageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
