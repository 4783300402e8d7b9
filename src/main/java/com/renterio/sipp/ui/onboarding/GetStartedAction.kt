/*
 * Navigation actions the get-started screen emits. Each is a singleton object, so handlers match
 * them by identity.
 */
package com.renterio.sipp.ui.onboarding

internal sealed class GetStartedAction {
    sealed class NavigationAction : GetStartedAction() {
        object NavigateUp : NavigationAction()
        object CombinePastPensions : NavigationAction()
        object ContactSupport : NavigationAction()
        object StartNewPensions : NavigationAction()
    }
}
