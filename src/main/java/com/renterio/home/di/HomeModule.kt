package com.renterio.home.di

import app.navigation.api.AppDeepLinkAction
import app.navigation.api.DeeplinkDestination
import app.deeplink5.HomeDeepLink
import app.navigation.api.DeepLinkSource
import androidx.room.Room
import app.notifications.repository.NotificationRepository
import com.renterio.invite_impl.data.ContactsRepositoryImplementation
import com.renterio.invite_impl.data.local.ContactsCursorDataStore
import com.renterio.invite_impl.data.local.ContactsCacheDataStore as InviteContactsCacheDataStore
import com.renterio.app.features.home.database.ContactsDatabase
import com.renterio.invite_impl.data.local.database.ContactsDao as InviteContactsDao
import com.renterio.invite_impl.data.local.database.ContactsDaoImpl
import notifications.data.NotificationsRepositoryImpl
import app.compliance.data.KycRepository
import app.network.ApiClientFactory
import com.renterio.app.BuildConfig
import com.renterio.compliance.data.ComplianceRepositoryImplementation
import com.renterio.compliance.data.local.ComplianceDatabase
import com.renterio.compliance.data.local.ComplianceLocalDataSource
import com.renterio.compliance.data.local.FetchWindow
import com.renterio.config.repository.FeatureFlagGate
import com.renterio.config.repository.FeatureRepositoryImpl
import compliance.network.ComplianceService
import compliance.network.KycFeatureStatusRequest
import analytics.tracking.AnalyticsTracker
import app.compliance.data.RiskReviewRepository
import app.eligibility.EligibilityChecker
import appupdate.ShouldCheckForUpdateUseCase
import com.renterio.home.domain.usecases.GetPeriodicRiskReviewUseCase
import com.renterio.home.ui.home.HomeViewModel
import com.renterio.home.ui.home.KycHelper
import com.renterio.home.ui.home.activity_feed.ActivityFeedViewModel
import com.renterio.home.ui.home.brain.BrainViewModel
import com.renterio.home.ui.home.kyc.KycBannerViewModel
import com.renterio.home.ui.home.linked_accounts.LinkedAccountsViewModel
import com.renterio.sharedprefs.SharedPrefsRepository
import linkingoverview.GetLinkingOverviewUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import rating.ShouldShowRatingDialogUseCase
import com.renterio.compliance.data.RiskReviewRepositoryImplementation
import com.renterio.compliance.data.local.PendingUploadCache
import com.renterio.compliance.data.remote.raw.overview.CheckDataRaw
import com.renterio.compliance.data.remote.raw.overview.TaskValueRaw
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import compliance.network.PeriodicRiskReviewService
import com.renterio.activity_feed_impl.data.ActivityFeedRepositoryImplementation
import com.renterio.activity_feed_impl.data.local.PreviewFeedDatabase
import com.renterio.activity_feed_impl.data.local.PreviewFeedLocalDatasource
import com.renterio.activity_feed_impl.data.local.PreviewFeedSynchronizer
import com.renterio.activity_feed_impl.data.remote.ActivityFeedApi
import feed.ActivityFeedRepository
import splash.SplashApi
import com.renterio.review.data.repository.ReviewDialogRepositoryImplementation
import app.invite2.InviteService
import com.renterio.invite_impl.data.InviteRepositoryImplementation
import com.renterio.invite_impl.data.local.InviteCacheDataStore
import com.renterio.invite_impl.data.local.database.InviteDatabase
import gl.InviteRepository
import gl.ProfileDataSource
import com.renterio.app.features.home.usecase.DeleteInviteSignupUseCase
import com.renterio.app.features.home.usecase.DeleteInviteUseCase
import com.renterio.app.ContactCursorDataDefinition
import com.renterio.app.ContactCursorDataStoreDefinition
import com.renterio.app.ContactDataCacheDefinition
import com.renterio.app.ContactsCacheDataStoreDefinition
import com.renterio.app.ContactsDaoDefinition
import com.renterio.app.ContactsDataStoreFactoryDefinition
import com.renterio.app.ContactsDatabaseDefinition
import com.renterio.app.ContactsRepositoryDefinition
import com.renterio.app.DeleteContactsUseCaseDefinition
import com.renterio.app.DeleteHomeNotificationsUseCaseDefinition
import com.renterio.app.HomeCacheDataStoreDefinition
import com.renterio.app.HomeDaoDefinition
import com.renterio.app.HomeDataStoreFactoryDefinition
import com.renterio.app.HomeDatabaseDefinition
import com.renterio.app.HomeRemoteDataStoreDefinition
import com.renterio.app.HomeRepositoryDefinition
import com.renterio.app.HomeServiceDefinition
import com.renterio.app.NotificationsCacheDataStoreDefinition
import com.renterio.app.NotificationsDaoDefinition
import com.renterio.app.NotificationsDataStoreFactoryDefinition
import com.renterio.app.NotificationsDatabaseDefinition
import com.renterio.app.NotificationsRepositoryDefinition
import com.renterio.app.features.home.usecase.DeleteHomeUseCase
import org.koin.core.qualifier.named
import com.renterio.invite_impl.data.InviteSignupsRepositoryImplementation
import com.renterio.invite_impl.data.local.InviteSignupsCacheDataStore
import com.renterio.invite_impl.data.local.database.InviteSignupsDatabase
import com.renterio.invite_impl.ui.invites.InviteViewModel
import com.renterio.featureSplash.domain.model.FeatureSplashDetails
import com.renterio.featureSplash.domain.usecase.FeatureSplashAnalyticsParams
import com.renterio.featureSplash.ui.FeatureSplashViewModel
import invite.ContactsUsecase
import invite.InviteSignupInteractor
import com.renterio.invite_impl.ui.contacts.ContactsViewModel
import invite.InviteSignupsRepositoryHolder
import app.dispatch4.AppUpdateManagerHolder
import app.dispatch4.AppUpdateStateListener
import com.renterio.compliance.ComplianceIxsafenUtil
import review.InAppReviewHelper
import com.renterio.home.data.SystemNotificationsRepositoryImpl
import com.renterio.home.ui.home.system_notifications.SystemNotificationsViewModel
import home.notifications.SystemNotificationsRepository
import notifications2.SystemNotificationsApi

/**
 * What the home screen's view model resolves, made as the app's own definitions make them
 * (app/modules/definitions/OnboardingModuleDefinition.kt complianceModule for the KYC repository,
 * app/di/definitions2/DefinitionFactory.kt kinds 5 to 8, 11 and 12 for its local and remote sides,
 * app/di21/ModuleDefinition.kt for the feature flags). Those dispatchers also define every other
 * part's classes and compile only once all of them do.
 */
val homeModule = module {
    // The link that a screen's requestLock leads to once the lock is dismissed (the platform
    // BaseFragment's Dismissed effect), as app/di5/DefinitionFactory.kt kind 26 makes it: home.
    factory<DeepLinkSource> { HomeDeepLink() }
    factory<KycRepository> { ComplianceRepositoryImplementation(BuildConfig.APPLICATION_ID, get(), get(), get()) }
    factory { KycFeatureStatusRequest(get()) }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(ComplianceService::class.java) }
    factory { ComplianceLocalDataSource(get()) }
    // One window per app run, so a poll or an update marks the cached checks stale for later reads.
    single { FetchWindow() }
    single { Room.databaseBuilder(androidContext(), ComplianceDatabase::class.java, "compliance_database").build() }
    single { get<ComplianceDatabase>().complianceDao() }

    factory<FeatureFlagGate> { FeatureRepositoryImpl(get(), get()) }

    // The periodic risk review (KycHelper, the KYC widget's use case), as app/di/definitions2/
    // DefinitionFactory.kt kinds 3, 9 and 13 make it: the saved answers are kept for the app run,
    // and the service's client reads the tasks' check data and values by their "type".
    factory<RiskReviewRepository> { RiskReviewRepositoryImplementation(get(), get()) }
    single { PendingUploadCache() }
    factory {
        val checkDataAdapter = PolymorphicJsonAdapterFactory.of(CheckDataRaw::class.java, "type")
            .withSubtype(CheckDataRaw.IxsafenDocumentsRaw::class.java, "identity_verification")
            .withSubtype(CheckDataRaw.DocumentRaw::class.java, "address_verification")
        val taskValueAdapter = PolymorphicJsonAdapterFactory.of(TaskValueRaw::class.java, "type")
            .withSubtype(TaskValueRaw.NameRaw::class.java, "name_change_verification")
            .withSubtype(TaskValueRaw.AddressRaw::class.java, "address_verification")
        get<ApiClientFactory>().createApiRetrofit(listOf(checkDataAdapter, taskValueAdapter)).create(PeriodicRiskReviewService::class.java)
    }

    // The home screen and its widgets' view models, made as app/di5/DefinitionFactory.kt kinds 18
    // to 20, 22, 23 and its last kind make them. The KYC helper is built per view model from the
    // home fragment's kycChecks argument (null when the fragment was opened without it).
    viewModel { params ->
        HomeViewModel(
            kycHelper = KycHelper(
                deepLinkParam = params.getOrNull(String::class),
                complianceRepository = get(),
                analyticsUseCase = get(),
                riskReviewRepository = get<RiskReviewRepository>()
            ),
            getFeatureSplashDetailsUseCase = get(),
            shouldShowRatingDialogUseCase = ShouldShowRatingDialogUseCase(get<EligibilityChecker>()),
            shouldCheckForUpdateUseCase = ShouldCheckForUpdateUseCase(get<SharedPrefsRepository>()),
            featureRepository = get(),
            analyticsUseCase = get<AnalyticsTracker>()
        )
    }
    // The system-notifications widget's service, repository and view model, as app/di5/DefinitionFactory.kt
    // kinds 21, 24 and 25 make them.
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(SystemNotificationsApi::class.java) }
    factory<SystemNotificationsRepository> { SystemNotificationsRepositoryImpl(get()) }
    viewModel { SystemNotificationsViewModel(get(), get(), get(), get()) }
    // The feature splash's service behind the home view model's splash use case, as
    // com/renterio/app/DiDefinition.kt kind 7 makes it.
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(SplashApi::class.java) }
    // The in-app rating's eligibility, as app/di5/DefinitionFactory.kt resolves it for the home view model.
    factory<EligibilityChecker> { ReviewDialogRepositoryImplementation(get(), get(), get(), get(), get(), get()) }
    // The user's invite that the rating's eligibility reads, as app/di14/ModuleDefinition.kt kinds 25
    // and its last kind and app/di15/ModuleRegistrar.kt make it: cached in its own Room database
    // ("invite-db"; the older one of com/renterio/app/InviteDatabaseDefinition.kt is "home-invite-db") and
    // fetched from GET /v1/invite.
    single { Room.databaseBuilder(androidContext(), InviteDatabase::class.java, "invite-db").build() }
    factory { get<InviteDatabase>().inviteDao() }
    factory { InviteCacheDataStore(get()) }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(InviteService::class.java) }
    factory<InviteRepository> { InviteRepositoryImplementation(localDataSource = get(), remoteDataSource = get()) }
    // The invite screen's view model with the user's invite sign-ups, as app/di14/ModuleDefinition.kt
    // kinds 21, 22, 24 and 28 make them: the sign-ups are cached in "invite-signups-db" and fetched
    // from GET /v1/invite_signups; an action on one is posted to its pokes.
    single { Room.databaseBuilder(androidContext(), InviteSignupsDatabase::class.java, "invite-signups-db").build() }
    factory { get<InviteSignupsDatabase>().inviteSignupsDao() }
    factory { InviteSignupsCacheDataStore(get()) }
    factory<ProfileDataSource> { InviteSignupsRepositoryImplementation(localDataSource = get(), remoteDataSource = get()) }
    // The log-out clears the invite and its sign-ups (LoginDetailsViewModel).
    factory { DeleteInviteUseCase(get()) }
    factory { DeleteInviteSignupUseCase(get()) }
    // The log-out also clears the home page, its notifications and the contacts, each cached in its own
    // Room database (com/renterio/app/HomeModule.kt and InviteModule.kt name them so).
    single(definition = HomeDatabaseDefinition)
    factory(definition = HomeDaoDefinition)
    factory(definition = HomeCacheDataStoreDefinition)
    factory(definition = HomeServiceDefinition)
    factory(definition = HomeRemoteDataStoreDefinition)
    factory(definition = HomeDataStoreFactoryDefinition)
    factory(definition = HomeRepositoryDefinition)
    factory { DeleteHomeUseCase(get()) }
    single(definition = NotificationsDatabaseDefinition)
    factory(definition = NotificationsDaoDefinition)
    factory(definition = NotificationsCacheDataStoreDefinition)
    factory(definition = NotificationsDataStoreFactoryDefinition)
    factory(definition = NotificationsRepositoryDefinition)
    factory<NotificationRepository> { NotificationsRepositoryImpl(get()) }
    factory(definition = DeleteHomeNotificationsUseCaseDefinition)
    single(definition = ContactsDatabaseDefinition)
    factory(definition = ContactsDaoDefinition)
    factory(definition = ContactsCacheDataStoreDefinition)
    factory(named("localContactsData"), definition = ContactDataCacheDefinition)
    factory(definition = ContactCursorDataStoreDefinition)
    factory(named("remoteContactsData"), definition = ContactCursorDataDefinition)
    factory(definition = ContactsDataStoreFactoryDefinition)
    factory(definition = ContactsRepositoryDefinition)
    factory(definition = DeleteContactsUseCaseDefinition)
    // The invite's contacts that the log-out wipes (di/modules/DefinitionFactory.kt 4 and 5, app/di14/ModuleDefinition.kt):
    // their DAO on the one contacts-db database.
    single<InviteContactsDao> { ContactsDaoImpl(get<ContactsDatabase>()) }
    factory { InviteContactsCacheDataStore(get()) }
    factory { ContactsCursorDataStore(androidContext().contentResolver) }
    factory<repository.ContactsRepository> { ContactsRepositoryImplementation(contactsCacheDataStore = get(), contactCursorDataStore = get()) }
    factory { InviteSignupsRepositoryHolder(get()) }
    factory { InviteSignupInteractor(get()) }
    viewModel { InviteViewModel(get(), get(), get(), get()) }
    factory { ContactsUsecase(get()) }
    viewModel { ContactsViewModel(get()) }
    // The feature splash that the home screen opens with its details (com/renterio/app/DiDefinition.kt 8,
    // app/config/ModuleDefinitionFactory.kt 17: its analytics name the splash's type).
    viewModel { params ->
        val details = params.get<FeatureSplashDetails>()
        FeatureSplashViewModel(details, get(), FeatureSplashAnalyticsParams(details.type, get()), get())
    }
    // What the home fragment injects besides its view model, as app/linkedaccount/di/
    // DefinitionDispatcher.kt (the Play update helper and its install listener) and
    // com/renterio/compliance/Module.kt make them: the in-app review is built for the fragment it is
    // injected into.
    factory { AppUpdateStateListener(get()) }
    factory { AppUpdateManagerHolder(androidContext(), get(), get(), get(), get()) }
    factory { params -> InAppReviewHelper(params.get()) }
    factory { ComplianceIxsafenUtil() }
    viewModel { ActivityFeedViewModel(get(), get(), get()) }
    // The activity feed behind the home's feed widget, as app/di13/ModuleDefinition.kt kinds 0 and
    // 4 to 6 and app/di/modules3/KoinModuleLambda.kt make it: the widget's preview (three items)
    // is kept in its own Room table and synced from GET v2/activity_feed.
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(ActivityFeedApi::class.java) }
    single { Room.databaseBuilder(androidContext(), PreviewFeedDatabase::class.java, "preview-activity-feed-db").build() }
    factory { get<PreviewFeedDatabase>().feedDao() }
    factory { PreviewFeedLocalDatasource(get()) }
    factory { PreviewFeedSynchronizer(get(), get(), get()) }
    factory<ActivityFeedRepository> { ActivityFeedRepositoryImplementation(get(), get(), get()) }
    // A feed row's or a system notification's own link, as the backend gives it.
    factory<DeeplinkDestination> { params -> AppDeepLinkAction(params.get()) }
    viewModel { BrainViewModel(get(), get(), get()) }
    factory { GetPeriodicRiskReviewUseCase(get(), get()) }
    viewModel { KycBannerViewModel(get(), get()) }
    factory { GetLinkingOverviewUseCase(get()) }
    viewModel { LinkedAccountsViewModel(get(), get(), get()) }
}
