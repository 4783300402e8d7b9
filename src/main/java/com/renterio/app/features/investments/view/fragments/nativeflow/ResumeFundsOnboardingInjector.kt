/*
 * Resolves an OnboardingNavigator from the Koin scope of the given component on each call, so it
 * can serve as the initializer of a lazy property.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.content.ComponentCallbacks
import app.navigation.api.OnboardingNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class ResumeFundsOnboardingInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
) : () -> OnboardingNavigator {
    override fun invoke(): OnboardingNavigator {
        // The qualifier picks the binding. The parameters function must return a ParametersHolder,
        // or the cast inside the lambda handed to Koin fails.
        return callbacks.getKoinScope().get(OnboardingNavigator::class, qualifier, parameters?.let { p -> { p.invoke() as ParametersHolder } })
    }
}
