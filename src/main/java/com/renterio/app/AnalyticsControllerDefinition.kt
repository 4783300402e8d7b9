package com.renterio.app

import com.renterio.analytics.repository.AnalyticsController
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the controller from the five analytics utils, each resolved by type from p1; p2 is never
 * read.
 */
object AnalyticsControllerDefinition : Function2<Scope, DefinitionParameters, AnalyticsController> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): AnalyticsController =
        AnalyticsController(
            facebookAnalyticsUtils = p1.get(),
            mixpanelAnalyticsUtils = p1.get(),
            firebaseAnalyticsUtils = p1.get(),
            appsFlyerAnalyticsUtils = p1.get(),
            iterableAnalyticsUtils = p1.get()
        )
}
