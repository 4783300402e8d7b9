/*
 * Routes one untyped argument through a fixed switch on caseIndex and returns either a mapped
 * value or Unit. Some branches turn raw onboarding, chat or splash objects into domain models. One
 * formats a Pair and one compares a date with today, while several ignore their argument. The
 * remaining branches cast the argument to wx.a_2 and run a fixed sequence of calls on it: each
 * entry is built with sx.a_2, passed through HashCombiner.registerFactory or
 * TaggedCallback.registerSingleton, and handed to sx.e_2. caseIndex is a val fixed at
 * construction, so one instance always runs the same branch, and the caller must pass the type
 * that branch casts to.
 */
package app.di.modules

import app.abtest.AbTestGate
import app.abtest.RepositoryWrapper
import app.api.TaggedCallback
import chat.remote.ChatApiService
import chatdao.ChatDao
import chatdao.ChatMessageDao
import chatdata.ChatRepository
import chat.ChatRepositoryHolder
import chat.ChatRepositoryWrapper
import chat.GetMessagesByButton
import com.renterio.account.domain.usecases.ProvidePaidInterestPocketUseCase
import com.renterio.chat.data.local.ChatLocalDataSource
import com.renterio.chat.data.local.database.ChatDatabase
import com.renterio.chat.data.remote.raw.ChatMessageRaw
import com.renterio.chat.data.remote.raw.GetChatResponseRaw
import com.renterio.chat.di.ChatMessageActionsViewModelFactory
import com.renterio.chat.di.ChatViewModelFactory
import com.renterio.chat.domain.models.ChatDetails
import com.renterio.chat.ui.viewmodels.ChatMessageActionsViewModel
import com.renterio.chat.ui.viewmodels.ChatViewModel
import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingRaw
import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingSessionRaw
import com.renterio.feature.investments.onboarding.domain.model.OnBoarding
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingSession
import com.renterio.featureSplash.data.entity.FeatureSplashRaw
import com.renterio.investments.stocks.recurringorders.orders.data.local.RecurringOrdersDao
import com.renterio.investments.stocks.recurringorders.orders.data.local.RecurringOrdersDatabase
import com.renterio.investments.stocks.recurringorders.orders.data.local.RecurringOrdersLocalDataSource
import com.renterio.investments.stocks.recurringorders.orders.data.local.SymbolStateCache
import com.renterio.investments.stocks.recurringorders.orders.domain.usecase.GetSolsaTiaInfoUseCase
import com.renterio.investments.stocks.recurringorders.orders.ui.viewmodel.SolsaTiaDetailsViewModel
import com.renterio.notifications.IterableUtil
import com.renterio.notifications.NotificationConfig
import com.renterio.notifications.data.local.NotificationsCacheDataStore
import com.renterio.notifications.data.local.NotificationsDataStoreFactory
import com.renterio.notifications.data.local.database.NotificationsDatabase
import com.renterio.platform.lifecycle.AuthorizationGuard
import com.renterio.recurring_deposits_impl.data.remote.RecurringOrdersApiHolder
import com.renterio.recurring_deposits_impl.ui.SetupSolsaTiaViewModel
import com.renterio.recurring_deposits_impl.ui.feed.RecurringOrdersFeedViewModel
import com.renterio.recurring_deposits_impl.ui.stocks.StocksViewModel
import com.renterio.subscription.domain.usecases.IsInterestFreeEnabledUseCase
import com.renterio.subscription.domain.usecases.SubscriptionRepositoryHolder
import com.renterio.subscription_impl.data.local.SubscriptionDatabase
import com.renterio.subscription_impl.data.local.SubscriptionDetailsDao
import com.renterio.subscription_impl.data.local.SubscriptionLocalDataSource
import com.renterio.subscription_impl.data.local.SubscriptionPlanDao
import com.renterio.subscription_impl.data.local.SubscriptionsPlansDao
import com.renterio.subscription_impl.data.local.SubscriptionsPlansSynchronizer
import com.renterio.subscription_impl.data.remote.SubscriptionApi
import com.renterio.subscription_impl.data.remote.SubscriptionRemoteDataSource
import com.renterio.subscription_impl.domain.usecases.GetSubscriptionUseCase
import com.renterio.subscription_impl.domain.usecases.GetSubscriptionsOptionsUseCase
import com.renterio.subscription_impl.domain.usecases.GetUserForManageSubscriptionUseCase
import com.renterio.subscription_impl.domain.usecases.StartSubscriptionUseCase
import com.renterio.subscription_impl.view.viewmodel.BillingViewModel
import com.renterio.subscription_impl.view.viewmodel.CancellationOfferViewModel
import com.renterio.subscription_impl.view.viewmodel.ConfirmationViewModel
import com.renterio.subscription_impl.view.viewmodel.ManageSubscriptionViewModel
import com.renterio.subscription_impl.view.viewmodel.StartSubscriptionViewModel
import com.renterio.subscription_impl.view.viewmodel.SubscriptionUpsellViewModel
import com.renterio.subscription_impl.view.viewmodel.SubscriptionsOptionsViewModel
import com.renterio.user.data.local.UserDetailsDatabase
import com.renterio.user.data.remote.UserApi
import com.renterio.user.data.remote.UserCacheDataStore
import com.renterio.user.data.remote.UserDataStoreFactory
import com.renterio.user.data.remote.UserRemoteDataSource
import com.renterio.user.data.remote.UserRemoteDataStore
import com.renterio.user.data.remote.UserRemoteHolder
import com.renterio.user.domain.usecases.GetUserByPhoneUseCaseHolder
import com.renterio.user.domain.usecases.GetUserCasualNameUseCase
import com.renterio.user.domain.usecases.GetUserDetailsUseCase
import com.renterio.user.domain.usecases.GetUserUseCase
import com.renterio.user.domain.usecases.GetUserUseCaseHolder
import com.renterio.user.domain.usecases.UserRepositoryWrapper
import com.renterio.user.domain.usecases.VerifyPhoneUseCase
import com.renterio.waitlist.ui.WaitlistViewModel
import app.navigation.api.AppDeepLinkAction
import contracts.NavigationProvider
import app.navigation.api.EvleTixSettings
import app.navigation.api.EvleTixSync
import app.navigation.api.SetupSolsaTiaRepository
import app.navigation.api.SubscriptionDestination
import app.navigation.api.SubscriptionPlanStore
import app.navigation.api.SubscriptionSettingsUseCase
import app.navigation.api.SubscriptionStatusStore
import contracts.WaitlistProvider
import app.navigation.api.WebDeepLinkAction
import app.ui.util.CustomTabPackageCache
import app.ui.util.CustomTabsLauncher
import coroutines.dispatchers.DispatcherProvider
import featuredefinitions.FeatureDefinitions
import funding.FundingRepository
import fundingremote.FundingRemoteSource
import java.time.LocalDate
import kotlin.reflect.KClass
import chat.messages.db.MessageDao
import moduledefinitions.ModuleDefinitions
import notifications.dao.NotificationDao
import app.visibility.VisibilityNotificationHandler
import notifications3.NotificationIdInteractor
import notifications3.SaveNotificationInteractor
import app.notifications.repository.NotificationRepository
import onboarding.step.OnBoardingStepProvider
import app.evletix.data.SolsaTiaRepository
import Tk.SolsaTiaApi
import app.referrals.repo.ReferralRepository
import app.di7.ServiceDefinition
import app.config.ModuleDefinitionFactory
import subscription.data.SubscriptionRepository
import unnamed.HashCombiner
import user.data.UserRepository
import waitlistapi.WaitlistApi

// Merged one-argument lambdas: mappers and dependency module definitions, selected by caseIndex
class LambdaDispatcher(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Every branch that reads p0 starts with a cast to a non-null type, so an argument of the
     * wrong type or a null throws before any work is done. An index with no branch of its own,
     * such as anything above 28 or below 0, falls to else and returns Unit rather than throwing.
     */
    override fun invoke(p0: Any?): Any? = when (caseIndex) {
        // Only onboardingId is copied from the session raw and any other fields are dropped; case
        // 4 maps the same input type into the fuller OnBoardingSession.
        0 -> { val raw = p0 as OnBoardingSessionRaw; OnBoarding(onboardingId = raw.onboardingId) }
        // Cases 1 and 3 are identical: each returns whatever getStep() yields, unchanged, so the
        // caller sees exactly the provider's value.
        1 -> { val provider = p0 as OnBoardingStepProvider; provider.getStep() }
        // Returns Unit without casting or reading p0, so any argument, null included, is accepted
        // here, as in cases 5, 17, 22, 24, 25 and 28.
        2 -> Unit
        3 -> { val provider = p0 as OnBoardingStepProvider; provider.getStep() }
        // isCompleted is compared with true, so a null or false flag both give false; for example,
        // raw.isCompleted null yields isCompleted false. accountType goes through
        // toOnBoardingAccountType only when present, so a missing raw value stays null in the
        // session.
        4 -> { val raw = p0 as OnBoardingSessionRaw; OnBoardingSession(onboardingId = raw.onboardingId, isCompleted = raw.isCompleted == true, accountType = raw.accountType?.toOnBoardingAccountType()) }
        5 -> Unit
        // Same output type as case 0, but built from OnBoardingRaw instead of
        // OnBoardingSessionRaw; again only onboardingId is carried over.
        6 -> { val raw = p0 as OnBoardingRaw; OnBoarding(onboardingId = raw.onboardingId) }
        7 -> {
            // p0 must be the wx.a_2 instance being populated, and every call below targets that
            // same object. The branch returns Unit, so its result is the sequence of calls made on
            // module, not a return value.
            val module = p0 as wx.a_2
            // Ax.c_2.d, sx.d_2.Factory and the empty class list are read once and shared by every
            // sx.a_2 call in this branch. Every sx.a_2 call in every branch passes null as its
            // third argument.
            val rootQualifier = Ax.c_2.d
            val factoryKind = sx.d_2.Factory
            val noSecondaryTypes = emptyList<KClass<*>>()
            // Factory entries all follow one shape: the sx.a_2 value goes to
            // HashCombiner.registerFactory together with module, and that result goes to sx.e_2
            // with module. The four here differ only in class and in the ModuleDefinitions
            // argument, 14 through 17.
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, CustomTabPackageCache::class, null, ModuleDefinitions(14), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, CustomTabsLauncher::class, null, ModuleDefinitions(15), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, AppDeepLinkAction::class, null, ModuleDefinitions(16), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, WebDeepLinkAction::class, null, ModuleDefinitions(17), factoryKind, noSecondaryTypes), module))
            // From here the entries use sx.d_2.Singleton and go through
            // TaggedCallback.registerSingleton instead of HashCombiner.registerFactory.
            val singletonKind = sx.d_2.Singleton
            val authorizationGuardSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, AuthorizationGuard::class, null, ModuleDefinitions(18), singletonKind, noSecondaryTypes), module)
            // module.a is read once as a Boolean and reused for both singletons below. module.c is
            // called on a singleton only when this value is true, and always before that singleton
            // reaches sx.e_2.
            val createdAtStart = module.a
            if (createdAtStart) {
                // module.c receives the exact object returned by registerSingleton, the same one
                // later passed to sx.e_2, so both calls see one instance.
                module.c(authorizationGuardSingleton)
            }
            // sx.e_2 runs whether or not the flag was set, so each singleton reaches it exactly
            // once.
            sx.e_2(module, authorizationGuardSingleton)
            // DispatcherProvider repeats the AuthorizationGuard steps with ModuleDefinitions(19):
            // registerSingleton, the conditional module.c, then sx.e_2.
            val dispatcherProviderSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, DispatcherProvider::class, null, ModuleDefinitions(19), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(dispatcherProviderSingleton)
            }
            sx.e_2(module, dispatcherProviderSingleton)
            Unit
        }
        8 -> {
            val module = p0 as wx.a_2
            val rootQualifier = Ax.c_2.d
            val factoryKind = sx.d_2.Factory
            val noSecondaryTypes = emptyList<KClass<*>>()
            // Each sx.a_2 call pairs one class with one definition argument, and the two travel
            // together inside the call. Moving an entry keeps its pairing only if both arguments
            // move as a unit.
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, GetUserUseCaseHolder::class, null, ModuleDefinitions(26), factoryKind, noSecondaryTypes), module))
            // GetUserUseCase, GetUserByPhoneUseCaseHolder and VerifyPhoneUseCase take
            // ServiceDefinition 2 to 4, while the factories around them take ModuleDefinitions.
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, GetUserUseCase::class, null, ServiceDefinition(2), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, GetUserByPhoneUseCaseHolder::class, null, ServiceDefinition(3), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, VerifyPhoneUseCase::class, null, ServiceDefinition(4), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, GetUserCasualNameUseCase::class, null, ModuleDefinitions(20), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, UserRepositoryWrapper::class, null, ModuleDefinitions(21), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, GetUserDetailsUseCase::class, null, ModuleDefinitions(22), factoryKind, noSecondaryTypes), module))
            // UserApi skips HashCombiner.registerFactory: its sx.a_2 value goes to ux.a_2, that
            // result is passed to module.a, and the same result then goes to sx.e_2.
            val userApiDefinition = sx.a_2(rootQualifier, UserApi::class, null, ModuleDefinitions(23), factoryKind, noSecondaryTypes)
            val userApiFactory = ux.a_2(userApiDefinition)
            // Here module.a is called as a method taking the ux.a_2 result. A few lines down,
            // module.a is read as the Boolean that gates module.c.
            module.a(userApiFactory)
            sx.e_2(module, userApiFactory)
            val singletonKind = sx.d_2.Singleton
            // Five singletons follow, UserDetailsDatabase, UserRepository, UserRemoteDataStore,
            // UserCacheDataStore and UserDataStoreFactory. All are gated by the same
            // createdAtStart value, with the UserRemoteHolder factory placed between the fourth
            // and fifth.
            val userDetailsDatabaseSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, UserDetailsDatabase::class, null, ModuleDefinitions(24), singletonKind, noSecondaryTypes), module)
            // The flag is sampled only after the module.a call for UserApi above, so that call
            // always comes first.
            val createdAtStart = module.a
            if (createdAtStart) {
                module.c(userDetailsDatabaseSingleton)
            }
            sx.e_2(module, userDetailsDatabaseSingleton)
            val userRepositorySingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, UserRepository::class, null, ModuleDefinitions(25), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(userRepositorySingleton)
            }
            sx.e_2(module, userRepositorySingleton)
            val userRemoteDataStoreSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, UserRemoteDataStore::class, null, ModuleDefinitions(27), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(userRemoteDataStoreSingleton)
            }
            sx.e_2(module, userRemoteDataStoreSingleton)
            val userCacheDataStoreSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, UserCacheDataStore::class, null, ModuleDefinitions(28), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(userCacheDataStoreSingleton)
            }
            sx.e_2(module, userCacheDataStoreSingleton)
            // UserRemoteHolder is a factory, so it skips the module.c check even though it sits
            // among the singletons.
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, UserRemoteHolder::class, null, ModuleDefinitions(29), factoryKind, noSecondaryTypes), module))
            // UserDataStoreFactory and UserRemoteDataSource take ServiceDefinition 0 and 1, the
            // lowest values of that class, although they are registered last.
            val userDataStoreFactorySingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, UserDataStoreFactory::class, null, ServiceDefinition(0), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(userDataStoreFactorySingleton)
            }
            sx.e_2(module, userDataStoreFactorySingleton)
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, UserRemoteDataSource::class, null, ServiceDefinition(1), factoryKind, noSecondaryTypes), module))
            Unit
        }
        // Each element is cast to ChatMessageRaw and mapped with toMessage. One element of another
        // type, or a null, makes the whole call throw and no partial list is returned. An empty
        // list gives an empty list, and case 11 behaves the same.
        9 -> { val list = p0 as List<*>; list.map { (it as ChatMessageRaw).toMessage() } }
        // A missing unreadMessageCount becomes 0; for example, null gives ChatDetails with 0,
        // while 3 stays 3. Case 12 is the same mapping.
        10 -> { val raw = p0 as GetChatResponseRaw; ChatDetails(unreadMessageCount = raw.unreadMessageCount ?: 0) }
        11 -> { val list = p0 as List<*>; list.map { (it as ChatMessageRaw).toMessage() } }
        12 -> { val raw = p0 as GetChatResponseRaw; ChatDetails(unreadMessageCount = raw.unreadMessageCount ?: 0) }
        13 -> {
            val module = p0 as wx.a_2
            val rootQualifier = Ax.c_2.d
            val factoryKind = sx.d_2.Factory
            val noSecondaryTypes = emptyList<KClass<*>>()
            // ServiceDefinition arguments 5 through 12 appear in this branch in order of
            // registration.
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, SolsaTiaDetailsViewModel::class, null, ServiceDefinition(5), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, GetSolsaTiaInfoUseCase::class, null, ServiceDefinition(6), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, ReferralRepository::class, null, ServiceDefinition(7), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, RecurringOrdersLocalDataSource::class, null, ServiceDefinition(8), factoryKind, noSecondaryTypes), module))
            // Two singletons here, SymbolStateCache and RecurringOrdersDatabase, share the flag
            // read just below. The RecurringOrdersDao factory between them is not gated by it.
            val singletonKind = sx.d_2.Singleton
            val symbolStateCacheSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, SymbolStateCache::class, null, ServiceDefinition(9), singletonKind, noSecondaryTypes), module)
            val createdAtStart = module.a
            if (createdAtStart) {
                module.c(symbolStateCacheSingleton)
            }
            sx.e_2(module, symbolStateCacheSingleton)
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, RecurringOrdersDao::class, null, ServiceDefinition(10), factoryKind, noSecondaryTypes), module))
            val recurringOrdersDatabaseSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, RecurringOrdersDatabase::class, null, ServiceDefinition(11), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(recurringOrdersDatabaseSingleton)
            }
            sx.e_2(module, recurringOrdersDatabaseSingleton)
            // SolsaTiaApi uses the ordinary registerFactory path, unlike the ux.a_2 path that
            // UserApi takes.
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, SolsaTiaApi::class, null, ServiceDefinition(12), factoryKind, noSecondaryTypes), module))
            Unit
        }
        // Formats the pair as first=second through a string template; for example, Pair("limit",
        // 10) gives "limit=10", and a null component prints as the text null.
        14 -> { val pair = p0 as Pair<*, *>; "${pair.first}=${pair.second}" }
        15 -> {
            val module = p0 as wx.a_2
            val rootQualifier = Ax.c_2.d
            val factoryKind = sx.d_2.Factory
            val noSecondaryTypes = emptyList<KClass<*>>()
            // Five plain factory entries use ServiceDefinition 13 through 17. There are no
            // singletons, so module.a is never read in this branch.
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, WaitlistViewModel::class, null, ServiceDefinition(13), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, FundingRepository::class, null, ServiceDefinition(14), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, WaitlistApi::class, null, ServiceDefinition(15), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, FundingRemoteSource::class, null, ServiceDefinition(16), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, WaitlistProvider::class, null, ServiceDefinition(17), factoryKind, noSecondaryTypes), module))
            Unit
        }
        16 -> {
            val module = p0 as wx.a_2
            val rootQualifier = Ax.c_2.d
            val factoryKind = sx.d_2.Factory
            val noSecondaryTypes = emptyList<KClass<*>>()
            // Seven ordinary factory entries, ServiceDefinition 18 through 24, come before the
            // SetupSolsaTiaRepository entry at the end of this branch.
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, RecurringOrdersApiHolder::class, null, ServiceDefinition(18), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, SolsaTiaRepository::class, null, ServiceDefinition(19), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, RecurringOrdersFeedViewModel::class, null, ServiceDefinition(20), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, StocksViewModel::class, null, ServiceDefinition(21), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, EvleTixSync::class, null, ServiceDefinition(22), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, EvleTixSettings::class, null, ServiceDefinition(23), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, SetupSolsaTiaViewModel::class, null, ServiceDefinition(24), factoryKind, noSecondaryTypes), module))
            // SetupSolsaTiaRepository takes the same ux.a_2 and module.a path as UserApi,
            // unlike the other factories in this case.
            val setupSolsaTiaDefinition = sx.a_2(rootQualifier, SetupSolsaTiaRepository::class, null, ServiceDefinition(25), factoryKind, noSecondaryTypes)
            val setupSolsaTiaFactory = ux.a_2(setupSolsaTiaDefinition)
            module.a(setupSolsaTiaFactory)
            sx.e_2(module, setupSolsaTiaFactory)
            Unit
        }
        // This is an explicit branch, but it ignores p0 and behaves exactly like else.
        17 -> Unit
        18 -> {
            val module = p0 as wx.a_2
            val rootQualifier = Ax.c_2.d
            val factoryKind = sx.d_2.Factory
            val noSecondaryTypes = emptyList<KClass<*>>()
            // This branch has only two factories, RepositoryWrapper and AbTestGate, with
            // ServiceDefinition 26 and 27, and nothing here depends on the module.a flag.
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, RepositoryWrapper::class, null, ServiceDefinition(26), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, AbTestGate::class, null, ServiceDefinition(27), factoryKind, noSecondaryTypes), module))
            Unit
        }
        19 -> {
            val module = p0 as wx.a_2
            val rootQualifier = Ax.c_2.d
            val factoryKind = sx.d_2.Factory
            val noSecondaryTypes = emptyList<KClass<*>>()
            // NavigationProvider takes FeatureDefinitions(0). The two chat view models take fresh
            // ChatViewModelFactory and ChatMessageActionsViewModelFactory instances in the slot
            // where other entries take a numbered definition, so new factory objects are created
            // each time this branch runs.
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, NavigationProvider::class, null, FeatureDefinitions(0), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, ChatViewModel::class, null, ChatViewModelFactory(), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, ChatMessageActionsViewModel::class, null, ChatMessageActionsViewModelFactory(), factoryKind, noSecondaryTypes), module))
            val singletonKind = sx.d_2.Singleton
            // Seven singletons follow in fixed order, ChatRepositoryHolder through ChatDao, with
            // FeatureDefinitions 2 through 8. Each goes through the conditional module.c before
            // sx.e_2.
            val chatRepositoryHolderSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, ChatRepositoryHolder::class, null, FeatureDefinitions(2), singletonKind, noSecondaryTypes), module)
            val createdAtStart = module.a
            if (createdAtStart) {
                module.c(chatRepositoryHolderSingleton)
            }
            sx.e_2(module, chatRepositoryHolderSingleton)
            val getMessagesByButtonSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, GetMessagesByButton::class, null, FeatureDefinitions(3), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(getMessagesByButtonSingleton)
            }
            sx.e_2(module, getMessagesByButtonSingleton)
            val chatRepositoryWrapperSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, ChatRepositoryWrapper::class, null, FeatureDefinitions(4), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(chatRepositoryWrapperSingleton)
            }
            sx.e_2(module, chatRepositoryWrapperSingleton)
            val chatApiServiceSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, ChatApiService::class, null, FeatureDefinitions(5), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(chatApiServiceSingleton)
            }
            sx.e_2(module, chatApiServiceSingleton)
            val chatDatabaseSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, ChatDatabase::class, null, FeatureDefinitions(6), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(chatDatabaseSingleton)
            }
            sx.e_2(module, chatDatabaseSingleton)
            val messageDaoSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, MessageDao::class, null, FeatureDefinitions(7), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(messageDaoSingleton)
            }
            sx.e_2(module, messageDaoSingleton)
            val chatDaoSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, ChatDao::class, null, FeatureDefinitions(8), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(chatDaoSingleton)
            }
            sx.e_2(module, chatDaoSingleton)
            // The last three entries are factories. ChatRepository takes FeatureDefinitions(1),
            // the one value of that class not used above, while ChatMessageDao and
            // ChatLocalDataSource switch to ServiceDefinition 28 and 29.
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, ChatMessageDao::class, null, ServiceDefinition(28), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, ChatLocalDataSource::class, null, ServiceDefinition(29), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, ChatRepository::class, null, FeatureDefinitions(1), factoryKind, noSecondaryTypes), module))
            Unit
        }
        20 -> {
            // Casts to o1.B_2 and passes the value to o1.z_2.a; anything that call returns is
            // dropped, and the branch returns Unit.
            val semantics = p0 as o1.B_2
            o1.z_2.a(semantics)
            Unit
        }
        21 -> {
            val module = p0 as wx.a_2
            val rootQualifier = Ax.c_2.d
            val factoryKind = sx.d_2.Factory
            val noSecondaryTypes = emptyList<KClass<*>>()
            // VisibilityNotificationHandler is one of only two factories in this branch; the
            // other, NotificationRepository, sits in the middle of the singleton run.
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, VisibilityNotificationHandler::class, null, FeatureDefinitions(10), factoryKind, noSecondaryTypes), module))
            val singletonKind = sx.d_2.Singleton
            // The singletons take FeatureDefinitions 11 through 18, skipping 15, in that order.
            // SaveNotificationInteractor comes last with FeatureDefinitions(9), so the argument
            // values do not follow registration order.
            val notificationConfigSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, NotificationConfig::class, null, FeatureDefinitions(11), singletonKind, noSecondaryTypes), module)
            val createdAtStart = module.a
            if (createdAtStart) {
                module.c(notificationConfigSingleton)
            }
            sx.e_2(module, notificationConfigSingleton)
            val iterableUtilSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, IterableUtil::class, null, FeatureDefinitions(12), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(iterableUtilSingleton)
            }
            sx.e_2(module, iterableUtilSingleton)
            val notificationsDatabaseSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, NotificationsDatabase::class, null, FeatureDefinitions(13), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(notificationsDatabaseSingleton)
            }
            sx.e_2(module, notificationsDatabaseSingleton)
            val notificationDaoSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, NotificationDao::class, null, FeatureDefinitions(14), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(notificationDaoSingleton)
            }
            sx.e_2(module, notificationDaoSingleton)
            // NotificationRepository sits between the NotificationDao and
            // NotificationsDataStoreFactory singletons and, being a factory, is not gated by
            // createdAtStart.
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, NotificationRepository::class, null, FeatureDefinitions(15), factoryKind, noSecondaryTypes), module))
            val notificationsDataStoreFactorySingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, NotificationsDataStoreFactory::class, null, FeatureDefinitions(16), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(notificationsDataStoreFactorySingleton)
            }
            sx.e_2(module, notificationsDataStoreFactorySingleton)
            val notificationsCacheDataStoreSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, NotificationsCacheDataStore::class, null, FeatureDefinitions(17), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(notificationsCacheDataStoreSingleton)
            }
            sx.e_2(module, notificationsCacheDataStoreSingleton)
            val notificationIdInteractorSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, NotificationIdInteractor::class, null, FeatureDefinitions(18), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(notificationIdInteractorSingleton)
            }
            sx.e_2(module, notificationIdInteractorSingleton)
            val saveNotificationInteractorSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, SaveNotificationInteractor::class, null, FeatureDefinitions(9), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(saveNotificationInteractorSingleton)
            }
            sx.e_2(module, saveNotificationInteractorSingleton)
            Unit
        }
        // Cases 22, 24 and 25 return Unit without reading p0.
        22 -> Unit
        // Returns true when the date is today or later and false for any earlier day; for example,
        // today gives true and yesterday gives false. LocalDate.now() uses the system clock in the
        // default time zone, so the same input can change result across midnight or between zones.
        23 -> { val date = p0 as LocalDate; date >= LocalDate.now() }
        24 -> Unit
        25 -> Unit
        26 -> {
            val module = p0 as wx.a_2
            val rootQualifier = Ax.c_2.d
            val factoryKind = sx.d_2.Factory
            val noSecondaryTypes = emptyList<KClass<*>>()
            // This branch registers seven view-model factories first, then the data layer. Its
            // definition arguments come only from FeatureDefinitions and ModuleDefinitionFactory,
            // and ModuleDefinitionFactory runs 0 through 15 in order of registration.
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, SubscriptionsOptionsViewModel::class, null, FeatureDefinitions(29), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, StartSubscriptionViewModel::class, null, FeatureDefinitions(21), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, ManageSubscriptionViewModel::class, null, ModuleDefinitionFactory(0), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, BillingViewModel::class, null, ModuleDefinitionFactory(1), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, CancellationOfferViewModel::class, null, ModuleDefinitionFactory(2), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, SubscriptionUpsellViewModel::class, null, ModuleDefinitionFactory(3), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, ConfirmationViewModel::class, null, ModuleDefinitionFactory(4), factoryKind, noSecondaryTypes), module))
            // SubscriptionRemoteDataSource takes the ux.a_2 and module.a path, as UserApi and
            // SetupSolsaTiaRepository do, and the same ux.a_2 result goes to sx.e_2 afterward.
            val subscriptionRemoteDefinition = sx.a_2(rootQualifier, SubscriptionRemoteDataSource::class, null, ModuleDefinitionFactory(5), factoryKind, noSecondaryTypes)
            val subscriptionRemoteFactory = ux.a_2(subscriptionRemoteDefinition)
            module.a(subscriptionRemoteFactory)
            sx.e_2(module, subscriptionRemoteFactory)
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, SubscriptionRepository::class, null, ModuleDefinitionFactory(6), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, StartSubscriptionUseCase::class, null, ModuleDefinitionFactory(7), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, GetUserForManageSubscriptionUseCase::class, null, ModuleDefinitionFactory(8), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, SubscriptionApi::class, null, ModuleDefinitionFactory(9), factoryKind, noSecondaryTypes), module))
            val singletonKind = sx.d_2.Singleton
            val subscriptionDetailsDaoSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, SubscriptionDetailsDao::class, null, ModuleDefinitionFactory(10), singletonKind, noSecondaryTypes), module)
            // The flag is read here, after the module.a call for SubscriptionRemoteDataSource. It
            // gates the three singletons that follow and the two at the end of the branch.
            val createdAtStart = module.a
            if (createdAtStart) {
                module.c(subscriptionDetailsDaoSingleton)
            }
            sx.e_2(module, subscriptionDetailsDaoSingleton)
            val subscriptionsPlansDaoSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, SubscriptionsPlansDao::class, null, ModuleDefinitionFactory(11), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(subscriptionsPlansDaoSingleton)
            }
            sx.e_2(module, subscriptionsPlansDaoSingleton)
            val subscriptionDatabaseSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, SubscriptionDatabase::class, null, ModuleDefinitionFactory(12), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(subscriptionDatabaseSingleton)
            }
            sx.e_2(module, subscriptionDatabaseSingleton)
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, SubscriptionLocalDataSource::class, null, ModuleDefinitionFactory(13), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, SubscriptionDestination::class, null, ModuleDefinitionFactory(14), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, SubscriptionPlanStore::class, null, ModuleDefinitionFactory(15), factoryKind, noSecondaryTypes), module))
            // From SubscriptionStatusStore on, arguments switch back to FeatureDefinitions 19
            // through 28. Value 21 is already taken by StartSubscriptionViewModel and 29 by
            // SubscriptionsOptionsViewModel.
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, SubscriptionStatusStore::class, null, FeatureDefinitions(19), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, SubscriptionSettingsUseCase::class, null, FeatureDefinitions(20), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, SubscriptionRepositoryHolder::class, null, FeatureDefinitions(22), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, GetSubscriptionUseCase::class, null, FeatureDefinitions(23), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, ProvidePaidInterestPocketUseCase::class, null, FeatureDefinitions(24), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, GetSubscriptionsOptionsUseCase::class, null, FeatureDefinitions(25), factoryKind, noSecondaryTypes), module))
            sx.e_2(module, HashCombiner.registerFactory(sx.a_2(rootQualifier, IsInterestFreeEnabledUseCase::class, null, FeatureDefinitions(26), factoryKind, noSecondaryTypes), module))
            // SubscriptionsPlansSynchronizer and SubscriptionPlanDao reuse the createdAtStart
            // value read earlier in this branch rather than reading module.a again.
            val subscriptionsPlansSynchronizerSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, SubscriptionsPlansSynchronizer::class, null, FeatureDefinitions(27), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(subscriptionsPlansSynchronizerSingleton)
            }
            sx.e_2(module, subscriptionsPlansSynchronizerSingleton)
            val subscriptionPlanDaoSingleton = TaggedCallback.registerSingleton(sx.a_2(rootQualifier, SubscriptionPlanDao::class, null, FeatureDefinitions(28), singletonKind, noSecondaryTypes), module)
            if (createdAtStart) {
                module.c(subscriptionPlanDaoSingleton)
            }
            sx.e_2(module, subscriptionPlanDaoSingleton)
            Unit
        }
        // details is converted with toFeatureSplashDetails only when present, so a null details
        // field makes this branch return null.
        27 -> { val raw = p0 as FeatureSplashRaw; raw.details?.toFeatureSplashDetails() }
        // Case 28 returns Unit without reading p0, the same result as else.
        28 -> Unit
        else -> Unit
    }
}
