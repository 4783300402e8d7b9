/*
 * Registers the splash request and repository as Koin factories, so each injection gets a new
 * instance.
 */
package com.renterio.featureSplash.data

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import repository.FeatureSplashRepository
import splash.SplashRequest

val dataModule = module {


        factoryOf(::SplashRequest)
        // Binding to the interface lets callers that inject FeatureSplashRepository receive this
        // class.
        factoryOf(::FeatureSplashRepositoryImpl) { bind<FeatureSplashRepository>() }
    }
