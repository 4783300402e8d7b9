/*
 * Defers fetching ReviewUtils until invoke, so the dependency is pulled from Koin at call time
 * rather than when the lookup is constructed; the optional qualifier and parameters are forwarded
 * as given.
 */
package com.renterio.app.features.home.view.fragments

import com.renterio.platform.core.ReviewUtils
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves ReviewUtils from the Koin root scope.
class ReviewUtilsLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ReviewUtils {

    override fun invoke(): ReviewUtils {
        return component.getKoin().scopeRegistry.rootScope.get(
            clazz = ReviewUtils::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
