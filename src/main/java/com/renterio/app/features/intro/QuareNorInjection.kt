package com.renterio.app.features.intro

import android.content.ComponentCallbacks
import app.navigation.api.QuareNorViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves QuareNorViewModel from the component's Koin scope on every call. A null qualifier
 * selects the unqualified definition.
 */
internal class QuareNorInjection(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<Any> {
    override fun invoke() =
        callbacks.getKoinScope().get<QuareNorViewModel>(qualifier, parameters)
}
