/*
 * Binds DataModel items into thumbnail rows for a base binding adapter: it sizes the views, shows
 * the VIP, download and favorite badges, and loads the thumbnail with Glide. A row tap goes
 * through DownloadUtils.downloadData only when AppUtils allows the click and the context is an
 * Activity. That call receives onClickItem wrapped in an ApplyCallback, along with clickUnlockAll.
 * Favorite state is stored through repository: bindItem reads it on IO, and the favorite button
 * writes it on a single-lane IO dispatcher.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ads.IapCache
import app.base.AppInfoBindingBase
import storage.DrawRepository
import app.data.FavoriteTable
import app.databinding.ItemThumbBinding
import app.download.AppUtils
import app.download.DownloadUtils
import app.download.DownloadUtils.ApplyCallback
import app.extension.ViewVisibilityUtils
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.databases.AppDatabase
import com.melbeto.jalrilio.ardraw.models.DataModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataAdapter(
    private val activity: Context,
    val onClickItem: (DataModel) -> Unit,
    private val clickUnlockAll: () -> Unit = {},
    private val limitItems: Boolean = false
) : AppInfoBindingBase<DataModel>() {

    val repository: DrawRepository =
        DrawRepository(AppDatabase.getDatabase(activity).getDao())

    // A view of Dispatchers.IO that runs at most one task at a time. It is shared by every row of
    // this adapter, so favorite writes from different rows are serialised as well.
    private val favoriteWrites = Dispatchers.IO.limitedParallelism(1)

    override fun getLayoutId(): Int = R.layout.item_data

    override fun resizeViews(binding: ViewDataBinding) {
        if (binding is ItemThumbBinding) {
            // Limited lists use smaller rows: 360 instead of 456 in setSize's units.
            if (limitItems) {
                ViewVisibilityUtils.setSize(binding.rlRoot, 360)
            } else {
                ViewVisibilityUtils.setSize(binding.rlRoot, 456)
            }
            ViewVisibilityUtils.setSize(binding.imgFavorite , 80)
            ViewVisibilityUtils.setSize(binding.imgDownload , 56)
            ViewVisibilityUtils.setSize(binding.imgVip , 56)

        }
    }

    override fun setListeners(binding: ViewDataBinding, obj: DataModel, position: Int, itemView: View) {
        if (binding is ItemThumbBinding) {
            itemView.setOnClickListener { view: View? ->

                if (!AppUtils.isClickAllowed()) return@setOnClickListener

                // Copied into a local so the null and Activity checks can smart-cast it. It is a
                // separate value from the activity constructor argument.
                val context = context

                if (context != null && context is Activity) {
                    DownloadUtils
                        .downloadData(binding,context, obj, object : ApplyCallback {
                            override fun onApply() {
                                onClickItem(obj)
                            }
                        }, clickUnlockAll)
                }
            }

            // The heart toggles locally first, so the icon changes at once, and the new state is
            // then persisted.
            binding.llBtnFavorite.setOnClickListener { view: View? ->

                binding.imgFavorite.isSelected = !binding.imgFavorite.isSelected

                val isFavorite = binding.imgFavorite.isSelected

                // The value is captured before launch, so a later tap cannot change what this
                // write stores. The database work stays off the main thread, one write at a time
                // in tap order.
                CoroutineScope(favoriteWrites).launch {
                    // The row is keyed by pathOrigin, the same key that bindItem passes to
                    // isFavorite, so a write shows up on the next bind.
                    val favoriteTable = FavoriteTable(obj.pathOrigin, obj.fromAsset)
                    if (isFavorite) {
                        repository.addFavorite(favoriteTable)
                    } else {
                        repository.removeFavorite(favoriteTable)
                    }
                }
            }
        }
    }

    // When limited, at most five items are shown
    override fun getItemCount(): Int {
        // For example, with limitItems set and 8 items this returns 5, while with 3 items it falls
        // back to the base count.
        return if (limitItems && items.size >= 5) 5 else super.getItemCount()
    }

    override fun bindItem(binding: ViewDataBinding, item: DataModel, position: Int) {
        if (binding is ItemThumbBinding) {

            // On a VIP device the badge is always hidden; otherwise it mirrors item.isVip.
            if (IapCache.getVipDevice()) {
                ViewVisibilityUtils.hide(binding.imgVip)
            } else {
                if (item.isVip) {
                    ViewVisibilityUtils.show(binding.imgVip)
                } else {
                    ViewVisibilityUtils.hide(binding.imgVip)
                }
            }

            // The lookup runs on IO, and the result is applied on Main because views must only be
            // touched there, and only while the row still shows this item.
            binding.imgFavorite.tag = item.pathOrigin
            CoroutineScope(Dispatchers.IO).launch {
                val isFavorite = repository.isFavorite(item.pathOrigin)

                withContext(Dispatchers.Main) {
                    if (binding.imgFavorite.tag == item.pathOrigin) binding.imgFavorite.isSelected = isFavorite
                }
            }

            // Only downloaded items show the favorite button, in place of the download icon, so
            // items that are not downloaded cannot be favorited from this row.
            if (item.isDownloaded()) {
                ViewVisibilityUtils.hide(binding.imgDownload)
                ViewVisibilityUtils.show(binding.imgFavorite)
            } else {
                ViewVisibilityUtils.show(binding.imgDownload)
                ViewVisibilityUtils.hide(binding.imgFavorite)
            }

            // One drawable covers loading, failure and a null pathThumb; in Glide, fallback is the
            // image used for a null model.
            val requestOptions = RequestOptions().apply {
                placeholder(R.drawable.ic_none_data)
                error(R.drawable.ic_none_data)
                fallback(R.drawable.ic_none_data)
                centerCrop()
            }

            Glide.with(activity).load(item.pathThumb)
                .apply(requestOptions)
                .into(binding.imgThumb)
        }
    }

    fun setData(newData: List<DataModel>) {
        items.clear()
        items.addAll(newData)
        // Every visible row rebinds, which relaunches the favorite lookup for each of them.
        notifyDataSetChanged()
    }
}
