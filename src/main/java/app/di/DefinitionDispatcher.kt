/*
 * Builds dependency instances for an injection container. Each dispatcher holds a fixed index, and
 * invoke picks one construction for that index. It gets collaborators from the scope by class and
 * reads call-site arguments from the parameters holder by position. Several entries use objects
 * built by other indexes here, for example view models that resolve AnalyticsTracker (17) or the
 * stock-order use cases (18, 19), so those types must be registered in the same scope. Any index
 * other than 0 to 28 falls through to the else branch and yields GetStartedSplashViewModel.
 */
package app.di

import account.AccountRepository
import analytics4.AnalyticsChannelDispatcher
import analytics.tracking.AnalyticsRepositoryHolder
import analytics.tracking.AnalyticsTracker
import androidx.room.Room
import app.api.TaggedCallback
import app.banking.repository.TransactionDataSource
import app.core2.AppEventLogger
import app.deeplink2.AlvoNiaDeepLink
import app.deeplink2.PortfolioDeepLink
import app.deeplink2.StockOrderDeepLink
import app.deeplink4.DeepLinkResolver
import app.deeplink7.AppDestinationResolver
import app.getstarted.GetStartedRepository
import app.getstarted.remote.GetStartedApi
import app.listeners.StockOrderDetailAdapter
import app.logging.EventLogger
import app.logging.ExceptionLogger
import app.network.ApiClientFactory
import app.portfolio.remote.FeedsApi
import app.portfolio.remote.AlvoNiaApi
import app.portfolio.remote.PortfolioPerformanceApi
import app.portfolio.remote.StockOrderApi
import app.portfolio.remote.StockOrderDetailsRequest
import portfolio.orders.AlvoNiaSource
import portfolio.orders.StockOrderSource
import app.routes.RoutingRule
import com.renterio.abtest.model.ActivationFlags
import com.renterio.abtest.model.ComplianceFlags
import com.renterio.abtest.model.CoreExperienceFlags
import com.renterio.abtest.model.PlatformFlags
import com.renterio.abtest.model.TreasuryFlags
import com.renterio.abtest.model.WealthFlags
import com.renterio.app.features.home.repository.TransactionsPagingSource
import com.renterio.app.features.home.usecase.FeatureModule
import com.renterio.app.features.intro.domain.usecase.ObserveNavigationItemsUseCase
import com.renterio.app.features.intro.viewmodels.LoginLockViewModelImplementation
import com.renterio.app.features.intro.viewmodels.MainViewModel
import com.renterio.app.features.intro.viewmodels.SplashUnlockViewModel
import com.renterio.config.models.LocalFeatureFlag
import com.renterio.config.repository.ConfigRepository
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.getstarted.ui.getstartedlist.GetStartedViewModel
import com.renterio.getstarted.ui.getstartedsplash.GetStartedSplashViewModel
import com.renterio.investments.common.PortfolioType
import com.renterio.platform.lifecycle.AuthorizationGuard
import com.renterio.platform.navigation.routing.RouteResolver
import com.renterio.platform.navigation.routing.Router
import com.renterio.portfolio.data.StockOrderRepositoryImpl2
import com.renterio.portfolio.data.local.database.PortfolioDatabase
import com.renterio.portfolio.domain.usecases.GetAccountDetailsUseCase
import com.renterio.portfolio.domain.usecases.GetPortfolioOverviewUseCase
import com.renterio.portfolio.domain.usecases.GetStockOrderUseCase
import com.renterio.portfolio.ui.overview.PortfolioOverviewViewModel
import com.renterio.portfolio.ui.stockorderdetails.StockOrderDetailsViewModel
import com.renterio.portfolio.ui.transactiondetails.TransactionDetailsView
import com.renterio.portfolio.ui.transactiondetails.TransactionDetailsViewModel
import com.renterio.sharedprefs.SharedPrefsAccess
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.support.usecase.UpdateIntercomUseCase
import com.renterio.user.domain.usecases.SubmitLtvUseCase
import com.renterio.user.domain.usecases.UserRepositoryHolder
import com.renterio.watchlist.domain.WatchlistRepositoryHolder
import com.renterio.youraccount_impl.usecase.LogoutUseCase
import injection.parameter.ParametersHolder
import injection.scope.Scope
import intent.routing.DevSharedPrefsHolder
import intent.routing.FeatureFlagConfig
import intent.routing.IntentRouter
import kotlin.jvm.functions.Function2
import onboarding.session.PushNotificationReset

// Builds one dependency definition per index from the scope and its parameters.
class DefinitionDispatcher(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Every scope.get call passes null around a class, and every result is cast with as, so a
     * registration of a different type for that class throws ClassCastException when this
     * definition is resolved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        // Needs IntentRouter and ObserveNavigationItemsUseCase, which indexes 1 and 3 build, plus
        // a Router resolved from the scope.
        0 -> MainViewModel(
                scope.get(null, AnalyticsTracker::class, null) as AnalyticsTracker,
                scope.get(null, AppEventLogger::class, null) as AppEventLogger,
                scope.get(null, SharedPrefsRepository::class, null) as SharedPrefsRepository,
                scope.get(null, IntentRouter::class, null) as IntentRouter,
                scope.get(null, ObserveNavigationItemsUseCase::class, null) as ObserveNavigationItemsUseCase,
                scope.get(null, Router::class, null) as Router
            )
        // One SharedPrefsAccess instance is resolved once and handed to both FeatureFlagConfig and
        // DevSharedPrefsHolder, so they share it.
        1 -> {
                val sharedPrefs = scope.get(null, SharedPrefsAccess::class, null) as SharedPrefsAccess
                IntentRouter(
                    FeatureFlagConfig(
                        sharedPrefs,
                        buildList {
                            // The flag groups are appended in a fixed order (core experience,
                            // treasury, activation, wealth, compliance, platform) into one list,
                            // and duplicates are kept; local flags go separately as the third
                            // argument.
                            addAll(CoreExperienceFlags.entries)
                            addAll(TreasuryFlags.entries)
                            addAll(ActivationFlags.entries)
                            addAll(WealthFlags.entries)
                            addAll(ComplianceFlags.entries)
                            addAll(PlatformFlags.entries)
                        },
                        LocalFeatureFlag.entries
                    ),
                    DevSharedPrefsHolder(sharedPrefs)
                )
            }
        // Takes no scope lookups or parameters.
        2 -> FeatureModule()
        3 -> ObserveNavigationItemsUseCase(
                scope.get(null, ConfigRepository::class, null) as ConfigRepository,
                scope.get(null, SharedPrefsRepository::class, null) as SharedPrefsRepository
            )
        // The order id must be passed as the first parameter and be a String, or the cast fails.
        4 -> TransactionsPagingSource(
                orderId = parameters.elementAt(String::class, 0) as String,
                transactionDataSource = scope.get(null, TransactionDataSource::class, null) as TransactionDataSource
            )
        // The three path routers are passed as a list in this order: AppDestinationResolver,
        // DeepLinkResolver, RoutingRule.
        5 -> RouteResolver(
                resolvers = listOf<Router.PathRouter>(
                    AppDestinationResolver(),
                    DeepLinkResolver(),
                    RoutingRule()
                )
            )
        // Both deep links read a single String from parameter position 0.
        6 -> StockOrderDeepLink(parameters.elementAt(String::class, 0) as String)
        7 -> AlvoNiaDeepLink(parameters.elementAt(String::class, 0) as String)
        // Returns the performance DAO from the PortfolioDatabase that index 14 builds, so that
        // database must be resolvable in this scope.
        8 -> (scope.get(null, PortfolioDatabase::class, null) as PortfolioDatabase).getPerformanceDao()
        9 -> StockOrderDetailAdapter()
        // Each API entry calls createApiRetrofit with an empty list and asks the result to create
        // an implementation of the given Retrofit interface.
        10 -> (scope.get(null, ApiClientFactory::class, null) as ApiClientFactory)
                .createApiRetrofit(emptyList())
                .create(PortfolioPerformanceApi::class.java)
        // Same path as index 10, for FeedsApi.
        11 -> (scope.get(null, ApiClientFactory::class, null) as ApiClientFactory)
                .createApiRetrofit(emptyList())
                .create(FeedsApi::class.java)
        // StockOrderApi built here is what index 16 wraps.
        12 -> (scope.get(null, ApiClientFactory::class, null) as ApiClientFactory)
                .createApiRetrofit(emptyList())
                .create(StockOrderApi::class.java)
        // Same path as index 10, for AlvoNiaApi.
        13 -> (scope.get(null, ApiClientFactory::class, null) as ApiClientFactory)
                .createApiRetrofit(emptyList())
                .create(AlvoNiaApi::class.java)
        14 -> {
                // The first value returned here is passed to Room.databaseBuilder as its Android
                // Context.
                val context = TaggedCallback.createApplication(scope, "\$this\$single", parameters, "it", scope)
                // The database name is fixed, so every database built by this entry opens the same
                // named Room database.
                Room.databaseBuilder(context, PortfolioDatabase::class.java, "portfolio-performance-db")
                    .c()
                    .build()
            }
        // Forms a chain with the entries below: StockOrderApi (12) feeds StockOrderDetailsRequest
        // (16), which feeds this repository.
        15 -> StockOrderRepositoryImpl2(
                stockOrderDetailsSource = scope.get(null, StockOrderDetailsRequest::class, null) as StockOrderDetailsRequest
            )
        // Wraps the StockOrderApi from index 12.
        16 -> StockOrderDetailsRequest(scope.get(null, StockOrderApi::class, null) as StockOrderApi)
        // Requires an AnalyticsChannelDispatcher in the scope; the view models at 0, 21, 22, 26
        // and 28 resolve this tracker.
        17 -> AnalyticsTracker(scope.get(null, AnalyticsChannelDispatcher::class, null) as AnalyticsChannelDispatcher)
        // Both stock-order use cases resolve StockOrderSource from the scope by the same class.
        18 -> GetStockOrderUseCase(scope.get(null, StockOrderSource::class, null) as StockOrderSource)
        19 -> GetAccountDetailsUseCase(scope.get(null, StockOrderSource::class, null) as StockOrderSource)
        // Takes two positional parameters, the view at position 0 and a String at position 1, so
        // callers must pass them in that order.
        20 -> TransactionDetailsViewModel(
                parameters.elementAt(TransactionDetailsView::class, 0) as TransactionDetailsView,
                parameters.elementAt(String::class, 1) as String,
                scope.get(null, AlvoNiaSource::class, null) as AlvoNiaSource
            )
        // The order id comes from parameter 0; the tracker and the two use cases from indexes 17,
        // 18 and 19 come from the scope.
        21 -> StockOrderDetailsViewModel(
                orderId = parameters.elementAt(String::class, 0) as String,
                scope.get(null, AnalyticsTracker::class, null) as AnalyticsTracker,
                scope.get(null, GetStockOrderUseCase::class, null) as GetStockOrderUseCase,
                scope.get(null, GetAccountDetailsUseCase::class, null) as GetAccountDetailsUseCase
            )
        // Takes no call-site parameters; all four collaborators come from the scope.
        22 -> PortfolioOverviewViewModel(
                scope.get(null, GetPortfolioOverviewUseCase::class, null) as GetPortfolioOverviewUseCase,
                scope.get(null, GetFeaturesUseCase::class, null) as GetFeaturesUseCase,
                scope.get(null, WatchlistRepositoryHolder::class, null) as WatchlistRepositoryHolder,
                scope.get(null, AnalyticsTracker::class, null) as AnalyticsTracker
            )
        // Always uses the funds-and-stocks portfolio type and reads no parameters.
        23 -> PortfolioDeepLink(portfolioType = PortfolioType.PORTFOLIO_FUNDS_STOCKS)
        // Builds a new logger each time it is called; index 0 resolves this type.
        24 -> AppEventLogger()
        // The fourth argument is passed by position after three named ones, which Kotlin allows
        // because each value sits in its declared place.
        25 -> LoginLockViewModelImplementation(
                analyticsRepository = scope.get(null, AnalyticsRepositoryHolder::class, null) as AnalyticsRepositoryHolder,
                authorizationGuard = scope.get(null, AuthorizationGuard::class, null) as AuthorizationGuard,
                exceptionLogger = scope.get(null, ExceptionLogger::class, null) as ExceptionLogger,
                scope.get(null, SharedPrefsRepository::class, null) as SharedPrefsRepository
            )
        // splashShown comes from parameter 0 as a Boolean; the other twelve collaborators are all
        // resolved from the scope, so each must be registered there.
        26 -> SplashUnlockViewModel(
                splashShown = parameters.elementAt(Boolean::class, 0) as Boolean,
                sharedPrefsRepository = scope.get(null, SharedPrefsRepository::class, null) as SharedPrefsRepository,
                getConfigUseCase = scope.get(null, GetConfigUseCase::class, null) as GetConfigUseCase,
                featuresUseCase = scope.get(null, GetFeaturesUseCase::class, null) as GetFeaturesUseCase,
                userRepository = scope.get(null, UserRepositoryHolder::class, null) as UserRepositoryHolder,
                eventLogger = scope.get(null, EventLogger::class, null) as EventLogger,
                authorizationGuard = scope.get(null, AuthorizationGuard::class, null) as AuthorizationGuard,
                submitLtvUseCase = scope.get(null, SubmitLtvUseCase::class, null) as SubmitLtvUseCase,
                analyticsTracker = scope.get(null, AnalyticsTracker::class, null) as AnalyticsTracker,
                logoutUseCase = scope.get(null, LogoutUseCase::class, null) as LogoutUseCase,
                intercomUseCase = scope.get(null, UpdateIntercomUseCase::class, null) as UpdateIntercomUseCase,
                accountRepository = scope.get(null, AccountRepository::class, null) as AccountRepository,
                pushNotificationReset = scope.get(null, PushNotificationReset::class, null) as PushNotificationReset
            )
        // Same path as index 10, for GetStartedApi.
        27 -> (scope.get(null, ApiClientFactory::class, null) as ApiClientFactory)
                .createApiRetrofit(emptyList())
                .create(GetStartedApi::class.java)
        // Shares GetStartedRepository and AnalyticsTracker with the else branch, which also needs
        // a String at parameter position 0.
        28 -> GetStartedViewModel(
                scope.get(null, GetStartedRepository::class, null) as GetStartedRepository,
                scope.get(null, AnalyticsTracker::class, null) as AnalyticsTracker
            )
        else -> GetStartedSplashViewModel(
                context = parameters.elementAt(String::class, 0) as String,
                scope.get(null, GetStartedRepository::class, null) as GetStartedRepository,
                scope.get(null, AnalyticsTracker::class, null) as AnalyticsTracker
            )
    }
}
