/*
 * Builds an AnalyticsController for Koin by resolving its five analytics helpers from the given
 * scope. Each get() infers its type from the parameter it fills, and the parameters holder is
 * ignored.
 */
package com.renterio.app

import com.renterio.analytics.repository.AnalyticsController
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object AnalyticsControllerDefinition : Function2<Scope, DefinitionParameters, AnalyticsController> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): AnalyticsController =
        AnalyticsController(
            facebookAnalytics = p1.get(),
            mixpanelAnalytics = p1.get(),
            firebaseAnalytics = p1.get(),
            appsflyerAnalytics = p1.get(),
            iterableAnalytics = p1.get()
        )
}
