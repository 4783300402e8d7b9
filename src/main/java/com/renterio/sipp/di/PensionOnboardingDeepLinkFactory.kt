package com.renterio.sipp.di

import app.deeplink.pension.PensionOnboardingDeepLink
import parameters.ParametersHolder
import scope.Scope

/**
 * Takes no dependencies; each call builds a new PensionOnboardingDeepLink.
 */
internal val PensionOnboardingDeepLinkFactory = { _: Scope, _: ParametersHolder ->
    PensionOnboardingDeepLink()
}
