/*
 * Registers with Koin the view models for the account screens, plus the delete-account and
 * cancellation-survey layers, inside one module. Each view model is built per lifecycle owner, and
 * its constructor arguments are resolved by type from the container. Services and use cases are
 * shared singletons, while repositories are rebuilt on every lookup.
 */
package com.renterio.app

import com.renterio.app.features.home.view.viewmodels.YourAccountViewModel
import com.renterio.app.features.youraccount.repository.CancellationSurveysRepository
import com.renterio.app.features.youraccount.repository.CloseRequestRepository
import com.renterio.app.features.youraccount.service.CancellationSurveysService
import com.renterio.app.features.youraccount.service.CloseRequestService
import com.renterio.app.features.youraccount.usecase.CancellationSurveysUseCase
import com.renterio.app.features.youraccount.usecase.CloseRequestUseCase
import com.renterio.app.features.youraccount.view.viewmodels.AccountWebviewsViewModel
import com.renterio.app.features.youraccount.view.viewmodels.CancellationConfirmFeedbackViewModel
import com.renterio.app.features.youraccount.view.viewmodels.CancellationFlowViewModel
import com.renterio.app.features.youraccount.view.viewmodels.CancellationSurveyUserFeedbackViewModel
import com.renterio.app.features.youraccount.view.viewmodels.CloseAccountViewModel
import com.renterio.app.features.youraccount.view.viewmodels.InfoViewModel
import com.renterio.app.features.youraccount.view.viewmodels.UpdateDetailsViewModel
import com.renterio.app.features.youraccount.view.viewmodels.WebviewViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * These definitions are only resolvable after this module is loaded into a started Koin container.
 */
internal val yourAccountModule = module {

    // ViewModels
    viewModel {
        YourAccountViewModel(
            userProfileRepository = get()
        )
    }
    // All four constructor arguments are looked up by type. A missing definition fails when this
    // view model is requested, not when the module loads.
    viewModel {
        UpdateDetailsViewModel(
            userProfileRepository = get(),
            isEmailVerifiedUseCase = get(),
            requestChangePhoneUseCase = get(),
            verificationUseCase = get()
        )
    }
    viewModel {
        // This view model takes no dependencies, so each owner simply gets a fresh instance that
        // survives configuration changes.
        AccountWebviewsViewModel()
    }
    viewModel {
        InfoViewModel(
            userProfileRepository = get()
        )
    }
    viewModel {
        CloseAccountViewModel()
    }
    viewModel {
        CancellationFlowViewModel()
    }
    viewModel {
        // The single positional get() takes its type from the constructor's parameter type.
        CancellationSurveyUserFeedbackViewModel(get())
    }
    viewModel {
        CancellationConfirmFeedbackViewModel()
    }
    // Parameters are passed positionally: title first, then the URL
    viewModel { (title: String, webviewUrl: String) ->
        WebviewViewModel(
            title,
            webviewUrl
        )
    }

    //Delete account
    single { CloseRequestUseCase(get()) }
    // One instance is kept for the container's whole lifetime.
    single { CloseRequestService(get()) }
    // As a factory, every resolution creates a new repository instance.
    factory { CloseRequestRepository(get()) }

    //Cancellation surveys
    single { CancellationSurveysUseCase(get()) }
    single { CancellationSurveysService(get()) }
    factory { CancellationSurveysRepository(get()) }
}
