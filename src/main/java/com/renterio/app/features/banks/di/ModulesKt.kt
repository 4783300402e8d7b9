/*
 * Registers the banks feature's view models, use cases, service and repository with Koin so that
 * screens can obtain them by type. View models that need screen-specific data read it from
 * positional parameters that the caller supplies at injection time, while the plain get() calls
 * are resolved from other definitions in the Koin graph. Use cases and the service are kept as
 * shared single instances, and the repository and the last-consented use case are rebuilt on each
 * request.
 */
@file:JvmName("ModulesKt")

package com.renterio.app.features.banks.di

import com.renterio.app.features.banks.models.Institution
import com.renterio.app.features.banks.repository.InstitutionsRepository
import com.renterio.app.features.banks.repository.InstitutionsRepositoryImplementation
import com.renterio.app.features.banks.service.InstitutionService
import com.renterio.app.features.banks.usecase.GetInstitutionConsentUseCase
import com.renterio.app.features.banks.usecase.GetInstitutionsUseCase
import com.renterio.app.features.banks.usecase.GetLastConsentedInstitutionUseCase
import com.renterio.app.features.banks.usecase.VerifyInstitutionUseCase
import com.renterio.app.features.banks.view.viewmodel.FundingSourceChoiceViewModel
import com.renterio.app.features.banks.view.viewmodel.FundingSourceSetupViewModel
import com.renterio.app.features.banks.view.viewmodel.InstitutionConnectingViewModel
import com.renterio.app.features.banks.view.viewmodel.InstitutionListViewModel
import com.renterio.app.features.banks.view.viewmodel.InstitutionViewModel
import com.renterio.app.features.banks.view.viewmodel.LinkingSuccessViewModel
import com.renterio.app.features.banks.view.viewmodel.NavigationResolverViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val institutionsModule = module {
    // Parameters are read by position, so callers must pass the Institution first; a wrong type or
    // a missing value fails at injection time, not at compile time.
    viewModel { params ->
        InstitutionViewModel(
            params.get<Institution>(0)
        )
    }
    viewModel { params ->
        FundingSourceChoiceViewModel(
            params.get<Institution>(0)
        )
    }
    viewModel { params ->
        InstitutionConnectingViewModel(
            params.get<Institution>(0),
            params.get<Boolean>(1),
            get(),
            get()
        )
    }
    // Both parameters are Booleans, so swapping their order compiles and runs but passes the wrong
    // flags.
    viewModel { params ->
        InstitutionListViewModel(
            params.get<Boolean>(0),
            params.get<Boolean>(1)
        )
    }
    // The two Strings are matched only by position, so the caller's argument order must match this
    // one.
    viewModel { params ->
        NavigationResolverViewModel(
            params.get<String>(0),
            params.get<String>(1)
        )
    }
    viewModel { FundingSourceSetupViewModel(get(), get()) }
    viewModel { params ->
        LinkingSuccessViewModel(
            params.get<String>(0),
            params.get<String>(1),
            get(),
            get(),
            get()
        )
    }

    // Each single is created once and reused by every consumer in the Koin application.
    single { GetInstitutionsUseCase(get()) }
    single { VerifyInstitutionUseCase(get()) }
    single { GetInstitutionConsentUseCase(get()) }
    single<InstitutionService> {
        InstitutionService(get())
    }
    // Registered under the interface type, so dependents must request InstitutionsRepository; a
    // factory builds a new instance each time one is resolved.
    factory<InstitutionsRepository> {
        InstitutionsRepositoryImplementation(
            get()
        )
    }
    factory { GetLastConsentedInstitutionUseCase(get()) }
}
