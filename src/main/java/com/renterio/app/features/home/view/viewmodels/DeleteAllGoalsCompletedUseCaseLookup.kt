/*
 * Gives a no-argument function that fetches DeleteAllGoalsCompletedUseCase through Koin. Each
 * invoke asks the root scope of the component's Koin instance, passing the stored qualifier and
 * parameters unchanged.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.app.features.savings.usecase.DeleteAllGoalsCompletedUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class DeleteAllGoalsCompletedUseCaseLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DeleteAllGoalsCompletedUseCase {
    override fun invoke(): DeleteAllGoalsCompletedUseCase = component.getKoin()
        .scopeRegistry.rootScope.get(qualifier, parameters)
}
