/*
 * Shows FavoriteTable entries as image rows, each with an unfavorite icon. Tapping the row calls
 * onClickItemFavorite and tapping the icon calls onClickUnFavorite. Neither callback changes the
 * list here, so the caller must call setData with the updated entries after unfavoriting.
 */
package app.adapters

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.AppInfoBindingBase
import app.data.FavoriteTable
import app.databinding.ImagePairBaseBinding
import app.extension.ViewVisibilityUtils
import com.melbeto.jalrilio.ardraw.R
import com.bumptech.glide.Glide

class FavoriteAdapter(
    private val activity: Context,
    private val onClickItemFavorite: (FavoriteTable) -> Unit,
    private val onClickUnFavorite: (FavoriteTable) -> Unit
) : AppInfoBindingBase<FavoriteTable>() {

    override fun getLayoutId(): Int = R.layout.item_favorite

    /**
     * Only an ImagePairBaseBinding is resized; any other binding is left untouched.
     */
    override fun resizeViews(binding: ViewDataBinding) {
        if (binding is ImagePairBaseBinding) {
            ViewVisibilityUtils.setSize(binding.imgIconFavorite, 80)

            ViewVisibilityUtils.setSize(binding.rlRoot, 320)
        }
    }

    override fun setListeners(binding: ViewDataBinding, obj: FavoriteTable, position: Int, itemView: View) {
        if (binding is ImagePairBaseBinding) {
            binding.rlRoot.setOnClickListener { view: View? ->
                onFavoriteClick(obj, view)
            }

            binding.imgIconFavorite.setOnClickListener { view: View? ->
                onUnfavoriteClick(obj, view)
            }
        }
    }

    private fun onFavoriteClick(obj: FavoriteTable, view: View?) {
        onClickItemFavorite(obj)
    }

    private fun onUnfavoriteClick(obj: FavoriteTable, view: View?) {
        onClickUnFavorite(obj)
    }

    override fun bindItem(binding: ViewDataBinding, item: FavoriteTable, position: Int) {
        if (binding is ImagePairBaseBinding) {

            Glide.with(activity)
                .load(if (item.fromAsset) "file:///android_asset/" + item.pathOrigin else item.pathOrigin)
                .into(binding.firstImage)
        }
    }

    fun setData(newData: List<FavoriteTable>) {
        items.clear()
        items.addAll(newData)
        // Every row rebinds and reloads its image.
        notifyDataSetChanged()
    }
}
