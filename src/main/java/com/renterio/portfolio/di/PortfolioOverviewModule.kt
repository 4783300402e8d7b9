package com.renterio.portfolio.di

import com.renterio.portfolio.ui.overview.PortfolioOverviewViewModel
import com.renterio.watchlist.domain.WatchlistRepositoryHolder
import androidx.room.Room
import api.InvestmentPortfolioApi
import app.network.ApiClientFactory
import com.renterio.dorvavio.common.data.InvestmentPortfolioRepositoryImpl
import com.renterio.dorvavio.common.data.UserInvestmentPortfolioRepositoryImpl
import com.renterio.dorvavio.common.data.local.InvestmentPortfolioLocalDataSource
import com.renterio.dorvavio.common.data.local.database.InvestmentPortfolioDatabase
import com.renterio.dorvavio.common.domain.InvestmentPortfolioRepository
import com.renterio.dorvavio.common.domain.UserInvestmentPortfolioRepository
import app.db.migrations.InvestmentProductDao
import app.dorvavio.stocks.StockInstrumentRepository
import com.renterio.dorvavio.common.data.CachePolicy
import com.renterio.dorvavio.common.data.InvestmentProductsRepositoryImpl
import com.renterio.dorvavio.common.data.local.InvestmentProductsLocalDataSource
import com.renterio.dorvavio.common.domain.InvestmentProductsRepository
import com.renterio.app.features.investments.usecase.DeleteInvestmentProductsUseCase
import com.renterio.dorvavio.funds.data.local.database.InvestmentProductsDatabase
import com.renterio.dorvavio.stocks.data.StocksInstrumentsRepositoryImpl
import com.renterio.dorvavio.stocks.data.local.FreshnessTracker
import com.renterio.dorvavio.stocks.data.local.StockInstrumentCacheDataStore
import com.renterio.watchlist.domain.WatchlistRepository
import com.renterio.watchlist_impl.data.WatchlistRepositoryImpl
import com.renterio.watchlist_impl.data.local.WatchlistDatabase
import com.renterio.watchlist_impl.data.local.WatchlistLocalDataSource
import com.renterio.watchlist_impl.data.remote.WatchlistApi
import os.InvestmentApi
import app.investments.fetch.InvestedProductFetcher
import com.renterio.funds.data.InvestmentRepositoryImplementation
import com.renterio.funds.domain.usecases.GetInvestedProductUseCase
import com.renterio.funds.data.InvestmentApi as AddInvestmentApi
import stocks.StockApi
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.funds.ui2.FundInstrumentActionParams
import app.navigation.api.AssetInstrumentDestination
import app.navigation.api.FundInstrumentDestination
import app.navigation.api.StockInstrumentDestination
import com.renterio.portfolio.ui.overview.PortfolioOverviewEvent
import app.navigation.api.WatchlistDestination
import com.renterio.watchlist_impl.ui.details.WatchlistDeepLink
import com.renterio.watchlist_impl.ui.details.WatchlistDetailsViewModel
import com.renterio.watchlist_impl.ui.edit.WatchlistEditViewModel
import deeplink.FundDeepLink
import deeplink.StockInstrumentDeepLink

/**
 * The portfolio tab's overview (PortfolioOverviewFragment): its view model as the app's portfolio
 * module builds it (its definition 22: overview use case, features, main watchlist, analytics), the
 * overview use case, and the features use case and watchlist holder it reads.
 */
val portfolioOverviewModule = module {
    factory(definition = GetPortfolioOverviewUseCaseFactory())

    factory { WatchlistRepositoryHolder(get()) }

    viewModel { PortfolioOverviewViewModel(get(), get(), get(), get()) }

    // The screens a tap on the overview opens, as deep links: a fund (the app's definition 13, from
    // the one FundInstrumentActionParams) and a watchlist (its id, and the source when given).
    factory<FundInstrumentDestination> { (params: FundInstrumentActionParams) ->
        FundDeepLink(params.productId, params.accountType, params.source, params.onBoardingId, params.retirementAge, params.fundType)
    }
    factory<WatchlistDestination> { parameters -> WatchlistDeepLink(parameters.get(0), parameters.values.getOrNull(1) as String?) }
    // An asset tapped in a watchlist or a curated collection, by its symbol: the instrument's page
    // at the discovery's instrument link.
    factory<AssetInstrumentDestination> { (symbol: String) -> StockInstrumentDeepLink(symbol, "") }
    // A held stock tapped in the overview: its page, at the same link, by the stock's symbol.
    factory<StockInstrumentDestination> { (screen: PortfolioOverviewEvent.Action.StockInstrumentScreen) ->
        StockInstrumentDeepLink(screen.stockInstrument.symbol, "")
    }
}

/**
 * The user's investment portfolio data as the app's investments data definitions build it
 * (database "investment_portfolio-db" with its DAOs, the portfolio API, the local data source, the
 * portfolio and user-investment repositories of dorvaVioModule).
 */
val portfolioDataModule = module {
    single {
        Room.databaseBuilder(androidContext(), InvestmentPortfolioDatabase::class.java, "investment_portfolio-db")
            .fallbackToDestructiveMigration()
            .build()
    }
    factory { get<InvestmentPortfolioDatabase>().investmentPortfolioDao() }
    factory { get<InvestmentPortfolioDatabase>().stockInstrumentDao() }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(InvestmentPortfolioApi::class.java) }

    // One local data source and one cache policy, so every repository instance shares the cache state.
    single { InvestmentPortfolioLocalDataSource(get()) }
    single { InvestmentPortfolioRepositoryImpl.CachePolicy() }
    factory<InvestmentPortfolioRepository> { InvestmentPortfolioRepositoryImpl(get(), get(), get()) }

    factory<UserInvestmentPortfolioRepository> { UserInvestmentPortfolioRepositoryImpl(get(), get(), get()) }

    // The stock instruments (ModuleDefinition 7, 18, 22, 24 of the app's investments data module).
    single { FreshnessTracker() }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(StockApi::class.java) }
    factory { StockInstrumentCacheDataStore(get()) }
    factory<StockInstrumentRepository> { StocksInstrumentsRepositoryImpl(get(), get(), get()) }

    // The investment products (ModuleDefinition 9, 14, 15, 19, 23, 26): database
    // "investment_products-db" with no migration list, destructive fallback.
    single {
        Room.databaseBuilder(androidContext(), InvestmentProductsDatabase::class.java, "investment_products-db")
            .fallbackToDestructiveMigration()
            .build()
    }
    factory<InvestmentProductDao> { get<InvestmentProductsDatabase>().getInvestmentProductDao() }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(InvestmentApi::class.java) }
    single { InvestmentProductsLocalDataSource(get()) }
    factory { CachePolicy() }
    factory<InvestmentProductsRepository> { InvestmentProductsRepositoryImpl(get(), get(), get()) }
    // The log-out clears the products kept (LoginDetailsViewModel).
    factory { DeleteInvestmentProductsUseCase(get()) }

    // Adding an investment product (the app's funds definitions 20-22): its API, the repository as
    // the fetcher (it invalidates the cached portfolio) and the use case.
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(AddInvestmentApi::class.java) }
    factory<InvestedProductFetcher> { InvestmentRepositoryImplementation(get(), get()) }
    factory { GetInvestedProductUseCase(get()) }
}

/**
 * The watchlist data layer as the app's watchlist module builds it (DiDefinition 24-28: database
 * "watchlist-db", destructive fallback from versions 1 and 2 only; DAO, local data source, API,
 * repository).
 */
val watchlistDataModule = module {
    single {
        Room.databaseBuilder(androidContext(), WatchlistDatabase::class.java, "watchlist-db")
            .fallbackToDestructiveMigrationFrom(1, 2)
            .build()
    }
    factory { get<WatchlistDatabase>().watchlistDao() }
    factory { WatchlistLocalDataSource(get()) }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(WatchlistApi::class.java) }
    factory<WatchlistRepository> { WatchlistRepositoryImpl(get(), get()) }

    // One watchlist's details, by the id passed first (the watchlist definitions' kind 1).
    viewModel { parameters -> WatchlistDetailsViewModel(parameters.get(0), get(), get()) }
    // Editing one watchlist (removing its assets), by the id passed first (the watchlist definitions' kind 2).
    viewModel { parameters -> WatchlistEditViewModel(parameters.get(0), get(), get()) }
}
