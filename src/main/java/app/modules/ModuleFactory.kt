/*
 * Builds each object of a Koin module from one class: the constructor id picks a branch, and
 * invoke receives the resolving Scope and the call's ParametersHolder as untyped arguments. Most
 * branches take every dependency from the scope, so building one object first resolves others, as
 * FeedsApi leads to StockInstrumentFeedApiHolder, which leads to FeedsRepositoryImpl. Only
 * branches 20 to 25 also read caller-supplied values from the parameters, by position. Retrofit
 * interfaces come from ApiClientFactory, with an empty list passed to createApiRetrofit.
 */
package app.modules

import analytics.tracking.AnalyticsTracker
import api.splitter.SplitterApi
import app.deposits.status.MmfAvailabilityService
import app.feeds.FeedsApi
import app.feeds.FeedsRepositoryImpl
import app.googlepay.wallet.GooglePayClientImpl
import app.googlepay.wallet.WalletConfigFactory
import app.isa.BriteRenStatusFetcher
import app.logging.ErrorReporter
import app.network.ApiClientFactory
import app.prefs.SharedPrefsHolder
import app.referrals.repo.ReferralRepository
import app.transfer.DefaultTransferValidator
import app.transfer.DepositMethodRepository
import app.transfer.FundingSourceMapper
import briteren.repository.BriteRenRepository
import com.renterio.config.repository.ConfigRepository
import com.renterio.config.repository.FeatureFlagGate
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.discover.data.remote.DiscoverApi
import com.renterio.discover.domain.DiscoverEnabledFeaturesUseCase
import com.renterio.discover.domain.DiscoverRepository
import com.renterio.discover.ui.collection.CompleteCollectionViewModel
import com.renterio.google_pay.domain.models.AuthenticationMethod
import com.renterio.google_pay.domain.models.Environment
import com.renterio.investments.stocks.instrument.data.remote.paging.StockInstrumentFeedApiHolder
import com.renterio.investments.stocks.instrument.domain.usecase.GetStockInstrumentUseCase
import com.renterio.investments.stocks.instrument.ui.viewmodel.StockInstrumentActivityViewModel
import com.renterio.investments.stocks.instrument.ui.viewmodel.StockInstrumentOverviewViewModel
import com.renterio.investments.stocks.instrument.ui.viewmodel.StockInstrumentViewModel
import com.renterio.investments_api.domain.models.ProductFilter
import com.renterio.transfer_impl.domain.usecase.CreateGooglePayRequestUseCase
import com.renterio.transfer_impl.domain.usecase.CreateInstantDepositUseCase
import com.renterio.transfer_impl.domain.usecase.CreateMoneyMarketFundTransferUseCase
import com.renterio.transfer_impl.domain.usecase.CreateTransferUseCase
import com.renterio.transfer_impl.domain.usecase.DepositMethodsProvider
import com.renterio.transfer_impl.domain.usecase.DisplayAccountsKt
import com.renterio.transfer_impl.domain.usecase.GetCounterpartiesUseCase
import com.renterio.transfer_impl.domain.usecase.GetGooglePayStatusUseCase
import com.renterio.transfer_impl.domain.usecase.GetInvestmentProductsUseCase
import com.renterio.transfer_impl.domain.usecase.GetPaymentMethodsUseCaseImpl
import com.renterio.transfer_impl.domain.usecase.GetSourcesUseCase
import com.renterio.transfer_impl.domain.usecase.GetTransferLimitsUseCase
import com.renterio.transfer_impl.domain.usecase.TransferSetupLoader
import com.renterio.transfer_impl.domain.usecase.ValidateTransferAmountUseCaseImpl
import com.renterio.user.data.remote.UserRemoteDataSource
import com.renterio.dorvavio.stocks.domain.usecases.GetUserStockInstrumentUseCase
import com.renterio.watchlist.domain.WatchlistRepository
import discover.CollectionDiscoverLink
import discover.SearchDiscoverLink
import funding.FundingSourceRepository
import googlepay.GooglePayClient
import instruments.feeds.FeedsGroupFetcher
import selbeto.OrderRepository
import velrivio.InvestmentRepository
import investments.latest.SaveLatestStockInvestUseCase
import investments.onboarding.SolreRioRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import statements.AccountRepository
import transfer.api.TransferRepository

/**
 * Koin definition bodies; [id] selects which definition is built from the scope and its parameters.
 */
class ModuleFactory(private val id: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Both casts run before any lookup, so a call with anything other than a Scope and a
     * ParametersHolder fails with ClassCastException, and any scope.get for a type that has no
     * definition throws during this call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Ids 0 to 28 each have their own branch; every other id, negative or larger, falls to the
        // else branch and builds SaveLatestStockInvestUseCase.
        when (this.id) {
            0 -> {
                val scope = p1 as Scope
                val parametersHolder = p2 as ParametersHolder
                val instance3 = scope.get<ApiClientFactory>()
                // SplitterApi is a Retrofit proxy made from whatever createApiRetrofit returns for
                // an empty list; DiscoverApi and FeedsApi below follow the same route.
                return instance3.createApiRetrofit(emptyList()).create(SplitterApi::class.java)
            }

            1 -> {
                val scope2 = p1 as Scope
                val parametersHolder2 = p2 as ParametersHolder
                // The wallet config takes the Environment resolved from the scope, which branch 2
                // builds, so its key and settings flow into the Google Pay client.
                return GooglePayClientImpl(context = scope2.androidContext(), config = WalletConfigFactory(env = scope2.get<Environment>()))
            }

            2 -> {
                val scope3 = p1 as Scope
                val parametersHolder3 = p2 as ParametersHolder
                // The API key is read from the Koin property checkout_api_key_release; getProperty
                // without a default throws if that property was never set, which also makes
                // building the Google Pay client fail.
                return Environment(scope3.getProperty<String>("checkout_api_key_release"), 1, true, listOf(AuthenticationMethod.CRYPTOGRAM_3DS))
            }

            3 -> {
                val scope4 = p1 as Scope
                val parametersHolder4 = p2 as ParametersHolder
                return GetPaymentMethodsUseCaseImpl(configRepository = scope4.get<ConfigRepository>(), mapper = scope4.get<FundingSourceMapper>(), fundingSourceRepository = scope4.get<FundingSourceRepository>())
            }

            4 -> {
                val scope5 = p1 as Scope
                val parametersHolder5 = p2 as ParametersHolder
                // The validator passed here is the concrete DefaultTransferValidator, which branch
                // 9 builds with no arguments.
                return ValidateTransferAmountUseCaseImpl(transferValidator = scope5.get<DefaultTransferValidator>(), getTransferLimitsUseCase = scope5.get<GetTransferLimitsUseCase>(), depositMethodRepository = scope5.get<DepositMethodRepository>())
            }

            5 -> {
                val scope6 = p1 as Scope
                val parametersHolder6 = p2 as ParametersHolder
                return CreateMoneyMarketFundTransferUseCase(investmentRepository = scope6.get<InvestmentRepository>(), orderRepository = scope6.get<OrderRepository>())
            }

            6 -> {
                val scope7 = p1 as Scope
                val parametersHolder7 = p2 as ParametersHolder
                // Resolving this use case first builds the instant deposit (16), money market fund
                // (5) and Google Pay request (7) use cases, and branch 7 in turn needs the Google
                // Pay client from branch 1.
                return CreateTransferUseCase(instantDeposit = scope7.get<CreateInstantDepositUseCase>(), transferRepository = scope7.get<TransferRepository>(), createMmfTransferUseCase = scope7.get<CreateMoneyMarketFundTransferUseCase>(), briteRenRepository = scope7.get<BriteRenRepository>(), createGooglePayRequestUseCase = scope7.get<CreateGooglePayRequestUseCase>())
            }

            7 -> {
                val scope8 = p1 as Scope
                val parametersHolder8 = p2 as ParametersHolder
                return CreateGooglePayRequestUseCase(googlePayClient = scope8.get<GooglePayClient>(), userRemoteDataSource = scope8.get<UserRemoteDataSource>())
            }

            8 -> {
                val scope9 = p1 as Scope
                val parametersHolder9 = p2 as ParametersHolder
                return GetGooglePayStatusUseCase(transferRepository = scope9.get<TransferRepository>(), featureFlagGate = scope9.get<FeatureFlagGate>(), googlePayClient = scope9.get<GooglePayClient>(), errorReporter = scope9.get<ErrorReporter>())
            }

            9 -> {
                val scope10 = p1 as Scope
                val parametersHolder10 = p2 as ParametersHolder
                return DefaultTransferValidator()
            }

            10 -> {
                val scope11 = p1 as Scope
                val parametersHolder11 = p2 as ParametersHolder
                // Investment products combine the investment repository with money market fund
                // availability and two BriteRen sources; branch 11 resolves this use case in turn.
                return GetInvestmentProductsUseCase(investmentRepository = scope11.get<InvestmentRepository>(), mmfAvailabilityService = scope11.get<MmfAvailabilityService>(), briteRenRepository = scope11.get<BriteRenRepository>(), briteRenStatusFetcher = scope11.get<BriteRenStatusFetcher>())
            }

            11 -> {
                val scope12 = p1 as Scope
                val parametersHolder12 = p2 as ParametersHolder
                // The getSourcesUseCase argument receives the FundingSourceRepository from the
                // scope; building this use case also builds branches 10 and 8.
                return GetCounterpartiesUseCase(accountRepository = scope12.get<AccountRepository>(), getSourcesUseCase = scope12.get<FundingSourceRepository>(), getInvestmentProductsUseCase = scope12.get<GetInvestmentProductsUseCase>(), depositMethodRepository = scope12.get<DepositMethodRepository>(), getGooglePayStatusUseCase = scope12.get<GetGooglePayStatusUseCase>())
            }

            12 -> {
                val scope13 = p1 as Scope
                val parametersHolder13 = p2 as ParametersHolder
                return DisplayAccountsKt()
            }

            13 -> {
                val scope14 = p1 as Scope
                val parametersHolder14 = p2 as ParametersHolder
                // GetSourcesUseCase takes the OrderRepository through its alvoNiaRepository
                // parameter.
                return GetSourcesUseCase(alvoNiaRepository = scope14.get<OrderRepository>())
            }

            14 -> {
                val scope15 = p1 as Scope
                val parametersHolder15 = p2 as ParametersHolder
                // TransferSetupLoader gathers the counterparties (11), accounts (12) and sources
                // (13) use cases plus a feature flag gate, so creating it pulls in most of the
                // transfer graph above.
                return TransferSetupLoader(getCounterpartiesUseCase = scope15.get<GetCounterpartiesUseCase>(), getAccountsUseCase = scope15.get<DisplayAccountsKt>(), getSourcesUseCase = scope15.get<GetSourcesUseCase>(), featureFlagGate = scope15.get<FeatureFlagGate>())
            }

            15 -> {
                val scope16 = p1 as Scope
                val parametersHolder16 = p2 as ParametersHolder
                return GetTransferLimitsUseCase(transferRepository = scope16.get<TransferRepository>())
            }

            16 -> {
                val scope17 = p1 as Scope
                val parametersHolder17 = p2 as ParametersHolder
                return CreateInstantDepositUseCase(transferRepository = scope17.get<TransferRepository>())
            }

            17 -> {
                val scope18 = p1 as Scope
                val parametersHolder18 = p2 as ParametersHolder
                return DepositMethodsProvider()
            }

            18 -> {
                val scope19 = p1 as Scope
                val parametersHolder19 = p2 as ParametersHolder
                val instance4 = scope19.get<ApiClientFactory>()
                // DiscoverApi is created the same way as SplitterApi in branch 0 and FeedsApi in
                // branch 28.
                return instance4.createApiRetrofit(emptyList()).create(DiscoverApi::class.java)
            }

            19 -> {
                val scope20 = p1 as Scope
                val parametersHolder20 = p2 as ParametersHolder
                return DiscoverEnabledFeaturesUseCase(getFeaturesUseCase = scope20.get<GetFeaturesUseCase>())
            }

            20 -> {
                val scope21 = p1 as Scope
                val parametersHolder21 = p2 as ParametersHolder
                // Parameters are positional: the first must be the Boolean for onlyCollections and
                // the second the ProductFilter, so parametersOf(true, filter) gives a
                // collections-only link for that filter, while a different order or type makes the
                // lookup fail.
                return SearchDiscoverLink(onlyCollections = parametersHolder21.component1<Boolean>(), productFilter = parametersHolder21.component2<ProductFilter>())
            }

            21 -> {
                val scope22 = p1 as Scope
                val parametersHolder22 = p2 as ParametersHolder
                // The first parameter is the collection id and the second its name; both are
                // String, so swapping them at the call site is not caught here.
                return CollectionDiscoverLink(id = parametersHolder22.component1<String>(), name = parametersHolder22.component2<String>())
            }

            22 -> {
                val scope23 = p1 as Scope
                val parametersHolder23 = p2 as ParametersHolder
                // source is read first and optionalId second, so parametersOf("search", "123")
                // yields source "search" and optionalId "123", even though the constructor call
                // lists optionalId first.
                val source = parametersHolder23.component1<String>()
                val optionalId = parametersHolder23.component2<String>()
                return CompleteCollectionViewModel(optionalId = optionalId, source = source, repository = scope23.get<DiscoverRepository>(), tracker = scope23.get<AnalyticsTracker>())
            }

            23 -> {
                val scope24 = p1 as Scope
                val parametersHolder24 = p2 as ParametersHolder
                // Parameters are productSymbol then source; the use case, referral data, analytics
                // and feature flag all come from the scope.
                return StockInstrumentOverviewViewModel(productSymbol = parametersHolder24.component1<String>(), source = parametersHolder24.component2<String>(), getUserStockInstrumentUseCase = scope24.get<GetUserStockInstrumentUseCase>(), referralRepository = scope24.get<ReferralRepository>(), analyticsTracker = scope24.get<AnalyticsTracker>(), featureFlag = scope24.get<FeatureFlagGate>())
            }

            24 -> {
                val scope25 = p1 as Scope
                val parametersHolder25 = p2 as ParametersHolder
                // Only the product symbol is passed in; the feed comes from the FeedsGroupFetcher
                // the scope provides, an interface that FeedsRepositoryImpl from branch 27
                // implements.
                return StockInstrumentActivityViewModel(productSymbol = parametersHolder25.component1<String>(), feedActivity = scope25.get<FeedsGroupFetcher>())
            }

            25 -> {
                val scope26 = p1 as Scope
                val parametersHolder26 = p2 as ParametersHolder
                // The saveLatestSolreRioUseCase argument is filled with
                // SaveLatestStockInvestUseCase, the type that the else branch builds.
                return StockInstrumentViewModel(productSymbol = parametersHolder26.component1<String>(), getStockInstrumentUseCase = scope26.get<GetStockInstrumentUseCase>(), sharedPrefsHolder = scope26.get<SharedPrefsHolder>(), saveLatestSolreRioUseCase = scope26.get<SaveLatestStockInvestUseCase>(), analyticsTracker = scope26.get<AnalyticsTracker>(), watchlistRepository = scope26.get<WatchlistRepository>())
            }

            26 -> {
                val scope27 = p1 as Scope
                val parametersHolder27 = p2 as ParametersHolder
                // The holder wraps the Retrofit FeedsApi from branch 28, and FeedsRepositoryImpl
                // uses it to create a paging source on each refresh.
                return StockInstrumentFeedApiHolder(api = scope27.get<FeedsApi>())
            }

            27 -> {
                val scope28 = p1 as Scope
                val parametersHolder28 = p2 as ParametersHolder
                // FeedsRepositoryImpl receives the holder from branch 26 under the name
                // pagerFactory.
                return FeedsRepositoryImpl(pagerFactory = scope28.get<StockInstrumentFeedApiHolder>())
            }

            28 -> {
                val scope29 = p1 as Scope
                val parametersHolder29 = p2 as ParametersHolder
                val instance5 = scope29.get<ApiClientFactory>()
                // FeedsApi requests go through the Retrofit built here, so its base URL and client
                // settings apply to the feed endpoint.
                return instance5.createApiRetrofit(emptyList()).create(FeedsApi::class.java)
            }

            else -> {
                val scope30 = p1 as Scope
                val parametersHolder30 = p2 as ParametersHolder
                // Reached for id 29 and for any other id outside 0 to 28, so a wrong id builds
                // this use case instead of raising an error.
                return SaveLatestStockInvestUseCase(solreRioRepository = scope30.get<SolreRioRepository>())
            }

        }
    }
}
