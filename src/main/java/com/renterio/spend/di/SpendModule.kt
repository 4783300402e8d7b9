package com.renterio.spend.di

import androidx.room.Room
import api.BillsTrackerApi
import api.SpendTrackerApi
import app.network.ApiClientFactory
import com.renterio.spend.data.AlneNiaRepositoryImpl
import com.renterio.spend.data.SpendTrackerRepositoryImpl
import com.renterio.spend.data.local.SpendTrackerDao
import com.renterio.spend.data.local.SpendTrackerDatabase
import com.renterio.spend.data.local.SpendTrackerLocalDataSource
import com.renterio.spend.domain.usecases.GetSpendOverviewUseCase
import com.renterio.spend.ui.viewModel.SpendViewModel
import com.renterio.spend.ui.viewModel.alneNia.AlneNiaViewModel
import com.renterio.spend.ui.viewModel.spendTracker.SpendActivityViewModel
import com.renterio.spend.ui.viewModel.spendTracker.SpendTrackerViewModel
import com.renterio.spend.ui.viewModel.spendTracker.SpendTransactionDetailsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.deeplink10.DeepLinkActivityFeed
import app.deeplink12.SpendAccountsLink
import com.renterio.spend.ui.viewModel.spendAccounts.SpendAccountsViewModel
import navigation.AccountsDestination
import app.navigation.api.ActivityDestination
import app.navigation.api.AppDeepLinkAction
import com.renterio.activity_feed_impl.ui.feed.ActivityFeedViewModel
import spendrepository.BillsTrackerRepository
import spendrepository.SpendTrackerRepository

/**
 * The spend tab's definitions, as the tree's spend module (DiModuleFunction kind 5 with
 * DefinitionDispatcher kinds 23, 24, 26 and the BillsTrackerApi default, ModuleDefinition kinds
 * 1 to 4) registers them; those files mix other parts' definitions and stay out of the build.
 * Nothing registered them: the lead adds this module to the app's start.
 */
val spendModule = module {
    viewModel {
        SpendViewModel(
            get(),
            get(),
            get<GetSpendOverviewUseCase>(),
        )
    }
    // The bills tracker screen (SpendBillTrackerFragment).
    viewModel { AlneNiaViewModel(get<BillsTrackerRepository>(), get()) }
    // The spend tracker screen (SpendTrackerFragment), as DefinitionDispatcher kind 20 builds it.
    viewModel { SpendTrackerViewModel(get<SpendTrackerRepository>(), get(), get()) }
    // A category's activity (SpendActivityFragment) and a transaction's details
    // (SpendTransactionDetailsFragment), as DefinitionDispatcher kinds 21 and 22 build them: the
    // category id and the month (null: this month) come from the fragment's parameters.
    viewModel { parameters ->
        SpendActivityViewModel(
            spendTrackerRepository = get<SpendTrackerRepository>(),
            categoryId = parameters[0],
            monthYear = parameters[1],
            analyticsUseCase = get(),
            featureRepository = get(),
        )
    }
    viewModel { SpendTransactionDetailsViewModel(get<SpendTrackerRepository>(), get()) }
    factory<BillsTrackerRepository> { AlneNiaRepositoryImpl(get<BillsTrackerApi>()) }
    factory<SpendTrackerRepository> {
        SpendTrackerRepositoryImpl(
            remoteApi = get<SpendTrackerApi>(),
            localDataSource = get<SpendTrackerLocalDataSource>(),
        )
    }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(BillsTrackerApi::class.java) }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(SpendTrackerApi::class.java) }
    factory { SpendTrackerLocalDataSource(spendTrackerDao = get()) }
    // Database and DAO are singles, as in the other modules.
    single {
        Room.databaseBuilder(androidContext(), SpendTrackerDatabase::class.java, "spend-tracker-db")
            .fallbackToDestructiveMigration()
            .build()
    }
    single<SpendTrackerDao> { get<SpendTrackerDatabase>().getSpendTrackerDao() }
    // This use case is a single, unlike the other use cases, so one instance lasts for the
    // container's lifetime.
    single {
        GetSpendOverviewUseCase(
            rulesRepository = get(),
            spendTrackerRepository = get(),
            configRepository = get(),
            alneNiaRepository = get(),
            linksOverviewRepository = get(),
        )
    }
    // The activity feed: the home widget's route to it, its view model (whether the user comes
    // from the cash ISA is the screen's argument) and the link of a tapped item.
    factory<ActivityDestination> { DeepLinkActivityFeed(false) }
    // The linked accounts screen (SpendAccountsFragment) and its link, which the home screen's
    // linked accounts card opens, as DefinitionDispatcher kinds 17 and 28 build them: the source
    // is the caller's parameter.
    viewModel { params -> SpendAccountsViewModel(get(), get(), get(), get(), params.get()) }
    factory<AccountsDestination> { params -> SpendAccountsLink(params.get()) }
    viewModel { params -> ActivityFeedViewModel(params.get(), get(), get(), get(), get()) }
    factory { params -> AppDeepLinkAction(params.get()) }
}
