package com.renterio.investments.pricealerts.data

import androidx.room.Room
import app.network.ApiClientFactory
import app.pricealerts.PriceAlertService
import com.renterio.investments.pricealerts.data.local.PriceAlertsDatabase
import com.renterio.investments.pricealerts.data.local.PriceAlertsLocalDatasource
import investments.pricealerts.api.PriceAlertsApi
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The price alerts data layer, as the investments definitions build it (app/di18/KoinDefinition.kt
 * kinds 21 and 26 to 28 and its DAO branch, app/di/ModuleDefinition.kt's database): the
 * "price-alerts-db" database and its DAO, the API on the default Retrofit client, the local data
 * source, the synchronizer and the repository as the PriceAlertService the screens inject.
 */
val priceAlertsDataModule = module {
    single {
        Room.databaseBuilder(androidContext(), PriceAlertsDatabase::class.java, "price-alerts-db")
            .build()
    }
    factory { get<PriceAlertsDatabase>().priceAlertsDao() }
    factory { PriceAlertsLocalDatasource(get()) }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(PriceAlertsApi::class.java) }
    factory { PriceAlertsSynchronizer(get(), get(), get()) }
    factory<PriceAlertService> { PriceAlertsRepositoryImpl(get(), get(), get()) }
}
