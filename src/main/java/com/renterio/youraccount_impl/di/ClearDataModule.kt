package com.renterio.youraccount_impl.di

import androidx.room.Room
import app.network.ApiClientFactory
import com.renterio.savers_impl.data.SavingRulesRepositoryImpl
import com.renterio.savers_impl.data.local.AutomationDatabase
import com.renterio.savers_impl.data.local.SavingRulesCacheDataStore
import domain.repository.SavingRuleRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import savers.remote.SavingRulesApi

/**
 * Repositories that ClearDataBasesUseCase (the session store a logout clears) takes and that no
 * registered module defines yet, made as the app's own definitions make them (saving rules:
 * app/di6/SaversKoinDefinitions.kt and app/di6/ModuleDefinitions.kt kind 0). Each one belongs to
 * its part's module: drop it from here when that module is registered.
 */
val clearDataModule = module {
    // The saving-rules DAO and the summary DAO share AutomationDatabase.
    single {
        Room.databaseBuilder(androidApplication(), AutomationDatabase::class.java, "automation-db")
            .fallbackToDestructiveMigration()
            .build()
    }
    factory { get<AutomationDatabase>().savingRulesDao() }
    factory { SavingRulesCacheDataStore(get()) }
    factory {
        get<ApiClientFactory>()
            .createApiRetrofit(emptyList())
            .create(SavingRulesApi::class.java)
    }
    factory<SavingRuleRepository> { SavingRulesRepositoryImpl(get(), get()) }
}
