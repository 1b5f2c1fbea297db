/*
 * Closes the given loading dialog and does nothing else.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import app.dialog.LoadingAdDialog

internal fun dismissLoading(dialog: LoadingAdDialog) {
    dialog.dismiss()
}
