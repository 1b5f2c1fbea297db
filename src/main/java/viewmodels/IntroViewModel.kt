/*
 * Holds the fixed, ordered list of four intro tutorial pages, each pairing a drawable with a title
 * and a content string resource.
 */
package viewmodels

import base.BaseViewModel
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.IntroTutorial

class IntroViewModel : BaseViewModel() {

    var intros = listOf(
        IntroTutorial(
            image = R.drawable.intro_first,
            title = R.string.title_fist,
            content = R.string.content_fist
        ),
        IntroTutorial(
            image = R.drawable.intro_second,
            title = R.string.title_second,
            content = R.string.content_second
        ),
        IntroTutorial(
            image = R.drawable.intro_third,
            title = R.string.title_third,
            content = R.string.content_third
        ),
        IntroTutorial(
            image = R.drawable.intro_end,
            title = R.string.title_end,
            content = R.string.content_end
        )
    )
        /**
         * The setter is private, so screens can read the pages in order but cannot replace the
         * list.
         */
        private set

}
