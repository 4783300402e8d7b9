/*
 * Builds one of several dependency objects per call, with the choice fixed by the index given at
 * construction, so one class can stand in for many factory lambdas. Indices 0 to 28 map to
 * concrete objects such as view models, use cases, Retrofit-backed APIs and a Room database.
 * Indices 9, 19, 20 and 21, and any index outside 0 to 28, yield Unit. Most branches cast first to
 * Bx.b_2 and call its a method once per constructor argument. Branches needing call-time values
 * read them from second, cast to yx.a_2, by position.
 */
package com.renterio.app

import androidx.room.Room
import app.core.BuildMarker
import app.deeplink7.ActivityDeepLinkOpener
import app.deeplink7.AppDispatchers
import app.markethours.MarketHoursRepository
import app.network.ApiClientFactory
import app.orderflow.analytics.AnalyticsWrapperArgs
import app.orderflow.analytics.OrderPreviewAnalytics
import app.orderflow.analytics.PreviewAnalyticsDeps
import app.orderflow.analytics.SubmitAnalyticsDeps
import app.resourceids.AppVersionInfo
import app.transfer.TransferValidator
import com.renterio.compliance.ui.error.KycErrorsProvider
import com.renterio.crypto_impl.data.remote.CryptoRemoteApi
import com.renterio.featureSplash.domain.model.FeatureSplashDetails
import com.renterio.featureSplash.domain.usecase.FeatureSplashAnalyticsParams
import com.renterio.featureSplash.domain.usecase.FeatureSplashPrefsHolder
import com.renterio.featureSplash.ui.FeatureSplashViewModel
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderTaxWrapper
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order_impl.di.AnalyticsWrapperProvider
import com.renterio.investments.order_impl.domain.ConfirmOrderUseCase
import com.renterio.investments.order_impl.domain.OrderConditionsUseCase
import com.renterio.investments.order_impl.domain.OrderPreviewUseCase
import com.renterio.investments.order_impl.fund.data.AlvoNiaRepositoryImpl
import com.renterio.investments.order_impl.ui.confirmorder.ConfirmOrderViewModel
import com.renterio.investments.order_impl.ui.defineorder.DefineOrderViewModel
import com.renterio.investments.order_impl.ui.models.ConfirmOrderNavArgs
import com.renterio.investments.order_impl.ui.models.DefineOrderNavArgs
import com.renterio.investments.order_impl.ui.models.OrderPreviewNavArgs
import com.renterio.investments.order_impl.ui.previeworder.OrderPreviewViewModel
import com.renterio.platform.lifecycle.ForegroundObserver
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.spend.ui.models.OnClickEvent
import com.renterio.watchlist.domain.WatchlistRepository
import com.renterio.watchlist.domain.WatchlistRepositoryHolder
import com.renterio.watchlist_impl.data.WatchlistRepositoryImpl
import com.renterio.watchlist_impl.data.local.WatchlistDatabase
import com.renterio.watchlist_impl.data.local.WatchlistLocalDataSource
import com.renterio.watchlist_impl.data.local.dao.WatchlistDao
import com.renterio.watchlist_impl.data.remote.WatchlistApi
import coroutines.dispatchers.DispatcherProvider
import fund.order.AlvoNiaService
import selbeto.OrderRepository
import investments.funds.order.AlvoNiaDeepLink
import portfolio.PortfolioRepository
import products.InvestmentProductsRepository
import splash.SplashApi
import statements.AccountRepository

/** Dependency definitions of several app modules; [index] selects which one this instance builds. */
class DiDefinition(@JvmField val index: Int) : (Any?, Any?) -> Any? {

    /**
     * The casts make every branch strict about argument types, and a mismatch throws
     * ClassCastException. Branches that never read an argument ignore it, so for example index 0
     * works with two nulls. An index outside 0 to 28 returns Unit instead of failing, so a wrong
     * index shows up later as an unexpected type.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (index) {
        0 -> ForegroundObserver()
        1 -> AppDispatchers()
        // The version string and number are literals, so they change only when this line is
        // edited.
        2 -> AppVersionInfo("2.196.0", 562)
        3 -> ActivityDeepLinkOpener(hx.e_2.a(first as Bx.b_2))
        4 -> "example.app"
        5 -> {
            val scope = first as Bx.b_2
            // The result is the looked-up String with ".fileprovider" appended. For example, a
            // lookup result of "x" gives "x.fileprovider".
            scope.a<String>(null, String::class, zx.d_2(BuildMarker::class)) + ".fileprovider"
        }
        // Each call builds a new Retrofit instance via createApiRetrofit(emptyList()) before
        // deriving the API. Indices 7, 10 and 27 repeat this and differ only in the interface
        // class.
        6 -> (first as Bx.b_2).a<ApiClientFactory>(null, ApiClientFactory::class, null)
            .createApiRetrofit(emptyList()).b(CryptoRemoteApi::class.java)
        7 -> (first as Bx.b_2).a<ApiClientFactory>(null, ApiClientFactory::class, null)
            .createApiRetrofit(emptyList()).b(SplashApi::class.java)
        8 -> {
            val scope = first as Bx.b_2
            // Position 0 of second must hold a FeatureSplashDetails. The same details are passed
            // to the view model and wrapped in the KycErrorsProvider handed to the analytics
            // lookup, so both see one object.
            val details: FeatureSplashDetails = (second as yx.a_2).a(FeatureSplashDetails::class, 0)
            FeatureSplashViewModel(
                details,
                scope.a<FeatureSplashPrefsHolder>(null, FeatureSplashPrefsHolder::class, null),
                scope.a<FeatureSplashAnalyticsParams>(
                    KycErrorsProvider(details, 17),
                    FeatureSplashAnalyticsParams::class,
                    null
                ),
                scope.a<DispatcherProvider>(null, DispatcherProvider::class, null)
            )
        }
        // Index 9 returns Unit, as do 19, 20 and 21.
        9 -> Unit
        10 -> (first as Bx.b_2).a<ApiClientFactory>(null, ApiClientFactory::class, null)
            .createApiRetrofit(emptyList()).b(AlvoNiaService::class.java)
        11 -> AlvoNiaRepositoryImpl((first as Bx.b_2).a<AlvoNiaService>(null, AlvoNiaService::class, null))
        12 -> ConfirmOrderUseCase((first as Bx.b_2).a<OrderRepository>(null, OrderRepository::class, null))
        13 -> {
            val scope = first as Bx.b_2
            OrderPreviewUseCase(
                scope.a<OrderRepository>(null, OrderRepository::class, null),
                scope.a<MarketHoursRepository>(null, MarketHoursRepository::class, null)
            )
        }
        14 -> {
            val scope = first as Bx.b_2
            OrderConditionsUseCase(
                scope.a<OrderRepository>(null, OrderRepository::class, null),
                scope.a<InvestmentProductsRepository>(null, InvestmentProductsRepository::class, null),
                scope.a<PortfolioRepository>(null, PortfolioRepository::class, null),
                scope.a<AccountRepository>(null, AccountRepository::class, null)
            )
        }
        15 -> {
            val scope = first as Bx.b_2
            // Position 0 must hold DefineOrderNavArgs, and its assetType and orderType feed the
            // analytics arguments.
            val args: DefineOrderNavArgs = (second as yx.a_2).a(DefineOrderNavArgs::class, 0)
            val analyticsArgs = AnalyticsWrapperArgs(args.assetType, args.orderType)
            // Each order screen passes a different number next to the same analytics args: 1 here,
            // 0 for confirm and 2 for preview. Keep each number paired with its deps type when
            // editing.
            val parameters = AnalyticsWrapperProvider(analyticsArgs, 1)
            // The lazy value is read right away in the constructor call below. The lookup
            // therefore runs during this invoke, and the synchronized mode only guards that single
            // read.
            val analytics = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                scope.a<SubmitAnalyticsDeps>(parameters, SubmitAnalyticsDeps::class, null)
            }
            DefineOrderViewModel(
                args,
                scope.a<TransferValidator>(null, TransferValidator::class, null),
                analytics.value,
                scope.a<OrderConditionsUseCase>(null, OrderConditionsUseCase::class, null)
            )
        }
        16 -> {
            val scope = first as Bx.b_2
            val args: ConfirmOrderNavArgs = (second as yx.a_2).a(ConfirmOrderNavArgs::class, 0)
            val analyticsArgs = AnalyticsWrapperArgs(args.assetType, args.orderType)
            // The confirm screen pairs number 0 with PreviewAnalyticsDeps, not
            // SubmitAnalyticsDeps.
            val parameters = AnalyticsWrapperProvider(analyticsArgs, 0)
            val analytics = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                scope.a<PreviewAnalyticsDeps>(parameters, PreviewAnalyticsDeps::class, null)
            }
            ConfirmOrderViewModel(
                args,
                analytics.value,
                scope.a<SharedPrefsRepository>(null, SharedPrefsRepository::class, null)
            )
        }
        17 -> {
            val scope = first as Bx.b_2
            val args: OrderPreviewNavArgs = (second as yx.a_2).a(OrderPreviewNavArgs::class, 0)
            // Here the types come from the nested asset and orderInfo objects, not from top-level
            // fields as in the other two order screens.
            val analyticsArgs = AnalyticsWrapperArgs(args.asset.assetType, args.orderInfo.orderType)
            val parameters = AnalyticsWrapperProvider(analyticsArgs, 2)
            val analytics = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                scope.a<OrderPreviewAnalytics>(parameters, OrderPreviewAnalytics::class, null)
            }
            OrderPreviewViewModel(
                args,
                analytics.value,
                scope.a<OrderPreviewUseCase>(null, OrderPreviewUseCase::class, null),
                scope.a<ConfirmOrderUseCase>(null, ConfirmOrderUseCase::class, null)
            )
        }
        18 -> {
            val params = second as yx.a_2
            // Four positional values are read, at indices 0 to 3, with the types String,
            // AssetType, OrderType and OrderTaxWrapper. The caller must supply them in exactly
            // this order, or the read at the mismatched position fails.
            val id: String = params.a(String::class, 0)
            val assetType: AssetType = params.a(AssetType::class, 1)
            val orderType: OrderType = params.a(OrderType::class, 2)
            val taxWrapper: OrderTaxWrapper = params.a(OrderTaxWrapper::class, 3)
            AlvoNiaDeepLink(id, assetType, orderType, taxWrapper)
        }
        19 -> Unit
        20 -> Unit
        21 -> Unit
        // Unlike the other branches, the raw arguments go straight to defaultItemClicked. A null
        // or non-Boolean second makes the cast fail.
        22 -> OnClickEvent.defaultItemClicked(first as String, second as Boolean)
        23 -> WatchlistRepositoryHolder(
            (first as Bx.b_2).a<WatchlistRepository>(null, WatchlistRepository::class, null)
        )
        // The database file is named "watchlist-db". Opening a database at schema version 1 or 2
        // with no matching migration drops and recreates its tables, which loses the locally
        // stored watchlist. Other versions without a migration are not covered by this call.
        24 -> Room.databaseBuilder(hx.e_2.a(first as Bx.b_2), WatchlistDatabase::class.java, "watchlist-db")
            .fallbackToDestructiveMigrationFrom(1, 2)
            .build()
        // Builds the DAO from the WatchlistDatabase returned by the lookup, not from a database
        // opened here.
        25 -> (first as Bx.b_2).a<WatchlistDatabase>(null, WatchlistDatabase::class, null).getWatchlistDao()
        26 -> WatchlistLocalDataSource((first as Bx.b_2).a<WatchlistDao>(null, WatchlistDao::class, null))
        27 -> (first as Bx.b_2).a<ApiClientFactory>(null, ApiClientFactory::class, null)
            .createApiRetrofit(emptyList()).b(WatchlistApi::class.java)
        28 -> {
            val scope = first as Bx.b_2
            // The repository is built from the remote WatchlistApi and the
            // WatchlistLocalDataSource, each obtained through the same lookup as the other
            // branches.
            WatchlistRepositoryImpl(
                scope.a<WatchlistApi>(null, WatchlistApi::class, null),
                scope.a<WatchlistLocalDataSource>(null, WatchlistLocalDataSource::class, null)
            )
        }
        else -> Unit
    }
}
