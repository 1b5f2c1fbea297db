/*
 * Closes the loading dialog, then shows the fragment's intro dialog if one exists.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import app.dialog.LoadingAdDialog

internal fun dismissAndShowIntro(dialog: LoadingAdDialog, fragment: SketchFragment) {
    dialog.dismiss()
    fragment.introDialog?.show()
}
