package com.renterio.quasarex.di

import app.network.ApiClientFactory
import checklist.ChecklistApi
import checklist.LoadTrackerProgressUseCase
import com.renterio.quasarex.data.repository.QuasaRexRepositoryImpl
import com.renterio.quasarex.ui.model.SplashType
import com.renterio.quasarex.ui.splash.SplashViewModel2
import com.renterio.quasarex.ui.tracker.TrackerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Koin module for the subscription checklist feature.
 *
 * The repository is created by a factory, so every request gets a new instance.
 */
val quasaRexModule =
    module {
        // Constructor arguments are resolved from the Koin graph at every lookup.
        factoryOf(::QuasaRexRepositoryImpl) { bind<LoadTrackerProgressUseCase>() }
        // The API and the tracker's view model as the app's definitions make them
        // (app/di/definitions3/DefinitionRouter.kt 14 and 15).
        factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(ChecklistApi::class.java) }
        viewModel { TrackerViewModel(get(), get()) }
        // A mission's splash (SplashFragment), with the splash type and mission of its arguments.
        viewModel { (splashType: SplashType, missionId: String) -> SplashViewModel2(splashType, missionId, get()) }
    }
