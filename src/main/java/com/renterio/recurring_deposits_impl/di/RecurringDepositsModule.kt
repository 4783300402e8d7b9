package com.renterio.recurring_deposits_impl.di

import app.deeplink8.RecurringDepositLink
import app.deeplink8.RecurringOrdersFeedLink
import app.deeplink8.RecurringStocksFeedLink
import app.evletix.data.SolsaTiaRepository
import app.navigation.api.EvleTixSettings
import app.navigation.api.EvleTixSync
import app.navigation.api.MmfRecurringOrderSetupDestination
import app.navigation.api.SetupSolsaTiaRepository
import app.network.ApiClientFactory
import com.renterio.recurring_deposits_impl.data.RecurringOrdersRepositoryImpl
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import com.renterio.recurring_deposits_impl.data.remote.RecurringOrdersApi
import com.renterio.recurring_deposits_impl.ui.SetupSolsaTiaViewModel
import com.renterio.recurring_deposits_impl.ui.feed.RecurringOrdersFeedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The recurring deposits' definitions as the app's module defines them (app/di/modules/
 * LambdaDispatcher.kt case 16, built by app/di7/ServiceDefinition.kt ids 18 to 24): the orders'
 * API from the app's Retrofit, the orders' repository over it, the feed's view model, the links to
 * the feed (EvleTixSync) and to a product's recurring deposit set-up (EvleTixSettings, with the
 * product's RecurringDepositInfo), and the set-up's view model (its product from the link's
 * arguments in the SavedStateHandle), and the link to the user's recurring stock orders
 * (SetupSolsaTiaRepository, id 25: a stock page's repeat investments' View all).
 */
val recurringDepositsModule = module {
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(RecurringOrdersApi::class.java) }
    factory<SolsaTiaRepository> { RecurringOrdersRepositoryImpl(get()) }
    viewModel { RecurringOrdersFeedViewModel(get(), get(), get()) }
    factory<EvleTixSync> { RecurringOrdersFeedLink() }
    // Also the money market fund pocket's recurring order banner's link.
    factory<EvleTixSettings> { (info: RecurringDepositInfo) -> RecurringDepositLink(info) } binds arrayOf(MmfRecurringOrderSetupDestination::class)
    viewModel { SetupSolsaTiaViewModel(get(), get(), get(), get()) }
    factory<SetupSolsaTiaRepository> { RecurringStocksFeedLink() }
}
