package com.renterio.account.di

import accountremote.AccountRemoteDataSource
import accounts.AccountApi
import accounts.InterestInfoRequest
import accounts.InterestInfoService
import accounts.InterestTermsRequest
import accounts.InterestTermsService
import app.network.ApiClientFactory
import androidx.room.Room
import com.renterio.account.data.AccountRepositoryImpl
import com.renterio.account.data.AccountSynchronizer
import com.renterio.account.data.InterestRepositoryImpl
import com.renterio.account.data.InterestTermsRepositoryImpl
import com.renterio.account.data.TimedCache
import com.renterio.account.data.local.InterestLocalDataSource
import com.renterio.account.data.local.InterestTermsLocalDataSource
import com.renterio.account.data.local.AccountDataSource
import com.renterio.account.data.local.database.AccountDatabase
import com.renterio.account.domain.usecases.AccountUseCase
import com.renterio.account.domain.usecases.AccountsUseCase
import com.renterio.account.domain.usecases.CreateAccountInteractor
import com.renterio.account.domain.usecases.InterestProductUseCase
import account.interest.dao.AccountMigrations
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import statements.AccountRepository
import statements.InterestRepository
import statements.InterestTermsRepository

/**
 * The account (pocket) layer that is in the build, as the app's account module defines it
 * (app/di/modules2/ModuleLambda.kt kind 7 with app/di/definitions/DefinitionFactory.kt): one
 * database, DAO, API and synchronizer, the rest made per request. The synchronizer's
 * WatchlistLocalStore (SharedPrefsSyncTimeStorage) and ApiClientFactory come from the start module.
 */
val accountModule = module {
    // The name is the database file on disk; upgrades go through the migrations, only a downgrade
    // recreates the tables.
    single<AccountDatabase> {
        Room.databaseBuilder(androidApplication(), AccountDatabase::class.java, "account-db").apply {
            addMigrations(AccountMigrations.migration1To2, AccountMigrations.migration2To3, AccountMigrations.migration3To4, AccountMigrations.migration4To5, AccountMigrations.migration5To6, AccountMigrations.migration6To7, AccountMigrations.migration7To8, AccountMigrations.migration8To9, AccountMigrations.migration9To10, AccountMigrations.migration13To14, AccountMigrations.migration15To16, AccountMigrations.migration16To17)
            fallbackToDestructiveMigrationOnDowngrade()
        }.build()
    }
    single { get<AccountDatabase>().accountDao() }
    single { get<AccountDatabase>().interestProductDao() }
    single { get<AccountDatabase>().interestTermsDao() }
    single<AccountApi> { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(AccountApi::class.java) }
    factory { AccountDataSource(get()) }
    factory { AccountRemoteDataSource(get()) }
    single { AccountSynchronizer(get(), get(), get()) }
    factory<AccountRepository> { AccountRepositoryImpl(get(), get(), get()) }
    factory { AccountUseCase(get()) }
    factory { AccountsUseCase(get()) }
    factory { CreateAccountInteractor(get()) }

    // Interest products and terms: each repository keeps its cache for five minutes.
    factory { InterestInfoService(get()) }
    factory { InterestInfoRequest(get()) }
    factory { InterestLocalDataSource(get()) }
    single<InterestRepository> { InterestRepositoryImpl(get(), get(), TimedCache(300000L)) }
    factory { InterestTermsService(get()) }
    factory { InterestTermsRequest(get()) }
    factory { InterestTermsLocalDataSource(get()) }
    single<InterestTermsRepository> { InterestTermsRepositoryImpl(get(), get(), TimedCache(300000L)) }
    factory { InterestProductUseCase(get(), get()) }
}
