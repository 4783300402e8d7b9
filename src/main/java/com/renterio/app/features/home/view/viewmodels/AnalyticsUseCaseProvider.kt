/*
 * Supplies an AnalyticsUseCase whenever it is invoked. Each call resolves it afresh from the Koin
 * root scope, using the stored qualifier and the optional parameters factory, so no instance is
 * held between calls.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.analytics.usecase.AnalyticsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AnalyticsUseCaseProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AnalyticsUseCase {
    override operator fun invoke(): AnalyticsUseCase =
        component.getKoin().scopeRegistry.rootScope.get(
            AnalyticsUseCase::class,
            qualifier,
            parameters
        )
}
