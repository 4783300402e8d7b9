/*
 * Supplies a GetSingleAccountUseCase whenever it is invoked. Each call resolves it afresh from the
 * Koin root scope, using the stored qualifier and the optional parameters factory, so no instance
 * is held between calls.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.app.features.savings.usecase.GetSingleAccountUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SingleAccountUseCaseProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> GetSingleAccountUseCase {
    override operator fun invoke(): GetSingleAccountUseCase =
        component.getKoin().scopeRegistry.rootScope.get(
            GetSingleAccountUseCase::class,
            qualifier,
            parameters
        )
}
