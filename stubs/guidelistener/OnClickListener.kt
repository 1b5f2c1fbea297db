// Stand-in for the showcase (guide) overlay library BaseFragment uses, which is not served: see
// guide.TutorialView.
package guidelistener

import android.view.View

/**
 * Told when the overlay closes, with the view it pointed at.
 */
fun interface OnClickListener {
    fun onClick(view: View)
}
