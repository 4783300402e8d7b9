/*
 * Registers the feature splash domain classes with Koin, each resolving its constructor arguments
 * through get() from other registered definitions.
 */
package com.renterio.featureSplash.domain

import com.renterio.featureSplash.domain.usecase.FeatureSplashPrefsHolder
import com.renterio.featureSplash.domain.usecase.GetFeatureSplashDetailsUseCase
import com.renterio.featureSplash.domain.usecase.ShouldDisplayFeatureSplashUseCase
import org.koin.dsl.module

val domainModule = module {

    // A factory builds a fresh instance on every request.
    factory {
        FeatureSplashPrefsHolder(get())
    }

    factory {
        ShouldDisplayFeatureSplashUseCase(get())
    }

    factory {
        GetFeatureSplashDetailsUseCase(get(), get())
    }
}
