package com.renterio.user_overview_impl.di

import app.network.ApiClientFactory
import com.renterio.user_overview.domain.LinkingOverviewRepository
import com.renterio.user_overview_impl.data.LinkingOverviewRepositoryImpl
import com.renterio.user_overview_impl.data.local.UserOverviewDatabase
import com.renterio.user_overview_impl.data.local.linking_overview.LinkingOverviewDao
import com.renterio.user_overview_impl.data.local.linking_overview.LinkingOverviewLocalDataSource
import org.koin.dsl.module
import overview.LinkingOverviewRequest
import overview.LinkingOverviewService
import tracking.CacheMechanism

/**
 * The linking overview's definitions, as the tree's user
 * overview module (KoinModuleLambda kind 9 with IndexedDefinition 26, 29 and DefinitionFactory 1,
 * 2, 4, 5, 6 of app/di12) registers them; those files mix other parts' definitions and stay out of
 * the build. The user overview database they read is userOverviewStatusesModule's.
 */
val linkingOverviewModule = module {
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
