package app.di

import android.view.View
import app.api.TaggedCallback
import api.splitter.SplitterApi
import app.onboarding.NorvoBexLink
import app.deeplink.PortfolioDeepLink
import app.defaults.DefinitionFactory
import app.di2.DefinitionLambda
import app.discover.DiscoverRepository
import app.dividend.DividendApi
import dividends.DividendRepository
import app.getstarted.GetStartedRepository
import app.getstarted.remote.GetStartedApi
import deeplink.InvestmentsDiscoverLink
import app.listeners.StockOrderDetailAdapter
import app.core2.AppEventLogger
import app.markethours.api.MarketHoursApi
import app.markethours.banner.MarketHoursBannerProvider
import app.markethours.db.MarketHoursDao
import app.markethours.domain.MarketHoursRepository
import app.markethours.format.MarketHoursFormatter
import app.markethours.ui.MarketHoursViewModel
import app.modules.ModuleFactory
import app.navigation.api.BackPressedEvent
import app.navigation.api.CreatePocketDepositAction
import app.navigation.api.CryptoDestination
import app.navigation.api.CryptoDiscoveryDestination
import app.navigation.api.NorvoBexDestination
import app.navigation.api.CryptoPortfolioDestination
import app.navigation.api.DividendDetailsDestination
import app.navigation.api.FundTransactionDetailsDestination
import app.navigation.api.FundsListDestination
import app.navigation.api.FundsOnboardingDestination
import app.navigation.api.InvestmentsDiscoverDestination
import app.navigation.api.InvestmentsHomeDestination
import app.navigation.api.OnboardingDeepLinkProvider
import app.navigation.api.OnboardingLink
import app.navigation.api.SplitterDestination
import app.navigation.api.SplitterHistoryDestination
import app.navigation.api.SplitterSettingsDestination
import app.navigation.api.StocksDestination
import app.navigation.api.StocksOnboardingDestination
import app.onboarding.IntentRouter
import app.portfolio.remote.FeedsApi
import app.portfolio.remote.AlvoNiaApi
import app.portfolio.api.PortfolioApi
import app.portfolio.remote.PortfolioPerformanceApi
import app.portfolio.api.PortfolioRemoteService
import app.portfolio.remote.PortfolioRequest
import app.portfolio.remote.StockOrderDetailsRequest
import portfolio.db.PortfolioPerformanceDao
import app.portfolio.links.PortfolioOnboardingLink
import portfolio.orders.AlvoNiaSource
import portfolio.orders.PortfolioRepository
import portfolio.orders.StockOrderSource
import app.splitter.data.SplitterPreferences
import app.splitter2.SplitterRepository
import app.splitter.domain.GetSplitterUseCase
import app.splitter.state.SplitterController
import app.stocks.StocksRepository
import app.stocks.api.StocksApi
import transfer.BeneficiaryApi
import transfer.DepositApi
import transfer.TransferApi
import transfer.WithdrawalApi
import transfer.api.BankTransferDetailsRepository
import transfer.api.TransferRepository
import com.renterio.app.features.home.repository.TransactionsPagingSource
import com.renterio.app.features.home.usecase.FeatureModule
import com.renterio.app.features.intro.domain.usecase.ObserveNavigationItemsUseCase
import com.renterio.app.features.intro.viewmodels.MainViewModel
import com.renterio.app.features.intro.viewmodels.SplashUnlockViewModel
import com.renterio.app.features.investments.di.InvestmentsFactory1
import com.renterio.app.features.investments.di.InvestmentsFactory2
import com.renterio.app.features.investments.discover.data.remote.DiscoverRemoteApi
import com.renterio.app.features.investments.discover.data.remote.DiscoverRemoteDataSource
import com.renterio.app.features.investments.discover.ui.DiscoverViewModel
import com.renterio.app.features.investments.discover.ui.viewmodel.DiscoverInvestmentViewModel
import com.renterio.app.features.investments.discover.ui.viewmodel.DiscoverMutualFundsViewModel
import com.renterio.app.features.investments.view.viewmodel.nativeflow.FundInstrumentViewModel
import com.renterio.app.features.investments.view.viewmodel.nativeflow.InvestmentTrackerViewModel
import com.renterio.app.features.investments.view.viewmodel.nativeflow.InvestmentsDocumentCheckViewModel
import com.renterio.app.features.investments.view.viewmodel.nativeflow.InvestmentsIntroViewModel
import com.renterio.crypto.domain.usecases.ConfirmCryptoOrderUseCase
import com.renterio.crypto.domain.usecases.CryptoRepositoryHolder
import com.renterio.crypto.domain.usecases.CryptoUseCaseHolder
import com.renterio.crypto.domain.usecases.GetCoinInvestmentUseCase
import com.renterio.crypto.domain.usecases.GetCryptoCoinUseCase
import com.renterio.crypto.domain.usecases.GetCryptoCoinsUseCase
import com.renterio.crypto.domain.usecases.GetCryptoOrderDetailsUseCase
import com.renterio.crypto.domain.usecases.GetCryptoPortfolioOverviewUseCase
import com.renterio.crypto.domain.usecases.GetCryptoPortfolioPerformanceUseCase
import com.renterio.crypto.domain.usecases.GetCryptoPortfolioUseCase
import com.renterio.crypto.domain.usecases.PreviewCryptoOrderUseCase
import com.renterio.crypto_impl.di.DomainFactory1
import com.renterio.crypto_impl.di.DomainFactory10
import com.renterio.crypto_impl.di.DomainFactory11
import com.renterio.crypto_impl.di.DomainFactory2
import com.renterio.crypto_impl.di.DomainFactory3
import com.renterio.crypto_impl.di.DomainFactory4
import com.renterio.crypto_impl.di.DomainFactory5
import com.renterio.crypto_impl.di.DomainFactory6
import com.renterio.crypto_impl.di.DomainFactory7
import com.renterio.crypto_impl.di.DomainFactory8
import com.renterio.crypto_impl.di.DomainFactory9
import com.renterio.crypto_impl.ui.CryptoDiscoveryLinkFactory
import com.renterio.crypto_impl.ui.CryptoDiscoveryViewModelFactory
import com.renterio.crypto_impl.ui.CryptoOrderDetailsLinkFactory
import com.renterio.crypto_impl.ui.CryptoPortfolioLinkFactory
import com.renterio.crypto_impl.ui.CryptoViewModelFactory1
import com.renterio.crypto_impl.ui.CryptoViewModelFactory2
import com.renterio.crypto_impl.ui.CryptoViewModelFactory3
import com.renterio.crypto_impl.ui.CryptoViewModelFactory4
import com.renterio.crypto_impl.ui.CryptoViewModelFactory5
import com.renterio.crypto_impl.ui.CryptoViewModelFactory6
import com.renterio.crypto_impl.ui.CryptoViewModelFactory7
import com.renterio.crypto_impl.ui.OnboardingLinkFactory
import com.renterio.crypto_impl.ui.buy.CryptoBuyViewModel
import com.renterio.crypto_impl.ui.coindetails.CryptoCoinDetailsViewModel
import com.renterio.crypto_impl.ui.discovery.CryptoDiscoveryDeepLink
import com.renterio.crypto_impl.ui.discovery.CryptoDiscoveryViewModel
import com.renterio.crypto_impl.ui.onboarding.aboutyouflow.AboutYouFlowViewModel
import com.renterio.crypto_impl.ui.onboarding.aml.questions.AmlQuestionsViewModel
import com.renterio.crypto_impl.ui.onboarding.aml.summary.AmlSummaryViewModel
import com.renterio.crypto_impl.ui.onboarding.intro.IntroViewModel
import com.renterio.crypto_impl.ui.onboarding.router.RouterViewModel
import com.renterio.crypto_impl.ui.onboarding.terms.CryptoLegalStuffViewModel
import com.renterio.crypto_impl.ui.orderconfirmation.CryptoOrderConfirmationViewModel
import com.renterio.crypto_impl.ui.orderdetails.CryptoOrderDetailsDeepLink
import com.renterio.crypto_impl.ui.orderdetails.CryptoOrderDetailsViewModel
import com.renterio.crypto_impl.ui.portfolio.CryptoPortfolioDeepLink
import com.renterio.crypto_impl.ui.portfolio.PortfolioViewModel2
import com.renterio.crypto_impl.ui.preview.CryptoOrderPreviewViewModel
import com.renterio.crypto_impl.ui.resolver.ResolverViewModel
import com.renterio.crypto_impl.ui.sell.CryptoSellViewModel
import com.renterio.crypto_impl.ui.shared.activity.CryptoActivityViewModel
import com.renterio.crypto_impl.ui.shared.disclosure.DisclosureViewModel
import com.renterio.funds.domain.usecases.GetFundInstrumentUseCase
import com.renterio.getstarted.data.repository.GetStartedRepositoryImpl
import com.renterio.getstarted.di.GetStartedFactory
import com.renterio.getstarted.ui.getstartedlist.GetStartedViewModel
import com.renterio.getstarted.ui.getstartedsplash.GetStartedSplashViewModel
import com.renterio.investments.markethours.data.MarketHoursSynchronizer
import com.renterio.investments.markethours.data.local.MarketHoursLocalDataSource
import com.renterio.investments.markethours.data.local.database.MarketHoursDatabase
import com.renterio.investments.stocks.dividenddetails.ui.viewmodel.StockDividendDetailsViewModel
import com.renterio.platform.core.LoginLockViewModel
import com.renterio.platform.navigation.routing.NavigationRouter
import com.renterio.portfolio.data.AlvoNiaDetailsRepositoryImpl
import com.renterio.portfolio.data.PortfolioRepositoryImpl
import com.renterio.portfolio.data.local.PortfolioLocalDataSource
import com.renterio.portfolio.data.local.database.PortfolioDatabase
import com.renterio.portfolio.data.paging.FeedsRemoteDataHolder
import com.renterio.portfolio.di.DeepLinkFactory
import com.renterio.portfolio.di.FeedViewModelFactory
import com.renterio.portfolio.di.FeedsGroupMapperFactory
import com.renterio.portfolio.di.AlvoNiaDetailsRepositoryFactory
import com.renterio.portfolio.di.GetFeedsUseCaseFactory
import com.renterio.portfolio.di.GetPortfolioOverviewUseCaseFactory
import com.renterio.portfolio.di.PagingFactory
import com.renterio.portfolio.di.PortfolioApiSingleFactory
import com.renterio.portfolio.di.PortfolioLocalDataSourceFactory
import com.renterio.portfolio.di.PortfolioRepositoryFactory
import com.renterio.portfolio.di.PortfolioRepositoryUseCaseFactory
import com.renterio.portfolio.di.PortfolioViewModelFactory
import com.renterio.portfolio.di.SippOverviewViewModelFactory
import com.renterio.portfolio.di.StockOrderDetailsRequestFactory
import com.renterio.portfolio.domain.mapper.FeedsGroupMapper
import com.renterio.portfolio.domain.usecases.GetAccountDetailsUseCase
import com.renterio.portfolio.domain.usecases.GetFeedsUseCase
import com.renterio.portfolio.domain.usecases.GetPortfolioOverviewUseCase
import com.renterio.portfolio.domain.usecases.GetStockOrderUseCase
import com.renterio.portfolio.domain.usecases.PortfolioRepositoryUseCase
import com.renterio.portfolio.ui.activityfragment.FeedViewModel
import com.renterio.portfolio.ui.overview.PortfolioOverviewViewModel
import com.renterio.portfolio.ui.portfoliofragment.PortfolioViewModel
import com.renterio.portfolio.ui.sippoverviewfragment.SippOverviewViewModel
import com.renterio.portfolio.ui.stockorderdetails.StockOrderDetailsViewModel
import com.renterio.portfolio.ui.transactiondetails.TransactionDetailsViewModel
import com.renterio.spend.ui.models.ExternalTransactionsView
import com.renterio.splitter.ui.intro.SplitterIntroViewModel
import com.renterio.splitter.ui.main.SplitEditViewModel
import com.renterio.transfer_impl.data.ManualBankTransferRepository
import com.renterio.transfer_impl.data.di.ManualBankTransferRepositoryFactory
import com.renterio.ui.view.keyboard.PlumDotView
import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter
import kotlin.reflect.KClass
import unnamed.HashCombiner

/**
 * Koin module bodies, definition option blocks and small lambdas, selected by [caseIndex].
 */
class DiModuleDefinition(@JvmField val caseIndex: Int) :
    Function1<Any?, Any?> {

    // Transfer data module.
    private fun registerTransferDataModule(argument: Any?): Any? {
        // Dispatched from case 22. The module cast comes first, so a wrong argument throws before
        // any definition is built.
        val module = argument as wx.a_2
        // Case 23 (addBindingType) appends BankTransferDetailsRepository to the f list of the
        // definition it receives. This index must keep pointing at that function.
        val manualBankTransferBinding = DiModuleDefinition(23)
        val manualBankTransferDefinition = ManualBankTransferRepositoryFactory()
        val rootScope = Ax.c_2.d
        val factoryKind = sx.d_2.Factory
        // The binding bodies never mutate f. They reassign it to a list built with `+`, so a type
        // added to one definition cannot show up in another that was given this same empty list.
        val secondaryTypes = emptyList<KClass<*>>()
        // This is the only transfer definition that carries a binding. TransferApi, DepositApi,
        // WithdrawalApi, BeneficiaryApi and TransferRepository are registered with no extra type.
        val manualBankTransferBean = sx.a_2(rootScope, ManualBankTransferRepository::class, null, manualBankTransferDefinition, factoryKind, secondaryTypes)
        val manualBankTransferFactory = HashCombiner.registerDefinition(manualBankTransferBean, module)
        // The binding body is handed over together with the result of sx.e_2, which returns the
        // value the other registrations discard.
        xx.a_2.a(sx.e_2(module, manualBankTransferFactory), manualBankTransferBinding)
        val transferApiDefinition = DefinitionFactory(25)
        val transferApiBean = sx.a_2(rootScope, TransferApi::class, null, transferApiDefinition, factoryKind, secondaryTypes)
        val transferApiFactory = HashCombiner.registerDefinition(transferApiBean, module)
        sx.e_2(module, transferApiFactory)
        val depositApiDefinition = DefinitionFactory(26)
        val depositApiBean = sx.a_2(rootScope, DepositApi::class, null, depositApiDefinition, factoryKind, secondaryTypes)
        val depositApiFactory = HashCombiner.registerDefinition(depositApiBean, module)
        sx.e_2(module, depositApiFactory)
        val withdrawalApiDefinition = DefinitionFactory(27)
        val withdrawalApiBean = sx.a_2(rootScope, WithdrawalApi::class, null, withdrawalApiDefinition, factoryKind, secondaryTypes)
        val withdrawalApiFactory = HashCombiner.registerDefinition(withdrawalApiBean, module)
        sx.e_2(module, withdrawalApiFactory)
        val beneficiaryApiDefinition = DefinitionFactory(28)
        val beneficiaryApiBean = sx.a_2(rootScope, BeneficiaryApi::class, null, beneficiaryApiDefinition, factoryKind, secondaryTypes)
        val beneficiaryApiFactory = HashCombiner.registerDefinition(beneficiaryApiBean, module)
        sx.e_2(module, beneficiaryApiFactory)
        val transferRepositoryDefinition = DefinitionFactory(29)
        val transferRepositoryBean = sx.a_2(rootScope, TransferRepository::class, null, transferRepositoryDefinition, factoryKind, secondaryTypes)
        val transferRepositoryFactory = HashCombiner.registerDefinition(transferRepositoryBean, module)
        sx.e_2(module, transferRepositoryFactory)
        return Unit
    }

    // Binds the manual bank transfer repository to its interface.
    private fun addBindingType(argument: Any?): Any? {
        // f must already hold a Collection of KClass, or the cast throws. `+` does not drop
        // duplicates, so running this twice on one definition lists BankTransferDetailsRepository
        // twice.
        val definition = argument as sx.a_2<*>
        // The field is reassigned because `+` returns a new list rather than changing the old one.
        definition.f = (definition.f as Collection<KClass<*>>) + BankTransferDetailsRepository::class
        return Unit
    }

    // Dividend module.
    private fun registerDividendModule(argument: Any?): Any? {
        // Dispatched from case 24. All four definitions use the Factory kind and go through
        // HashCombiner.registerDefinition, and none carries a binding.
        val module = argument as wx.a_2
        val dividendDetailsViewModelDefinition = DefinitionLambda(0)
        val rootScope = Ax.c_2.d
        val factoryKind = sx.d_2.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val dividendDetailsViewModelBean = sx.a_2(rootScope, StockDividendDetailsViewModel::class, null, dividendDetailsViewModelDefinition, factoryKind, secondaryTypes)
        val dividendDetailsViewModelFactory = HashCombiner.registerDefinition(dividendDetailsViewModelBean, module)
        sx.e_2(module, dividendDetailsViewModelFactory)
        val dividendDestinationDefinition = DefinitionLambda(1)
        val dividendDestinationBean = sx.a_2(rootScope, DividendDetailsDestination::class, null, dividendDestinationDefinition, factoryKind, secondaryTypes)
        val dividendDestinationFactory = HashCombiner.registerDefinition(dividendDestinationBean, module)
        sx.e_2(module, dividendDestinationFactory)
        val dividendRepositoryDefinition = DefinitionLambda(2)
        val dividendRepositoryBean = sx.a_2(rootScope, DividendRepository::class, null, dividendRepositoryDefinition, factoryKind, secondaryTypes)
        val dividendRepositoryFactory = HashCombiner.registerDefinition(dividendRepositoryBean, module)
        sx.e_2(module, dividendRepositoryFactory)
        val dividendApiDefinition = DefinitionLambda(3)
        val dividendApiBean = sx.a_2(rootScope, DividendApi::class, null, dividendApiDefinition, factoryKind, secondaryTypes)
        val dividendApiFactory = HashCombiner.registerDefinition(dividendApiBean, module)
        sx.e_2(module, dividendApiFactory)
        return Unit
    }

    // Stocks module.
    private fun registerStocksModule(argument: Any?): Any? {
        // Dispatched from case 26. The same Factory-kind pattern applies to StocksRepository and
        // StocksApi.
        val module = argument as wx.a_2
        val stocksRepositoryDefinition = DefinitionLambda(4)
        val rootScope = Ax.c_2.d
        val factoryKind = sx.d_2.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val stocksRepositoryBean = sx.a_2(rootScope, StocksRepository::class, null, stocksRepositoryDefinition, factoryKind, secondaryTypes)
        val stocksRepositoryFactory = HashCombiner.registerDefinition(stocksRepositoryBean, module)
        sx.e_2(module, stocksRepositoryFactory)
        val stocksApiDefinition = DefinitionLambda(5)
        val stocksApiBean = sx.a_2(rootScope, StocksApi::class, null, stocksApiDefinition, factoryKind, secondaryTypes)
        val stocksApiFactory = HashCombiner.registerDefinition(stocksApiBean, module)
        sx.e_2(module, stocksApiFactory)
        return Unit
    }

    // Investments discover module.
    private fun registerDiscoverModule(argument: Any?): Any? {
        // Dispatched from case 27. The paging adapter is registered with the Factory kind
        // alongside the discover view models, repository, remote data source and API.
        val module = argument as wx.a_2
        val menuAdapterDefinition = DefinitionLambda(6)
        val rootScope = Ax.c_2.d
        val factoryKind = sx.d_2.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val menuAdapterBean = sx.a_2(rootScope, PlumMenuRowPagingDataAdapter::class, null, menuAdapterDefinition, factoryKind, secondaryTypes)
        val menuAdapterFactory = HashCombiner.registerDefinition(menuAdapterBean, module)
        sx.e_2(module, menuAdapterFactory)
        val discoverInvestmentDefinition = DefinitionLambda(7)
        val discoverInvestmentBean = sx.a_2(rootScope, DiscoverInvestmentViewModel::class, null, discoverInvestmentDefinition, factoryKind, secondaryTypes)
        val discoverInvestmentFactory = HashCombiner.registerDefinition(discoverInvestmentBean, module)
        sx.e_2(module, discoverInvestmentFactory)
        val discoverViewModelDefinition = DefinitionLambda(8)
        val discoverViewModelBean = sx.a_2(rootScope, DiscoverViewModel::class, null, discoverViewModelDefinition, factoryKind, secondaryTypes)
        val discoverViewModelFactory = HashCombiner.registerDefinition(discoverViewModelBean, module)
        sx.e_2(module, discoverViewModelFactory)
        val mutualFundsDefinition = DefinitionLambda(9)
        val mutualFundsBean = sx.a_2(rootScope, DiscoverMutualFundsViewModel::class, null, mutualFundsDefinition, factoryKind, secondaryTypes)
        val mutualFundsFactory = HashCombiner.registerDefinition(mutualFundsBean, module)
        sx.e_2(module, mutualFundsFactory)
        val discoverRepositoryDefinition = DefinitionLambda(10)
        val discoverRepositoryBean = sx.a_2(rootScope, DiscoverRepository::class, null, discoverRepositoryDefinition, factoryKind, secondaryTypes)
        val discoverRepositoryFactory = HashCombiner.registerDefinition(discoverRepositoryBean, module)
        sx.e_2(module, discoverRepositoryFactory)
        val remoteDataSourceDefinition = DefinitionLambda(11)
        val remoteDataSourceBean = sx.a_2(rootScope, DiscoverRemoteDataSource::class, null, remoteDataSourceDefinition, factoryKind, secondaryTypes)
        val remoteDataSourceFactory = HashCombiner.registerDefinition(remoteDataSourceBean, module)
        sx.e_2(module, remoteDataSourceFactory)
        val remoteApiDefinition = DefinitionLambda(12)
        val remoteApiBean = sx.a_2(rootScope, DiscoverRemoteApi::class, null, remoteApiDefinition, factoryKind, secondaryTypes)
        val remoteApiFactory = HashCombiner.registerDefinition(remoteApiBean, module)
        sx.e_2(module, remoteApiFactory)
        return Unit
    }

    // Market hours presentation module.
    private fun registerMarketHoursModule(argument: Any?): Any? {
        // Dispatched from case 28. This holds the presentation side of market hours; the
        // repository, synchronizer, DAO, database and API are registered in case 11.
        val module = argument as wx.a_2
        val marketHoursViewModelDefinition = DefinitionLambda(17)
        val rootScope = Ax.c_2.d
        val factoryKind = sx.d_2.Factory
        val secondaryTypes = emptyList<KClass<*>>()
        val marketHoursViewModelBean = sx.a_2(rootScope, MarketHoursViewModel::class, null, marketHoursViewModelDefinition, factoryKind, secondaryTypes)
        val marketHoursViewModelFactory = HashCombiner.registerDefinition(marketHoursViewModelBean, module)
        sx.e_2(module, marketHoursViewModelFactory)
        val bannerProviderDefinition = DefinitionLambda(18)
        val bannerProviderBean = sx.a_2(rootScope, MarketHoursBannerProvider::class, null, bannerProviderDefinition, factoryKind, secondaryTypes)
        val bannerProviderFactory = HashCombiner.registerDefinition(bannerProviderBean, module)
        sx.e_2(module, bannerProviderFactory)
        val formatterDefinition = DefinitionLambda(19)
        val formatterBean = sx.a_2(rootScope, MarketHoursFormatter::class, null, formatterDefinition, factoryKind, secondaryTypes)
        val formatterFactory = HashCombiner.registerDefinition(formatterBean, module)
        sx.e_2(module, formatterFactory)
        return Unit
    }

    /**
     * Runs the body picked by caseIndex. What argument must be depends on the case. Registration
     * cases (0, 2, 6–9, 11, 15, 17, 22, 24, 26–28 and else) take a module. Binding cases (3–5, 10,
     * 16, 18–21, 23) take a definition. Cases 1, 12, 13, 14 and 25 take a plain value. A
     * mismatched or null argument fails the first cast, so nothing is registered. Registration and
     * binding cases return Unit, case 1 returns a String, 13 a Float and 25 a Boolean.
     */
    override operator fun invoke(argument: Any?): Any? {
        // Several cases build DiModuleDefinition with a fixed index and pass it on as a binding
        // body: 3, 4 and 5 from case 2, 10 from 9, 16 from 15, 18–21 from 17, and 23 from 22.
        // Renumbering a case here means updating those constructor calls as well.
        when (caseIndex) {
        0 -> {
            val module = argument as wx.a_2
            // Every registration here follows the same three steps. First build the definition
            // from the root scope, the class, a null third argument, the body and the kind. Then
            // register it. Finally pass the module and that result to sx.e_2.
            val mainViewModelDefinition = DefinitionDispatcher(0)
            val rootScope = Ax.c_2.d
            val factoryKind = sx.d_2.Factory
            val secondaryTypes = emptyList<KClass<*>>()
            val mainViewModelBean = sx.a_2(rootScope, MainViewModel::class, null, mainViewModelDefinition, factoryKind, secondaryTypes)
            val mainViewModelFactory = HashCombiner.registerDefinition(mainViewModelBean, module)
            sx.e_2(module, mainViewModelFactory)
            val intentRouterDefinition = DefinitionDispatcher(1)
            val intentRouterBean = sx.a_2(rootScope, IntentRouter::class, null, intentRouterDefinition, factoryKind, secondaryTypes)
            val intentRouterFactory = HashCombiner.registerDefinition(intentRouterBean, module)
            sx.e_2(module, intentRouterFactory)
            val featureModuleDefinition = DefinitionDispatcher(2)
            val featureModuleBean = sx.a_2(rootScope, FeatureModule::class, null, featureModuleDefinition, factoryKind, secondaryTypes)
            val featureModuleFactory = HashCombiner.registerDefinition(featureModuleBean, module)
            sx.e_2(module, featureModuleFactory)
            val navigationItemsDefinition = DefinitionDispatcher(3)
            val navigationItemsBean = sx.a_2(rootScope, ObserveNavigationItemsUseCase::class, null, navigationItemsDefinition, factoryKind, secondaryTypes)
            val navigationItemsFactory = HashCombiner.registerDefinition(navigationItemsBean, module)
            sx.e_2(module, navigationItemsFactory)
            val pagingSourceDefinition = DefinitionDispatcher(4)
            val pagingSourceBean = sx.a_2(rootScope, TransactionsPagingSource::class, null, pagingSourceDefinition, factoryKind, secondaryTypes)
            val pagingSourceFactory = HashCombiner.registerDefinition(pagingSourceBean, module)
            sx.e_2(module, pagingSourceFactory)
            val navigationRouterDefinition = DefinitionDispatcher(5)
            val navigationRouterBean = sx.a_2(rootScope, NavigationRouter::class, null, navigationRouterDefinition, factoryKind, secondaryTypes)
            val navigationRouterFactory = HashCombiner.registerDefinition(navigationRouterBean, module)
            sx.e_2(module, navigationRouterFactory)
            return Unit
        }
        1 -> {
            // List key of an external transactions row.
            val view = argument as ExternalTransactionsView
            // Item ids and header titles share one key space, so a header whose title equals some
            // item's id yields the same key as that item.
            val id: String
            when (view) {
                is ExternalTransactionsView.TransactionItem -> {
                    id = view.item.id
                }
                is ExternalTransactionsView.HeaderItem -> {
                    id = view.title
                }
            }
            return id
        }
        2 -> {
            // Portfolio module. PortfolioDatabase, PortfolioPerformanceDao and PortfolioApi use
            // the Singleton kind; everything else uses Factory.
            val module = argument as wx.a_2
            val portfolioDatabaseDefinition = DefinitionDispatcher(14)
            val rootScope = Ax.c_2.d
            val singletonKind = sx.d_2.Singleton
            val secondaryTypes = emptyList<KClass<*>>()
            val portfolioDatabaseBean = sx.a_2(rootScope, PortfolioDatabase::class, null, portfolioDatabaseDefinition, singletonKind, secondaryTypes)
            // In this class Singleton definitions always go through
            // TaggedCallback.createSubscriber, and Factory ones through
            // HashCombiner.registerDefinition (SplitterApi in the else branch is the one
            // exception). Changing a definition's kind means switching the call and adding or
            // dropping the module.a check with it.
            val portfolioDatabaseFactory = TaggedCallback.createSubscriber(portfolioDatabaseBean, module)
            // module.a is read once here and reused for all three singletons in this case.
            val createdAtStart = module.a
            if (createdAtStart) {
                // module.c is reached only for Singleton definitions, and only when module.a is
                // true. Factory definitions never pass through it.
                module.c(portfolioDatabaseFactory)
            }
            sx.e_2(module, portfolioDatabaseFactory)
            val performanceDaoDefinition = DefinitionDispatcher(8)
            val performanceDaoBean = sx.a_2(rootScope, PortfolioPerformanceDao::class, null, performanceDaoDefinition, singletonKind, secondaryTypes)
            val performanceDaoFactory = TaggedCallback.createSubscriber(performanceDaoBean, module)
            if (createdAtStart) {
                module.c(performanceDaoFactory)
            }
            sx.e_2(module, performanceDaoFactory)
            val performanceApiDefinition = DefinitionDispatcher(10)
            // factoryKind is declared only here, after the first two singletons. Anything moved
            // above this line must use singletonKind or declare the kind itself.
            val factoryKind = sx.d_2.Factory
            val performanceApiBean = sx.a_2(rootScope, PortfolioPerformanceApi::class, null, performanceApiDefinition, factoryKind, secondaryTypes)
            val performanceApiFactory = HashCombiner.registerDefinition(performanceApiBean, module)
            sx.e_2(module, performanceApiFactory)
            val feedsApiDefinition = DefinitionDispatcher(11)
            val feedsApiBean = sx.a_2(rootScope, FeedsApi::class, null, feedsApiDefinition, factoryKind, secondaryTypes)
            val feedsApiFactory = HashCombiner.registerDefinition(feedsApiBean, module)
            sx.e_2(module, feedsApiFactory)
            val portfolioRequestDefinition = DefinitionDispatcher(12)
            val portfolioRequestBean = sx.a_2(rootScope, PortfolioRequest::class, null, portfolioRequestDefinition, factoryKind, secondaryTypes)
            val portfolioRequestFactory = HashCombiner.registerDefinition(portfolioRequestBean, module)
            sx.e_2(module, portfolioRequestFactory)
            val alvoNiaApiDefinition = DefinitionDispatcher(13)
            val alvoNiaApiBean = sx.a_2(rootScope, AlvoNiaApi::class, null, alvoNiaApiDefinition, factoryKind, secondaryTypes)
            val alvoNiaApiFactory = HashCombiner.registerDefinition(alvoNiaApiBean, module)
            sx.e_2(module, alvoNiaApiFactory)
            // Case 3 appends AlvoNiaSource to the f list of the definition it is given. It is
            // handed over with this registration's result, so the concrete
            // AlvoNiaDetailsRepositoryImpl and AlvoNiaSource end up on the same definition.
            val alvoNiaDetailsBinding = DiModuleDefinition(3)
            val alvoNiaDetailsDefinition = AlvoNiaDetailsRepositoryFactory()
            val alvoNiaDetailsBean = sx.a_2(rootScope, AlvoNiaDetailsRepositoryImpl::class, null, alvoNiaDetailsDefinition, factoryKind, secondaryTypes)
            val alvoNiaDetailsFactory = HashCombiner.registerDefinition(alvoNiaDetailsBean, module)
            xx.a_2.a(sx.e_2(module, alvoNiaDetailsFactory), alvoNiaDetailsBinding)
            // Case 4 does the same with PortfolioRepository for PortfolioRepositoryImpl.
            val portfolioRepositoryBinding = DiModuleDefinition(4)
            val portfolioRepositoryDefinition = PortfolioRepositoryFactory()
            val portfolioRepositoryBean = sx.a_2(rootScope, PortfolioRepositoryImpl::class, null, portfolioRepositoryDefinition, factoryKind, secondaryTypes)
            val portfolioRepositoryFactory = HashCombiner.registerDefinition(portfolioRepositoryBean, module)
            xx.a_2.a(sx.e_2(module, portfolioRepositoryFactory), portfolioRepositoryBinding)
            val stockOrderSourceDefinition = DefinitionDispatcher(15)
            val stockOrderSourceBean = sx.a_2(rootScope, StockOrderSource::class, null, stockOrderSourceDefinition, factoryKind, secondaryTypes)
            val stockOrderSourceFactory = HashCombiner.registerDefinition(stockOrderSourceBean, module)
            sx.e_2(module, stockOrderSourceFactory)
            val stockOrderRequestDefinition = StockOrderDetailsRequestFactory()
            val stockOrderRequestBean = sx.a_2(rootScope, StockOrderDetailsRequest::class, null, stockOrderRequestDefinition, factoryKind, secondaryTypes)
            val stockOrderRequestFactory = HashCombiner.registerDefinition(stockOrderRequestBean, module)
            sx.e_2(module, stockOrderRequestFactory)
            // PortfolioApi is the third Singleton in this module and goes through the same
            // module.a check as the database and the DAO.
            val portfolioApiDefinition = PortfolioApiSingleFactory()
            val portfolioApiBean = sx.a_2(rootScope, PortfolioApi::class, null, portfolioApiDefinition, singletonKind, secondaryTypes)
            val portfolioApiFactory = TaggedCallback.createSubscriber(portfolioApiBean, module)
            if (createdAtStart) {
                module.c(portfolioApiFactory)
            }
            sx.e_2(module, portfolioApiFactory)
            val remoteServiceDefinition = DefinitionDispatcher(16)
            val remoteServiceBean = sx.a_2(rootScope, PortfolioRemoteService::class, null, remoteServiceDefinition, factoryKind, secondaryTypes)
            val remoteServiceFactory = HashCombiner.registerDefinition(remoteServiceBean, module)
            sx.e_2(module, remoteServiceFactory)
            val localDataSourceDefinition = PortfolioLocalDataSourceFactory()
            val localDataSourceBean = sx.a_2(rootScope, PortfolioLocalDataSource::class, null, localDataSourceDefinition, factoryKind, secondaryTypes)
            val localDataSourceFactory = HashCombiner.registerDefinition(localDataSourceBean, module)
            sx.e_2(module, localDataSourceFactory)
            val feedsHolderDefinition = PagingFactory()
            val feedsHolderBean = sx.a_2(rootScope, FeedsRemoteDataHolder::class, null, feedsHolderDefinition, factoryKind, secondaryTypes)
            val feedsHolderFactory = HashCombiner.registerDefinition(feedsHolderBean, module)
            sx.e_2(module, feedsHolderFactory)
            val feedsGroupMapperDefinition = FeedsGroupMapperFactory()
            val feedsGroupMapperBean = sx.a_2(rootScope, FeedsGroupMapper::class, null, feedsGroupMapperDefinition, factoryKind, secondaryTypes)
            val feedsGroupMapperFactory = HashCombiner.registerDefinition(feedsGroupMapperBean, module)
            sx.e_2(module, feedsGroupMapperFactory)
            val repositoryUseCaseDefinition = PortfolioRepositoryUseCaseFactory()
            val repositoryUseCaseBean = sx.a_2(rootScope, PortfolioRepositoryUseCase::class, null, repositoryUseCaseDefinition, factoryKind, secondaryTypes)
            val repositoryUseCaseFactory = HashCombiner.registerDefinition(repositoryUseCaseBean, module)
            sx.e_2(module, repositoryUseCaseFactory)
            val getFeedsDefinition = GetFeedsUseCaseFactory()
            val getFeedsBean = sx.a_2(rootScope, GetFeedsUseCase::class, null, getFeedsDefinition, factoryKind, secondaryTypes)
            val getFeedsFactory = HashCombiner.registerDefinition(getFeedsBean, module)
            sx.e_2(module, getFeedsFactory)
            val overviewUseCaseDefinition = GetPortfolioOverviewUseCaseFactory()
            val overviewUseCaseBean = sx.a_2(rootScope, GetPortfolioOverviewUseCase::class, null, overviewUseCaseDefinition, factoryKind, secondaryTypes)
            val overviewUseCaseFactory = HashCombiner.registerDefinition(overviewUseCaseBean, module)
            sx.e_2(module, overviewUseCaseFactory)
            val deepLinkDefinition = DefinitionDispatcher(17)
            val deepLinkBean = sx.a_2(rootScope, PortfolioDeepLink::class, null, deepLinkDefinition, factoryKind, secondaryTypes)
            val deepLinkFactory = HashCombiner.registerDefinition(deepLinkBean, module)
            sx.e_2(module, deepLinkFactory)
            val stockOrderUseCaseDefinition = DefinitionDispatcher(18)
            val stockOrderUseCaseBean = sx.a_2(rootScope, GetStockOrderUseCase::class, null, stockOrderUseCaseDefinition, factoryKind, secondaryTypes)
            val stockOrderUseCaseFactory = HashCombiner.registerDefinition(stockOrderUseCaseBean, module)
            sx.e_2(module, stockOrderUseCaseFactory)
            val accountDetailsDefinition = DefinitionDispatcher(19)
            val accountDetailsBean = sx.a_2(rootScope, GetAccountDetailsUseCase::class, null, accountDetailsDefinition, factoryKind, secondaryTypes)
            val accountDetailsFactory = HashCombiner.registerDefinition(accountDetailsBean, module)
            sx.e_2(module, accountDetailsFactory)
            val portfolioViewModelDefinition = PortfolioViewModelFactory()
            val portfolioViewModelBean = sx.a_2(rootScope, PortfolioViewModel::class, null, portfolioViewModelDefinition, factoryKind, secondaryTypes)
            val portfolioViewModelFactory = HashCombiner.registerDefinition(portfolioViewModelBean, module)
            sx.e_2(module, portfolioViewModelFactory)
            val feedViewModelDefinition = FeedViewModelFactory()
            val feedViewModelBean = sx.a_2(rootScope, FeedViewModel::class, null, feedViewModelDefinition, factoryKind, secondaryTypes)
            val feedViewModelFactory = HashCombiner.registerDefinition(feedViewModelBean, module)
            sx.e_2(module, feedViewModelFactory)
            val sippOverviewDefinition = SippOverviewViewModelFactory()
            val sippOverviewBean = sx.a_2(rootScope, SippOverviewViewModel::class, null, sippOverviewDefinition, factoryKind, secondaryTypes)
            val sippOverviewFactory = HashCombiner.registerDefinition(sippOverviewBean, module)
            sx.e_2(module, sippOverviewFactory)
            val transactionDetailsDefinition = DefinitionDispatcher(20)
            val transactionDetailsBean = sx.a_2(rootScope, TransactionDetailsViewModel::class, null, transactionDetailsDefinition, factoryKind, secondaryTypes)
            val transactionDetailsFactory = HashCombiner.registerDefinition(transactionDetailsBean, module)
            sx.e_2(module, transactionDetailsFactory)
            val stockOrderDetailsDefinition = DefinitionDispatcher(21)
            val stockOrderDetailsBean = sx.a_2(rootScope, StockOrderDetailsViewModel::class, null, stockOrderDetailsDefinition, factoryKind, secondaryTypes)
            val stockOrderDetailsFactory = HashCombiner.registerDefinition(stockOrderDetailsBean, module)
            sx.e_2(module, stockOrderDetailsFactory)
            val overviewViewModelDefinition = DefinitionDispatcher(22)
            val overviewViewModelBean = sx.a_2(rootScope, PortfolioOverviewViewModel::class, null, overviewViewModelDefinition, factoryKind, secondaryTypes)
            val overviewViewModelFactory = HashCombiner.registerDefinition(overviewViewModelBean, module)
            sx.e_2(module, overviewViewModelFactory)
            // Case 5 appends OnboardingLink to the PortfolioOnboardingLink definition.
            val onboardingLinkBinding = DiModuleDefinition(5)
            val onboardingLinkDefinition = DeepLinkFactory()
            val onboardingLinkBean = sx.a_2(rootScope, PortfolioOnboardingLink::class, null, onboardingLinkDefinition, factoryKind, secondaryTypes)
            val onboardingLinkFactory = HashCombiner.registerDefinition(onboardingLinkBean, module)
            xx.a_2.a(sx.e_2(module, onboardingLinkFactory), onboardingLinkBinding)
            // This is the only definition in the class given a non-null third argument, built from
            // the string "investments". It also targets OnboardingLink, which case 5 has already
            // attached to PortfolioOnboardingLink above. The two are distinguished only by that
            // argument, so any lookup of this one must supply the same string.
            val investmentsQualifier = zx.b_2.a("investments")
            val investmentsLinkDefinition = DefinitionDispatcher(23)
            val investmentsLinkBean = sx.a_2(rootScope, OnboardingLink::class, investmentsQualifier, investmentsLinkDefinition, factoryKind, secondaryTypes)
            val investmentsLinkFactory = HashCombiner.registerDefinition(investmentsLinkBean, module)
            sx.e_2(module, investmentsLinkFactory)
            val stocksOnboardingDefinition = DefinitionDispatcher(6)
            val stocksOnboardingBean = sx.a_2(rootScope, StocksOnboardingDestination::class, null, stocksOnboardingDefinition, factoryKind, secondaryTypes)
            val stocksOnboardingFactory = HashCombiner.registerDefinition(stocksOnboardingBean, module)
            sx.e_2(module, stocksOnboardingFactory)
            val fundTransactionDefinition = DefinitionDispatcher(7)
            val fundTransactionBean = sx.a_2(rootScope, FundTransactionDetailsDestination::class, null, fundTransactionDefinition, factoryKind, secondaryTypes)
            val fundTransactionFactory = HashCombiner.registerDefinition(fundTransactionBean, module)
            sx.e_2(module, fundTransactionFactory)
            val detailAdapterDefinition = DefinitionDispatcher(9)
            val detailAdapterBean = sx.a_2(rootScope, StockOrderDetailAdapter::class, null, detailAdapterDefinition, factoryKind, secondaryTypes)
            val detailAdapterFactory = HashCombiner.registerDefinition(detailAdapterBean, module)
            sx.e_2(module, detailAdapterFactory)
            return Unit
        }
        3 -> {
            // All binding cases (3, 4, 5, 10, 16, 18–21, 23) share one shape. f must hold a
            // Collection of KClass or the cast throws, and exactly one type is appended with `+`.
            // That builds a new list and keeps duplicates.
            val definition = argument as sx.a_2<*>
            definition.f = (definition.f as Collection<KClass<*>>) + AlvoNiaSource::class
            return Unit
        }
        4 -> {
            val definition = argument as sx.a_2<*>
            definition.f = (definition.f as Collection<KClass<*>>) + PortfolioRepository::class
            return Unit
        }
        5 -> {
            val definition = argument as sx.a_2<*>
            definition.f = (definition.f as Collection<KClass<*>>) + OnboardingLink::class
            return Unit
        }
        6 -> {
            // Registers a single definition: AppEventLogger, Factory kind.
            val module = argument as wx.a_2
            val loggerDefinition = DefinitionDispatcher(24)
            val rootScope = Ax.c_2.d
            val factoryKind = sx.d_2.Factory
            val secondaryTypes = emptyList<KClass<*>>()
            val loggerBean = sx.a_2(rootScope, AppEventLogger::class, null, loggerDefinition, factoryKind, secondaryTypes)
            val loggerFactory = HashCombiner.registerDefinition(loggerBean, module)
            sx.e_2(module, loggerFactory)
            return Unit
        }
        7 -> {
            // Login lock and splash unlock view models, both Factory kind.
            val module = argument as wx.a_2
            val loginLockDefinition = DefinitionDispatcher(25)
            val rootScope = Ax.c_2.d
            val factoryKind = sx.d_2.Factory
            val secondaryTypes = emptyList<KClass<*>>()
            val loginLockBean = sx.a_2(rootScope, LoginLockViewModel::class, null, loginLockDefinition, factoryKind, secondaryTypes)
            val loginLockFactory = HashCombiner.registerDefinition(loginLockBean, module)
            sx.e_2(module, loginLockFactory)
            val splashUnlockDefinition = DefinitionDispatcher(26)
            val splashUnlockBean = sx.a_2(rootScope, SplashUnlockViewModel::class, null, splashUnlockDefinition, factoryKind, secondaryTypes)
            val splashUnlockFactory = HashCombiner.registerDefinition(splashUnlockBean, module)
            sx.e_2(module, splashUnlockFactory)
            return Unit
        }
        8 -> {
            // Crypto domain module. All eleven use cases and both holders use the Factory kind,
            // and none carries a binding.
            val module = argument as wx.a_2
            val getCoinsDefinition = DomainFactory1()
            val rootScope = Ax.c_2.d
            val factoryKind = sx.d_2.Factory
            val secondaryTypes = emptyList<KClass<*>>()
            val getCoinsBean = sx.a_2(rootScope, GetCryptoCoinsUseCase::class, null, getCoinsDefinition, factoryKind, secondaryTypes)
            val getCoinsFactory = HashCombiner.registerDefinition(getCoinsBean, module)
            sx.e_2(module, getCoinsFactory)
            val getCoinDefinition = DomainFactory2()
            val getCoinBean = sx.a_2(rootScope, GetCryptoCoinUseCase::class, null, getCoinDefinition, factoryKind, secondaryTypes)
            val getCoinFactory = HashCombiner.registerDefinition(getCoinBean, module)
            sx.e_2(module, getCoinFactory)
            val coinInvestmentDefinition = DomainFactory3()
            val coinInvestmentBean = sx.a_2(rootScope, GetCoinInvestmentUseCase::class, null, coinInvestmentDefinition, factoryKind, secondaryTypes)
            val coinInvestmentFactory = HashCombiner.registerDefinition(coinInvestmentBean, module)
            sx.e_2(module, coinInvestmentFactory)
            val useCaseHolderDefinition = DomainFactory4()
            val useCaseHolderBean = sx.a_2(rootScope, CryptoUseCaseHolder::class, null, useCaseHolderDefinition, factoryKind, secondaryTypes)
            val useCaseHolderFactory = HashCombiner.registerDefinition(useCaseHolderBean, module)
            sx.e_2(module, useCaseHolderFactory)
            val confirmOrderDefinition = DomainFactory5()
            val confirmOrderBean = sx.a_2(rootScope, ConfirmCryptoOrderUseCase::class, null, confirmOrderDefinition, factoryKind, secondaryTypes)
            val confirmOrderFactory = HashCombiner.registerDefinition(confirmOrderBean, module)
            sx.e_2(module, confirmOrderFactory)
            val performanceDefinition = DomainFactory6()
            val performanceBean = sx.a_2(rootScope, GetCryptoPortfolioPerformanceUseCase::class, null, performanceDefinition, factoryKind, secondaryTypes)
            val performanceFactory = HashCombiner.registerDefinition(performanceBean, module)
            sx.e_2(module, performanceFactory)
            val overviewDefinition = DomainFactory7()
            val overviewBean = sx.a_2(rootScope, GetCryptoPortfolioOverviewUseCase::class, null, overviewDefinition, factoryKind, secondaryTypes)
            val overviewFactory = HashCombiner.registerDefinition(overviewBean, module)
            sx.e_2(module, overviewFactory)
            val portfolioDefinition = DomainFactory8()
            val portfolioBean = sx.a_2(rootScope, GetCryptoPortfolioUseCase::class, null, portfolioDefinition, factoryKind, secondaryTypes)
            val portfolioFactory = HashCombiner.registerDefinition(portfolioBean, module)
            sx.e_2(module, portfolioFactory)
            val repositoryHolderDefinition = DomainFactory9()
            val repositoryHolderBean = sx.a_2(rootScope, CryptoRepositoryHolder::class, null, repositoryHolderDefinition, factoryKind, secondaryTypes)
            val repositoryHolderFactory = HashCombiner.registerDefinition(repositoryHolderBean, module)
            sx.e_2(module, repositoryHolderFactory)
            val previewOrderDefinition = DomainFactory10()
            val previewOrderBean = sx.a_2(rootScope, PreviewCryptoOrderUseCase::class, null, previewOrderDefinition, factoryKind, secondaryTypes)
            val previewOrderFactory = HashCombiner.registerDefinition(previewOrderBean, module)
            sx.e_2(module, previewOrderFactory)
            val orderDetailsDefinition = DomainFactory11()
            val orderDetailsBean = sx.a_2(rootScope, GetCryptoOrderDetailsUseCase::class, null, orderDetailsDefinition, factoryKind, secondaryTypes)
            val orderDetailsFactory = HashCombiner.registerDefinition(orderDetailsBean, module)
            sx.e_2(module, orderDetailsFactory)
            return Unit
        }
        9 -> {
            val module = argument as wx.a_2
            // Case 10 appends GetStartedRepository to the definition for GetStartedRepositoryImpl.
            val repositoryBinding = DiModuleDefinition(10)
            val repositoryDefinition = GetStartedFactory()
            val rootScope = Ax.c_2.d
            val factoryKind = sx.d_2.Factory
            val secondaryTypes = emptyList<KClass<*>>()
            val repositoryBean = sx.a_2(rootScope, GetStartedRepositoryImpl::class, null, repositoryDefinition, factoryKind, secondaryTypes)
            val repositoryFactory = HashCombiner.registerDefinition(repositoryBean, module)
            xx.a_2.a(sx.e_2(module, repositoryFactory), repositoryBinding)
            val apiDefinition = DefinitionDispatcher(27)
            val apiBean = sx.a_2(rootScope, GetStartedApi::class, null, apiDefinition, factoryKind, secondaryTypes)
            val apiFactory = HashCombiner.registerDefinition(apiBean, module)
            sx.e_2(module, apiFactory)
            val listViewModelDefinition = DefinitionDispatcher(28)
            val listViewModelBean = sx.a_2(rootScope, GetStartedViewModel::class, null, listViewModelDefinition, factoryKind, secondaryTypes)
            val listViewModelFactory = HashCombiner.registerDefinition(listViewModelBean, module)
            sx.e_2(module, listViewModelFactory)
            val splashViewModelDefinition = DefinitionDispatcher(29)
            val splashViewModelBean = sx.a_2(rootScope, GetStartedSplashViewModel::class, null, splashViewModelDefinition, factoryKind, secondaryTypes)
            val splashViewModelFactory = HashCombiner.registerDefinition(splashViewModelBean, module)
            sx.e_2(module, splashViewModelFactory)
            return Unit
        }
        10 -> {
            val definition = argument as sx.a_2<*>
            definition.f = (definition.f as Collection<KClass<*>>) + GetStartedRepository::class
            return Unit
        }
        11 -> {
            // Market hours data module. MarketHoursDatabase is the only Singleton here; the
            // repository, synchronizer, local data source, DAO and API all use Factory.
            val module = argument as wx.a_2
            val repositoryDefinition = DefinitionFactory(0)
            val rootScope = Ax.c_2.d
            val factoryKind = sx.d_2.Factory
            val secondaryTypes = emptyList<KClass<*>>()
            val repositoryBean = sx.a_2(rootScope, MarketHoursRepository::class, null, repositoryDefinition, factoryKind, secondaryTypes)
            val repositoryFactory = HashCombiner.registerDefinition(repositoryBean, module)
            sx.e_2(module, repositoryFactory)
            val synchronizerDefinition = DefinitionFactory(1)
            val synchronizerBean = sx.a_2(rootScope, MarketHoursSynchronizer::class, null, synchronizerDefinition, factoryKind, secondaryTypes)
            val synchronizerFactory = HashCombiner.registerDefinition(synchronizerBean, module)
            sx.e_2(module, synchronizerFactory)
            val localDataSourceDefinition = DefinitionFactory(2)
            val localDataSourceBean = sx.a_2(rootScope, MarketHoursLocalDataSource::class, null, localDataSourceDefinition, factoryKind, secondaryTypes)
            val localDataSourceFactory = HashCombiner.registerDefinition(localDataSourceBean, module)
            sx.e_2(module, localDataSourceFactory)
            val daoDefinition = DefinitionFactory(3)
            val daoBean = sx.a_2(rootScope, MarketHoursDao::class, null, daoDefinition, factoryKind, secondaryTypes)
            val daoFactory = HashCombiner.registerDefinition(daoBean, module)
            sx.e_2(module, daoFactory)
            val databaseDefinition = DefinitionFactory(4)
            val singletonKind = sx.d_2.Singleton
            val databaseBean = sx.a_2(rootScope, MarketHoursDatabase::class, null, databaseDefinition, singletonKind, secondaryTypes)
            val databaseFactory = TaggedCallback.createSubscriber(databaseBean, module)
            // Unlike case 2 and the else branch, module.a is read at the point of use rather than
            // cached. There is only one singleton in this case.
            if (module.a) {
                module.c(databaseFactory)
            }
            sx.e_2(module, databaseFactory)
            val apiDefinition = DefinitionFactory(5)
            val apiBean = sx.a_2(rootScope, MarketHoursApi::class, null, apiDefinition, factoryKind, secondaryTypes)
            val apiFactory = HashCombiner.registerDefinition(apiBean, module)
            sx.e_2(module, apiFactory)
            return Unit
        }
        12 -> {
            // Only the cast happens. A DetailItemContent yields Unit, and any other argument, or
            // null, throws.
            argument as StockOrderDetailAdapter.DetailItem.DetailItemContent
            return Unit
        }
        // Half of the given value.
        13 -> return (argument as Float) * 0.5f
        14 -> {
            // The argument must be an o1.B_2. The result is always Unit, whatever o1.z_2.a
            // returns.
            val receiver = argument as o1.B_2
            o1.z_2.a(receiver)
            return Unit
        }
        15 -> {
            // Investments module, all Factory kind. InvestmentsDiscoverLink is the only definition
            // here that carries a binding.
            val module = argument as wx.a_2
            val fundInstrumentDefinition = DefinitionFactory(7)
            val rootScope = Ax.c_2.d
            val factoryKind = sx.d_2.Factory
            val secondaryTypes = emptyList<KClass<*>>()
            val fundInstrumentBean = sx.a_2(rootScope, FundInstrumentViewModel::class, null, fundInstrumentDefinition, factoryKind, secondaryTypes)
            val fundInstrumentFactory = HashCombiner.registerDefinition(fundInstrumentBean, module)
            sx.e_2(module, fundInstrumentFactory)
            val trackerDefinition = DefinitionFactory(8)
            val trackerBean = sx.a_2(rootScope, InvestmentTrackerViewModel::class, null, trackerDefinition, factoryKind, secondaryTypes)
            val trackerFactory = HashCombiner.registerDefinition(trackerBean, module)
            sx.e_2(module, trackerFactory)
            val introDefinition = DefinitionFactory(9)
            val introBean = sx.a_2(rootScope, InvestmentsIntroViewModel::class, null, introDefinition, factoryKind, secondaryTypes)
            val introFactory = HashCombiner.registerDefinition(introBean, module)
            sx.e_2(module, introFactory)
            val documentCheckDefinition = DefinitionFactory(10)
            val documentCheckBean = sx.a_2(rootScope, InvestmentsDocumentCheckViewModel::class, null, documentCheckDefinition, factoryKind, secondaryTypes)
            val documentCheckFactory = HashCombiner.registerDefinition(documentCheckBean, module)
            sx.e_2(module, documentCheckFactory)
            val fundUseCaseDefinition = InvestmentsFactory1()
            val fundUseCaseBean = sx.a_2(rootScope, GetFundInstrumentUseCase::class, null, fundUseCaseDefinition, factoryKind, secondaryTypes)
            val fundUseCaseFactory = HashCombiner.registerDefinition(fundUseCaseBean, module)
            sx.e_2(module, fundUseCaseFactory)
            val fundsOnboardingDefinition = DefinitionFactory(11)
            val fundsOnboardingBean = sx.a_2(rootScope, FundsOnboardingDestination::class, null, fundsOnboardingDefinition, factoryKind, secondaryTypes)
            val fundsOnboardingFactory = HashCombiner.registerDefinition(fundsOnboardingBean, module)
            sx.e_2(module, fundsOnboardingFactory)
            val investmentsHomeDefinition = DefinitionFactory(12)
            val investmentsHomeBean = sx.a_2(rootScope, InvestmentsHomeDestination::class, null, investmentsHomeDefinition, factoryKind, secondaryTypes)
            val investmentsHomeFactory = HashCombiner.registerDefinition(investmentsHomeBean, module)
            sx.e_2(module, investmentsHomeFactory)
            val fundsListDefinition = DefinitionFactory(13)
            val fundsListBean = sx.a_2(rootScope, FundsListDestination::class, null, fundsListDefinition, factoryKind, secondaryTypes)
            val fundsListFactory = HashCombiner.registerDefinition(fundsListBean, module)
            sx.e_2(module, fundsListFactory)
            val stocksDefinition = DefinitionFactory(14)
            val stocksBean = sx.a_2(rootScope, StocksDestination::class, null, stocksDefinition, factoryKind, secondaryTypes)
            val stocksFactory = HashCombiner.registerDefinition(stocksBean, module)
            sx.e_2(module, stocksFactory)
            // Case 16 appends InvestmentsDiscoverDestination to the InvestmentsDiscoverLink
            // definition.
            val discoverLinkBinding = DiModuleDefinition(16)
            val discoverLinkDefinition = InvestmentsFactory2()
            val discoverLinkBean = sx.a_2(rootScope, InvestmentsDiscoverLink::class, null, discoverLinkDefinition, factoryKind, secondaryTypes)
            val discoverLinkFactory = HashCombiner.registerDefinition(discoverLinkBean, module)
            xx.a_2.a(sx.e_2(module, discoverLinkFactory), discoverLinkBinding)
            val pocketDepositDefinition = DefinitionFactory(6)
            val pocketDepositBean = sx.a_2(rootScope, CreatePocketDepositAction::class, null, pocketDepositDefinition, factoryKind, secondaryTypes)
            val pocketDepositFactory = HashCombiner.registerDefinition(pocketDepositBean, module)
            sx.e_2(module, pocketDepositFactory)
            return Unit
        }
        16 -> {
            val definition = argument as sx.a_2<*>
            definition.f = (definition.f as Collection<KClass<*>>) + InvestmentsDiscoverDestination::class
            return Unit
        }
        17 -> {
            // Crypto presentation module. All view models, deep links and CryptoDestination use
            // the Factory kind.
            val module = argument as wx.a_2
            val activityDefinition = DefinitionFactory(19)
            val rootScope = Ax.c_2.d
            val factoryKind = sx.d_2.Factory
            val secondaryTypes = emptyList<KClass<*>>()
            val activityBean = sx.a_2(rootScope, CryptoActivityViewModel::class, null, activityDefinition, factoryKind, secondaryTypes)
            val activityFactory = HashCombiner.registerDefinition(activityBean, module)
            sx.e_2(module, activityFactory)
            val portfolioDefinition = CryptoViewModelFactory1()
            val portfolioBean = sx.a_2(rootScope, PortfolioViewModel2::class, null, portfolioDefinition, factoryKind, secondaryTypes)
            val portfolioFactory = HashCombiner.registerDefinition(portfolioBean, module)
            sx.e_2(module, portfolioFactory)
            val discoveryDefinition = CryptoDiscoveryViewModelFactory()
            val discoveryBean = sx.a_2(rootScope, CryptoDiscoveryViewModel::class, null, discoveryDefinition, factoryKind, secondaryTypes)
            val discoveryFactory = HashCombiner.registerDefinition(discoveryBean, module)
            sx.e_2(module, discoveryFactory)
            val coinDetailsDefinition = CryptoViewModelFactory2()
            val coinDetailsBean = sx.a_2(rootScope, CryptoCoinDetailsViewModel::class, null, coinDetailsDefinition, factoryKind, secondaryTypes)
            val coinDetailsFactory = HashCombiner.registerDefinition(coinDetailsBean, module)
            sx.e_2(module, coinDetailsFactory)
            val previewDefinition = CryptoViewModelFactory3()
            val previewBean = sx.a_2(rootScope, CryptoOrderPreviewViewModel::class, null, previewDefinition, factoryKind, secondaryTypes)
            val previewFactory = HashCombiner.registerDefinition(previewBean, module)
            sx.e_2(module, previewFactory)
            val confirmationDefinition = CryptoViewModelFactory4()
            val confirmationBean = sx.a_2(rootScope, CryptoOrderConfirmationViewModel::class, null, confirmationDefinition, factoryKind, secondaryTypes)
            val confirmationFactory = HashCombiner.registerDefinition(confirmationBean, module)
            sx.e_2(module, confirmationFactory)
            val disclosureDefinition = CryptoViewModelFactory5()
            val disclosureBean = sx.a_2(rootScope, DisclosureViewModel::class, null, disclosureDefinition, factoryKind, secondaryTypes)
            val disclosureFactory = HashCombiner.registerDefinition(disclosureBean, module)
            sx.e_2(module, disclosureFactory)
            val orderDetailsDefinition = CryptoViewModelFactory6()
            val orderDetailsBean = sx.a_2(rootScope, CryptoOrderDetailsViewModel::class, null, orderDetailsDefinition, factoryKind, secondaryTypes)
            val orderDetailsFactory = HashCombiner.registerDefinition(orderDetailsBean, module)
            sx.e_2(module, orderDetailsFactory)
            val buyDefinition = DefinitionFactory(21)
            val buyBean = sx.a_2(rootScope, CryptoBuyViewModel::class, null, buyDefinition, factoryKind, secondaryTypes)
            val buyFactory = HashCombiner.registerDefinition(buyBean, module)
            sx.e_2(module, buyFactory)
            val sellDefinition = DefinitionFactory(22)
            val sellBean = sx.a_2(rootScope, CryptoSellViewModel::class, null, sellDefinition, factoryKind, secondaryTypes)
            val sellFactory = HashCombiner.registerDefinition(sellBean, module)
            sx.e_2(module, sellFactory)
            val routerDefinition = DefinitionFactory(23)
            val routerBean = sx.a_2(rootScope, RouterViewModel::class, null, routerDefinition, factoryKind, secondaryTypes)
            val routerFactory = HashCombiner.registerDefinition(routerBean, module)
            sx.e_2(module, routerFactory)
            val introDefinition = DefinitionFactory(24)
            val introBean = sx.a_2(rootScope, IntroViewModel::class, null, introDefinition, factoryKind, secondaryTypes)
            val introFactory = HashCombiner.registerDefinition(introBean, module)
            sx.e_2(module, introFactory)
            val aboutYouDefinition = DefinitionFactory(15)
            val aboutYouBean = sx.a_2(rootScope, AboutYouFlowViewModel::class, null, aboutYouDefinition, factoryKind, secondaryTypes)
            val aboutYouFactory = HashCombiner.registerDefinition(aboutYouBean, module)
            sx.e_2(module, aboutYouFactory)
            val amlQuestionsDefinition = CryptoViewModelFactory7()
            val amlQuestionsBean = sx.a_2(rootScope, AmlQuestionsViewModel::class, null, amlQuestionsDefinition, factoryKind, secondaryTypes)
            val amlQuestionsFactory = HashCombiner.registerDefinition(amlQuestionsBean, module)
            sx.e_2(module, amlQuestionsFactory)
            val amlSummaryDefinition = DefinitionFactory(16)
            val amlSummaryBean = sx.a_2(rootScope, AmlSummaryViewModel::class, null, amlSummaryDefinition, factoryKind, secondaryTypes)
            val amlSummaryFactory = HashCombiner.registerDefinition(amlSummaryBean, module)
            sx.e_2(module, amlSummaryFactory)
            val legalStuffDefinition = DefinitionFactory(17)
            val legalStuffBean = sx.a_2(rootScope, CryptoLegalStuffViewModel::class, null, legalStuffDefinition, factoryKind, secondaryTypes)
            val legalStuffFactory = HashCombiner.registerDefinition(legalStuffBean, module)
            sx.e_2(module, legalStuffFactory)
            val resolverDefinition = DefinitionFactory(18)
            val resolverBean = sx.a_2(rootScope, ResolverViewModel::class, null, resolverDefinition, factoryKind, secondaryTypes)
            val resolverFactory = HashCombiner.registerDefinition(resolverBean, module)
            sx.e_2(module, resolverFactory)
            // The four deep-link definitions below each get one extra type: case 18 adds
            // CryptoDiscoveryDestination, 19 CryptoPortfolioDestination, 20
            // NorvoBexDestination and 21 OnboardingDeepLinkProvider.
            val discoveryLinkBinding = DiModuleDefinition(18)
            val discoveryLinkDefinition = CryptoDiscoveryLinkFactory()
            val discoveryLinkBean = sx.a_2(rootScope, CryptoDiscoveryDeepLink::class, null, discoveryLinkDefinition, factoryKind, secondaryTypes)
            val discoveryLinkFactory = HashCombiner.registerDefinition(discoveryLinkBean, module)
            xx.a_2.a(sx.e_2(module, discoveryLinkFactory), discoveryLinkBinding)
            val portfolioLinkBinding = DiModuleDefinition(19)
            val portfolioLinkDefinition = CryptoPortfolioLinkFactory()
            val portfolioLinkBean = sx.a_2(rootScope, CryptoPortfolioDeepLink::class, null, portfolioLinkDefinition, factoryKind, secondaryTypes)
            val portfolioLinkFactory = HashCombiner.registerDefinition(portfolioLinkBean, module)
            xx.a_2.a(sx.e_2(module, portfolioLinkFactory), portfolioLinkBinding)
            val onboardingLinkBinding = DiModuleDefinition(20)
            val onboardingLinkDefinition = OnboardingLinkFactory()
            val onboardingLinkBean = sx.a_2(rootScope, NorvoBexLink::class, null, onboardingLinkDefinition, factoryKind, secondaryTypes)
            val onboardingLinkFactory = HashCombiner.registerDefinition(onboardingLinkBean, module)
            xx.a_2.a(sx.e_2(module, onboardingLinkFactory), onboardingLinkBinding)
            // Case 21 appends OnboardingDeepLinkProvider, not a destination type, to the
            // CryptoOrderDetailsDeepLink definition.
            val orderDetailsLinkBinding = DiModuleDefinition(21)
            val orderDetailsLinkDefinition = CryptoOrderDetailsLinkFactory()
            val orderDetailsLinkBean = sx.a_2(rootScope, CryptoOrderDetailsDeepLink::class, null, orderDetailsLinkDefinition, factoryKind, secondaryTypes)
            val orderDetailsLinkFactory = HashCombiner.registerDefinition(orderDetailsLinkBean, module)
            xx.a_2.a(sx.e_2(module, orderDetailsLinkFactory), orderDetailsLinkBinding)
            val cryptoDestinationDefinition = DefinitionFactory(20)
            val cryptoDestinationBean = sx.a_2(rootScope, CryptoDestination::class, null, cryptoDestinationDefinition, factoryKind, secondaryTypes)
            val cryptoDestinationFactory = HashCombiner.registerDefinition(cryptoDestinationBean, module)
            sx.e_2(module, cryptoDestinationFactory)
            return Unit
        }
        18 -> {
            val definition = argument as sx.a_2<*>
            definition.f = (definition.f as Collection<KClass<*>>) + CryptoDiscoveryDestination::class
            return Unit
        }
        19 -> {
            val definition = argument as sx.a_2<*>
            definition.f = (definition.f as Collection<KClass<*>>) + CryptoPortfolioDestination::class
            return Unit
        }
        20 -> {
            val definition = argument as sx.a_2<*>
            definition.f = (definition.f as Collection<KClass<*>>) + NorvoBexDestination::class
            return Unit
        }
        21 -> {
            val definition = argument as sx.a_2<*>
            definition.f = (definition.f as Collection<KClass<*>>) + OnboardingDeepLinkProvider::class
            return Unit
        }
        22 -> return registerTransferDataModule(argument)
        23 -> return addBindingType(argument)
        24 -> return registerDividendModule(argument)
        25 -> {
            // A null or non-View argument throws instead of returning false.
            val view = argument as View
            // `is` also matches subclasses, so any subtype of PlumDotView gives true; every other
            // View gives false.
            return view is PlumDotView
        }
        26 -> return registerStocksModule(argument)
        27 -> return registerDiscoverModule(argument)
        28 -> return registerMarketHoursModule(argument)
        else -> {
            // Reached for every caseIndex above 28 or below 0, not only 29. A stray index
            // therefore registers the splitter definitions into whatever module is passed.
            val module = argument as wx.a_2
            val splitEditDefinition = DefinitionLambda(22)
            val rootScope = Ax.c_2.d
            val factoryKind = sx.d_2.Factory
            val secondaryTypes = emptyList<KClass<*>>()
            val splitEditBean = sx.a_2(rootScope, SplitEditViewModel::class, null, splitEditDefinition, factoryKind, secondaryTypes)
            val splitEditFactory = HashCombiner.registerDefinition(splitEditBean, module)
            sx.e_2(module, splitEditFactory)
            val splitterIntroDefinition = DefinitionLambda(24)
            val splitterIntroBean = sx.a_2(rootScope, SplitterIntroViewModel::class, null, splitterIntroDefinition, factoryKind, secondaryTypes)
            val splitterIntroFactory = HashCombiner.registerDefinition(splitterIntroBean, module)
            sx.e_2(module, splitterIntroFactory)
            val controllerDefinition = DefinitionLambda(25)
            val controllerBean = sx.a_2(rootScope, SplitterController::class, null, controllerDefinition, factoryKind, secondaryTypes)
            val controllerFactory = HashCombiner.registerDefinition(controllerBean, module)
            sx.e_2(module, controllerFactory)
            val splitterDestinationDefinition = DefinitionLambda(26)
            val splitterDestinationBean = sx.a_2(rootScope, SplitterDestination::class, null, splitterDestinationDefinition, factoryKind, secondaryTypes)
            val splitterDestinationFactory = HashCombiner.registerDefinition(splitterDestinationBean, module)
            sx.e_2(module, splitterDestinationFactory)
            val backPressedDefinition = DefinitionLambda(27)
            val backPressedBean = sx.a_2(rootScope, BackPressedEvent::class, null, backPressedDefinition, factoryKind, secondaryTypes)
            val backPressedFactory = HashCombiner.registerDefinition(backPressedBean, module)
            sx.e_2(module, backPressedFactory)
            val historyDestinationDefinition = DefinitionLambda(28)
            val historyDestinationBean = sx.a_2(rootScope, SplitterHistoryDestination::class, null, historyDestinationDefinition, factoryKind, secondaryTypes)
            val historyDestinationFactory = HashCombiner.registerDefinition(historyDestinationBean, module)
            sx.e_2(module, historyDestinationFactory)
            val settingsDestinationDefinition = DefinitionLambda(29)
            val settingsDestinationBean = sx.a_2(rootScope, SplitterSettingsDestination::class, null, settingsDestinationDefinition, factoryKind, secondaryTypes)
            val settingsDestinationFactory = HashCombiner.registerDefinition(settingsDestinationBean, module)
            sx.e_2(module, settingsDestinationFactory)
            // SplitterApi is the one definition here that bypasses both
            // HashCombiner.registerDefinition and TaggedCallback.createSubscriber. It is wrapped
            // by ux.a_2 and passed to module.a unconditionally, with no check of the module.a
            // flag, before the usual sx.e_2 step.
            val splitterApiDefinition = ModuleFactory(0)
            val splitterApiBean = sx.a_2(rootScope, SplitterApi::class, null, splitterApiDefinition, factoryKind, secondaryTypes)
            val splitterApiFactory = ux.a_2(splitterApiBean)
            module.a(splitterApiFactory)
            sx.e_2(module, splitterApiFactory)
            val repositoryDefinition = DefinitionLambda(20)
            // SplitterRepository and SplitterPreferences are the Singleton definitions in this
            // branch; everything else uses Factory.
            val singletonKind = sx.d_2.Singleton
            val repositoryBean = sx.a_2(rootScope, SplitterRepository::class, null, repositoryDefinition, singletonKind, secondaryTypes)
            val repositoryFactory = TaggedCallback.createSubscriber(repositoryBean, module)
            // module.a is read once and reused for both singletons below.
            val createdAtStart = module.a
            if (createdAtStart) {
                module.c(repositoryFactory)
            }
            sx.e_2(module, repositoryFactory)
            val preferencesDefinition = DefinitionLambda(21)
            val preferencesBean = sx.a_2(rootScope, SplitterPreferences::class, null, preferencesDefinition, singletonKind, secondaryTypes)
            val preferencesFactory = TaggedCallback.createSubscriber(preferencesBean, module)
            if (createdAtStart) {
                module.c(preferencesFactory)
            }
            sx.e_2(module, preferencesFactory)
            val getSplitterDefinition = DefinitionLambda(23)
            val getSplitterBean = sx.a_2(rootScope, GetSplitterUseCase::class, null, getSplitterDefinition, factoryKind, secondaryTypes)
            val getSplitterFactory = HashCombiner.registerDefinition(getSplitterBean, module)
            sx.e_2(module, getSplitterFactory)
            return Unit
        }
        }
    }
}
