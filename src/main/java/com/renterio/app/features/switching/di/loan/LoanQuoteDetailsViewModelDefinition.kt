/*
 * Builds a LoanQuoteDetailsViewModel from two caller-supplied values, a LoanRecommendedQuote and
 * its position in the recommendation list, plus a CreateLoanSwitchUseCase and an AnalyticsUseCase
 * resolved from the scope.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.switching.models.LoanRecommendedQuote
import com.renterio.app.features.switching.usecase.loan.CreateLoanSwitchUseCase
import com.renterio.app.features.switching.view.viewmodels.LoanQuoteDetailsViewModel

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanQuoteDetailsViewModelDefinition :
    Function2<Scope, DefinitionParameters, LoanQuoteDetailsViewModel> {
    override fun invoke(viewModel: Scope, quoteQuotePositionInList: DefinitionParameters): LoanQuoteDetailsViewModel {
        // The values are read by index, so index 0 must hold the quote and index 1 the Int
        // position, as in parametersOf(quote, 3), which gives a position of 3.
        val quote = quoteQuotePositionInList.elementAt<LoanRecommendedQuote>(0, LoanRecommendedQuote::class)
        val positionInRecommendationList = quoteQuotePositionInList.elementAt<Int>(1, Int::class)
        // The use cases come from the scope rather than the parameters, so callers only pass the
        // two quote values.
        val clsuc = viewModel.get<CreateLoanSwitchUseCase>()
        val auc = viewModel.get<AnalyticsUseCase>()

        return LoanQuoteDetailsViewModel(
            quote,
            positionInRecommendationList,
            clsuc,
            auc
        )
    }

}
