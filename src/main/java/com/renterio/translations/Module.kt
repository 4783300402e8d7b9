/*
 * Koin module for translations: one shared TranslationUtilityRepository built from two Koin
 * properties, and three OTA use cases created fresh on each injection, all receiving that same
 * repository.
 */
package com.renterio.translations

import com.renterio.translations.repository.TranslationUtilityImplementation
import com.renterio.translations.repository.TranslationUtilityRepository
import com.renterio.translations.usecases.GetDelegateForOTAUseCase
import com.renterio.translations.usecases.GetOTABaseContextUseCase
import com.renterio.translations.usecases.RegisterOTAUseCase

import org.koin.dsl.module

val translationModule = module {

    // Koin builds this single lazily, so distribution_id and development_secret must be loaded as
    // properties before its first resolution, or getProperty fails.
    single<TranslationUtilityRepository> {
        TranslationUtilityImplementation(
            getProperty("distribution_id"),
            getProperty("development_secret")
        )
    }

    factory {
        RegisterOTAUseCase(repository = get())
    }

    factory {
        GetDelegateForOTAUseCase(repository = get())
    }

    factory {
        GetOTABaseContextUseCase(repository = get())
    }
}
