/*
 * Koin module that tells the container how to build chat, notification and subscription objects. A
 * factory builds a new instance on each lookup, a single builds one that is shared by the whole
 * container, and viewModel scopes the instance to its Android ViewModel owner. Entries that
 * destructure a lambda parameter read values the caller passes with parametersOf at lookup time.
 * Each Room database is a single, and its DAO is resolved from it, so the first DAO lookup also
 * builds the database.
 */
package app.di.featureModules

import androidx.room.Room
import app.core.BuildMarker
import app.subscription.upsell.NullableUpsellDeepLink
import app.subscription.upsell.SubscriptionUpsellDeepLink
import app.visibility.VisibilityNotificationHandler
import chat.ChatRepositoryHolder
import chat.ChatRepositoryWrapper
import chat.GetMessagesByButton
import chat.data.ChatSessionState
import chat.deeplink.ChatDeepLink
import chat.remote.ChatApiService
import com.renterio.account.domain.usecases.ProvidePaidInterestPocketUseCase
import com.renterio.chat.data.ChatRepositoryImpl
import com.renterio.chat.data.local.database.ChatDatabase
import com.renterio.notifications.IterableUtil
import com.renterio.notifications.NotificationConfig
import com.renterio.notifications.data.local.NotificationsCacheDataStore
import com.renterio.notifications.data.local.NotificationsDataStoreFactory
import com.renterio.notifications.data.local.database.NotificationsDatabase
import com.renterio.sharedprefs.SharedPrefsAccess
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.subscription.domain.usecases.IsInterestFreeEnabledUseCase
import com.renterio.subscription.domain.usecases.SubscriptionRepositoryHolder
import com.renterio.subscription_impl.data.local.SubscriptionPlanDao
import com.renterio.subscription_impl.data.local.SubscriptionsPlansSynchronizer
import com.renterio.subscription_impl.domain.models.StartSubscriptionDetails
import com.renterio.subscription_impl.domain.models.SubscriptionsOptionsNavigationArguments
import com.renterio.subscription_impl.domain.usecases.GetSubscriptionUseCase
import com.renterio.subscription_impl.domain.usecases.GetSubscriptionsOptionsUseCase
import com.renterio.subscription_impl.view.viewmodel.StartSubscriptionViewModel
import com.renterio.subscription_impl.view.viewmodel.SubscriptionsOptionsViewModel
import notifications.data.NotificationsRepositoryImpl
import notifications3.NotificationIdInteractor
import notifications3.SaveNotificationInteractor
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val featureModules =
    module {
        // The caller must pass a Boolean with parametersOf, or resolution fails; each lookup
        // builds a new deep link.
        factory { (enabled: Boolean) ->
            ChatDeepLink(enabled)
        }
        factory { ChatRepositoryImpl(get(), get(), get()) }
        single { ChatRepositoryHolder(get()) }
        single { GetMessagesByButton(get()) }
        single { ChatRepositoryWrapper(get()) }
        single { ChatApiService(get()) }
        // The "chat-db" name is the database file name, so renaming it opens a different, empty
        // database.
        single {
            Room.databaseBuilder(
                androidApplication(),
                ChatDatabase::class.java,
                "chat-db"
            ).build()
        }
        // The DAO is resolved from the shared database, so every holder of it uses the same
        // connection.
        single { get<ChatDatabase>().chatMessageDao() }
        // This is a single, so every component that injects it reads and writes the same session
        // state.
        single { ChatSessionState() }

        single { SaveNotificationInteractor(get()) }

        factory { VisibilityNotificationHandler() }
        // Preferences are read only once, on first resolution; a later change to apiHost is not
        // seen by this cached config.
        single {
            val appEnvironment = get<SharedPrefsAccess>().getPreferences()
            NotificationConfig(
                androidApplication(),
                appEnvironment.apiHost,
                get(),
            )
        }

        single {
            // Resolves SharedPrefsAccess before IterableUtil is built
            get<SharedPrefsAccess>()
            // Koin's getProperty throws if the property was never loaded into the container, which
            // fails this lookup.
            IterableUtil(
                androidApplication(),
                getProperty("iterable_api_production_key"),
                get(named<BuildMarker>())
            )
        }
        // This uses a separate file from chat-db, so chat and notification data live in different
        // databases.
        single {
            Room.databaseBuilder(
                androidApplication(),
                NotificationsDatabase::class.java,
                "notifications-db"
            ).build()
        }
        single { get<NotificationsDatabase>().notificationDao() }
        factory { NotificationsRepositoryImpl(get()) }
        single<NotificationsDataStoreFactory> { NotificationsDataStoreFactory(get()) }

        single { NotificationsCacheDataStore(notificationDao = get()) }
        single { NotificationIdInteractor(get()) }
        // Only the source comes from the caller; isRetargeting is fixed to true for every
        // instance.
        factory { (upsellSource: SubscriptionUpsellSource) ->
            NullableUpsellDeepLink(upsellSource, isRetargeting = true)
        }
        // Parameters are matched by position, and both flags are Boolean, so a caller that swaps
        // isOnboarding and isRetargeting gets no type error.
        factory { (upsellSource: SubscriptionUpsellSource, isOnboarding: Boolean, isRetargeting: Boolean) ->
            SubscriptionUpsellDeepLink(upsellSource, isOnboarding, isRetargeting)
        }
        // Only details comes from the caller; every other constructor argument is resolved by type
        // from this container.
        viewModel { (details: StartSubscriptionDetails) ->
            StartSubscriptionViewModel(
                startSubscriptionDetails = details,
                getUserCasualNameUseCase = get(),
                providePaidInterestPocketUseCase = get(),
                analyticsTracker = get(),
                subscriptionRepository = get(),
                getFeaturesUseCase = get()
            )
        }
        factory { SubscriptionRepositoryHolder(get()) }
        factory { GetSubscriptionUseCase(get()) }
        factory { ProvidePaidInterestPocketUseCase(get()) }
        factory { GetSubscriptionsOptionsUseCase(get()) }
        // The explicit type argument registers this definition under IsInterestFreeEnabledUseCase.
        factory<IsInterestFreeEnabledUseCase> { IsInterestFreeEnabledUseCase(get()) }
        // A single, so every consumer shares one synchronizer and whatever state it keeps.
        single {
            SubscriptionsPlansSynchronizer(
                watchlistLocalStore = get(),
                remoteDataSource = get(),
                localDataSource = get()
            )
        }
        single {
            SubscriptionPlanDao(
                localStore = get(),
                remoteDataSource = get(),
                localDataSource = get()
            )
        }

        // The navigation arguments must be passed with parametersOf when the ViewModel is
        // requested; the remaining arguments are injected by type.
        viewModel { (arguments: SubscriptionsOptionsNavigationArguments) ->
            SubscriptionsOptionsViewModel(
                subscriptionOptionsNavigationArguments = arguments,
                analyticsTracker = get(),
                subscriptionsOptionsUseCase = get(),
                startSubscriptionUseCase = get(),
                isInterestFreeEnabledUseCase = get(),
                featureFlagGate = get(),
                dispatcherProvider = get(),
            )
        }
    }
