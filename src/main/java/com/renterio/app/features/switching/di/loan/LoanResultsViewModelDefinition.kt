/*
 * Builds a LoanResultsViewModel from a caller-supplied LoanResponseRecommendation and an
 * AnalyticsUseCase resolved from the scope.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.switching.models.LoanResponseRecommendation
import com.renterio.app.features.switching.view.viewmodels.loans.LoanResultsViewModel

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanResultsViewModelDefinition : Function2<Scope, DefinitionParameters, LoanResultsViewModel> {
    override fun invoke(
        viewModel: Scope,
        loanResponse: DefinitionParameters
    ): LoanResultsViewModel {
        // The recommendation is read from index 0 of the parameters, so the caller must pass it
        // first, as in parametersOf(recommendation).
        val recommendation = loanResponse.elementAt<LoanResponseRecommendation>(0, LoanResponseRecommendation::class)
        val auc = viewModel.get<AnalyticsUseCase>()

        // The analytics use case comes from the scope rather than the parameters, so only the
        // recommendation is caller-supplied.
        return LoanResultsViewModel(
            recommendation,
            auc,
        )
    }
}
