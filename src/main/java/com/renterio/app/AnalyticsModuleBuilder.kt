/*
 * Registers the analytics graph in a Koin module: an AnalyticsUseCase over an AnalyticsRepository,
 * an AnalyticsController, and one instance of each analytics helper. Koin resolves the get() calls
 * only when an instance is first requested, so the order of declarations does not matter.
 */
package com.renterio.app

import com.renterio.analytics.repository.AnalyticsController
import com.renterio.analytics.repository.AnalyticsRepository
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.analytics.utils.AppsFlyerAnalyticsUtils
import com.renterio.analytics.utils.FacebookAnalyticsUtils
import com.renterio.analytics.utils.FirebaseAnalyticsUtils
import com.renterio.analytics.utils.IterableAnalyticsUtils
import com.renterio.analytics.utils.MixpanelAnalyticsUtils
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module

object AnalyticsModuleBuilder : Function1<Module, Unit> {
    override fun invoke(module: Module) {

        module.single {
            AnalyticsUseCase(
                analyticsRepository = get()
            )
        }

        // As a factory, this yields a fresh repository on each request, but the single use case
        // above keeps the one it received first.
        module.factory<AnalyticsRepository> {
            AnalyticsRepository.AnalyticsImplementation(get())
        }

        // Every helper it depends on is registered below as a single, so all controllers and other
        // consumers share the same helper instances.
        module.single {
            AnalyticsController(
                facebookAnalytics = get(),
                mixpanelAnalytics = get(),
                firebaseAnalytics = get(),
                appsflyerAnalytics = get(),
                iterableAnalytics = get()
            )
        }

        // androidApplication() fails unless the Koin application was started with an Android
        // context.
        module.single {
            AppsFlyerAnalyticsUtils(
                context = androidApplication()
            )
        }

        module.single {
            FacebookAnalyticsUtils(
                context = androidApplication()
            )
        }

        module.single {
            MixpanelAnalyticsUtils(
                applicationContext = androidApplication()
            )
        }

        module.single {
            FirebaseAnalyticsUtils(
                context = androidApplication()
            )
        }

        module.single {
            IterableAnalyticsUtils()
        }

    }

}
