package com.renterio.rest

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import app.auth.api.TokenApiImpl
import app.callbacks2.FailureCallback
import app.callbacks2.LegacyNetworkConnectivity
import app.callbacks2.ModernNetworkConnectivity
import app.callbacks2.NetworkHandlerImpl
import app.logging.CrashlyticsLoggingRepository
import app.logging.DiagnosticsLogger
import app.logging.ErrorReporter
import app.network.ApiClientFactory
import app.network.ApiConfiguration
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renterio.app.BuildConfig
import com.renterio.app.NonRedirectsRestClientDefinition
import com.renterio.app.RefreshTokenServiceDefinition
import com.renterio.app.RestClientDefinition
import com.renterio.rest.authenticator.service.RefreshTokenService
import com.renterio.rest.utils.RestClientConfig
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

private fun key(name: String) = Ref.ObjectRef<String>().apply { element = name }

/**
 * The REST clients and what they need, as the app's own definitions make them
 * (com/renterio/app/ModulesKt.kt networkModule, app/modules/definitions/OnboardingModuleDefinition.kt
 * networkModule, app/di2/DefinitionLambda.kt kinds 13, 14 and 16). Those files define other parts'
 * classes too and compile only once they do; until then the start registers this module. The base
 * URLs, client id and grant type are Koin properties (koin.properties).
 */
val restModule: Module = module {
    val acceptLanguage = Locale.getDefault().toLanguageTag()

    // Old generation: Gson converter, retrofit2.Call services.
    single<RestClient>(definition = RestClientDefinition(key("auth_base_url"), key("api_base_url"), key("client_id"), key("refresh_grant_type"), acceptLanguage))
    single<NonRedirectsRestClient>(definition = NonRedirectsRestClientDefinition(key("auth_base_url"), key("api_base_url"), key("client_id"), key("refresh_grant_type"), acceptLanguage))
    single<RefreshTokenService>(definition = RefreshTokenServiceDefinition)

    // New generation: Moshi converter and the Either call adapter (suspend fun ...: Either<Failure, T>).
    single {
        ApiConfiguration(
            authBaseURL = getProperty("auth_base_url"),
            apiBaseURL = getProperty("api_base_url"),
            appVersionName = BuildConfig.VERSION_NAME,
            acceptLanguage = acceptLanguage,
        )
    }
    single { RestClientConfig() }
    single {
        ApiClientFactory(
            get(),
            androidApplication(),
            getProperty("client_id"),
            getProperty("refresh_grant_type"),
            get(),
            get(),
        )
    }
    factory { TokenApiImpl(get()) }

    // Connectivity check and error log of the network calls.
    single<ErrorReporter> { CrashlyticsLoggingRepository(FirebaseCrashlytics.getInstance(), get()) }
    factory { DiagnosticsLogger(get()) }
    single<FailureCallback> {
        val manager = androidApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ModernNetworkConnectivity(manager)
        } else {
            LegacyNetworkConnectivity(manager)
        }
        NetworkHandlerImpl(connectivity, get())
    }
}
