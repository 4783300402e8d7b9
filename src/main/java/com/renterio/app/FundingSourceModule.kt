/*
 * Declares the Koin bindings for the bank funding-source screens: a polling view model, two view
 * models that get their start data through parametersOf, and the service, repository and use cases
 * behind them. The service and update use case are singles; the repository and onboarding use case
 * are rebuilt on each lookup.
 */
package com.renterio.app

import com.renterio.app.features.banks.models.Institution
import com.renterio.app.features.banks.usecase.PostOnboardUseCase
import com.renterio.app.features.linkedaccount.repository.FundingSourceRepository
import com.renterio.app.features.linkedaccount.service.FundingSourceService
import com.renterio.app.features.banks.view.viewmodel.FundingSourcePollViewModel
import com.renterio.app.features.banks.view.viewmodel.FundingSourceSuccessViewModel
import com.renterio.app.features.linkedaccount.usecase.UpdateUserFundingSourceUseCase
import com.renterio.app.features.linkedaccount.view.model.FundingSourceNotSupportedView
import com.renterio.app.features.linkedaccount.view.viewmodel.FundingSourceNotSupportedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val fundingSourceModule = module {
    viewModel { FundingSourcePollViewModel() }
    // The FundingSourceNotSupportedView must be supplied by the caller with parametersOf; it is
    // not in the graph.
    viewModel { (fundingSourceNotSupportedView: FundingSourceNotSupportedView) ->
        FundingSourceNotSupportedViewModel(fundingSourceNotSupportedView)
    }
    // The Institution is likewise a resolution parameter, passed by whoever opens the success
    // screen.
    viewModel { (institutionLink: Institution) -> FundingSourceSuccessViewModel(institutionLink) }
    single { UpdateUserFundingSourceUseCase(get()) }
    single {
        FundingSourceService(get())
    }
    factory<FundingSourceRepository> {
        FundingSourceRepository.FundingSourceRepositoryImplementation(get())
    }
    // A new instance per lookup, with both arguments resolved by constructor type.
    factory {
        PostOnboardUseCase(get(), get())
    }
}
