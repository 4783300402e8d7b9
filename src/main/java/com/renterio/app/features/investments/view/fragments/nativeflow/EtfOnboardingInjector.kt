package com.renterio.app.features.investments.view.fragments.nativeflow

import android.content.ComponentCallbacks
import app.navigation.api.EtfOnboardingNavigation

/**
 * Factory used as a lazy initializer; every invoke looks up EtfOnboardingNavigation through
 * callbacks with these parameters and qualifier.
 */
internal class EtfOnboardingInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: zx.a_2?,
    private val parameters: () -> Any
) : () -> EtfOnboardingNavigation {

    override fun invoke(): EtfOnboardingNavigation {
        return gx.a_2.a(callbacks).a(parameters, EtfOnboardingNavigation::class, qualifier)
    }
}
