/*
 * Builds the home feature's dependency graph with Koin. View models pull use cases, use cases pull
 * repositories, and repositories pull data stores or Retrofit services, which in turn pull Room
 * DAOs. Nothing is built when the module is declared. Each definition is resolved lazily the first
 * time something asks for it, so the order of the declarations below does not matter. Any
 * dependency requested with an untyped get() and not declared here must be supplied by another
 * module loaded into the same Koin application.
 */
package com.renterio.app

import androidx.room.Room
import com.renterio.app.features.home.database.HomeDao
import com.renterio.app.features.home.database.HomeDatabase
import com.renterio.app.features.home.database.NotificationsDao
import com.renterio.app.features.home.database.NotificationsDatabase
import com.renterio.app.features.home.repository.ExternalTransactionsRepository
import com.renterio.app.features.home.repository.HomeCacheDataStore
import com.renterio.app.features.home.repository.HomeDataStoreFactory
import com.renterio.app.features.home.repository.HomeRemoteDataStore
import com.renterio.app.features.home.repository.HomeRepository
import com.renterio.app.features.home.repository.NotificationsCacheDataStore
import com.renterio.app.features.home.repository.NotificationsDataStoreFactory
import com.renterio.app.features.home.repository.NotificationsRepository
import com.renterio.app.features.home.service.ExternalTransactionsService
import com.renterio.app.features.home.service.HomeService
import com.renterio.app.features.home.usecase.DeleteHomeNotificationsUseCase
import com.renterio.app.features.home.usecase.DeleteHomeUseCase
import com.renterio.app.features.home.usecase.GetExternalTransactionsUseCase
import com.renterio.app.features.home.usecase.GetHomeNotificationUseCase
import com.renterio.app.features.home.usecase.GetHomeNotificationsUseCase
import com.renterio.app.features.home.usecase.GetHomeUseCase
import com.renterio.app.features.home.usecase.SaveHomeNotificationsUseCase
import com.renterio.app.features.home.view.viewmodels.HomeViewModel
import com.renterio.app.features.home.view.viewmodels.KYCErrorsViewModel
import com.renterio.app.features.intro.viewmodels.MainViewModel
import com.renterio.platform.core.ReviewUtils
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Passing this hands the module under construction to HomeModule.invoke, so every definition
 * registered there lands in homeModule.
 */
val homeModule = module { HomeModule(this) }

/**
 * Registers the home feature's view models, storage, services and use cases.
 */
internal object HomeModule : (Module) -> Unit {
    /**
     * The scope chosen for each definition matters. viewModel instances live as long as their
     * owner. factory returns a fresh object on each resolution. single keeps one instance for the
     * whole Koin container.
     */
    override fun invoke(module: Module) {

        module
            .viewModel<HomeViewModel> {
                // Explicit type arguments pin this feature's own use cases, and the other
                // arguments are inferred from the constructor parameter types. If any of them has
                // no definition, Koin throws when this view model is first requested, not when the
                // app starts.
                HomeViewModel(
                    getAppUseCase = get(),
                    getHomeUseCase = get<GetHomeUseCase>(),
                    deleteHomeUseCase = get<DeleteHomeUseCase>(),
                    getExternalTransactionsUseCase = get<GetExternalTransactionsUseCase>(),

                    getAccountsUseCase = get(),
                    saveTransactionsUseCase = get(),
                    saveAvailableAccountsUseCase = get(),
                    getGoalsUseCase = get(),
                    saveGoalsUseCase = get(),
                    getGoalVariablesUseCase = get(),
                    saveGoalVariablesUseCase = get(),
                    getKYCUseCase = get(),
                    saveKYCUseCase = get(),

                    getSubscriptionsUseCase = get(),
                    saveSubscriptionsUseCase = get(),

                    getHomeNotificationsUseCase = get<GetHomeNotificationsUseCase>(),
                    getHomeNotificationUseCase = get<GetHomeNotificationUseCase>(),
                    saveHomeNotificationsUseCase = get<SaveHomeNotificationsUseCase>(),
                    deleteHomeNotificationsUseCase = get<DeleteHomeNotificationsUseCase>(),

                    deleteAppUseCase = get(),
                    getUserUseCase = get(),
                    saveUserUseCase = get(),
                )
            }

        module
            .viewModel<MainViewModel> {
                // Receives the same single use case instances as HomeViewModel, not separate ones.
                MainViewModel(
                    getHomeUseCase = get<GetHomeUseCase>(),
                    saveGoalVariablesUseCase = get(),
                    saveUserUseCase = get(),
                    saveHomeNotificationsUseCase = get<SaveHomeNotificationsUseCase>(),
                    getHomeNotificationUseCase = get<GetHomeNotificationUseCase>(),
                    getAppUseCase = get(),
                    getUserUseCase = get(),
                )
            }

        module
            .viewModel<KYCErrorsViewModel> {
                // plumAPIService is resolved by its parameter type, and no definition for that
                // type is registered in this module.
                KYCErrorsViewModel(
                    getHomeUseCase = get<GetHomeUseCase>(),
                    saveHomeNotificationsUseCase = get<SaveHomeNotificationsUseCase>(),
                    getHomeNotificationUseCase = get<GetHomeNotificationUseCase>(),
                    plumAPIService = get(),
                )
            }

        module
            .factory<ReviewUtils> {
                // Registered as a factory, so every injection site gets its own ReviewUtils and no
                // state is shared between them.
                ReviewUtils()
            }

        // Database

        module
            .single<HomeDatabase> {
                // As a single, the app shares one Room database named AppHome. androidContext()
                // only works if Koin was started with an Android context. With
                // fallbackToDestructiveMigration, a schema version change that has no migration
                // makes Room drop and recreate the tables, so cached home data is lost instead of
                // the app crashing.
                Room.databaseBuilder(
                    androidContext(),
                    HomeDatabase::class.java,
                    "AppHome",
                ).fallbackToDestructiveMigration()
                .build()
            }

        module
            .single<HomeDao> {
                // The DAO comes from the singleton database, so every holder of HomeDao uses that
                // one database instance.
                get<HomeDatabase>().homeDao()
            }

        // Repository

        module
            .factory<HomeRepository> {
                // Each resolution builds a new repository, but all of them share the single
                // HomeDataStoreFactory. GetHomeUseCase and DeleteHomeUseCase therefore hold
                // different repository objects backed by the same data stores.
                HomeRepository(
                    dataStoreFactory = get<HomeDataStoreFactory>(),
                    cacheMapper = get(),
                    mapper = get(),
                )
            }

        // Use Cases

        module
            .single<GetHomeUseCase> {
                // A single captures its HomeRepository at first creation and keeps it for the life
                // of the container.
                GetHomeUseCase(
                    repository = get<HomeRepository>(),
                )
            }

        module
            .single<DeleteHomeUseCase> {
                DeleteHomeUseCase(
                    repository = get<HomeRepository>(),
                )
            }

        // Data Store

        module
            .single<HomeDataStoreFactory> {
                // Joins the Room-backed cache store and the Retrofit-backed remote store under one
                // shared instance.
                HomeDataStoreFactory(
                    cacheSource = get<HomeCacheDataStore>(),
                    remoteSource = get<HomeRemoteDataStore>(),
                )
            }

        module
            .single<HomeCacheDataStore> {
                // entityMapper is resolved by its parameter type from another module.
                HomeCacheDataStore(
                    homeDao = get<HomeDao>(),
                    entityMapper = get(),
                )
            }

        module
            .single<HomeRemoteDataStore> {
                HomeRemoteDataStore(
                    service = get<HomeService>(),
                    entityMapper = get(),
                )
            }

        // Service

        module
            .single<HomeService> {
                // Retrofit.create builds a proxy implementation of the HomeService interface. As a
                // single, this happens once, using the Retrofit instance provided by another
                // module.
                get<Retrofit>().create(HomeService::class.java)
            }

        // External Transactions

        // Use Cases

        module
            .single<GetExternalTransactionsUseCase> {
                // External transactions have no database here. The use case reaches a repository
                // that is built only with the Retrofit service.
                GetExternalTransactionsUseCase(
                    repository = get<ExternalTransactionsRepository>(),
                )
            }

        // Service

        module
            .single<ExternalTransactionsService> {
                get<Retrofit>().create(ExternalTransactionsService::class.java)
            }

        // Repository

        module
            .factory<ExternalTransactionsRepository> {
                // A factory, but the single use case above captures one repository instance and
                // keeps it.
                ExternalTransactionsRepository(
                    service = get<ExternalTransactionsService>(),
                )
            }

        // Database

        module
            .single<NotificationsDatabase> {
                // Notifications live in a separate database file named AppNotifications. A
                // destructive migration of one database therefore leaves the other's data
                // untouched.
                Room.databaseBuilder(
                    androidContext(),
                    NotificationsDatabase::class.java,
                    "AppNotifications",
                ).fallbackToDestructiveMigration()
                .build()
            }

        module
            .single<NotificationsDao> {
                get<NotificationsDatabase>().notificationsDao()
            }

        // Repository

        module
            .factory<NotificationsRepository> {
                NotificationsRepository(
                    dataStoreFactory = get<NotificationsDataStoreFactory>(),
                    cacheMapper = get(),
                    mapper = get(),
                )
            }

        module
            .single<NotificationsDataStoreFactory> {
                // Unlike HomeDataStoreFactory, this one is given only a cache source, and no
                // remote store for notifications is wired here.
                NotificationsDataStoreFactory(
                    cacheSource = get<NotificationsCacheDataStore>(),
                )
            }

        module
            .single<NotificationsCacheDataStore> {
                NotificationsCacheDataStore(
                    notificationsDao = get<NotificationsDao>(),
                    dataMapper = get(),
                )
            }

        // Use Cases

        module
            .single<GetHomeNotificationsUseCase> {
                // All four notification use cases are singles. Each holds its own
                // NotificationsRepository because the repository is a factory, yet they all meet
                // at the single NotificationsDataStoreFactory, cache store and DAO.
                GetHomeNotificationsUseCase(
                    repository = get<NotificationsRepository>(),
                )
            }

        module
            .single<GetHomeNotificationUseCase> {
                GetHomeNotificationUseCase(
                    repository = get<NotificationsRepository>(),
                )
            }

        module
            .single<SaveHomeNotificationsUseCase> {
                SaveHomeNotificationsUseCase(
                    repository = get<NotificationsRepository>(),
                )
            }

        module
            .single<DeleteHomeNotificationsUseCase> {
                DeleteHomeNotificationsUseCase(
                    repository = get<NotificationsRepository>(),
                )
            }
    }
}
