package com.renterio.notifications_impl.di

import androidx.room.Room
import com.renterio.notifications_impl.data.NotificationSubscriptionsDataStoreFactory
import com.renterio.notifications_impl.data.NotificationSubscriptionsRepository
import com.renterio.notifications_impl.data.local.NotificationSubscriptionsCacheDataStore
import com.renterio.notifications_impl.data.local.NotificationSubscriptionsCacheRepositoryImpl
import com.renterio.notifications_impl.data.local.database.NotificationSubscriptionsDatabase
import com.renterio.notifications_impl.view.NotificationsViewModel
import notifications.remote.NotificationSubscriptionsRemoteData
import notifications.remote.NotificationSubscriptionsRepositoryImpl
import notifications4.RetrofitNotificationSubscriptionService
import notifications5.NotificationSubscriptionsHolder
import notifications5.UpdateNotificationSubscriptionInteractor
import app.navigation.api.NotificationSettingsLink
import optin.NotificationSubscriptionsFactory
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The notification settings screen and its data, as the app's definitions (app/di/definitions2)
 * make them: the API service and remote source, the Room cache, the data-store factory that picks
 * between them (the two sources under their names), the repository, its use cases and the view model.
 */
val notificationsModule = module {
    single { RetrofitNotificationSubscriptionService(get()) }
    single { NotificationSubscriptionsRemoteData(get()) }
    single(named("remoteNotificationSubscriptionsData")) { NotificationSubscriptionsRepositoryImpl(get()) }
    // Room uses this name as the file name.
    single {
        Room.databaseBuilder(androidContext(), NotificationSubscriptionsDatabase::class.java, "notification_subscriptions-db")
            .build()
    }
    single { get<NotificationSubscriptionsDatabase>().subscriptionsDao }
    single { NotificationSubscriptionsCacheDataStore(get()) }
    single(named("localNotificationSubscriptionsData")) { NotificationSubscriptionsCacheRepositoryImpl(get()) }
    single {
        NotificationSubscriptionsDataStoreFactory(
            get(named("localNotificationSubscriptionsData")),
            get(named("remoteNotificationSubscriptionsData")),
        )
    }
    single<NotificationSubscriptionsRepository> {
        NotificationSubscriptionsRepository.NotificationSubscriptionsRepositoryImplementation(get())
    }
    factory { NotificationSubscriptionsHolder(get()) }
    factory { UpdateNotificationSubscriptionInteractor(get()) }
    viewModel { NotificationsViewModel(get(), get()) }
    // The screen's link, which the support chat's manage-preferences button opens.
    factory<NotificationSettingsLink> { NotificationSubscriptionsFactory() }
}
