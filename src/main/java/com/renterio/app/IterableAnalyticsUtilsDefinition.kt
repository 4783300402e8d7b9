/*
 * Koin definition that creates an IterableAnalyticsUtils with no arguments, using neither the
 * scope nor the parameters it receives.
 */
package com.renterio.app

import com.renterio.analytics.utils.IterableAnalyticsUtils
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object IterableAnalyticsUtilsDefinition : Function2<Scope, DefinitionParameters, IterableAnalyticsUtils> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): IterableAnalyticsUtils =
        IterableAnalyticsUtils()
}
