/*
 * Supplies an InterestTermsService to Koin, constructed with the RestClient resolved from the
 * calling scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.service.InterestTermsService
import com.renterio.rest.RestClient

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object InterestTermsServiceDefinition :
    Function2<Scope, DefinitionParameters, InterestTermsService> {
    /**
     * Parameters passed at injection are ignored, and resolution fails if no RestClient is
     * defined.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        InterestTermsService(scope.get<RestClient>())
}
