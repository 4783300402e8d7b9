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

/**
 * Each index selects exactly one definition, so renumbering a branch changes what every caller
 * holding that index receives. Any index outside 0 to 28, negatives included, falls through to the
 * final branch and yields an OverdraftViewModel.
 */
class ModuleDefinition(val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Branches that cast p1 to Bx.b_2 or p2 to yx.a_2 throw ClassCastException on any other type.
     * Branches 7 and 10 read neither argument, and branches 4, 18, 20 and 21 read only p1.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        if (index == 0) {
            val scope = p1 as Bx.b_2
            val params = p2 as yx.a_2
            val factory = scope.a(null, ApiClientFactory::class, null) as ApiClientFactory
            val defaultFlag = ApiClientFactory.defaultFlag
            return factory.createApiRetrofit(EmptyList.items).create(ActivityFeedApi::class.java)
        } else if (index == 1) {
            val viewModel = p1 as Bx.b_2
            val param = p2 as yx.a_2
            // The cast to non-null Boolean throws when the looked-up value is null or of another
            // type, so the caller must always supply this flag.
            val isInPreviewFeed = param.a(Boolean::class, 0) as Boolean
            return FeedViewModel(
                viewModel.a(null, ActivityFeedRepository::class, null) as ActivityFeedRepository,
                viewModel.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
                viewModel.a(null, GetVrpStatusUseCase::class, null) as GetVrpStatusUseCase,
                viewModel.a(null, BriteRenStatusFetcher::class, null) as BriteRenStatusFetcher,
                isInPreviewFeed
            )
        } else if (index == 2) {
            val viewModel = p1 as Bx.b_2
            val param = p2 as yx.a_2
            val isInPreviewFeed = param.a(Boolean::class, 0) as Boolean
            // The deep link gets the same preview flag as FeedViewModel, read from the same
            // parameter position.
            return DeepLinkActivityFeed(isInPreviewFeed)
        } else if (index == 3) {
            val viewModel = p1 as Bx.b_2
            val param = p2 as yx.a_2
            return PreviewFeedLocalDatasource(
                viewModel.a(null, PreviewFeedDao::class, null) as PreviewFeedDao
            )
        } else if (index == 4) {
            // The DAO comes from the PreviewFeedDatabase built in branch 6, so both share that
            // database instance whenever the scope returns the same one.
            return ((p1 as Bx.b_2).a(null, PreviewFeedDatabase::class, null) as PreviewFeedDatabase).feedDao()
        } else if (index == 5) {
            val scope = p1 as Bx.b_2
            val params = p2 as yx.a_2
            // This depends on ActivityFeedApi from branch 0 and PreviewFeedLocalDatasource from
            // branch 3, both resolved through the same scope.
            return PreviewFeedSynchronizer(
                scope.a(null, WatchlistLocalStore::class, null) as WatchlistLocalStore,
                scope.a(null, ActivityFeedApi::class, null) as ActivityFeedApi,
                scope.a(null, PreviewFeedLocalDatasource::class, null) as PreviewFeedLocalDatasource
            )
        } else if (index == 6) {
            // The string template evaluates to the literal "$this$single". p1 is passed twice,
            // once as the scope and once as the trailing argument.
            return w_2.a(
                TaggedCallback.createApplication(p1 as Bx.b_2, "${'$'}this${'$'}single", p2 as yx.a_2, "it", p1),
                PreviewFeedDatabase::class.java,
                "preview-activity-feed-db"
            ).b()
        } else if (index == 7) {
            return FreshnessTracker()
        } else if (index == 8) {
            val scope = p1 as Bx.b_2
            val params = p2 as yx.a_2
            return GetUserStockInstrumentUseCase(
                scope.a(null, PortfolioRepository::class, null) as PortfolioRepository,
                scope.a(null, StockInstrumentRepository::class, null) as StockInstrumentRepository
            )
        } else if (index == 9) {
            val scope = p1 as Bx.b_2
            val builder: x_2.a_2 = w_2.a(
                TaggedCallback.createApplication(p1, "${'$'}this${'$'}single", p2 as yx.a_2, "it", p1),
                InvestmentProductsDatabase::class.java,
                "investment_products-db"
            )
            // Unlike the portfolio database, this builder receives no migration list before c()
            // and b().
            builder.c()
            return builder.b()
        } else if (index == 10) {
            return DefaultProvider()
        } else if (index == 11) {
            val viewModel = p1 as Bx.b_2
            val param = p2 as yx.a_2
            val userInvestmentRepository = viewModel.a(null, UserInvestmentRepository::class, null) as UserInvestmentRepository
            val dispatcherProvider = viewModel.a(null, DispatcherProvider::class, null) as DispatcherProvider
            val analyticsTracker = viewModel.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
            // Dependencies are resolved as repository, dispatcher, tracker but passed as
            // repository, tracker, dispatcher. Keep the argument order matched to the constructor,
            // not to the lookups.
            return StocksPortfolioViewModel(
                userInvestmentRepository,
                analyticsTracker,
                dispatcherProvider
            )
        } else if (index == 12) {
            val scope = p1 as Bx.b_2
            val params = p2 as yx.a_2
            // The portfolio DAO and the stock instrument DAO in the next branch both come from the
            // InvestmentPortfolioDatabase lookup.
            return (scope.a(null, InvestmentPortfolioDatabase::class, null) as InvestmentPortfolioDatabase).investmentPortfolioDao()
        } else if (index == 13) {
            val scope = p1 as Bx.b_2
            val params = p2 as yx.a_2
            return (scope.a(null, InvestmentPortfolioDatabase::class, null) as InvestmentPortfolioDatabase).stockInstrumentDao()
        } else if (index == 14) {
            val scope = p1 as Bx.b_2
            val params = p2 as yx.a_2
            return (scope.a(null, InvestmentProductsDatabase::class, null) as InvestmentProductsDatabase).getInvestmentProductDao()
        } else if (index == 15) {
            val scope = p1 as Bx.b_2
            val params = p2 as yx.a_2
            val factory = scope.a(null, ApiClientFactory::class, null) as ApiClientFactory
            val defaultFlag = ApiClientFactory.defaultFlag
            // Each API branch calls createApiRetrofit with EmptyList.items and creates its
            // interface from that result, so these definitions differ only in the interface class.
            return factory.createApiRetrofit(EmptyList.items).create(InvestmentApi::class.java)
        } else if (index == 16) {
            val scope = p1 as Bx.b_2
            val params = p2 as yx.a_2
            val factory = scope.a(null, ApiClientFactory::class, null) as ApiClientFactory
            val defaultFlag = ApiClientFactory.defaultFlag
            return factory.createApiRetrofit(EmptyList.items).create(ProductsApi::class.java)
        } else if (index == 17) {
            val builder: x_2.a_2 = w_2.a(
                TaggedCallback.createApplication(p1 as Bx.b_2, "${'$'}this${'$'}single", p2 as yx.a_2, "it", p1),
                InvestmentPortfolioDatabase::class.java,
                "investment_portfolio-db"
            )
            // Migrations are handed to the builder before b(), whose result is returned, so these
            // calls must stay ahead of it.
            builder.a(PortfolioMigrations.all)
            builder.c()
            return builder.b()
        } else if (index == 18) {
            val factory = (p1 as Bx.b_2).a(null, ApiClientFactory::class, null) as ApiClientFactory
            val defaultFlag = ApiClientFactory.defaultFlag
            return factory.createApiRetrofit(EmptyList.items).create(StockApi::class.java)
        } else if (index == 19) {
            val viewModel = p1 as Bx.b_2
            val param = p2 as yx.a_2
            return InvestmentProductsRepositoryImpl(
                viewModel.a(null, InvestmentProductsLocalDataSource::class, null) as InvestmentProductsLocalDataSource,
                viewModel.a(null, InvestmentApi::class, null) as InvestmentApi,
                viewModel.a(null, CachePolicy::class, null) as CachePolicy
            )
        } else if (index == 20) {
            // Funds products and fund performance both build on the InvestmentApi from branch 15.
            return FundsInvestmentProductsRepositoryImpl((p1 as Bx.b_2).a(null, InvestmentApi::class, null) as InvestmentApi)
        } else if (index == 21) {
            return FundPerformanceRepositoryImpl((p1 as Bx.b_2).a(null, InvestmentApi::class, null) as InvestmentApi)
        } else if (index == 22) {
            val scope = p1 as Bx.b_2
            val params = p2 as yx.a_2
            // The FreshnessTracker lookup resolves to the instance built by branch 7.
            return StocksInstrumentsRepositoryImpl(
                scope.a(null, StockInstrumentCacheDataStore::class, null) as StockInstrumentCacheDataStore,
                scope.a(null, StockApi::class, null) as StockApi,
                scope.a(null, FreshnessTracker::class, null) as FreshnessTracker
            )
        } else if (index == 23) {
            val scope = p1 as Bx.b_2
            val params = p2 as yx.a_2
            return InvestmentProductsLocalDataSource(
                scope.a(null, InvestmentProductDao::class, null) as InvestmentProductDao
            )
        } else if (index == 24) {
            val scope = p1 as Bx.b_2
            val params = p2 as yx.a_2
            return StockInstrumentCacheDataStore(
                scope.a(null, StockInstrumentStore::class, null) as StockInstrumentStore
            )
        } else if (index == 25) {
            val scope = p1 as Bx.b_2
            val params = p2 as yx.a_2
            // This is InvestmentPortfolioRepositoryImpl.CachePolicy, a different type from the
            // CachePolicy built in branch 26 and requested by branch 19.
            return InvestmentPortfolioRepositoryImpl.CachePolicy()
        } else if (index == 26) {
            val scope = p1 as Bx.b_2
            val params = p2 as yx.a_2
            return CachePolicy()
        } else if (index == 27) {
            val scope = p1 as Bx.b_2
            val params = p2 as yx.a_2
            return BrainDeepLink()
        } else if (index == 28) {
            val scope = p1 as Bx.b_2
            val params = p2 as yx.a_2
            return OverdraftDeepLink()
        } else {
            // This branch serves index 29 and every unlisted index, so a new definition needs its
            // own branch above it.
            val viewModel = p1 as Bx.b_2
            val param = p2 as yx.a_2
            return OverdraftViewModel(
                viewModel.a(null, GetSavingProfileUseCase::class, null) as GetSavingProfileUseCase,
                viewModel.a(null, UpdateSavingProfileUseCase::class, null) as UpdateSavingProfileUseCase
            )
        }
    }
}
