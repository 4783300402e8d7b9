/*
 * Builds one object per dependency definition, with the branch picked by an index. Each instance
 * fixes its index when constructed. When invoked with a Koin Scope and a ParametersHolder, it runs
 * only the branch for that index. Most branches resolve collaborators from the scope by class,
 * with no qualifier or parameters, and pass them to a constructor. Others create Retrofit service
 * proxies, create databases through w_2.a with a class and a file name, or return DAOs read from
 * those databases. Several branches need types that other branches build: the preview feed
 * synchronizer uses the API from index 0 and the data source from index 3, which needs the DAO
 * from index 4, which is read from the database of index 6.
 */
package app.di13

import analytics.tracking.AnalyticsTracker
import app.api.TaggedCallback
import app.cache.WatchlistLocalStore
import app.db.migrations.InvestmentProductDao
import app.deeplink10.DeepLinkActivityFeed
import app.isa.BriteRenStatusFetcher
import app.network.ApiClientFactory
import app.stocks.StockInstrumentStore
import androidx.room.w_2
import androidx.room.x_2
import com.renterio.activity_feed_impl.data.local.PreviewFeedDao
import com.renterio.activity_feed_impl.data.local.PreviewFeedDatabase
import com.renterio.activity_feed_impl.data.local.PreviewFeedLocalDatasource
import com.renterio.activity_feed_impl.data.local.PreviewFeedSynchronizer
import com.renterio.activity_feed_impl.data.remote.ActivityFeedApi
import com.renterio.activity_feed_impl.ui.feed.FeedViewModel
import com.renterio.brain.ui.viewmodels.OverdraftViewModel
import com.renterio.dorvavio.common.data.CachePolicy
import com.renterio.dorvavio.common.data.InvestmentPortfolioRepositoryImpl
import com.renterio.dorvavio.common.data.InvestmentProductsRepositoryImpl
import com.renterio.dorvavio.common.data.local.InvestmentProductsLocalDataSource
import com.renterio.dorvavio.common.data.local.database.InvestmentPortfolioDatabase
import com.renterio.dorvavio.funds.data.FundPerformanceRepositoryImpl
import com.renterio.dorvavio.funds.data.FundsInvestmentProductsRepositoryImpl
import com.renterio.dorvavio.funds.data.local.database.InvestmentProductsDatabase
import com.renterio.dorvavio.stocks.data.StocksInstrumentsRepositoryImpl
import com.renterio.dorvavio.stocks.data.local.FreshnessTracker
import com.renterio.dorvavio.stocks.data.local.StockInstrumentCacheDataStore
import com.renterio.dorvavio.stocks.domain.usecases.GetUserStockInstrumentUseCase
import com.renterio.dorvavio.stocks.ui.StocksPortfolioViewModel
import com.renterio.vrp_public.domain.usecases.GetVrpStatusUseCase
import coroutines.dispatchers.DispatcherProvider
import deeplink2.BrainDeepLink
import deeplink2.OverdraftDeepLink
import feed.ActivityFeedRepository
import migrations.PortfolioMigrations
import products.ProductsApi
import portfolio.PortfolioRepository
import portfolio.UserInvestmentRepository
import savings.GetSavingProfileUseCase
import savings.UpdateSavingProfileUseCase
import common.EmptyList
import investment.InvestmentApi
import providers.DefaultProvider
import stocks.StockApi
import app.dorvavio.stocks.StockInstrumentRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * index never changes after construction. Values 0 through 28 each have their own branch, and any
 * other value, such as 29 or -1, falls through to the final branch that builds OverdraftViewModel.
 */
class ModuleDefinition(val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Branches that cast p1 to Scope or p2 to ParametersHolder throw ClassCastException on any other type.
     * Branches 7 and 10 read neither argument, and branches 4, 18, 20 and 21 read only p1.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        // Branches 0, 15, 16 and 18 follow one pattern: resolve ApiClientFactory, call
        // createApiRetrofit with EmptyList.items, then create a proxy for one service interface.
        // Here that interface is ActivityFeedApi, which branch 5 resolves.
        if (index == 0) {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val factory = scope.get(ApiClientFactory::class, null, null) as ApiClientFactory
            val defaultFlag = ApiClientFactory.defaultFlag
            return factory.createApiRetrofit(EmptyList.items).create(ActivityFeedApi::class.java)
        } else if (index == 1) {
            val viewModel = p1 as Scope
            val param = p2 as ParametersHolder
            // The caller must supply a Boolean as the first positional parameter. It is the only
            // FeedViewModel argument not taken from the scope, so one scope can yield both preview
            // and non-preview view models.
            val isInPreviewFeed = param.elementAt(0, Boolean::class) as Boolean
            return FeedViewModel(
                viewModel.get(ActivityFeedRepository::class, null, null) as ActivityFeedRepository,
                viewModel.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                viewModel.get(GetVrpStatusUseCase::class, null, null) as GetVrpStatusUseCase,
                viewModel.get(BriteRenStatusFetcher::class, null, null) as BriteRenStatusFetcher,
                isInPreviewFeed
            )
        } else if (index == 2) {
            val viewModel = p1 as Scope
            val param = p2 as ParametersHolder
            val isInPreviewFeed = param.elementAt(0, Boolean::class) as Boolean
            // Reads the same first-parameter Boolean as branch 1 and resolves nothing from the
            // scope, although p1 is still cast.
            return DeepLinkActivityFeed(isInPreviewFeed)
        } else if (index == 3) {
            val viewModel = p1 as Scope
            val param = p2 as ParametersHolder
            // Needs PreviewFeedDao, which branch 4 reads from the PreviewFeedDatabase that branch
            // 6 builds.
            return PreviewFeedLocalDatasource(
                viewModel.get(PreviewFeedDao::class, null, null) as PreviewFeedDao
            )
        } else if (index == 4) {
            return ((p1 as Scope).get(PreviewFeedDatabase::class, null, null) as PreviewFeedDatabase).feedDao()
        } else if (index == 5) {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // Combines WatchlistLocalStore from the scope with ActivityFeedApi as built in branch
            // 0 and PreviewFeedLocalDatasource as built in branch 3.
            return PreviewFeedSynchronizer(
                scope.get(WatchlistLocalStore::class, null, null) as WatchlistLocalStore,
                scope.get(ActivityFeedApi::class, null, null) as ActivityFeedApi,
                scope.get(PreviewFeedLocalDatasource::class, null, null) as PreviewFeedLocalDatasource
            )
        } else if (index == 6) {
            // Passes the TaggedCallback.createApplication result, the PreviewFeedDatabase class
            // and the name "preview-activity-feed-db" to w_2.a, then returns b of that result.
            // Unlike branches 9 and 17, no other call is made on it first.
            return w_2.a(
                TaggedCallback.createApplication(p1 as Scope, "${'$'}this${'$'}single", p2 as ParametersHolder, "it", p1),
                PreviewFeedDatabase::class.java,
                "preview-activity-feed-db"
            ).b()
        } else if (index == 7) {
            return FreshnessTracker()
        } else if (index == 8) {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            return GetUserStockInstrumentUseCase(
                scope.get(PortfolioRepository::class, null, null) as PortfolioRepository,
                scope.get(StockInstrumentRepository::class, null, null) as StockInstrumentRepository
            )
        } else if (index == 9) {
            val scope = p1 as Scope
            val builder: x_2.a_2 = w_2.a(
                TaggedCallback.createApplication(p1, "${'$'}this${'$'}single", p2 as ParametersHolder, "it", p1),
                InvestmentProductsDatabase::class.java,
                "investment_products-db"
            )
            // c is called on the builder before b, and "investment_products-db" keeps this
            // database's name separate from the other two built here.
            builder.c()
            return builder.b()
        } else if (index == 10) {
            return DefaultProvider()
        } else if (index == 11) {
            val viewModel = p1 as Scope
            val param = p2 as ParametersHolder
            // Resolution order here is repository, dispatcher provider, then tracker, but the
            // constructor takes the tracker before the dispatcher provider. Any change to these
            // arguments must follow the StocksPortfolioViewModel signature, not this order.
            val userInvestmentRepository = viewModel.get(UserInvestmentRepository::class, null, null) as UserInvestmentRepository
            val dispatcherProvider = viewModel.get(DispatcherProvider::class, null, null) as DispatcherProvider
            val analyticsTracker = viewModel.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            return StocksPortfolioViewModel(
                userInvestmentRepository,
                analyticsTracker,
                dispatcherProvider
            )
        } else if (index == 12) {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // Branches 12 and 13 both resolve InvestmentPortfolioDatabase, the type branch 17
            // builds, and each returns one of its DAOs. Both therefore depend on whatever instance
            // the scope returns for that class.
            return (scope.get(InvestmentPortfolioDatabase::class, null, null) as InvestmentPortfolioDatabase).investmentPortfolioDao()
        } else if (index == 13) {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            return (scope.get(InvestmentPortfolioDatabase::class, null, null) as InvestmentPortfolioDatabase).stockInstrumentDao()
        } else if (index == 14) {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // Returns a DAO from the database type built in branch 9. Branch 23 resolves an
            // InvestmentProductDao from the scope to build InvestmentProductsLocalDataSource.
            return (scope.get(InvestmentProductsDatabase::class, null, null) as InvestmentProductsDatabase).getInvestmentProductDao()
        } else if (index == 15) {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val factory = scope.get(ApiClientFactory::class, null, null) as ApiClientFactory
            val defaultFlag = ApiClientFactory.defaultFlag
            return factory.createApiRetrofit(EmptyList.items).create(InvestmentApi::class.java)
        } else if (index == 16) {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            val factory = scope.get(ApiClientFactory::class, null, null) as ApiClientFactory
            val defaultFlag = ApiClientFactory.defaultFlag
            return factory.createApiRetrofit(EmptyList.items).create(ProductsApi::class.java)
        } else if (index == 17) {
            val builder: x_2.a_2 = w_2.a(
                TaggedCallback.createApplication(p1 as Scope, "${'$'}this${'$'}single", p2 as ParametersHolder, "it", p1),
                InvestmentPortfolioDatabase::class.java,
                "investment_portfolio-db"
            )
            // Passes PortfolioMigrations.all to a, then makes the same c and b calls as branch 9.
            // This is the only database here that gets this extra call.
            builder.a(PortfolioMigrations.all)
            builder.c()
            return builder.b()
        } else if (index == 18) {
            val factory = (p1 as Scope).get(ApiClientFactory::class, null, null) as ApiClientFactory
            val defaultFlag = ApiClientFactory.defaultFlag
            return factory.createApiRetrofit(EmptyList.items).create(StockApi::class.java)
        } else if (index == 19) {
            val viewModel = p1 as Scope
            val param = p2 as ParametersHolder
            // CachePolicy here is the top-level class that branch 26 builds, not the nested
            // InvestmentPortfolioRepositoryImpl.CachePolicy from branch 25. Changing the import
            // would change which definition is looked up.
            return InvestmentProductsRepositoryImpl(
                viewModel.get(InvestmentProductsLocalDataSource::class, null, null) as InvestmentProductsLocalDataSource,
                viewModel.get(InvestmentApi::class, null, null) as InvestmentApi,
                viewModel.get(CachePolicy::class, null, null) as CachePolicy
            )
        } else if (index == 20) {
            // Branches 20 and 21 each take only InvestmentApi, the proxy type that branch 15
            // creates.
            return FundsInvestmentProductsRepositoryImpl((p1 as Scope).get(InvestmentApi::class, null, null) as InvestmentApi)
        } else if (index == 21) {
            return FundPerformanceRepositoryImpl((p1 as Scope).get(InvestmentApi::class, null, null) as InvestmentApi)
        } else if (index == 22) {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // Assembles the stocks repository from the cache store of branch 24, the StockApi
            // proxy of branch 18 and the FreshnessTracker of branch 7.
            return StocksInstrumentsRepositoryImpl(
                scope.get(StockInstrumentCacheDataStore::class, null, null) as StockInstrumentCacheDataStore,
                scope.get(StockApi::class, null, null) as StockApi,
                scope.get(FreshnessTracker::class, null, null) as FreshnessTracker
            )
        } else if (index == 23) {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            return InvestmentProductsLocalDataSource(
                scope.get(InvestmentProductDao::class, null, null) as InvestmentProductDao
            )
        } else if (index == 24) {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            return StockInstrumentCacheDataStore(
                scope.get(StockInstrumentStore::class, null, null) as StockInstrumentStore
            )
        } else if (index == 25) {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // Returns the nested InvestmentPortfolioRepositoryImpl.CachePolicy, a different type
            // from the one branch 26 returns even though the simple names match.
            return InvestmentPortfolioRepositoryImpl.CachePolicy()
        } else if (index == 26) {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            return CachePolicy()
        } else if (index == 27) {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            // Branches 27 and 28 construct deep link objects with no arguments and use neither the
            // scope nor the parameters, although both are cast.
            return BrainDeepLink()
        } else if (index == 28) {
            val scope = p1 as Scope
            val params = p2 as ParametersHolder
            return OverdraftDeepLink()
        } else {
            val viewModel = p1 as Scope
            val param = p2 as ParametersHolder
            // Reached for every index not matched above. Both use cases come from the scope, and
            // no parameter is read.
            return OverdraftViewModel(
                viewModel.get(GetSavingProfileUseCase::class, null, null) as GetSavingProfileUseCase,
                viewModel.get(UpdateSavingProfileUseCase::class, null, null) as UpdateSavingProfileUseCase
            )
        }
    }
}
