package com.renterio.app.utils.startup

import com.renterio.platform.lifecycle.AuthorizationGuard
import com.renterio.platform.lifecycle.ForegroundObserver
import com.renterio.sharedprefs.NoOpSharedPrefsRepository
import com.renterio.sharedprefs.SharedPrefsAccess
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * What PlumApplication resolves at start-up, made as the app's own definitions make it
 * (com/renterio/app/DiDefinition.kt kind 0, app/di6/ModuleDefinitions.kt kind 18,
 * app/config/ModuleDefinitionFactory.kt kind 19). Those dispatchers also define every other part's
 * classes and compile only once all of them do; until then the start registers these here.
 */
val startModule = module {
    single { ForegroundObserver() }
    single { AuthorizationGuard(get()) }
    factory<SharedPrefsAccess> { NoOpSharedPrefsRepository(androidApplication()) }
}
