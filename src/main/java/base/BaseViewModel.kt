package base

import androidx.lifecycle.ViewModel

/**
 * The common parent of the app's view models (IntroViewModel, ToggleStateHolder). It adds nothing
 * to ViewModel.
 */
open class BaseViewModel : ViewModel()
