/*
 * Exposes shared preferences through a singleton use case over a store bound to the application
 * context.
 */
package com.renterio.app

import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

internal val sharedPrefsModule = module {

    single { SharedPrefsUseCase(repository = get()) }

    // The singleton use case resolves this factory only once, when it is first created.
    factory<SharedPrefsRepository> { SharedPrefsRepository.SharedPrefsStore(androidApplication()) }
}
