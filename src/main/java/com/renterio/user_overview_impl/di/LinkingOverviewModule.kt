package com.renterio.user_overview_impl.di

import androidx.room.Room
import app.network.ApiClientFactory
import com.renterio.user_overview.domain.LinkingOverviewRepository
import com.renterio.user_overview_impl.data.LinkingOverviewRepositoryImpl
import com.renterio.user_overview_impl.data.local.UserOverviewDatabase
import com.renterio.user_overview_impl.data.local.linking_overview.LinkingOverviewDao
import com.renterio.user_overview_impl.data.local.linking_overview.LinkingOverviewLocalDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import overview.LinkingOverviewRequest
import overview.LinkingOverviewService
import tracking.CacheMechanism

/**
 * The linking overview's definitions and the user overview database they read, as the tree's user
 * overview module (KoinModuleLambda kind 9 with IndexedDefinition 26, 29 and DefinitionFactory 1,
 * 2, 4, 5, 6 of app/di12) registers them; those files mix other parts' definitions and stay out of
 * the build. The database's own migrations (migrations.migration1..4) are not in the tree: it is a
 * cache of server data, so an older file is rebuilt instead. The lead adds this module to the
 * app's start.
 */
val linkingOverviewModule = module {
    single {
        Room.databaseBuilder(androidContext(), UserOverviewDatabase::class.java, "user-overview")
            .fallbackToDestructiveMigration()
            .build()
    }
    single<LinkingOverviewDao> { get<UserOverviewDatabase>().linkingOverviewDao() }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(LinkingOverviewService::class.java) }
    // One cache policy for the container, so a forced refresh set anywhere is seen by the repository.
    single { CacheMechanism() }
    factory { LinkingOverviewRequest(linkingOverviewService = get()) }
    factory { LinkingOverviewLocalDataSource(dao = get()) }
    factory<LinkingOverviewRepository> {
        LinkingOverviewRepositoryImpl(
            remoteDataSource = get(),
            localDataSource = get(),
            cacheMechanism = get(),
        )
    }
}
