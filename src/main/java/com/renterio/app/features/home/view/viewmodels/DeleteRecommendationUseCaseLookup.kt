/*
 * Gives a no-argument function that fetches DeleteRecommendationUseCase through Koin. Each invoke
 * asks the root scope of the component's Koin instance, passing the stored qualifier and
 * parameters unchanged.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.app.features.switching.usecase.DeleteRecommendationUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class DeleteRecommendationUseCaseLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DeleteRecommendationUseCase {
    override fun invoke(): DeleteRecommendationUseCase = component.getKoin()
        .scopeRegistry.rootScope.get(qualifier, parameters)
}
