/*
 * Koin definitions that wire the subscription data layer. One Room database, built from the
 * application context, hands out two DAOs as singles. A local data source is built over those
 * DAOs, and a remote data source over a Retrofit SubscriptionApi. Both feed the repository, the
 * plans synchronizer and SubscriptionPlanDao. Koin resolves each get() only when asked, so the
 * order of the definitions does not matter.
 */
package com.renterio.subscription_impl.di

import androidx.room.Room
import app.network.ApiClientFactory
import com.renterio.subscription_impl.data.SubscriptionRepositoryImplementation
import com.renterio.subscription_impl.data.local.Migrations
import com.renterio.subscription_impl.data.local.SubscriptionDatabase
import com.renterio.subscription_impl.data.local.SubscriptionLocalDataSource
import com.renterio.subscription_impl.data.local.SubscriptionPlanDao
import com.renterio.subscription_impl.data.local.SubscriptionsPlansSynchronizer
import com.renterio.subscription_impl.data.remote.SubscriptionApi
import com.renterio.subscription_impl.data.remote.SubscriptionRemoteDataSource
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import subscription.data.SubscriptionRepository

/**
 * The subscription data definitions of the compiled module (app/config/ModuleDefinitionFactory.kt + app/di/modules/LambdaDispatcher.kt
 * indices 5, 6, 9-13 and app/di/featureModules/ModuleDefinitions.kt), in the DSL form.
 */
val subscriptionDataModule = module {
    // Factory: each request gets a new remote data source over a newly created SubscriptionApi.
    factory { SubscriptionRemoteDataSource(get()) }
    factory<SubscriptionRepository> { SubscriptionRepositoryImplementation(get(), get(), get(), get()) }
    // SubscriptionApi is created against the default API endpoint.
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(SubscriptionApi::class.java) }
    // Singles, so every consumer shares one DAO from the one database, and that database is opened
    // on the first request.
    single { get<SubscriptionDatabase>().getDetailsDao() }
    single { get<SubscriptionDatabase>().getPlansDao() }
    // The database file is named "subscription-db".
    single {
        // Upgrades run 1→2, 2→3 and 3→4 in turn; a version pair with no migration path drops and
        // recreates the tables, so their stored rows are lost.
        Room.databaseBuilder(androidApplication(), SubscriptionDatabase::class.java, "subscription-db")
            .addMigrations(Migrations.migration1To2, Migrations.migration2To3, Migrations.migration3To4)
            .fallbackToDestructiveMigration()
            .build()
    }
    // A factory over the two DAOs, so each new instance shares the single DAOs.
    factory { SubscriptionLocalDataSource(get(), get()) }
    // Singles, unlike the factory data sources they receive, so each keeps its one set of data
    // sources for the container's lifetime.
    single { SubscriptionsPlansSynchronizer(syncTimestampStorage = get(), remoteDataSource = get(), localDataSource = get()) }
    single { SubscriptionPlanDao(syncTimestampStorage = get(), remoteDataSource = get(), localDataSource = get()) }
}
