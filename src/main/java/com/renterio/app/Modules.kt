/*
 * Declares three Koin modules, for funding sources, subscriptions and tools, whose types become
 * injectable only once the modules are loaded into the container. Each bare get() resolves the
 * argument type Kotlin infers from the constructor at the moment the instance is created.
 * Declaration order therefore does not matter, but every requested type must be registered in some
 * loaded module.
 */
package com.renterio.app

import android.content.Context
import com.renterio.app.features.banks.usecase.PostOnboardUseCase
import com.renterio.app.features.banks.view.viewmodel.FundingSourcePollViewModel
import com.renterio.app.features.banks.view.viewmodel.FundingSourceSuccessViewModel
import com.renterio.app.features.home.view.viewmodels.LoginDetailsViewModel
import com.renterio.app.features.home.view.viewmodels.RatingViewModel
import com.renterio.app.features.linkedaccount.repository.FundingSourceRepository
import com.renterio.app.features.linkedaccount.service.FundingSourceService
import com.renterio.app.features.linkedaccount.usecase.UpdateUserFundingSourceUseCase
import com.renterio.app.features.linkedaccount.view.viewmodel.FundingSourceNotSupportedViewModel
import com.renterio.app.features.subscription.repository.SubscriptionPlanFactory
import com.renterio.app.features.subscription.repository.SubscriptionPlansCacheDataStore
import com.renterio.app.features.subscription.repository.SubscriptionRepository
import com.renterio.app.features.subscription.service.SubscriptionService
import com.renterio.app.features.subscription.database.SubscriptionDao
import com.renterio.app.features.subscription.database.SubscriptionDatabase
import com.renterio.app.features.subscription.usecase.CancelSubscriptionUseCase
import com.renterio.app.features.subscription.usecase.DeleteSubscriptionPlansUseCase
import com.renterio.app.features.subscription.usecase.GetAvailableSubscriptionsUseCase
import com.renterio.app.features.subscription.usecase.GetSubscriptionDetailsUseCase
import com.renterio.app.features.subscription.usecase.GetSubscriptionPlanUseCase
import com.renterio.app.features.subscription.usecase.GetSubscriptionsPlansUseCase
import com.renterio.app.features.subscription.usecase.RefreshSubscriptionProductUseCase
import com.renterio.app.features.subscription.usecase.StartSubscriptionUseCase
import com.renterio.app.features.subscription.view.viewmodel.BillingViewModel
import com.renterio.app.features.subscription.view.viewmodel.ManageSubscriptionViewModel
import com.renterio.app.features.subscription.view.viewmodel.StartSubscriptionViewModel
import com.renterio.app.features.subscription.view.viewmodel.SubscriptionsOptionsViewModel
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
        // viewModel ties each instance to the requesting ViewModel owner, and only these three
        // view models and UpdateUserFundingSourceUseCase are registered in this module.
        viewModel { FundingSourcePollViewModel(get()) }
        viewModel { FundingSourceNotSupportedViewModel(get()) }
        viewModel { FundingSourceSuccessViewModel(get()) }
        // single creates one shared instance on first request and keeps it for the container's
        // lifetime.
        single {
            UpdateUserFundingSourceUseCase(get())
        }
    }

val subscriptionModule = module {

    // Neither this view model nor StartSubscriptionViewModel takes injected dependencies.
    viewModel {
        SubscriptionsOptionsViewModel()
    }

    viewModel {
        StartSubscriptionViewModel()
    }

    viewModel {
        ManageSubscriptionViewModel(get())
    }

    viewModel {
        BillingViewModel(get())
    }

    // factory builds a fresh SubscriptionRepository for every request, but each single use case
    // below keeps the instance it received when first created.
    factory {
        SubscriptionRepository(get(), get())
    }

    single {
        GetAvailableSubscriptionsUseCase(get())
    }

    single {
        GetSubscriptionDetailsUseCase(get())
    }

    single {
        RefreshSubscriptionProductUseCase(get())
    }

    single {
        GetSubscriptionPlanUseCase(get())
    }

    single {
        CancelSubscriptionUseCase(get())
    }

    single {
        GetSubscriptionsPlansUseCase(get())
    }

    single {
        StartSubscriptionUseCase(get())
    }

    single {
        DeleteSubscriptionPlansUseCase(get())
    }

    // The explicit get<Context>() requires a Context to be registered in the container before this
    // single is first requested.
    single {
        SubscriptionService(get<Context>(), get())
    }

    single {
        SubscriptionDao()
    }

    // getDatabase runs once, on first request, and its result is shared, while the SubscriptionDao
    // above is built separately with no arguments.
    single {
        SubscriptionDatabase.getDatabase(get<Context>(), get())
    }

    // The explicit type argument binds the instance under SubscriptionPlansCacheDataStore, the
    // same type it constructs, so injection by that type finds it.
    single<SubscriptionPlansCacheDataStore> {
        SubscriptionPlansCacheDataStore(get())
    }

    single<SubscriptionPlanFactory> {
        SubscriptionPlanFactory()
    }
}

/**
 * Two view models with no constructor dependencies.
 */
val toolsModule = module {

    viewModel {
        RatingViewModel()
    }

    viewModel {
        LoginDetailsViewModel()
    }
}
