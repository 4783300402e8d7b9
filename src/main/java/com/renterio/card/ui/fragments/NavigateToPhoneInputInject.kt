/*
 * Resolves OnboardingTypes from the Koin container of the given component callbacks, with the
 * optional qualifier and parameters, and repeats that lookup each time it is invoked.
 */
package com.renterio.card.ui.fragments

import android.content.ComponentCallbacks
import app.navigation.api.OnboardingTypes
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NavigateToPhoneInputInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<OnboardingTypes> {
    override fun invoke(): OnboardingTypes {
        return callbacks.getKoin().get<OnboardingTypes>(qualifier, parameters)
    }
}
