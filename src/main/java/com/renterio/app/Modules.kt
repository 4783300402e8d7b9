package com.renterio.app

import com.renterio.app.features.banks.usecase.PostOnboardUseCase
import com.renterio.app.features.banks.view.viewmodel.FundingSourcePollViewModel
import com.renterio.app.features.banks.view.viewmodel.FundingSourceSuccessViewModel
import com.renterio.app.features.linkedaccount.repository.FundingSourceRepository
import com.renterio.app.features.linkedaccount.service.FundingSourceService
import com.renterio.app.features.linkedaccount.usecase.UpdateUserFundingSourceUseCase
import com.renterio.app.features.linkedaccount.view.viewmodel.FundingSourceNotSupportedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Funding source definitions.
 *
 * ViewModels:
 * - FundingSourcePollViewModel, FundingSourceNotSupportedViewModel, FundingSourceSuccessViewModel
 *
 * Use cases:
 * - UpdateUserFundingSourceUseCase (single)
 * - PostOnboardUseCase (factory)
 *
 * Service and repository:
 * - FundingSourceService (single)
 * - FundingSourceRepository (factory)
 */
internal val fundingSourceModule =
    module {
        // ViewModel definitions are scoped to the Android ViewModel lifecycle rather than to the
        // app.
        viewModel { FundingSourcePollViewModel(get()) }
        viewModel { FundingSourceNotSupportedViewModel(get()) }
        viewModel { FundingSourceSuccessViewModel(get()) }
        // As a single, one instance is shared by every consumer, so any state it holds is shared
        // too.
        single {
            UpdateUserFundingSourceUseCase(get())
        }
    }
