/*
 * Creates a LoanRecommendationService around the RestClient resolved from the supplied scope,
 * ignoring any runtime parameters.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.service.loan.LoanRecommendationService
import com.renterio.rest.RestClient

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanRecommendationServiceDefinition : Function2<Scope, DefinitionParameters, LoanRecommendationService> {
    /**
     * The expression body lets the return type be inferred as LoanRecommendationService, which
     * matches the Function2 type argument.
     */
    override fun invoke(
        single: Scope,
        it: DefinitionParameters
    ) = LoanRecommendationService(
        single.get<RestClient>()
    )
}
