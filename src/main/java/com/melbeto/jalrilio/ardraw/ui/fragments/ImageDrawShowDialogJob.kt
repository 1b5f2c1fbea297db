/*
 * Dismisses the loading dialog, then has the fragment show a full-screen ad with an empty
 * callback.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import app.dialog.LoadingAdDialog

internal fun imageDrawShowDialogJob(loadingDialog: LoadingAdDialog, fragment: TraceNewFragment){
    loadingDialog.dismiss()
    fragment.showFullAd {}
}
