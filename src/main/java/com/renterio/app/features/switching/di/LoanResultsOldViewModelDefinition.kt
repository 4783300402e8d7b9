/*
 * Builds a LoanResultsOldViewModel for Koin from the caller's injection parameters alone.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.models.LoanResponseRecommendation
import com.renterio.app.features.switching.view.viewmodels.LoanResultsOldViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanResultsOldViewModelDefinition : Function2<Scope, DefinitionParameters, LoanResultsOldViewModel> {

    /**
     * Callers must pass a LoanResponseRecommendation at index 0, and the return type is inferred
     * from the constructor call.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        LoanResultsOldViewModel(parameters.elementAt(0, LoanResponseRecommendation::class))
}
