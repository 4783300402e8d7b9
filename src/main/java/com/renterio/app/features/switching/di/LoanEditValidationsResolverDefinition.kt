/*
 * Creates a LoanEditValidationsResolver for Koin through its no-argument constructor, so neither
 * the scope nor the parameters are used.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.LoanEditValidationsResolver

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanEditValidationsResolverDefinition :
    Function2<Scope, DefinitionParameters, LoanEditValidationsResolver> {

    /**
     * Each call returns a new instance, so whether it is shared depends on how this function is
     * registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanEditValidationsResolver =
        LoanEditValidationsResolver()
}
