/*
 * Builds one dependency instance per call, with the integer kind set at construction choosing
 * which one: network API proxies, data sources, repositories, interactors, loggers and view models
 * for the funding source, address, investment, account and settings features. Most branches cast
 * the first argument to a Koin Scope and resolve each constructor argument through scope.get with
 * no qualifier and no parameters. Branches that need caller-supplied values also cast the second
 * argument to ParametersHolder and read those values by position. Several definitions feed others
 * built here, such as AddressService (9) into AddressRemoteSource (14) into AddressRepositoryImpl
 * (15), so every resolved type must be registered in the scope. No state is kept besides kind.
 */
package app.di16

import Eb.d_2
import account.AccountLocalSource
import address.repository.AddressRemoteSource
import address.repository.AddressRepository
import address.repository.AddressRepositoryImpl
import address.service.AddressService
import address.usecase.DeleteAddressInteractor
import address.usecase.FetchAddressInteractor
import address.usecase.SaveAddressInteractor
import analytics.tracking.AnalyticsTracker
import app.fundingsource.api.FundingSourceApi
import app.fundingsource.api.MandateApi
import app.investments.fetch.InvestedProductFetcher
import app.logging.CrashlyticsLoggingRepository
import app.logging.DiagnosticsLogger
import app.logging.ErrorReporter
import app.logging.EventLogger
import app.logging.ExceptionLogger
import app.network.ApiClientFactory
import app.resourceids.AppVersionInfo
import cancellation.CancellationSurveysRepository
import com.renterio.address.view.models.ChangeAddressSource
import com.renterio.address.view.models.RetrieveAddressPrefill
import com.renterio.address.view.viewmodels.AddressLookupViewModel
import com.renterio.address.view.viewmodels.AddressSearchViewModel
import com.renterio.address.view.viewmodels.RetrieveAddressViewModel
import com.renterio.address.view.viewmodels.UpdateAddressViewModel
import com.renterio.config.repository.ConfigRepository
import com.renterio.fundingsource.domain.usecases.GetFundingSourceInteractor
import com.renterio.fundingsource.domain.usecases.UpdateFundingSourceInteractor
import com.renterio.fundingsource_impl.data.FundingSourceRemoteDataSource
import com.renterio.funds.data.InvestmentApi
import com.renterio.funds.data.InvestmentRepositoryImplementation
import com.renterio.funds.domain.usecases.GetInvestedProductUseCase
import com.renterio.funds.prirodex.PriroDexViewModel
import com.renterio.funds.ui.addfund.AddInvestmentProductViewModel
import com.renterio.investments.ui.success.InvestmentSuccessViewModel
import com.renterio.sharedprefs.SharedPrefsAccess
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.user.domain.usecases.UserRepositoryHolder
import com.renterio.youraccount_impl.view.viewmodels.DeveloperSettingsViewModel
import com.renterio.youraccount_impl.view.viewmodels.InfoViewModel
import com.renterio.youraccount_impl.view.viewmodels.UpdateDetailsViewModel
import fundingsource.repository.FundingSourceDataSource
import fundingsource.repository.FundingSourceRepository
import portfolio.PortfolioRepository
import products.usecase.GetInvestmentProductUseCase
import toggle.ToggleState
import vb.e_2
import yu.B_2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency definitions merged into one function; [kind] selects which definition is built.
 * The first argument is the resolving scope, the second the definition's parameters.
 */
class DependencyFactory(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The result is typed Any?, so the caller must cast it to the expected type. Kinds 0 through
     * 28 each have their own branch, and any other value, including a negative one, reaches the
     * else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch assigns k exactly once, so k is definitely assigned by the time it is
        // returned.
        val k: Any?
        when (kind) {
            0 -> {
                // The cast fails with an exception when p1 is null or not a Scope. Every branch that
                // resolves dependencies relies on the same cast.
                val scope = p1 as Scope
                // The data source is built from the resolved MandateApi, not from the
                // FundingSourceApi proxy that kind 3 creates.
                k = FundingSourceRemoteDataSource(scope.get(MandateApi::class, null, null))
            }

            1 -> {
                val scope = p1 as Scope
                // The update interactor resolves FundingSourceRepository, while kind 2 resolves
                // FundingSourceDataSource, so the scope must bind both types.
                k = UpdateFundingSourceInteractor(scope.get(FundingSourceRepository::class, null, null))
            }

            2 -> {
                val scope = p1 as Scope
                k = GetFundingSourceInteractor(scope.get(FundingSourceDataSource::class, null, null))
            }

            3 -> {
                // Kinds 3, 9 and 20 share one path: fetch ApiClientFactory from the scope, call
                // createApiRetrofit(B_2.a), then pass the Java class of the service interface to
                // b.
                val factory: ApiClientFactory = (p1 as Scope).get(ApiClientFactory::class, null, null)
                val state = ApiClientFactory.state
                k = factory.createApiRetrofit(B_2.a).b(FundingSourceApi::class.java)
            }

            4 -> {
                val scope = p1 as Scope
                // Needs both UserRepositoryHolder and AnalyticsTracker bound in the scope,
                // otherwise resolution fails.
                k = InvestmentSuccessViewModel(
                    userRepositoryHolder = scope.get(UserRepositoryHolder::class, null, null),
                    analyticsTracker = scope.get(AnalyticsTracker::class, null, null),
                )
            }

            5 -> {
                // If e_2.c().b(d_2::class.java) yields null, resolving kind 5 throws a
                // NullPointerException instead of building a repository without a crash reporter.
                val crashlytics = e_2.c().b(d_2::class.java)
                    ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
                k = CrashlyticsLoggingRepository(
                    crashReporter = crashlytics,
                    sharedPrefsRepository = (p1 as Scope).get(SharedPrefsRepository::class, null, null),
                )
            }

            6 -> {
                val scope = p1 as Scope
                // Kinds 6, 7 and 8 each resolve ErrorReporter on their own and differ only in the
                // logger class they build.
                k = EventLogger(
                    errorReporter = scope.get(ErrorReporter::class, null, null),
                )
            }

            7 -> {
                val scope = p1 as Scope
                k = DiagnosticsLogger(
                    errorReporter = scope.get(ErrorReporter::class, null, null),
                )
            }

            8 -> {
                val scope = p1 as Scope
                k = ExceptionLogger(
                    errorReporter = scope.get(ErrorReporter::class, null, null),
                )
            }

            9 -> {
                val factory: ApiClientFactory = (p1 as Scope).get(ApiClientFactory::class, null, null)
                val state = ApiClientFactory.state
                k = factory.createApiRetrofit(B_2.a).b(AddressService::class.java)
            }

            10 -> {
                val scope = p1 as Scope
                // The cast throws if the definition is resolved without a ParametersHolder. Index
                // 0 must hold the source value.
                val params = p2 as ParametersHolder
                val source: ChangeAddressSource? = params.elementAt(0, ChangeAddressSource::class)
                // A missing or null first parameter becomes ChangeAddressSource.NONE. For example,
                // resolving with an empty holder still builds a view model in the NONE mode.
                k = UpdateAddressViewModel(
                    changeAddressSource = source ?: ChangeAddressSource.NONE,
                    saveAddressInteractor = scope.get(SaveAddressInteractor::class, null, null),
                    deleteAddressInteractor = scope.get(DeleteAddressInteractor::class, null, null),
                )
            }

            // Reads neither argument, so it works with a null scope and null parameters.
            11 ->
                k = AddressLookupViewModel()

            12 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Unlike kind 10, the prefill at index 0 is passed through without any fallback.
                k = RetrieveAddressViewModel(
                    retrieveAddressPrefill = params.elementAt(0, RetrieveAddressPrefill::class),
                    deleteAddressInteractor = scope.get(DeleteAddressInteractor::class, null, null),
                    analyticsTracker = scope.get(AnalyticsTracker::class, null, null),
                )
            }

            13 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The key comes from the caller's first parameter, not from the scope, so each
                // caller must supply it.
                k = AddressSearchViewModel(
                    googleApiKey = params.elementAt(0, String::class),
                    addressRepository = scope.get(AddressRepository::class, null, null),
                    analyticsTracker = scope.get(AnalyticsTracker::class, null, null),
                )
            }

            14 -> {
                val scope = p1 as Scope
                // Wraps the AddressService proxy built by kind 9.
                k = AddressRemoteSource(scope.get(AddressService::class, null, null))
            }

            15 -> {
                val scope = p1 as Scope
                // Wraps the AddressRemoteSource built by kind 14. Kinds 16, 17 and 18 then resolve
                // AddressRepository.
                k = AddressRepositoryImpl(scope.get(AddressRemoteSource::class, null, null))
            }

            16 -> {
                val scope = p1 as Scope
                k = SaveAddressInteractor(scope.get(AddressRepository::class, null, null))
            }

            17 -> {
                val scope = p1 as Scope
                k = DeleteAddressInteractor(scope.get(AddressRepository::class, null, null))
            }

            18 -> {
                val scope = p1 as Scope
                k = FetchAddressInteractor(scope.get(AddressRepository::class, null, null))
            }

            19 ->
                k = Unit

            20 -> {
                val factory: ApiClientFactory = (p1 as Scope).get(ApiClientFactory::class, null, null)
                val state = ApiClientFactory.state
                // This proxy is the InvestmentApi that kind 21 resolves.
                k = factory.createApiRetrofit(B_2.a).b(InvestmentApi::class.java)
            }

            21 -> {
                val scope = p1 as Scope
                // Combines the InvestmentApi proxy from kind 20 with the resolved
                // PortfolioRepository.
                k = InvestmentRepositoryImplementation(
                    investmentService = scope.get(InvestmentApi::class, null, null),
                    portfolioRepository = scope.get(PortfolioRepository::class, null, null),
                )
            }

            22 -> {
                val scope = p1 as Scope
                // The use case built here is what kind 23 resolves.
                k = GetInvestedProductUseCase(scope.get(InvestedProductFetcher::class, null, null))
            }

            23 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // productId is the caller's first parameter. The other three arguments come from
                // the scope.
                k = AddInvestmentProductViewModel(
                    productId = params.elementAt(0, String::class),
                    portfolioRepository = scope.get(PortfolioRepository::class, null, null),
                    getInvestedProductUseCase = scope.get(GetInvestedProductUseCase::class, null, null),
                    analyticsTracker = scope.get(AnalyticsTracker::class, null, null),
                )
            }

            24 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                k = PriroDexViewModel(
                    productId = params.elementAt(0, String::class),
                    amount = params.a<Number>(Double::class, 1).toDouble(),
                    getInvestmentProductUseCase = scope.get(GetInvestmentProductUseCase::class, null, null),
                    analyticsTracker = scope.get(AnalyticsTracker::class, null, null),
                )
            }

            25 -> {
                val scope = p1 as Scope
                // Builds the nested LocalImpl backed by AccountLocalSource.
                k = CancellationSurveysRepository.LocalImpl(
                    scope.get(AccountLocalSource::class, null, null),
                )
            }

            26 -> {
                // Only the parameters are used, so the first argument is never cast here.
                val params = p2 as ParametersHolder
                // The Boolean at index 0 sets the ToggleState value. The cast throws if p2 is not
                // a ParametersHolder.
                k = ToggleState(params.elementAt(0, Boolean::class))
            }

            // Like kind 11, has no dependencies and ignores both arguments.
            27 ->
                k = UpdateDetailsViewModel()

            28 -> {
                val scope = p1 as Scope
                // The resolved SharedPrefsAccess is passed under the parameter name
                // availablePaths.
                k = DeveloperSettingsViewModel(
                    sharedPrefsRepository = scope.get(SharedPrefsRepository::class, null, null),
                    availablePaths = scope.get(SharedPrefsAccess::class, null, null),
                )
            }

            else -> {
                // Any kind without its own branch builds InfoViewModel, so an out-of-range kind
                // produces this view model instead of an error.
                val scope = p1 as Scope
                k = InfoViewModel(
                    configRepository = scope.get(ConfigRepository::class, null, null),
                    appInfo = scope.get(AppVersionInfo::class, null, null),
                )
            }
        }
        return k
    }
}
