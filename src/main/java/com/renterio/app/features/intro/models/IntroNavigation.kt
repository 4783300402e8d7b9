/*
 * Closed set of intro-flow navigation targets, each a stateless singleton.
 */
package com.renterio.app.features.intro.models

sealed class IntroNavigation {
    object Finish : IntroNavigation()

    object GoToSignUp : IntroNavigation()

    object GoToWaitList : IntroNavigation()

    object GoToLogin : IntroNavigation()
}
