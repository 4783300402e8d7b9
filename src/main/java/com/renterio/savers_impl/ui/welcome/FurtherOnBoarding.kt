/*
 * Wraps one post-welcome navigation result in two forms: a public UI event and an internal side
 * effect.
 */
package com.renterio.savers_impl.ui.welcome

import com.renterio.savers_impl.domain.models.PostWelcomeSaverNavigation

data class FurtherOnBoarding(
    val postWelcomeSaverNavigation: PostWelcomeSaverNavigation
) : WelcomeUiEvent

internal data class FurtherOnboarding(
    val postWelcomeSaverNavigation: PostWelcomeSaverNavigation,
) : WelcomeSideEffect
