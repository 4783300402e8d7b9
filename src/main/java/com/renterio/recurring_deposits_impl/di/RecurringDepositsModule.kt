package com.renterio.recurring_deposits_impl.di

import app.evletix.data.SolsaTiaRepository
import app.network.ApiClientFactory
import com.renterio.recurring_deposits_impl.data.RecurringOrdersRepositoryImpl
import com.renterio.recurring_deposits_impl.data.remote.RecurringOrdersApi
import com.renterio.recurring_deposits_impl.ui.feed.RecurringOrdersFeedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The recurring deposits' definitions as the app's module defines them (app/di/modules/
 * LambdaDispatcher.kt case 16, built by app/di7/ServiceDefinition.kt ids 18 to 20): the orders'
 * API from the app's Retrofit, the orders' repository over it, the feed's view model.
 */
val recurringDepositsModule = module {
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(RecurringOrdersApi::class.java) }
    factory<SolsaTiaRepository> { RecurringOrdersRepositoryImpl(get()) }
    viewModel { RecurringOrdersFeedViewModel(get(), get(), get()) }
}
