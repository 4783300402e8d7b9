/*
 * Builds a GetNewLoanUseCase for Koin, taking its single dependency from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.usecase.GetNewLoanUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetNewLoanUseCaseDefinition : Function2<Scope, DefinitionParameters, GetNewLoanUseCase> {

    /**
     * Parameters are ignored, and scope.get() infers the type to resolve from the constructor's
     * parameter.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetNewLoanUseCase =
        GetNewLoanUseCase(scope.get())
}
