/*
 * Supplies a GetSplitterUseCase whenever it is invoked. Each call resolves it afresh from the Koin
 * root scope with the stored qualifier and the optional parameters factory, so no instance is held
 * between calls.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.app.features.brain.usecase.GetSplitterUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SplitterUseCaseProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> GetSplitterUseCase {
    override operator fun invoke(): GetSplitterUseCase =
        component.getKoin().scopeRegistry.rootScope.get(
            GetSplitterUseCase::class,
            qualifier,
            parameters
        )
}
