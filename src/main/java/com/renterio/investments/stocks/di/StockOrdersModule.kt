package com.renterio.investments.stocks.di

import Tk.SolsaTiaApi
import androidx.room.Room
import app.navigation.api.SetPriceAlertDestination
import app.network.ApiClientFactory
import app.pricealert.PriceAlertLink
import app.stocks.invest.StockOrderInteractor
import app.listeners.StockOrderDetailAdapter
import app.stocks.invest.StockOrderPreviewInteractor
import com.renterio.investments.stocks.investwithdraw.repository.StockOrderRemoteDataSource
import com.renterio.investments.stocks.investwithdraw.repository.StockOrderRepository
import com.renterio.investments.stocks.investwithdraw.repository.StockOrderRepositoryImpl
import com.renterio.investments.stocks.recurringorders.orders.data.RecurringOrdersRepositoryImpl
import com.renterio.investments.stocks.recurringorders.orders.data.local.RecurringOrdersDatabase
import com.renterio.investments.stocks.recurringorders.orders.data.local.RecurringOrdersLocalDataSource
import com.renterio.investments.stocks.recurringorders.orders.data.local.SymbolStateCache
import com.renterio.investments.stocks.recurringorders.orders.domain.usecase.GetSolsaTiaInfoUseCase
import com.renterio.investments.stocks.recurringorders.orders.ui.viewmodel.SolsaTiaDetailsViewModel
import com.renterio.recurring_deposits_impl.ui.stocks.RecurringStocksViewModel
import com.renterio.investments.pricealerts.setalert.ui.viewmodel.SetPriceAlertViewModel
import com.renterio.investments.pricealerts.alerts.ui.viewmodel.PriceAlertsViewModel
import com.renterio.investments.pricealerts.domain.model.AssetType
import com.renterio.utilities.Amount
import com.renterio.investments.stocks.investwithdraw.ui.model.PreviewStockProductView
import com.renterio.investments.stocks.investwithdraw.ui.model.StockOrderConfirmation
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.PreviewStocksOrderViewModel
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.BuyStocksOrderViewModel
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.SellStocksOrderViewModel
import com.renterio.investments.stocks.investwithdraw.ui.model.StockProductView
import com.renterio.investments.order.frequencypicker.data.FrequencyOptionsRepository
import com.renterio.investments.order.frequencypicker.data.FrequencyOptionsRepositoryImpl
import com.renterio.investments.order.frequencypicker.data.local.FrequencyOptionsDatabase
import com.renterio.investments.order.frequencypicker.data.local.FrequencyOptionsLocalDataSource
import frequency.api.FrequencyOptionsApi
import tracking.CacheMechanism
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.StocksOrderConfirmationViewModel
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import withdrawal.WithdrawalViewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import repository.RecurringOrdersRepository
import stockorder.StockOrderApi
import portfolio.orders.PortfolioRepository
import com.renterio.portfolio.data.PortfolioRepositoryImpl
import com.renterio.portfolio.data.local.PortfolioLocalDataSource
import com.renterio.portfolio.data.local.database.PortfolioDatabase
import app.portfolio.remote.PortfolioRequest
import app.portfolio.remote.PortfolioPerformanceApi

/**
 * The stock order (buy/sell) data chain and the recurring stock orders, as the app's definition
 * holders (app/di/onboarding/ViewModelDefinition.kt, app/di7/ServiceDefinition.kt, both left out
 * of the build for their other definitions) declare them.
 */
val stockOrdersModule = module {
    factory {
        StockOrderPreviewInteractor(get())
    }

    factory {
        StockOrderInteractor(get())
    }

    factory {
        StockOrderRepositoryImpl(
            get(),
            get(),
            get(),
            get(),
        )
    } bind StockOrderRepository::class

    factory {
        StockOrderRemoteDataSource(
            get(),
        )
    }

    factory {
        get<ApiClientFactory>().createApiRetrofit(
            listOf()
        ).create(
            StockOrderApi::class.java
        )
    }

    viewModel { (orderId: String) ->
        SolsaTiaDetailsViewModel(orderId, get(), get(), get())
    }
    // The recurring order details' rows (app/di/DefinitionDispatcher.kt, selector 9).
    factory { StockOrderDetailAdapter() }
    // The list of the user's recurring stock orders (the recurring stocks screen's view model).
    viewModel { RecurringStocksViewModel(get(), get()) }
    // Setting a price alert: symbol, asset type, name, current price and source, in the order that
    // app/di18/KoinDefinition.kt (selector 22) reads them.
    viewModel { (symbol: String, assetType: AssetType, name: String, amount: Amount, source: String) ->
        SetPriceAlertViewModel(symbol, assetType, name, amount, get(), get(), get(), source)
    }
    // The price alerts' learn-more pages (app/di18/KoinDefinition.kt, selector 24).
    viewModel { WithdrawalViewModel(get(), get()) }
    // The link to set a price alert, with the same five (selector 25).
    factory<SetPriceAlertDestination> { (symbol: String, assetType: AssetType, name: String, amount: Amount, source: String) ->
        PriceAlertLink(symbol, assetType, name, amount, source)
    }
    // An asset's price alerts, with the same first four (selector 23), shared by the alerts' tabs.
    viewModel { (symbol: String, assetType: AssetType, name: String, amount: Amount) ->
        PriceAlertsViewModel(symbol, assetType, name, amount, get(), get())
    }

    viewModel { (productView: PreviewStockProductView, mode: StockOrderMode, entrySource: String) ->
        PreviewStocksOrderViewModel(
            productView,
            mode,
            entrySource,
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // The order arguments come as BuyStocksOrderParamsProvider gives them: symbol, display name,
    // source, mode.
    viewModel { (symbol: String, displayName: String?, source: String?, mode: StockOrderMode) ->
        BuyStocksOrderViewModel(
            symbol,
            displayName,
            source,
            mode,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    // Selling: the stock and the entry source (app/di/onboarding/ViewModelDefinition.kt).
    viewModel { (stockProduct: StockProductView, source: String?) ->
        SellStocksOrderViewModel(stockProduct, source, get(), get(), get())
    }

    // The frequency options, as the app's definition holder (app/api/DefinitionFactory.kt,
    // selectors 7 to 12) declares them; the repository's refresh policy is a plain one-minute one.
    factory<FrequencyOptionsRepository> { FrequencyOptionsRepositoryImpl(get(), get(), CacheMechanism()) }
    factory { FrequencyOptionsLocalDataSource(get()) }
    factory { get<FrequencyOptionsDatabase>().frequencyOptionsDao() }
    single {
        Room.databaseBuilder(androidContext(), FrequencyOptionsDatabase::class.java, "frequency-options-db")
            .fallbackToDestructiveMigration()
            .build()
    }
    factory { get<ApiClientFactory>().createApiRetrofit(listOf()).create(FrequencyOptionsApi::class.java) }

    viewModel { (confirmation: StockOrderConfirmation) ->
        StocksOrderConfirmationViewModel(
            confirmation,
            get()
        )
    }
    factory { GetSolsaTiaInfoUseCase(get(), get()) }
    factory { RecurringOrdersRepositoryImpl(get(), get(), get()) } bind RecurringOrdersRepository::class
    factory { RecurringOrdersLocalDataSource(get()) }
    single { SymbolStateCache() }
    factory { get<RecurringOrdersDatabase>().recurringOrdersDao() }
    single {
        Room.databaseBuilder(
            androidContext(),
            RecurringOrdersDatabase::class.java,
            "recurring-orders-db"
        ).build()
    }
    factory { get<ApiClientFactory>().createApiRetrofit(listOf()).create(SolsaTiaApi::class.java) }

    // The portfolio performance repository that StockOrderRepositoryImpl refreshes after an order,
    // as com/renterio/portfolio/di/PortfolioRepositoryFactory.kt and its sibling factories build it.
    factory<PortfolioRepository> { PortfolioRepositoryImpl(get(), get()) }
    factory { PortfolioLocalDataSource(get()) }
    factory { get<PortfolioDatabase>().performanceDao() }
    single {
        Room.databaseBuilder(androidContext(), PortfolioDatabase::class.java, "portfolio-performance-db")
            .fallbackToDestructiveMigration()
            .build()
    }
    factory { PortfolioRequest(get()) }
    factory { get<ApiClientFactory>().createApiRetrofit(listOf()).create(PortfolioPerformanceApi::class.java) }
}
