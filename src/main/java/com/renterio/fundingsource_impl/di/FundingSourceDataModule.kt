package com.renterio.fundingsource_impl.di

import androidx.room.Room
import app.fundingsource.api.FundingSourceApi
import app.network.ApiClientFactory
import com.renterio.fundingsource.domain.usecases.GetFundingSourceUseCase
import com.renterio.fundingsource.domain.usecases.UpdateFundingSourceInteractor
import com.renterio.fundingsource_impl.data.FundingSourceRepositoryImplementation
import com.renterio.fundingsource_impl.data.FundingSourceSynchronizer
import com.renterio.fundingsource_impl.data.local.FundingSourceDatabase
import com.renterio.fundingsource_impl.data.local.FundingSourceLocalDataSource
import fundingsource.FundingSourceRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * The user's funding source (the bank account that pays into the app), as the app's funding
 * source definitions declare them (app/di15/ModuleRegistrar.kt kind 7 with
 * app/di/definitions3/DefinitionRouter.kt 22 to 29): the database and the synchronizer are
 * singletons, the rest is made per request. The synchronizer's WatchlistLocalStore and the
 * ApiClientFactory come from the start module.
 */
val fundingSourceDataModule = module {
    single<FundingSourceDatabase> {
        Room.databaseBuilder(androidApplication(), FundingSourceDatabase::class.java, "funding-source-db")
            .fallbackToDestructiveMigration()
            .build()
    }
    factory { get<FundingSourceDatabase>().fundingSourceDao() }
    factory { FundingSourceLocalDataSource(get()) }
    factory<FundingSourceApi> { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(FundingSourceApi::class.java) }
    single { FundingSourceSynchronizer(get(), get(), get()) }
    factory<FundingSourceRepository> { FundingSourceRepositoryImplementation(get(), get(), get()) }
    factory { GetFundingSourceUseCase(get()) }
    factory { UpdateFundingSourceInteractor(get()) }
}
