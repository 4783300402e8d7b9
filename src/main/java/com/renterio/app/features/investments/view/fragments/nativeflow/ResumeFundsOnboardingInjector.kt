package com.renterio.app.features.investments.view.fragments.nativeflow

import android.content.ComponentCallbacks
import injection.ComponentScopes
import injection.DependencyQualifier
import navigation.OnboardingNavigator

class ResumeFundsOnboardingInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val parameters: (() -> Any?)?,
) : () -> OnboardingNavigator {
    /**
     * No caching here. Each call asks the scope of `callbacks` to resolve again, and the qualifier
     * and parameters may be null.
     */
    override fun invoke(): OnboardingNavigator {
        return ComponentScopes.scopeOf(callbacks)
            .resolve(parameters, OnboardingNavigator::class, qualifier)
    }
}
