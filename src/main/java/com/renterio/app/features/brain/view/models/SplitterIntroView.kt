/*
 * Models the splitter intro's two navigation outcomes: continue or skip.
 */
package com.renterio.app.features.brain.view.models

object SplitterIntroView {

    sealed class NavigationAction {
        object Continue : NavigationAction()
        object Skip : NavigationAction()
    }
}
