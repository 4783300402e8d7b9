/*
 * Registers the config feature's Koin bindings, chaining a RestClient into ConfigService, then
 * into the ConfigRepository implementation, then into the use cases. GetConfigUseCase also
 * receives AnalyticsUseCase. Network, repository and use case entries are factories, so each
 * lookup builds a new object, while the Room database and its DAO are singletons shared app-wide.
 */
package com.renterio.config

import androidx.room.Room
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.config.database.ConfigDao
import com.renterio.config.database.ConfigDatabase
import com.renterio.config.database.MIGRATION_1_2
import com.renterio.config.database.MIGRATION_2_3
import com.renterio.config.repository.ConfigRepository
import com.renterio.config.repository.ConfigRepositoryImplementation
import com.renterio.config.service.ConfigService
import com.renterio.config.usecase.DeleteLocalConfigUseCase
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.rest.RestClient
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val configModule = module {

    // Network
    factory { ConfigService(get<RestClient>()) }

    // Repository
    factory<ConfigRepository> { ConfigRepositoryImplementation(get<ConfigService>()) }

    // Use Cases
    factory { DeleteLocalConfigUseCase(get<ConfigRepository>()) }
    factory { GetConfigUseCase(get<ConfigRepository>(), get<AnalyticsUseCase>()) }
    factory { GetFeaturesUseCase(get<ConfigRepository>()) }

    // Database
    single {
        // Migrations 1→2 and 2→3 let an existing "config-db" file be upgraded in place rather than
        // failing to open.
        Room.databaseBuilder(
            androidApplication(),
            ConfigDatabase::class.java, "config-db"
        )
            .addMigrations(MIGRATION_1_2)
            .addMigrations(MIGRATION_2_3)
            .build()
    }
    // The DAO comes from the single database instance, so every consumer shares one connection.
    single<ConfigDao> { get<ConfigDatabase>().configDao() }
}
