/*
 * Registers the logging use cases with Koin, giving SaveLogsUseCase the app version name and a
 * repository from the factory below.
 */
package com.renterio.logging.logs

import com.google.firebase.database.FirebaseDatabase
import org.koin.core.module.Module
import org.koin.dsl.module

fun logsModule(appVersionName: String): Module = module {
    single { SetUserInCrashlyticsUseCase() }
    single { PostLogUseCase() }
    single { SaveLogsUseCase(get(), appVersionName) }
    // A new repository is built on each lookup, on the root reference of the database.
    factory<SaveLogsRepository> {
        SaveLogsRepository.SaveLogsRepositoryImplementation(
            FirebaseDatabase.getInstance().reference
        )
    }
}
