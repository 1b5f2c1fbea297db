// Stand-in for the showcase (guide) overlay library BaseFragment uses, which is not served: see
// guide.TutorialView.
package guideoptions

/**
 * Where a touch closes the overlay: anywhere on the screen.
 */
enum class TargetGravity {
    anywhere
}
