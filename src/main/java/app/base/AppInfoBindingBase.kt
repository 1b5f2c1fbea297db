/*
 * Subclasses supply a layout id and the three hooks. The base inflates the layout as a generic
 * ViewDataBinding, so the hooks cast it to their own type. items is public and mutable, and
 * subclasses notify the adapter after changing it.
 */
package app.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over data binding: each row inflates getLayoutId(), is sized once by resizeViews,
 * then gets bindItem and setListeners for its item. items holds the rows; context is the list's
 * context once the adapter is attached to a RecyclerView.
 */
abstract class AppInfoBindingBase<T> : RecyclerView.Adapter<AppInfoBindingBase.BindingHolder>() {

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    val items: ArrayList<T> = ArrayList()

    /**
     * Null until the adapter is attached; it comes from the RecyclerView, not from any row.
     */
    var context: Context? = null
        private set

    abstract fun getLayoutId(): Int

    abstract fun resizeViews(binding: ViewDataBinding)

    abstract fun setListeners(binding: ViewDataBinding, obj: T, position: Int, itemView: View)

    abstract fun bindItem(binding: ViewDataBinding, item: T, position: Int)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        // resizeViews runs only when a holder is created, so sizes set there carry over to every
        // item the holder is later bound to.
        resizeViews(binding)
        return BindingHolder(binding)
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        bindItem(holder.binding, item, position)
        // Listeners are set after the content on every bind, with that bind's position.
        setListeners(holder.binding, item, position, holder.itemView)
    }

    override fun getItemCount(): Int = items.size
}
