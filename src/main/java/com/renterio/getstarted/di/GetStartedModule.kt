package com.renterio.getstarted.di

import app.getstarted.GetStartedRepository
import app.getstarted.remote.GetStartedApi
import app.network.ApiClientFactory
import com.renterio.getstarted.ui.getstartedlist.GetStartedViewModel
import com.renterio.getstarted.ui.getstartedsplash.GetStartedSplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val getStartedModule = module {
    // A factory definition builds a new repository on every injection.
    factory<GetStartedRepository>(definition = GetStartedRepositoryFactory())
    // The API and the list's view model as the app's definitions make them (app/di/DefinitionDispatcher.kt 27 and 28).
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(GetStartedApi::class.java) }
    viewModel { GetStartedViewModel(get(), get()) }
    // The splash's view model takes its step's name (app/di/DefinitionDispatcher.kt's last case).
    viewModel { params -> GetStartedSplashViewModel(params.get(), get(), get()) }
}
