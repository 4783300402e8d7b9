package com.renterio.getstarted.di

import app.getstarted.GetStartedRepository
import app.getstarted.remote.GetStartedApi
import app.network.ApiClientFactory
import com.renterio.getstarted.ui.getstartedlist.GetStartedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val getStartedModule = module {
    // A factory definition builds a new repository on every injection.
    factory<GetStartedRepository>(definition = GetStartedRepositoryFactory())
    // The API and the list's view model as the app's definitions make them (app/di/DefinitionDispatcher.kt 27 and 28).
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(GetStartedApi::class.java) }
    viewModel { GetStartedViewModel(get(), get()) }
}
