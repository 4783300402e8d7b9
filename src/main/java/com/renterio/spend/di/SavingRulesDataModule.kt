package com.renterio.spend.di

import androidx.room.Room
import app.network.ApiClientFactory
import com.renterio.savers_impl.data.MerchantsRepositoryImpl
import com.renterio.savers_impl.data.SavingRulesRepositoryImpl
import com.renterio.savers_impl.data.local.AutomationDatabase
import com.renterio.savers_impl.data.local.MerchantsDatabase
import com.renterio.savers_impl.data.local.MerchantsLocalDataSource
import com.renterio.savers_impl.data.local.SavingRulesCacheDataStore
import com.renterio.savers_impl.data.local.SavingRulesDao
import domain.repository.MerchantRepository
import domain.repository.SavingRuleRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.savers_impl.domain.usecases.PostWelcomeSaverNavigationUseCase
import com.renterio.savers_impl.ui.welcome.WelcomeSaverAnalysisViewModel
import com.renterio.savers_impl.ui.welcome.WelcomeSaverSuccessDepositViewModel
import com.renterio.utilities.Amount
import savers.remote.MerchantsApi
import savers.remote.SavingRulesApi

/**
 * The saving rules' data definitions that the spend overview reads (GetSpendOverviewUseCase's
 * rulesRepository), as the tree's saversModule (app/di6/SaversKoinDefinitions.kt) and its
 * automation database definition (app/di6/ModuleDefinitions.kt kind 0) register them; those files
 * also hold the saving rules' screens and stay out of the build. When saversModule comes in, these
 * definitions are its own and this module goes. The lead adds this module to the app's start.
 */
val savingRulesDataModule = module {
    single {
        Room.databaseBuilder(androidContext(), AutomationDatabase::class.java, "automation-db")
            .fallbackToDestructiveMigration()
            .build()
    }
    factory { get<AutomationDatabase>().savingRulesDao() }
    factory { SavingRulesCacheDataStore(get<SavingRulesDao>()) }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(SavingRulesApi::class.java) }
    factory<SavingRuleRepository> { SavingRulesRepositoryImpl(get(), get()) }
    // The merchants of the naughty-merchants rule (saversModule; app/di6/ModuleDefinitions.kt kind 1).
    single { Room.databaseBuilder(androidContext(), MerchantsDatabase::class.java, "merchants-db").build() }
    factory { MerchantsLocalDataSource(get<MerchantsDatabase>().merchantsDao()) }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(MerchantsApi::class.java) }
    factory<MerchantRepository> { MerchantsRepositoryImpl(get(), get()) }
    // The welcome saver's analysis and its deposit's success (nav_graph_welcome_saver), which saversModule,
    // not started, also defines.
    factory { UpdateSavingRuleUseCase(get()) }
    factory { PostWelcomeSaverNavigationUseCase(get()) }
    viewModel { WelcomeSaverAnalysisViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { (amount: Amount) -> WelcomeSaverSuccessDepositViewModel(amount, get(), get()) }
}
