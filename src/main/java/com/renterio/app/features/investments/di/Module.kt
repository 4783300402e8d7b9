package com.renterio.app.features.investments.di

import androidx.room.Room
import com.renterio.app.features.investments.database.InvestmentProductsDatabase
import com.renterio.app.features.investments.repository.InvestmentProductsCacheDataStore
import com.renterio.app.features.investments.repository.InvestmentProductsDataStoreFactory
import com.renterio.app.features.investments.repository.InvestmentProductsRemoteDataStore
import com.renterio.app.features.investments.repository.InvestmentProductsRepository
import com.renterio.app.features.investments.usecase.GetInvestmentProductsUseCase
import com.renterio.app.features.investments.usecase.GetRemoteInvestmentPortfolioUseCase
import com.renterio.app.features.investments.view.viewmodel.InvestDepositViewModel
import com.renterio.app.features.investments.view.viewmodel.InvestWithdrawViewModel
import com.renterio.app.features.investments.view.viewmodel.InvestmentViewModel
import com.renterio.app.features.investments.view.viewmodel.InvestmentsWithdrawDepositViewModel
import app.network.ApiClientFactory
import com.renterio.app.features.investments.view.viewmodel.nativeflow.FundInstrumentViewModel
import com.renterio.app.features.investments.view.viewmodel.nativeflow.InvestmentTrackerViewModel
import com.renterio.app.features.investments.view.viewmodel.nativeflow.InvestmentsDocumentCheckViewModel
import app.navigation.api.DocumentChecksPendingNavigation
import deeplink.DocumentCheckDeepLink
import app.portfolio.remote.FeedsApi
import app.portfolio.remote.AlvoNiaApi
import app.deeplink2.AlvoNiaDeepLink
import app.deeplink2.StockOrderDeepLink
import app.navigation.api.StockOrderDetailsDestination
import app.portfolio.remote.StockOrderApi
import app.portfolio.remote.StockOrderDetailsRequest
import com.renterio.portfolio.data.StockOrderRepositoryImpl2
import com.renterio.portfolio.domain.usecases.GetAccountDetailsUseCase
import com.renterio.portfolio.domain.usecases.GetStockOrderUseCase
import com.renterio.portfolio.ui.stockorderdetails.StockOrderDetailsViewModel
import portfolio.orders.StockOrderSource
import app.navigation.api.FundTransactionDetailsDestination
import com.renterio.portfolio.di.AlvoNiaDetailsRepositoryFactory
import com.renterio.portfolio.ui.transactiondetails.TransactionDetailsView
import com.renterio.portfolio.ui.transactiondetails.TransactionDetailsViewModel
import portfolio.orders.AlvoNiaSource
import com.renterio.portfolio.di.FeedsGroupMapperFactory
import com.renterio.portfolio.di.FeedsRemoteDataHolderFactory
import com.renterio.portfolio.di.FeedsRequestFactory
import com.renterio.portfolio.di.GetFeedsUseCaseFactory
import com.renterio.dorvavio.funds.data.FundPerformanceRepositoryImpl
import com.renterio.funds_api.domain.model.FundInstrumentSource
import com.renterio.funds_api.domain.model.FundType
import com.renterio.investments.common.investmentproducts.domain.usecases.CheckUserHasFundFeatureFlagUseCase
import com.renterio.investments.common.investmentproducts.domain.usecases.GetUpsellSourceUseCase
import fundperformance.FundPerformanceRepository
import fundperformance.GetFundPerformanceUseCase
import investmentapi.InvestmentApi
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import com.renterio.funds.prirodex.PriroDexViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The investments screens of InvestmentsActivity: the web page's view model, the amount screens'
 * and the done screen's view models (the fund choice and the confirmation make theirs through
 * ViewModelFactory), the portfolio that the fund choice lists and the products of the withdrawal.
 */
val investmentsModule = module {
    viewModel { InvestmentViewModel() }
    viewModel { InvestDepositViewModel() }
    viewModel { InvestWithdrawViewModel() }
    viewModel { InvestmentsWithdrawDepositViewModel() }
    factory { GetRemoteInvestmentPortfolioUseCase(get()) }
    // The products that the withdrawal looks its fund up in, kept in their own database.
    single { Room.databaseBuilder(androidApplication(), InvestmentProductsDatabase::class.java, "investment-products-db").fallbackToDestructiveMigration().build() }
    factory { get<InvestmentProductsDatabase>().investmentProductDao() }
    factory { InvestmentProductsCacheDataStore(get()) }
    factory { InvestmentProductsRemoteDataStore(get()) }
    single { InvestmentProductsDataStoreFactory(get(), get()) }
    factory<InvestmentProductsRepository> { InvestmentProductsRepository.InvestmentProductsNetworkCall(get()) }
    factory { GetInvestmentProductsUseCase(get()) }

    // The fund's page: its view model from the product id, source and type that the page hands on
    // (on the main dispatcher, which its state needs), the fund, its performance by its type, the
    // feature flag it needs and the upsell's source.
    viewModel { (productId: String, source: FundInstrumentSource, type: FundType) ->
        FundInstrumentViewModel(productId, source, type, get(), get(), get(), get(), get(named("sipp_onboarding")), get(), get(), Dispatchers.Main)
    }
    // The fund page's More info: the predicted performance details from the fund's id and the deposit.
    viewModel { (id: String, depositAmount: Double) -> PriroDexViewModel(id, depositAmount, get(), get()) }
    factory { GetFundInstrumentUseCaseFactory()(this, it) }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(InvestmentApi::class.java) }
    factory<FundPerformanceRepository> { FundPerformanceRepositoryImpl(get()) }
    factory { GetFundPerformanceUseCase(get()) }
    factory { CheckUserHasFundFeatureFlagUseCase(get()) }
    factory { GetUpsellSourceUseCase() }

    // The fund page's activity tab (InvestmentTrackerFragment): the investment's feed of orders, paged
    // from the portfolio feed's API and matched to the user's investments.
    viewModel { InvestmentTrackerViewModel(get()) }
    // The document check status (the fund page's pending checks go there), its view model from the link's pending flag.
    factory<DocumentChecksPendingNavigation> { (pending: Boolean) -> DocumentCheckDeepLink(pending) }
    viewModel { (flagEnabled: Boolean) -> InvestmentsDocumentCheckViewModel(flagEnabled, get()) }
    factory(definition = GetFeedsUseCaseFactory())
    factory(definition = FeedsRemoteDataHolderFactory())
    factory(definition = FeedsGroupMapperFactory())
    single(definition = FeedsRequestFactory())
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(FeedsApi::class.java) }

    // An order's details from the activity tab's row: its deep link from the order id, the details'
    // view model from the details handed in or the order id, and the order looked up by its id.
    factory<FundTransactionDetailsDestination> { (orderId: String) -> AlvoNiaDeepLink(orderId) }
    viewModel { (details: TransactionDetailsView?, orderId: String?) -> TransactionDetailsViewModel(details, orderId, get()) }
    factory<AlvoNiaSource>(definition = AlvoNiaDetailsRepositoryFactory())
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(AlvoNiaApi::class.java) }

    // A stock order's details from the stock page's activity tab: its link from the order id, the
    // details' view model, and the order looked up and cancelled by its id.
    factory<StockOrderDetailsDestination> { (orderId: String) -> StockOrderDeepLink(orderId) }
    viewModel { (orderId: String) -> StockOrderDetailsViewModel(orderId, get(), get(), get()) }
    factory { GetStockOrderUseCase(get()) }
    factory { GetAccountDetailsUseCase(get()) }
    factory<StockOrderSource> { StockOrderRepositoryImpl2(get()) }
    factory { StockOrderDetailsRequest(get()) }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(StockOrderApi::class.java) }
}
