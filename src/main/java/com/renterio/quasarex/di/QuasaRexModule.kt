package com.renterio.quasarex.di

import com.renterio.quasarex.data.repository.QuasaRexRepositoryImpl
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
        factoryOf(::QuasaRexRepositoryImpl)
    }
