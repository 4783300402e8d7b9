/*
 * Wires the market hours repository with Koin, over a synchronizer, a Room-backed local source and
 * a Retrofit API.
 */
package com.renterio.investments.markethours.di

import androidx.room.Room
import app.markethours.api.MarketHoursApi
import app.network.ApiClientFactory
import com.renterio.investments.markethours.data.MarketHoursRepositoryImpl
import com.renterio.investments.markethours.data.MarketHoursSynchronizer
import com.renterio.investments.markethours.data.local.MarketHoursLocalDataSource
import com.renterio.investments.markethours.data.local.database.MarketHoursDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.markethours.MarketHoursRepository

/**
 * The market hours chain, as the app's definition holder (app/defaults/DefinitionFactory.kt,
 * selectors 0 to 5, left out of the build for its other definitions) declares it.
 */
val marketHoursModule = module {
    // Callers ask for the MarketHoursRepository interface and get a new implementation each time.
    factory<MarketHoursRepository> { MarketHoursRepositoryImpl(get(), get()) }
    factory { MarketHoursSynchronizer(get(), get(), get()) }
    factory { MarketHoursLocalDataSource(get()) }
    // The DAO is read from the one database instance, so every injected DAO works on the same
    // database.
    factory { get<MarketHoursDatabase>().marketHoursDao }
    // This is a single, so one database is kept per container. If the schema version changes
    // without a migration, the tables are dropped and rebuilt, and stored hours are lost.
    single {
        Room.databaseBuilder(androidContext(), MarketHoursDatabase::class.java, "market_hours-db")
            .fallbackToDestructiveMigration()
            .build()
    }
    // No extra converter factories are passed here, unlike the onboarding API.
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(MarketHoursApi::class.java) }
}
