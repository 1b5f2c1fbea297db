// Stand-in for the showcase (guide) overlay library BaseFragment uses, which is not served: see
// guide.TutorialView.
package guideoptions

/**
 * How the title and the description line up in the overlay's card.
 */
enum class TextGravity {
    center
}
