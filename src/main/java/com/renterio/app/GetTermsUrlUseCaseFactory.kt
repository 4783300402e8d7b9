/*
 * Supplies the terms URL use case to the Koin graph, taking nothing from the scope and building a
 * new instance on each call.
 */
package com.renterio.app

import com.renterio.app.features.login.usecase.GetTermsUrlUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetTermsUrlUseCaseFactory : (Scope, DefinitionParameters) -> GetTermsUrlUseCase {
    override fun invoke(scope: Scope, p1: DefinitionParameters): GetTermsUrlUseCase {
        return GetTermsUrlUseCase()
    }
}
