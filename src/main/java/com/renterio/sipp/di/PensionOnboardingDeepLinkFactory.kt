/*
 * Creates a PensionOnboardingDeepLink with no dependencies. sippModules binds it as the
 * PensionOnboardingRoute implementation.
 */
package com.renterio.sipp.di

import app.deeplink.pension.PensionOnboardingDeepLink
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PensionOnboardingDeepLinkFactory = { _: Scope, _: ParametersHolder ->
    PensionOnboardingDeepLink()
}
