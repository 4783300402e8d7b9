package com.renterio.user_overview_impl.di

import androidx.room.Room
import app.network.ApiClientFactory
import com.renterio.user_overview.domain.UserOverviewStore
import com.renterio.user_overview_impl.data.FeatureStatusRepositoryImpl
import com.renterio.user_overview_impl.data.local.UserOverviewDatabase
import com.renterio.user_overview_impl.data.local.features_statuses.FeaturesStatusesDao
import com.renterio.user_overview_impl.data.local.features_statuses.FeaturesStatusesLocalDataSource
import com.renterio.user_overview_impl.data.local.features_statuses.FeaturesStatusesSynchronizer
import com.renterio.user_overview_impl.domain.UserOverviewStatusFilter
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import overview.UserOverviewRequest
import overview.UserOverviewService

/**
 * The feature statuses of the user overview (UserOverviewStore) and the database they live in, as
 * the app's user overview module defines them (app/di/modules3/KoinModuleLambda.kt body 9 with
 * app/di11/IndexedDefinition.kt 19, 21 to 23, 25, 26, 28 and app/di12/DefinitionFactory.kt 0): the
 * synchronizer, the database and the DAO are singles, the rest factories. The database's own
 * migrations (migration1 to migration4 there) are not in the tree; it falls back to a destructive
 * migration, as the app's builder also asks.
 */
val userOverviewStatusesModule = module {
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(UserOverviewService::class.java) }
    factory { UserOverviewRequest(get()) }
    factory { FeaturesStatusesLocalDataSource(get()) }
    single { FeaturesStatusesSynchronizer(get(), get(), get(), get()) }
    factory<UserOverviewStore> { FeatureStatusRepositoryImpl(get(), get(), get()) }
    factory { UserOverviewStatusFilter(get()) }
    single {
        Room.databaseBuilder(androidContext(), UserOverviewDatabase::class.java, "user-overview")
            .fallbackToDestructiveMigration()
            .build()
    }
    single<FeaturesStatusesDao> { get<UserOverviewDatabase>().featuresStatusesDao() }
}
