/*
 * Closes the given loading dialog, the only step in this job.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import app.dialog.LoadingAdDialog

internal fun imageDrawDismissJob(loadingDialog: LoadingAdDialog){
    loadingDialog.dismiss()
}
