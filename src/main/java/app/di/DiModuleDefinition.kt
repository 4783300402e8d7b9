/*
 * Supplies Koin module bodies and small one-argument helpers as a single Function1, with caseIndex
 * picking the behavior inside invoke. Most cases receive a Module and register factory or single
 * definitions. Each definition's lambda calls an indexed or dedicated definition object with the
 * resolving scope and parameters, then casts the result to the registered type. Other cases
 * receive the BeanDefinition of a just-registered implementation and append one interface to its
 * secondaryTypes. The module cases create those binding instances of this same class and attach
 * them through onOptions, so a lookup by the interface reaches the implementation. The remaining
 * cases are unrelated helpers that return a list key, a halved Float or a Boolean view check.
 */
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
import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.named

/**
 * Koin module bodies, definition option blocks and small lambdas, selected by [caseIndex].
 */
class DiModuleDefinition(@JvmField val caseIndex: Int) :
    Function1<Any?, Any?> {

    // Transfer data module.
    private fun registerTransferDataModule(argument: Any?): Any? {
        // Reached from case 22, so the argument must be the Module being built; any other value
        // throws ClassCastException before a single definition is added. Everything here is a
        // Factory definition: each get builds a new object, and nothing in this module is shared
        // between callers.
        val module = argument as Module
        // Case 23 (addBindingType) appends BankTransferDetailsRepository to the secondaryTypes
        // list of the definition it receives. This index must keep pointing at that function.
        val manualBankTransferBinding = DiModuleDefinition(23)
        // Built once while the module body runs and captured by the lambda below. Each
        // get<ManualBankTransferRepository>() then calls this same factory object again with the
        // resolving Scope and the ParametersHolder passed to get.
        val manualBankTransferDefinition = ManualBankTransferRepositoryFactory()
        // The binding bodies never mutate secondaryTypes. They reassign it to a list built with `+`, so a type
        // added to one definition cannot show up in another that was given this same empty list.
        // This is the only transfer definition that carries a binding. TransferApi, DepositApi,
        // WithdrawalApi, BeneficiaryApi and TransferRepository are registered with no extra type.
        // The binding body is applied through onOptions to the definition the registration
        // returns; the other registrations discard it.
        module.factory<ManualBankTransferRepository> { params -> manualBankTransferDefinition(this, params) as ManualBankTransferRepository }.onOptions { manualBankTransferBinding(this) }
        // DefinitionFactory indices 25 to 29 are used here, and every index from 0 to 29 appears
        // once across this file. Two registrations given the same index would both be handed
        // whatever that index produces. Example: get<TransferApi>() runs the lambda, calls
        // DefinitionFactory(25) with scope and params, and casts the result. A result of the wrong
        // type fails at that get, not when the module loads.
        val transferApiDefinition = DefinitionFactory(25)
        module.factory<TransferApi> { params -> transferApiDefinition(this, params) as TransferApi }
        val depositApiDefinition = DefinitionFactory(26)
        module.factory<DepositApi> { params -> depositApiDefinition(this, params) as DepositApi }
        val withdrawalApiDefinition = DefinitionFactory(27)
        module.factory<WithdrawalApi> { params -> withdrawalApiDefinition(this, params) as WithdrawalApi }
        val beneficiaryApiDefinition = DefinitionFactory(28)
        module.factory<BeneficiaryApi> { params -> beneficiaryApiDefinition(this, params) as BeneficiaryApi }
        val transferRepositoryDefinition = DefinitionFactory(29)
        module.factory<TransferRepository> { params -> transferRepositoryDefinition(this, params) as TransferRepository }
        // Module bodies have nothing to return; Unit keeps the Function1<Any?, Any?> signature,
        // and invoke passes this value on unchanged.
        return Unit
    }

    // Binds the manual bank transfer repository to its interface.
    private fun addBindingType(argument: Any?): Any? {
        // secondaryTypes must already hold a Collection of KClass, or the cast throws. `+` does not drop
        // duplicates, so running this twice on one definition lists BankTransferDetailsRepository
        // twice.
        val definition = argument as BeanDefinition<*>
        // Worked example: an empty secondaryTypes becomes [BankTransferDetailsRepository::class].
        // A definition already holding [X::class] becomes [X::class,
        // BankTransferDetailsRepository::class], with the order of the existing entries kept.
        definition.secondaryTypes = (definition.secondaryTypes as Collection<KClass<*>>) + BankTransferDetailsRepository::class
        // The result is not used by onOptions; only the reassignment of secondaryTypes on the
        // received definition matters.
        return Unit
    }

    // Dividend module.
    private fun registerDividendModule(argument: Any?): Any? {
        // Dispatched from case 24. All four definitions use the Factory kind, and none
        // carries a binding.
        val module = argument as Module
        // Each DefinitionLambda here is created once when the module body runs and captured by its
        // own lambda. Example: resolving StockDividendDetailsViewModel twice calls
        // DefinitionLambda(0) twice and yields two separate instances, because the kind is
        // factory.
        val dividendDetailsViewModelDefinition = DefinitionLambda(0)
        module.factory<StockDividendDetailsViewModel> { params -> dividendDetailsViewModelDefinition(this, params) as StockDividendDetailsViewModel }
        val dividendDestinationDefinition = DefinitionLambda(1)
        module.factory<DividendDetailsDestination> { params -> dividendDestinationDefinition(this, params) as DividendDetailsDestination }
        val dividendRepositoryDefinition = DefinitionLambda(2)
        module.factory<DividendRepository> { params -> dividendRepositoryDefinition(this, params) as DividendRepository }
        val dividendApiDefinition = DefinitionLambda(3)
        module.factory<DividendApi> { params -> dividendApiDefinition(this, params) as DividendApi }
        return Unit
    }

    // Stocks module.
    private fun registerStocksModule(argument: Any?): Any? {
        // Reached from case 26. It registers two factory definitions, StocksRepository and
        // StocksApi, with no bindings and no singletons. A non-Module argument throws
        // ClassCastException before either registration.
        val module = argument as Module
        val stocksRepositoryDefinition = DefinitionLambda(4)
        module.factory<StocksRepository> { params -> stocksRepositoryDefinition(this, params) as StocksRepository }
        val stocksApiDefinition = DefinitionLambda(5)
        module.factory<StocksApi> { params -> stocksApiDefinition(this, params) as StocksApi }
        return Unit
    }

    // Investments discover module.
    private fun registerDiscoverModule(argument: Any?): Any? {
        // Reached from case 27. It registers seven factory definitions that use DefinitionLambda
        // indices 6 to 12. Because PlumMenuRowPagingDataAdapter is a factory, every get returns a
        // new adapter, so two screens resolving it never share one instance.
        val module = argument as Module
        val menuAdapterDefinition = DefinitionLambda(6)
        module.factory<PlumMenuRowPagingDataAdapter> { params -> menuAdapterDefinition(this, params) as PlumMenuRowPagingDataAdapter }
        val discoverInvestmentDefinition = DefinitionLambda(7)
        module.factory<DiscoverInvestmentViewModel> { params -> discoverInvestmentDefinition(this, params) as DiscoverInvestmentViewModel }
        val discoverViewModelDefinition = DefinitionLambda(8)
        module.factory<DiscoverViewModel> { params -> discoverViewModelDefinition(this, params) as DiscoverViewModel }
        val mutualFundsDefinition = DefinitionLambda(9)
        module.factory<DiscoverMutualFundsViewModel> { params -> mutualFundsDefinition(this, params) as DiscoverMutualFundsViewModel }
        val discoverRepositoryDefinition = DefinitionLambda(10)
        module.factory<DiscoverRepository> { params -> discoverRepositoryDefinition(this, params) as DiscoverRepository }
        val remoteDataSourceDefinition = DefinitionLambda(11)
        module.factory<DiscoverRemoteDataSource> { params -> remoteDataSourceDefinition(this, params) as DiscoverRemoteDataSource }
        val remoteApiDefinition = DefinitionLambda(12)
        module.factory<DiscoverRemoteApi> { params -> remoteApiDefinition(this, params) as DiscoverRemoteApi }
        return Unit
    }

    // Market hours presentation module.
    private fun registerMarketHoursModule(argument: Any?): Any? {
        // Reached from case 28. Only the view model, banner provider and formatter are registered
        // here. The market hours repository, synchronizer, data source, DAO, database and API are
        // registered by case 11, so both modules must be loaded for the full set to resolve.
        val module = argument as Module
        val marketHoursViewModelDefinition = DefinitionLambda(17)
        module.factory<MarketHoursViewModel> { params -> marketHoursViewModelDefinition(this, params) as MarketHoursViewModel }
        val bannerProviderDefinition = DefinitionLambda(18)
        module.factory<MarketHoursBannerProvider> { params -> bannerProviderDefinition(this, params) as MarketHoursBannerProvider }
        val formatterDefinition = DefinitionLambda(19)
        module.factory<MarketHoursFormatter> { params -> formatterDefinition(this, params) as MarketHoursFormatter }
        return Unit
    }

    /**
     * The return type depends on caseIndex: Unit for module and binding cases, String for case 1,
     * Float for case 13 and Boolean for case 25. Every case casts the argument first, so a wrong
     * argument type throws ClassCastException before any side effect. Example: caseIndex 25 with a
     * plain TextView returns false.
     */
    override operator fun invoke(argument: Any?): Any? {
        // Indices 0 to 28 each have a branch. Any other value, such as 29 or -1, falls through to
        // the splitter module registration at the end.
        when (caseIndex) {
        // Main and intro module: six factory definitions using DefinitionDispatcher indices 0 to
        // 5. None is a singleton and none carries a binding.
        0 -> {
            val module = argument as Module
            // Created once while the module body runs and captured by the lambda. Each
            // get<MainViewModel>() calls it with the resolving Scope and the ParametersHolder
            // given to get, then casts the returned value.
            val mainViewModelDefinition = DefinitionDispatcher(0)
            module.factory<MainViewModel> { params -> mainViewModelDefinition(this, params) as MainViewModel }
            val intentRouterDefinition = DefinitionDispatcher(1)
            module.factory<IntentRouter> { params -> intentRouterDefinition(this, params) as IntentRouter }
            val featureModuleDefinition = DefinitionDispatcher(2)
            module.factory<FeatureModule> { params -> featureModuleDefinition(this, params) as FeatureModule }
            val navigationItemsDefinition = DefinitionDispatcher(3)
            module.factory<ObserveNavigationItemsUseCase> { params -> navigationItemsDefinition(this, params) as ObserveNavigationItemsUseCase }
            val pagingSourceDefinition = DefinitionDispatcher(4)
            module.factory<TransactionsPagingSource> { params -> pagingSourceDefinition(this, params) as TransactionsPagingSource }
            val navigationRouterDefinition = DefinitionDispatcher(5)
            module.factory<NavigationRouter> { params -> navigationRouterDefinition(this, params) as NavigationRouter }
            return Unit
        }
        // Returns a String key for one row, taken from a different field depending on whether the
        // row is a transaction or a header.
        1 -> {
            // List key of an external transactions row.
            val view = argument as ExternalTransactionsView
            // Declared without a value and assigned in each branch. Kotlin accepts this only
            // because the when covers every subtype it checks, so a new ExternalTransactionsView
            // subtype would need its own branch here to compile.
            val id: String
            when (view) {
                is ExternalTransactionsView.TransactionItem -> {
                    // Example: a transaction row whose item id is "abc" yields the key "abc".
                    id = view.item.id
                }
                is ExternalTransactionsView.HeaderItem -> {
                    // Example: a header titled "Today" yields the key "Today", which is the title
                    // text itself.
                    id = view.title
                }
            }
            // The String is returned as Any?, so callers must cast it back.
            return id
        }
        // Portfolio module. Three definitions are singletons: PortfolioDatabase,
        // PortfolioPerformanceDao and PortfolioApi. The rest are factories. Four implementations
        // gain an interface through a binding case: AlvoNiaDetailsRepositoryImpl,
        // PortfolioRepositoryImpl, PortfolioOnboardingLink, plus the qualified OnboardingLink
        // registered without one.
        2 -> {
            val module = argument as Module
            val portfolioDatabaseDefinition = DefinitionDispatcher(14)
            // Singleton definitions are created at start only when the module says so (module(true));
            // Factory definitions never are.
            module.single<PortfolioDatabase> { params -> portfolioDatabaseDefinition(this, params) as PortfolioDatabase }
            val performanceDaoDefinition = DefinitionDispatcher(8)
            // As a single, the DAO is built once per Koin container. Two screens resolving it
            // receive the same object, while each get<FeedsApi>() below builds a new one.
            module.single<PortfolioPerformanceDao> { params -> performanceDaoDefinition(this, params) as PortfolioPerformanceDao }
            val performanceApiDefinition = DefinitionDispatcher(10)
            module.factory<PortfolioPerformanceApi> { params -> performanceApiDefinition(this, params) as PortfolioPerformanceApi }
            val feedsApiDefinition = DefinitionDispatcher(11)
            module.factory<FeedsApi> { params -> feedsApiDefinition(this, params) as FeedsApi }
            val portfolioRequestDefinition = DefinitionDispatcher(12)
            module.factory<PortfolioRequest> { params -> portfolioRequestDefinition(this, params) as PortfolioRequest }
            val alvoNiaApiDefinition = DefinitionDispatcher(13)
            module.factory<AlvoNiaApi> { params -> alvoNiaApiDefinition(this, params) as AlvoNiaApi }
            // Case 3 appends AlvoNiaSource to the secondaryTypes list of the definition it is given. It is
            // handed over with this registration's result, so the concrete
            // AlvoNiaDetailsRepositoryImpl and AlvoNiaSource end up on the same definition.
            val alvoNiaDetailsBinding = DiModuleDefinition(3)
            val alvoNiaDetailsDefinition = AlvoNiaDetailsRepositoryFactory()
            // Inside onOptions the receiver `this` is the BeanDefinition just created. The binding
            // therefore runs once at module load, not on every get. After the block returns,
            // onOptions registers the new secondary type in the module, so get<AlvoNiaSource>()
            // resolves to this definition.
            module.factory<AlvoNiaDetailsRepositoryImpl> { params -> alvoNiaDetailsDefinition(this, params) as AlvoNiaDetailsRepositoryImpl }.onOptions { alvoNiaDetailsBinding(this) }
            val portfolioRepositoryBinding = DiModuleDefinition(4)
            val portfolioRepositoryDefinition = PortfolioRepositoryFactory()
            // Case 4 appends PortfolioRepository. Example: get<PortfolioRepository>() resolves to
            // this definition and, being a factory, builds a new PortfolioRepositoryImpl each
            // time.
            module.factory<PortfolioRepositoryImpl> { params -> portfolioRepositoryDefinition(this, params) as PortfolioRepositoryImpl }.onOptions { portfolioRepositoryBinding(this) }
            val stockOrderSourceDefinition = DefinitionDispatcher(15)
            module.factory<StockOrderSource> { params -> stockOrderSourceDefinition(this, params) as StockOrderSource }
            val stockOrderRequestDefinition = StockOrderDetailsRequestFactory()
            // Dedicated factory classes such as this one are called the same way as the indexed
            // dispatchers, with scope and parameters, and their result is cast in the same lambda.
            module.factory<StockOrderDetailsRequest> { params -> stockOrderRequestDefinition(this, params) as StockOrderDetailsRequest }
            // PortfolioApi is the third Singleton in this module and is created at start under
            // the same module flag as the database and the DAO.
            val portfolioApiDefinition = PortfolioApiSingleFactory()
            module.single<PortfolioApi> { params -> portfolioApiDefinition(this, params) as PortfolioApi }
            val remoteServiceDefinition = DefinitionDispatcher(16)
            module.factory<PortfolioRemoteService> { params -> remoteServiceDefinition(this, params) as PortfolioRemoteService }
            val localDataSourceDefinition = PortfolioLocalDataSourceFactory()
            module.factory<PortfolioLocalDataSource> { params -> localDataSourceDefinition(this, params) as PortfolioLocalDataSource }
            val feedsHolderDefinition = PagingFactory()
            module.factory<FeedsRemoteDataHolder> { params -> feedsHolderDefinition(this, params) as FeedsRemoteDataHolder }
            val feedsGroupMapperDefinition = FeedsGroupMapperFactory()
            module.factory<FeedsGroupMapper> { params -> feedsGroupMapperDefinition(this, params) as FeedsGroupMapper }
            val repositoryUseCaseDefinition = PortfolioRepositoryUseCaseFactory()
            module.factory<PortfolioRepositoryUseCase> { params -> repositoryUseCaseDefinition(this, params) as PortfolioRepositoryUseCase }
            val getFeedsDefinition = GetFeedsUseCaseFactory()
            module.factory<GetFeedsUseCase> { params -> getFeedsDefinition(this, params) as GetFeedsUseCase }
            val overviewUseCaseDefinition = GetPortfolioOverviewUseCaseFactory()
            module.factory<GetPortfolioOverviewUseCase> { params -> overviewUseCaseDefinition(this, params) as GetPortfolioOverviewUseCase }
            val deepLinkDefinition = DefinitionDispatcher(17)
            // DefinitionDispatcher indices 6 to 23 are all used within this case, in no particular
            // order. Every index from 0 to 29 appears once across this file.
            module.factory<PortfolioDeepLink> { params -> deepLinkDefinition(this, params) as PortfolioDeepLink }
            val stockOrderUseCaseDefinition = DefinitionDispatcher(18)
            module.factory<GetStockOrderUseCase> { params -> stockOrderUseCaseDefinition(this, params) as GetStockOrderUseCase }
            val accountDetailsDefinition = DefinitionDispatcher(19)
            module.factory<GetAccountDetailsUseCase> { params -> accountDetailsDefinition(this, params) as GetAccountDetailsUseCase }
            val portfolioViewModelDefinition = PortfolioViewModelFactory()
            module.factory<PortfolioViewModel> { params -> portfolioViewModelDefinition(this, params) as PortfolioViewModel }
            val feedViewModelDefinition = FeedViewModelFactory()
            module.factory<FeedViewModel> { params -> feedViewModelDefinition(this, params) as FeedViewModel }
            val sippOverviewDefinition = SippOverviewViewModelFactory()
            module.factory<SippOverviewViewModel> { params -> sippOverviewDefinition(this, params) as SippOverviewViewModel }
            val transactionDetailsDefinition = DefinitionDispatcher(20)
            module.factory<TransactionDetailsViewModel> { params -> transactionDetailsDefinition(this, params) as TransactionDetailsViewModel }
            val stockOrderDetailsDefinition = DefinitionDispatcher(21)
            module.factory<StockOrderDetailsViewModel> { params -> stockOrderDetailsDefinition(this, params) as StockOrderDetailsViewModel }
            val overviewViewModelDefinition = DefinitionDispatcher(22)
            module.factory<PortfolioOverviewViewModel> { params -> overviewViewModelDefinition(this, params) as PortfolioOverviewViewModel }
            val onboardingLinkBinding = DiModuleDefinition(5)
            val onboardingLinkDefinition = DeepLinkFactory()
            // Case 5 appends an unqualified OnboardingLink to this definition. Example:
            // get<OnboardingLink>() with no qualifier resolves here and builds a
            // PortfolioOnboardingLink.
            module.factory<PortfolioOnboardingLink> { params -> onboardingLinkDefinition(this, params) as PortfolioOnboardingLink }.onOptions { onboardingLinkBinding(this) }
            // The qualifier keeps the registration below on its own key, apart from the
            // unqualified OnboardingLink binding above. Example:
            // get<OnboardingLink>(named("investments")) runs DefinitionDispatcher(23) instead of
            // building a PortfolioOnboardingLink.
            val investmentsQualifier = named("investments")
            val investmentsLinkDefinition = DefinitionDispatcher(23)
            module.factory<OnboardingLink>(investmentsQualifier) { params -> investmentsLinkDefinition(this, params) as OnboardingLink }
            val stocksOnboardingDefinition = DefinitionDispatcher(6)
            module.factory<StocksOnboardingDestination> { params -> stocksOnboardingDefinition(this, params) as StocksOnboardingDestination }
            val fundTransactionDefinition = DefinitionDispatcher(7)
            module.factory<FundTransactionDetailsDestination> { params -> fundTransactionDefinition(this, params) as FundTransactionDetailsDestination }
            val detailAdapterDefinition = DefinitionDispatcher(9)
            module.factory<StockOrderDetailAdapter> { params -> detailAdapterDefinition(this, params) as StockOrderDetailAdapter }
            // Returning Unit here does not undo anything; all definitions have already been added
            // to the module.
            return Unit
        }
        3 -> {
            // All binding cases (3, 4, 5, 10, 16, 18–21, 23) share one shape. secondaryTypes must hold a
            // Collection of KClass or the cast throws, and exactly one type is appended with `+`.
            // That builds a new list and keeps duplicates.
            val definition = argument as BeanDefinition<*>
            // Worked example: a definition whose secondaryTypes is empty ends with
            // [AlvoNiaSource::class]. It is paired with the AlvoNiaDetailsRepositoryImpl
            // registration in case 2.
            definition.secondaryTypes = (definition.secondaryTypes as Collection<KClass<*>>) + AlvoNiaSource::class
            return Unit
        }
        4 -> {
            val definition = argument as BeanDefinition<*>
            // Paired with the PortfolioRepositoryImpl registration in case 2; the implementation
            // becomes reachable as PortfolioRepository.
            definition.secondaryTypes = (definition.secondaryTypes as Collection<KClass<*>>) + PortfolioRepository::class
            return Unit
        }
        5 -> {
            val definition = argument as BeanDefinition<*>
            // Paired with the PortfolioOnboardingLink registration in case 2. It adds
            // OnboardingLink with the definition's own qualifier, which is none.
            definition.secondaryTypes = (definition.secondaryTypes as Collection<KClass<*>>) + OnboardingLink::class
            return Unit
        }
        // One factory definition: every get<AppEventLogger>() calls DefinitionDispatcher(24) again
        // and receives a new object.
        6 -> {
            val module = argument as Module
            val loggerDefinition = DefinitionDispatcher(24)
            module.factory<AppEventLogger> { params -> loggerDefinition(this, params) as AppEventLogger }
            return Unit
        }
        // Two factory definitions, for LoginLockViewModel and SplashUnlockViewModel, using
        // DefinitionDispatcher indices 25 and 26.
        7 -> {
            val module = argument as Module
            val loginLockDefinition = DefinitionDispatcher(25)
            module.factory<LoginLockViewModel> { params -> loginLockDefinition(this, params) as LoginLockViewModel }
            val splashUnlockDefinition = DefinitionDispatcher(26)
            module.factory<SplashUnlockViewModel> { params -> splashUnlockDefinition(this, params) as SplashUnlockViewModel }
            return Unit
        }
        // Crypto domain module: eleven factory definitions, each backed by its own DomainFactory
        // class rather than an index. None is a singleton and none carries a binding.
        8 -> {
            val module = argument as Module
            val getCoinsDefinition = DomainFactory1()
            module.factory<GetCryptoCoinsUseCase> { params -> getCoinsDefinition(this, params) as GetCryptoCoinsUseCase }
            val getCoinDefinition = DomainFactory2()
            module.factory<GetCryptoCoinUseCase> { params -> getCoinDefinition(this, params) as GetCryptoCoinUseCase }
            val coinInvestmentDefinition = DomainFactory3()
            module.factory<GetCoinInvestmentUseCase> { params -> coinInvestmentDefinition(this, params) as GetCoinInvestmentUseCase }
            val useCaseHolderDefinition = DomainFactory4()
            module.factory<CryptoUseCaseHolder> { params -> useCaseHolderDefinition(this, params) as CryptoUseCaseHolder }
            val confirmOrderDefinition = DomainFactory5()
            module.factory<ConfirmCryptoOrderUseCase> { params -> confirmOrderDefinition(this, params) as ConfirmCryptoOrderUseCase }
            val performanceDefinition = DomainFactory6()
            module.factory<GetCryptoPortfolioPerformanceUseCase> { params -> performanceDefinition(this, params) as GetCryptoPortfolioPerformanceUseCase }
            val overviewDefinition = DomainFactory7()
            module.factory<GetCryptoPortfolioOverviewUseCase> { params -> overviewDefinition(this, params) as GetCryptoPortfolioOverviewUseCase }
            val portfolioDefinition = DomainFactory8()
            module.factory<GetCryptoPortfolioUseCase> { params -> portfolioDefinition(this, params) as GetCryptoPortfolioUseCase }
            val repositoryHolderDefinition = DomainFactory9()
            module.factory<CryptoRepositoryHolder> { params -> repositoryHolderDefinition(this, params) as CryptoRepositoryHolder }
            val previewOrderDefinition = DomainFactory10()
            module.factory<PreviewCryptoOrderUseCase> { params -> previewOrderDefinition(this, params) as PreviewCryptoOrderUseCase }
            val orderDetailsDefinition = DomainFactory11()
            module.factory<GetCryptoOrderDetailsUseCase> { params -> orderDetailsDefinition(this, params) as GetCryptoOrderDetailsUseCase }
            return Unit
        }
        // Get started module. Case 10 binds the implementation to GetStartedRepository; the API
        // and two view models use DefinitionDispatcher indices 27 to 29.
        9 -> {
            val module = argument as Module
            val repositoryBinding = DiModuleDefinition(10)
            val repositoryDefinition = GetStartedFactory()
            // Only the concrete GetStartedRepositoryImpl is registered as the primary type, so a
            // lookup of GetStartedRepository works only through the binding added by case 10.
            module.factory<GetStartedRepositoryImpl> { params -> repositoryDefinition(this, params) as GetStartedRepositoryImpl }.onOptions { repositoryBinding(this) }
            val apiDefinition = DefinitionDispatcher(27)
            module.factory<GetStartedApi> { params -> apiDefinition(this, params) as GetStartedApi }
            val listViewModelDefinition = DefinitionDispatcher(28)
            module.factory<GetStartedViewModel> { params -> listViewModelDefinition(this, params) as GetStartedViewModel }
            val splashViewModelDefinition = DefinitionDispatcher(29)
            module.factory<GetStartedSplashViewModel> { params -> splashViewModelDefinition(this, params) as GetStartedSplashViewModel }
            return Unit
        }
        10 -> {
            val definition = argument as BeanDefinition<*>
            // Worked example: an empty secondaryTypes becomes [GetStartedRepository::class]; it is
            // paired with the registration in case 9.
            definition.secondaryTypes = (definition.secondaryTypes as Collection<KClass<*>>) + GetStartedRepository::class
            return Unit
        }
        // Market hours data module, using DefinitionFactory indices 0 to 5. It pairs with the
        // presentation registrations reached through case 28.
        11 -> {
            val module = argument as Module
            val repositoryDefinition = DefinitionFactory(0)
            module.factory<MarketHoursRepository> { params -> repositoryDefinition(this, params) as MarketHoursRepository }
            val synchronizerDefinition = DefinitionFactory(1)
            module.factory<MarketHoursSynchronizer> { params -> synchronizerDefinition(this, params) as MarketHoursSynchronizer }
            val localDataSourceDefinition = DefinitionFactory(2)
            module.factory<MarketHoursLocalDataSource> { params -> localDataSourceDefinition(this, params) as MarketHoursLocalDataSource }
            val daoDefinition = DefinitionFactory(3)
            // The DAO is a factory while the database below is a single, so each
            // get<MarketHoursDao>() calls DefinitionFactory(3) again.
            module.factory<MarketHoursDao> { params -> daoDefinition(this, params) as MarketHoursDao }
            val databaseDefinition = DefinitionFactory(4)
            // There is only one singleton in this case.
            module.single<MarketHoursDatabase> { params -> databaseDefinition(this, params) as MarketHoursDatabase }
            val apiDefinition = DefinitionFactory(5)
            module.factory<MarketHoursApi> { params -> apiDefinition(this, params) as MarketHoursApi }
            return Unit
        }
        12 -> {
            // Only checks the argument's type: another type or null throws ClassCastException or
            // NullPointerException, and otherwise the value is discarded and Unit returned.
            argument as StockOrderDetailAdapter.DetailItem.DetailItemContent
            return Unit
        }
        // Half of the given value.
        13 -> return (argument as Float) * 0.5f
        14 -> {
            // The argument is cast first, so a value of another type throws before the call. Unit
            // is returned no matter what the call returns.
            val receiver = argument as o1.B_2
            o1.z_2.a(receiver)
            return Unit
        }
        // Investments module: ten factory definitions, using DefinitionFactory indices 6 to 14
        // plus two dedicated factory classes. Only InvestmentsDiscoverLink carries a binding.
        15 -> {
            val module = argument as Module
            val fundInstrumentDefinition = DefinitionFactory(7)
            module.factory<FundInstrumentViewModel> { params -> fundInstrumentDefinition(this, params) as FundInstrumentViewModel }
            val trackerDefinition = DefinitionFactory(8)
            module.factory<InvestmentTrackerViewModel> { params -> trackerDefinition(this, params) as InvestmentTrackerViewModel }
            val introDefinition = DefinitionFactory(9)
            module.factory<InvestmentsIntroViewModel> { params -> introDefinition(this, params) as InvestmentsIntroViewModel }
            val documentCheckDefinition = DefinitionFactory(10)
            module.factory<InvestmentsDocumentCheckViewModel> { params -> documentCheckDefinition(this, params) as InvestmentsDocumentCheckViewModel }
            val fundUseCaseDefinition = InvestmentsFactory1()
            module.factory<GetFundInstrumentUseCase> { params -> fundUseCaseDefinition(this, params) as GetFundInstrumentUseCase }
            val fundsOnboardingDefinition = DefinitionFactory(11)
            module.factory<FundsOnboardingDestination> { params -> fundsOnboardingDefinition(this, params) as FundsOnboardingDestination }
            val investmentsHomeDefinition = DefinitionFactory(12)
            module.factory<InvestmentsHomeDestination> { params -> investmentsHomeDefinition(this, params) as InvestmentsHomeDestination }
            val fundsListDefinition = DefinitionFactory(13)
            module.factory<FundsListDestination> { params -> fundsListDefinition(this, params) as FundsListDestination }
            val stocksDefinition = DefinitionFactory(14)
            module.factory<StocksDestination> { params -> stocksDefinition(this, params) as StocksDestination }
            val discoverLinkBinding = DiModuleDefinition(16)
            val discoverLinkDefinition = InvestmentsFactory2()
            // Case 16 appends InvestmentsDiscoverDestination. Example:
            // get<InvestmentsDiscoverDestination>() builds a new InvestmentsDiscoverLink on each
            // call.
            module.factory<InvestmentsDiscoverLink> { params -> discoverLinkDefinition(this, params) as InvestmentsDiscoverLink }.onOptions { discoverLinkBinding(this) }
            val pocketDepositDefinition = DefinitionFactory(6)
            module.factory<CreatePocketDepositAction> { params -> pocketDepositDefinition(this, params) as CreatePocketDepositAction }
            return Unit
        }
        16 -> {
            val definition = argument as BeanDefinition<*>
            // Worked example: an empty secondaryTypes becomes
            // [InvestmentsDiscoverDestination::class]; it is paired with the registration in case
            // 15.
            definition.secondaryTypes = (definition.secondaryTypes as Collection<KClass<*>>) + InvestmentsDiscoverDestination::class
            return Unit
        }
        // Crypto UI module: view models, four deep links with bindings and CryptoDestination, all
        // registered as factories. It uses DefinitionFactory indices 15 to 24 together with
        // dedicated factory classes.
        17 -> {
            val module = argument as Module
            val activityDefinition = DefinitionFactory(19)
            module.factory<CryptoActivityViewModel> { params -> activityDefinition(this, params) as CryptoActivityViewModel }
            val portfolioDefinition = CryptoViewModelFactory1()
            module.factory<PortfolioViewModel2> { params -> portfolioDefinition(this, params) as PortfolioViewModel2 }
            val discoveryDefinition = CryptoDiscoveryViewModelFactory()
            module.factory<CryptoDiscoveryViewModel> { params -> discoveryDefinition(this, params) as CryptoDiscoveryViewModel }
            val coinDetailsDefinition = CryptoViewModelFactory2()
            module.factory<CryptoCoinDetailsViewModel> { params -> coinDetailsDefinition(this, params) as CryptoCoinDetailsViewModel }
            val previewDefinition = CryptoViewModelFactory3()
            module.factory<CryptoOrderPreviewViewModel> { params -> previewDefinition(this, params) as CryptoOrderPreviewViewModel }
            val confirmationDefinition = CryptoViewModelFactory4()
            module.factory<CryptoOrderConfirmationViewModel> { params -> confirmationDefinition(this, params) as CryptoOrderConfirmationViewModel }
            val disclosureDefinition = CryptoViewModelFactory5()
            module.factory<DisclosureViewModel> { params -> disclosureDefinition(this, params) as DisclosureViewModel }
            val orderDetailsDefinition = CryptoViewModelFactory6()
            module.factory<CryptoOrderDetailsViewModel> { params -> orderDetailsDefinition(this, params) as CryptoOrderDetailsViewModel }
            val buyDefinition = DefinitionFactory(21)
            module.factory<CryptoBuyViewModel> { params -> buyDefinition(this, params) as CryptoBuyViewModel }
            val sellDefinition = DefinitionFactory(22)
            module.factory<CryptoSellViewModel> { params -> sellDefinition(this, params) as CryptoSellViewModel }
            val routerDefinition = DefinitionFactory(23)
            module.factory<RouterViewModel> { params -> routerDefinition(this, params) as RouterViewModel }
            val introDefinition = DefinitionFactory(24)
            module.factory<IntroViewModel> { params -> introDefinition(this, params) as IntroViewModel }
            val aboutYouDefinition = DefinitionFactory(15)
            module.factory<AboutYouFlowViewModel> { params -> aboutYouDefinition(this, params) as AboutYouFlowViewModel }
            val amlQuestionsDefinition = CryptoViewModelFactory7()
            module.factory<AmlQuestionsViewModel> { params -> amlQuestionsDefinition(this, params) as AmlQuestionsViewModel }
            val amlSummaryDefinition = DefinitionFactory(16)
            module.factory<AmlSummaryViewModel> { params -> amlSummaryDefinition(this, params) as AmlSummaryViewModel }
            val legalStuffDefinition = DefinitionFactory(17)
            module.factory<CryptoLegalStuffViewModel> { params -> legalStuffDefinition(this, params) as CryptoLegalStuffViewModel }
            val resolverDefinition = DefinitionFactory(18)
            module.factory<ResolverViewModel> { params -> resolverDefinition(this, params) as ResolverViewModel }
            // The four deep-link definitions below each get one extra type: case 18 adds
            // CryptoDiscoveryDestination, 19 CryptoPortfolioDestination, 20
            // NorvoBexDestination and 21 OnboardingDeepLinkProvider.
            val discoveryLinkBinding = DiModuleDefinition(18)
            val discoveryLinkDefinition = CryptoDiscoveryLinkFactory()
            // The binding block runs once, when this registration is made; after that the appended
            // type resolves to this same definition.
            module.factory<CryptoDiscoveryDeepLink> { params -> discoveryLinkDefinition(this, params) as CryptoDiscoveryDeepLink }.onOptions { discoveryLinkBinding(this) }
            val portfolioLinkBinding = DiModuleDefinition(19)
            val portfolioLinkDefinition = CryptoPortfolioLinkFactory()
            module.factory<CryptoPortfolioDeepLink> { params -> portfolioLinkDefinition(this, params) as CryptoPortfolioDeepLink }.onOptions { portfolioLinkBinding(this) }
            val onboardingLinkBinding = DiModuleDefinition(20)
            val onboardingLinkDefinition = OnboardingLinkFactory()
            module.factory<NorvoBexLink> { params -> onboardingLinkDefinition(this, params) as NorvoBexLink }.onOptions { onboardingLinkBinding(this) }
            val orderDetailsLinkBinding = DiModuleDefinition(21)
            val orderDetailsLinkDefinition = CryptoOrderDetailsLinkFactory()
            module.factory<CryptoOrderDetailsDeepLink> { params -> orderDetailsLinkDefinition(this, params) as CryptoOrderDetailsDeepLink }.onOptions { orderDetailsLinkBinding(this) }
            // CryptoDestination is registered directly with no binding, so it resolves only under
            // its own type.
            val cryptoDestinationDefinition = DefinitionFactory(20)
            module.factory<CryptoDestination> { params -> cryptoDestinationDefinition(this, params) as CryptoDestination }
            return Unit
        }
        18 -> {
            val definition = argument as BeanDefinition<*>
            // Paired with the CryptoDiscoveryDeepLink registration in case 17.
            definition.secondaryTypes = (definition.secondaryTypes as Collection<KClass<*>>) + CryptoDiscoveryDestination::class
            return Unit
        }
        19 -> {
            val definition = argument as BeanDefinition<*>
            // Paired with the CryptoPortfolioDeepLink registration in case 17.
            definition.secondaryTypes = (definition.secondaryTypes as Collection<KClass<*>>) + CryptoPortfolioDestination::class
            return Unit
        }
        20 -> {
            val definition = argument as BeanDefinition<*>
            // Paired with the NorvoBexLink registration in case 17.
            definition.secondaryTypes = (definition.secondaryTypes as Collection<KClass<*>>) + NorvoBexDestination::class
            return Unit
        }
        21 -> {
            val definition = argument as BeanDefinition<*>
            // Paired with the CryptoOrderDetailsDeepLink registration in case 17. The existing
            // comment above case 17 groups it with the other deep links in that module.
            definition.secondaryTypes = (definition.secondaryTypes as Collection<KClass<*>>) + OnboardingDeepLinkProvider::class
            return Unit
        }
        // Cases 22 to 28, except 25, hand the argument to a private helper and return its result
        // unchanged, which is Unit for all of them.
        22 -> return registerTransferDataModule(argument)
        23 -> return addBindingType(argument)
        24 -> return registerDividendModule(argument)
        25 -> {
            val view = argument as View
            // An `is` check, so subclasses of PlumDotView also return true. The Boolean is
            // returned boxed as Any?. A null argument throws at the cast before the check.
            return view is PlumDotView
        }
        26 -> return registerStocksModule(argument)
        27 -> return registerDiscoverModule(argument)
        28 -> return registerMarketHoursModule(argument)
        else -> {
            // Reached for every caseIndex outside 0 to 28. This is the splitter module, with nine
            // factories and two singletons.
            val module = argument as Module
            val splitEditDefinition = DefinitionLambda(22)
            module.factory<SplitEditViewModel> { params -> splitEditDefinition(this, params) as SplitEditViewModel }
            val splitterIntroDefinition = DefinitionLambda(24)
            module.factory<SplitterIntroViewModel> { params -> splitterIntroDefinition(this, params) as SplitterIntroViewModel }
            val controllerDefinition = DefinitionLambda(25)
            module.factory<SplitterController> { params -> controllerDefinition(this, params) as SplitterController }
            val splitterDestinationDefinition = DefinitionLambda(26)
            module.factory<SplitterDestination> { params -> splitterDestinationDefinition(this, params) as SplitterDestination }
            val backPressedDefinition = DefinitionLambda(27)
            module.factory<BackPressedEvent> { params -> backPressedDefinition(this, params) as BackPressedEvent }
            val historyDestinationDefinition = DefinitionLambda(28)
            module.factory<SplitterHistoryDestination> { params -> historyDestinationDefinition(this, params) as SplitterHistoryDestination }
            val settingsDestinationDefinition = DefinitionLambda(29)
            module.factory<SplitterSettingsDestination> { params -> settingsDestinationDefinition(this, params) as SplitterSettingsDestination }
            // SplitterApi comes from ModuleFactory instead of DefinitionLambda, but is invoked the
            // same way with scope and parameters.
            val splitterApiDefinition = ModuleFactory(0)
            module.factory<SplitterApi> { params -> splitterApiDefinition(this, params) as SplitterApi }
            val repositoryDefinition = DefinitionLambda(20)
            // SplitterRepository and SplitterPreferences are singles. Example: two view models
            // resolving SplitterRepository receive the same instance, while each
            // get<SplitEditViewModel>() builds a new view model.
            module.single<SplitterRepository> { params -> repositoryDefinition(this, params) as SplitterRepository }
            val preferencesDefinition = DefinitionLambda(21)
            module.single<SplitterPreferences> { params -> preferencesDefinition(this, params) as SplitterPreferences }
            val getSplitterDefinition = DefinitionLambda(23)
            module.factory<GetSplitterUseCase> { params -> getSplitterDefinition(this, params) as GetSplitterUseCase }
            // The splitter registrations are complete at this point; Unit is returned, as in the
            // other module cases.
            return Unit
        }
        }
    }
}
