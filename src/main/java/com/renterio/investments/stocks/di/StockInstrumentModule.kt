/*
 * Koin module that wires the stock page's view models and the chains behind them: use cases,
 * repositories, a Room-backed local source and Retrofit APIs built from ApiClientFactory. Screen
 * arguments come in as definition parameters: a Bundle for the overview and activity tabs,
 * fragment arguments for dividend details, and an id for the dividend link. Everything else is
 * resolved by type with get(). Each database is a single, and the other definitions are factories,
 * so each injection gets a new use case, repository or API instance.
 */
package com.renterio.investments.stocks.di

import android.os.Bundle
import app.dividend.DividendApi
import app.navigation.api.StockDividendDetailsDestination
import com.renterio.investments.stocks.dividenddetails.data.StockDividendDetailsRepositoryImpl
import com.renterio.investments.stocks.dividenddetails.ui.fragment.StockDividendDetailsFragmentArgs
import com.renterio.investments.stocks.dividenddetails.ui.viewmodel.StockDividendDetailsViewModel
import dividends.DividendRepository
import links.stockdividend.StockDividendDetailsLink
import androidx.room.Room
import app.analytics.viewmodel.AnalyticsViewModel
import app.feeds.FeedsApi
import app.feeds.FeedsRepositoryImpl
import app.network.ApiClientFactory
import com.renterio.dorvavio.stocks.domain.usecases.GetUserStockInstrumentUseCase
import com.renterio.investments.onBoarding.data.LatestSolreRioRepositoryImpl
import com.renterio.investments.onBoarding.data.local.LatestSolreRioLocalDataSource
import com.renterio.investments.onBoarding.data.local.database.LatestSolreRioDatabase
import com.renterio.investments.stocks.instrument.data.remote.paging.StockInstrumentFeedApiHolder
import com.renterio.investments.stocks.instrument.domain.usecase.GetStockInstrumentUseCase
import com.renterio.investments.stocks.instrument.ui.viewmodel.StockInstrumentActivityViewModel
import com.renterio.investments.stocks.instrument.ui.viewmodel.StockInstrumentOverviewViewModel
import com.renterio.investments.stocks.instrument.ui.viewmodel.StockInstrumentViewModel
import com.renterio.news.data.NewsApi
import com.renterio.news.data.NewsRepositoryImpl
import com.renterio.news.ui.NewsViewModel
import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter
import instruments.feeds.FeedsGroupFetcher
import investments.onboarding.SolreRioRepository
import latestinvest.SaveLatestSolreRioUseCase
import news.article.Instrument
import news.article.RecurringOrdersFetcher
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import solrerio.LatestSolreRioDao
import stocksonboarding.GetStocksOnBoardingStatusUseCase

/**
 * The stock's page (StockInstrumentFragment) and its tabs, as the app's definition holders
 * (app/modules/ModuleFactory.kt, app/linkedaccount/di/DefinitionDispatcher.kt and
 * app/modules/core/OnboardingDiDefinitions.kt, left out of the build for their other definitions)
 * declare them. The tabs hand their fragment arguments over: the overview's "stockSymbol" and
 * "source", the activity's "stock_symbol".
 */
val stockInstrumentModule = module {
    // The first constructor argument comes from the caller's parameters; the other five are
    // resolved by type.
    viewModel { params -> StockInstrumentViewModel(params.get(), get(), get(), get(), get(), get()) }
    factory { GetStockInstrumentUseCase(get(), get(), get(), get(), get(), get()) }
    factory { GetStocksOnBoardingStatusUseCase(get()) }
    factory { SaveLatestSolreRioUseCase(get()) }
    // Bound as SolreRioRepository, so consumers ask for the interface.
    factory<SolreRioRepository> { LatestSolreRioRepositoryImpl(get()) }
    factory { LatestSolreRioLocalDataSource(get()) }
    // The DAO is taken from the single database, so every DAO shares one database.
    factory<LatestSolreRioDao> { get<LatestSolreRioDatabase>().getLatestSolreRioDao() }
    // With fallbackToDestructiveMigration, a schema version change that has no migration drops and
    // recreates the tables, and the stored data is lost.
    single {
        Room.databaseBuilder(androidContext(), LatestSolreRioDatabase::class.java, "latest_stock_invest-db")
            .fallbackToDestructiveMigration()
            .build()
    }

    // A missing key gives an empty string rather than null; for example, a Bundle without "source"
    // passes "".
    viewModel { (arguments: Bundle) ->
        StockInstrumentOverviewViewModel(
            arguments.getString("stockSymbol").orEmpty(),
            arguments.getString("source").orEmpty(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    factory { GetUserStockInstrumentUseCase(get(), get()) }
    // A fund's overview hands its Instrument; a stock's overview its arguments, with the symbol.
    viewModel { params -> NewsViewModel(params.getOrNull<Instrument>() ?: Instrument.Stock(params.get<Bundle>().getString("stockSymbol").orEmpty()), get(), get()) }
    // NewsRepositoryImpl is served wherever a RecurringOrdersFetcher is asked for.
    factory<RecurringOrdersFetcher> { NewsRepositoryImpl(get()) }
    factory { get<ApiClientFactory>().createApiRetrofit(listOf()).create(NewsApi::class.java) }

    // The key here is "stock_symbol", not the overview's "stockSymbol"; a Bundle with the wrong
    // key yields an empty symbol.
    viewModel { (arguments: Bundle) -> StockInstrumentActivityViewModel(arguments.getString("stock_symbol").orEmpty(), get()) }
    // FeedsRepositoryImpl is served as the FeedsGroupFetcher.
    factory<FeedsGroupFetcher> { FeedsRepositoryImpl(get()) }
    factory { StockInstrumentFeedApiHolder(get()) }
    factory { get<ApiClientFactory>().createApiRetrofit(listOf()).create(FeedsApi::class.java) }
    // A factory, so each screen gets its own adapter instead of sharing paging state.
    factory { PlumMenuRowPagingDataAdapter() }

    // The churn survey's sheet (TelvaNiaBottomSheet) on the stock page.
    viewModel { AnalyticsViewModel(get()) }

    // A dividend's details from the activity tab (app/di/DiModuleDefinition.kt's dividend module); the
    // screen hands its arguments, the tab the dividend's id.
    viewModel { (args: StockDividendDetailsFragmentArgs) -> StockDividendDetailsViewModel(args.id, get()) }
    // The dividend id is supplied as a parameter when the destination is requested.
    factory<StockDividendDetailsDestination> { (id: String) -> StockDividendDetailsLink(id) }
    // StockDividendDetailsRepositoryImpl is served as the DividendRepository, on the DividendApi
    // defined below.
    factory<DividendRepository> { StockDividendDetailsRepositoryImpl(get()) }
    factory { get<ApiClientFactory>().createApiRetrofit(listOf()).create(DividendApi::class.java) }
}
