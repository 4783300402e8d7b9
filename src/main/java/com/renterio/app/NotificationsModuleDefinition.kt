/*
 * Registers the notification subscriptions feature in a Koin module: a view model, two use cases,
 * a repository and the stores behind them. Remote data flows from the service through the remote
 * data store and its wrapper, and local data flows from the database through the DAO, the cache
 * store and its wrapper, into the data store factory. Declaration order does not matter, because
 * each dependency is resolved only when it is requested.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.database.NotificationSubscriptionsDao
import com.renterio.app.features.youraccount.database.NotificationSubscriptionsDatabase
import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsCacheDataStore
import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsDataCache
import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsDataStoreFactory
import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsRemoteData
import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsRemoteDataStore
import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsRepository
import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsRepositoryImpl
import com.renterio.app.features.youraccount.service.NotificationSubscriptionsService
import com.renterio.app.features.youraccount.usecase.NotificationSubscriptionsUseCase
import com.renterio.app.features.youraccount.usecase.UpdateNotificationSubscriptionsUseCase
import com.renterio.app.features.youraccount.view.viewmodels.NotificationsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * As a Function1 on Module, it is applied by invoking it with the target module.
 */
object NotificationsModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        with(module) {
            // ViewModels
            viewModel<NotificationsViewModel> {
                // The view model is created for each view model owner, and both use cases it
                // receives are the shared singles declared below.
                NotificationsViewModel(
                    notificationSubscriptionsUseCase = get(),
                    updateNotificationSubscriptionsUseCase = get(),
                )
            }

            // UseCases
            single<NotificationSubscriptionsUseCase> {
                NotificationSubscriptionsUseCase(repository = get())
            }

            single<UpdateNotificationSubscriptionsUseCase> {
                UpdateNotificationSubscriptionsUseCase(repository = get())
            }

            // Services
            single<NotificationSubscriptionsService>(
                createdAtStart = false,
                definition = NotificationSubscriptionsServiceDefinition
            )

            // Stores
            single<NotificationSubscriptionsCacheDataStore>(definition = NotificationSubscriptionsCacheDataStoreDefinition)

            // Left lazy, so the service and its REST client are built only when remote data is
            // first needed.
            single<NotificationSubscriptionsRemoteDataStore>(
                createdAtStart = false,
                definition = NotificationSubscriptionsRemoteDataStoreDefinition
            )

            // Data Easy Access Objects
            factory<NotificationSubscriptionsRemoteData>(
                named("remoteNotificationSubscriptionsData"),
                definition = NotificationSubscriptionsRemoteDataDefinition
            )

            // Like the remote wrapper above, this is a factory under a string qualifier, so every
            // lookup creates a new wrapper; the name must equal the one used in the data store
            // factory definition.
            factory<NotificationSubscriptionsDataCache>(
                named("localNotificationSubscriptionsData"),
                definition = NotificationSubscriptionsDataCacheDefinition
            )

            // Data Store Interactor
            single<NotificationSubscriptionsDataStoreFactory>(definition = NotificationSubscriptionsDataStoreFactoryDefinition)

            // Database
            single { NotificationSubscriptionsDatabase.buildInstance(context = get()) }

            // Dao
            single<NotificationSubscriptionsDao> { get<NotificationSubscriptionsDatabase>().notificationSubscriptionsDao }

            // Repositories
            factory<NotificationSubscriptionsRepository> {
                // As a factory, this builds a new repository on each request, but each use case
                // single keeps the repository it received when it was first resolved.
                NotificationSubscriptionsRepositoryImpl(
                    notificationSubscriptionsDataStore = get()
                )
            }
        }
    }
}
