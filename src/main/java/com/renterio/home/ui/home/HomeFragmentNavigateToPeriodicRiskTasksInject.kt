package com.renterio.home.ui.home

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import app.navigation.api.KycOverviewTasksRoute
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves KycOverviewTasksRoute (the periodic risk review tasks) from the Koin scope of componentCallbacks on each invoke,
 * using the given qualifier and parameters.
 */
class HomeFragmentNavigateToPeriodicRiskTasksInject(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {

    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): Any {
        return componentCallbacks.getKoinScope().get(KycOverviewTasksRoute::class, qualifier, parameters)
    }
}
