/*
 * Fills in the binding adapter base. Rows get no extra sizing, are bound with the pack's formatted
 * name and first image, and open the pack on click; setData replaces every pack and redraws.
 */
package app.adapters

import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.AppInfoBindingBase
import app.databinding.ItemTextBinding
import app.download.AppUtils
import com.bumptech.glide.Glide
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.PackDataModel

/** The templates' row of packs (item_pack_data): each pack's first drawing and name; a tap opens the pack. */
class PackDataAdapter(private val onClickPack: (PackDataModel) -> Unit) : AppInfoBindingBase<PackDataModel>() {

    override fun getLayoutId(): Int = R.layout.item_pack_data

    override fun resizeViews(binding: ViewDataBinding) {
    }

    override fun setListeners(binding: ViewDataBinding, obj: PackDataModel, position: Int, itemView: View) {
        itemView.setOnClickListener { onClickPack(obj) }
    }

    override fun bindItem(binding: ViewDataBinding, item: PackDataModel, position: Int) {
        // Rows whose binding is not an ItemTextBinding are left unbound instead of failing a cast.
        if (binding is ItemTextBinding) {
            binding.itemLabel.text = AppUtils.formatTitle(item.namePack)
            // Glide.with(view) ties the load to the screen that holds the view.
            Glide.with(binding.itemImage).load(item.pathImageFirst).into(binding.itemImage)
        }
    }

    fun setData(packs: List<PackDataModel>) {
        items.clear()
        items.addAll(packs)
        notifyDataSetChanged()
    }
}
