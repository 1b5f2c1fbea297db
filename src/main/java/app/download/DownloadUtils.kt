/*
 * Handles a tap on a thumbnail. An item already downloaded is applied at once. An isVip item on a
 * MainActivity without the IapCache device flag first shows a dialog. Other items are downloaded
 * with PRDownloader behind a progress dialog. On success, LocalFileCheckListener checks the file,
 * DismissOnDoneListener closes the dialog, and ApplyAfterDownloadListener hides the download icon
 * and calls ApplyCallback. downloadId and progressDialog are single shared fields, so each new
 * download overwrites the previous one's id and dialog.
 */
package app.download

import android.app.Activity
import app.ads.IapCache
import app.databinding.ItemThumbBinding
import app.dialog.DownloadDialog
import app.dialog.WatchVideoDialog
import utils.ToastHelper
import utils.ViewUtils
import app.extension.ViewVisibilityUtils
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.GlobalApp
import com.melbeto.jalrilio.ardraw.models.DataModel
import com.melbeto.jalrilio.ardraw.models.InfoData
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Progress

object DownloadUtils {

    /**
     * Holds the id of the latest download. Cancelling always targets this value, so a download
     * started earlier can no longer be cancelled from its dialog.
     */
    private var downloadId: Int = 0
    /**
     * Replaced each time a download starts. Every dismiss in this file acts on the most recent
     * dialog.
     */
    private var progressDialog: DownloadDialog? = null

    fun downloadData(
        root: ItemThumbBinding, ctx: Activity,
        item: DataModel, applyListener: ApplyCallback,
        clickUnlockAll: () -> Unit
    ) {
        if (item.isDownloaded()) {
            applyListener.onApply()
        } else if (item.isVip) {
            // The dialog is built on the main dispatcher. When ctx is not a MainActivity, an isVip
            // item that is not downloaded does nothing.
            CoroutineScope(Dispatchers.Main).launch {
                if (ctx is MainActivity) {
                    if (!IapCache.getVipDevice()) {
                        // Both dialog actions are function objects: one runs clickUnlockAll, the
                        // other starts the same download a non-VIP item gets.
                        WatchVideoDialog(
                            activity = ctx,
                            showBanner = true,
                            onClickBecome = InvokeCallbackAction(clickUnlockAll),
                            onClickWatch = DownloadAfterAuthAction(root, ctx, item, applyListener),
                            pathThumbTemplate = item.pathThumb
                        ).show()
                    } else {
                        requestDownload(item, root, ctx, applyListener)
                    }
                }
            }
        } else {
            requestDownload(item, root, ctx, applyListener)
        }
    }

    private class InvokeCallbackAction(private val callback: () -> Unit) : () -> Unit {
        override fun invoke() = callback()
    }

    private class DownloadAfterAuthAction(
        private val binding: ItemThumbBinding,
        private val activity: Activity,
        private val model: DataModel,
        private val applyListener: ApplyCallback
    ) : () -> Unit {
        override fun invoke() = requestDownloadDirect(binding, activity, model, applyListener)
    }

    private fun requestDownload(
        model: DataModel, binding: ItemThumbBinding,
        activity: Activity, applyListener: ApplyCallback
    ) {
        // The ApplyCallback is wrapped twice. Success first dismisses the dialog via
        // DismissOnDoneListener, then hides the icon and applies.
        showDownloadDialog(model, ApplyAfterDownloadListener(applyListener, binding), activity)
    }

    private class ApplyAfterDownloadListener(
        private val applyListener: ApplyCallback,
        private val binding: ItemThumbBinding
    ) : DownloadListener {
        override fun onFinished() {
            hideDownloadImage(binding)
            applyListener.onApply()
        }
    }

    private fun requestDownloadDirect(
        binding: ItemThumbBinding, activity: Activity,
        model: DataModel, applyListener: ApplyCallback
    ) = requestDownload(model, binding, activity, applyListener)

    private fun hideDownloadImage(binding: ItemThumbBinding) {
        ViewVisibilityUtils.hide(binding.imgDownload)
    }

    private fun showDownloadDialog(
        model: DataModel, listener: DownloadListener, activity: Activity
    ) {
        // Without a network only a toast is shown: no dialog opens and no callback runs.
        if (ViewUtils.isNetworkAvailable(activity)) {
            // The dialog is shown before downloadFile runs, so progressDialog is set by the time
            // any listener fires.
            progressDialog = DownloadDialog(activity, getCancelAction()).also { it.show() }
            downloadFile(model, DismissOnDoneListener(listener))
        } else {
            ToastHelper.show(GlobalApp.getInstance().getString(R.string.txt_no_internet))
        }
    }

    private class DismissOnDoneListener(private val listener: DownloadListener) : DownloadListener {
        override fun onFinished() {
            // The item is applied before the dialog is dismissed.
            listener.onFinished()
            progressDialog?.dismiss()
        }
    }

    // Cancels the running download when the progress dialog is cancelled.
    private object CancelDownloadAction : () -> Unit {
        override fun invoke() {
            PRDownloader.cancel(downloadId)
        }
    }

    private fun getCancelAction(): () -> Unit = CancelDownloadAction

    fun downloadFile(objectModel: DataModel, downloadFileListener: DownloadListener) {
        val info = createInfoData(objectModel)
        val dirPath = info.dirPath
        val name = info.name
        // The id returned by start is stored for CancelDownloadAction. The start, pause, cancel
        // and progress hooks are all empty methods.
        downloadId = PRDownloader.download(info.url, dirPath, name)
            .build()
            .setOnStartOrResumeListener { onStartDownload() }
            .setOnPauseListener { onDownloadFailed() }
            .setOnCancelListener { onDownloadCancel() }
            .setOnProgressListener { p: Progress -> onDownloadProgress(p) }
            .start(LocalFileCheckListener(dirPath, name, downloadFileListener))
    }

    /**
     * The file name is the last path segment of urlOrigin, and the target folder comes from
     * pathSaveLocalFolderPack on the model.
     */
    private fun createInfoData(model: DataModel): InfoData =
        InfoData(
            getFileName(model.urlOrigin),
            model.pathSaveLocalFolderPack(),
            model.urlOrigin
        )

    private fun onStartDownload() { }
    private fun onDownloadFailed() { }
    private fun onDownloadCancel() { }
    private fun onDownloadProgress(progress: Progress) { }

    private class LocalFileCheckListener(
        private val dirPath: String,
        private val fileName: String,
        private val listener: DownloadListener
    ) : OnDownloadListener {
        // A failed download closes the progress dialog (its dismiss also cancels the download).
        override fun onError(error: Error) { progressDialog?.dismiss() }

        /**
         * Success is reported only if the file exists at dirPath/fileName. Otherwise the progress
         * dialog is closed, as after an error.
         */
        override fun onDownloadComplete() {
            // The same directory and name passed to PRDownloader, so this is where the download
            // writes.
            val path = "$dirPath/$fileName"
            val file = File(path)
            if (file.exists()) {
                listener.onFinished()
            } else {
                progressDialog?.dismiss()
            }
        }
    }

    interface DownloadListener { fun onFinished() }
    interface ApplyCallback { fun onApply() }

    fun getFilesDirPath(): String =
        GlobalApp.getInstance().filesDir.absolutePath

    /**
     * Splits on slashes and keeps the last piece: a/b/c.png gives c.png, and a string without a
     * slash is returned whole.
     */
    fun getFileName(path: String) = path.split("/").let { it[it.size - 1] }

    /**
     * The download subfolder lies under the app's internal files directory from getFilesDirPath.
     */
    fun getDownloadDirPath() = "${getFilesDirPath()}/download"
}
