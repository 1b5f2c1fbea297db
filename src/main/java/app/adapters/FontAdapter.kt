/*
 * Lists Typefaces, each drawn as the font_sample text, and highlights one selected position. paths
 * is a parallel list filled by setPaths and read at the same index as items. It must therefore
 * hold at least as many entries as items before a row is tapped, because a tap reports the
 * typeface, position and paths[position] to the listener.
 */
package app.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.AppInfoBindingBase
import app.databinding.ImageTextBinding
import app.extension.ViewVisibilityUtils
import com.melbeto.jalrilio.ardraw.R

class FontAdapter(mContext: Context) : AppInfoBindingBase<Typeface>() {
    private val appContext: Context = mContext
    /**
     * -1 means nothing is selected, so every row gets the unselected background.
     */
    private var selectedPosition = -1
    private var onItemSelectedListener: OnItemSelectedListener? = null
    private val paths = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.item_fonts
    }

    override fun resizeViews(binding: ViewDataBinding) {
        if (binding is ImageTextBinding) {
            ViewVisibilityUtils.setSize(binding.imageView, 48)
        }
    }

    override fun setListeners(binding: ViewDataBinding, obj: Typeface, position: Int, itemView: View) {
        if (binding is ImageTextBinding) {
            // The position is captured when the listener is set, so it stays valid only until the
            // list changes and rows rebind.
            itemView.setOnClickListener { view: View? ->
                onFontClicked(position, view)
            }
        }
    }

    /**
     * Changes the highlight from outside without notifying the listener.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Redrawing every row clears the old highlight before the listener is told of the new choice.
     */
    private fun onFontClicked(position: Int, view: View?) {
        selectedPosition = position
        notifyDataSetChanged()

        onItemSelectedListener?.onItemSelected(
            items[position],
            position,
            paths[position]
        )
    }

    override fun bindItem(binding: ViewDataBinding, item: Typeface, position: Int) {
        if (binding is ImageTextBinding) {
            binding.textView.typeface = items[position]
            binding.textView.text = appContext.getString(R.string.font_sample)

            // For example, with selectedPosition 2, row 2 gets n_bg_font_se and every other row
            // gets n_bg_font_un.
            if (selectedPosition != position) {
                binding.rootLayout.setBackgroundResource(R.drawable.n_bg_font_un)
            } else {
                binding.rootLayout.setBackgroundResource(R.drawable.n_bg_font_se)
            }
        }
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    fun setData(newData: List<Typeface>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    fun setPaths(newData: List<String>) {
        paths.clear()
        paths.addAll(newData)
        // Redraws rows even though bindItem never reads paths.
        notifyDataSetChanged()
    }
}
