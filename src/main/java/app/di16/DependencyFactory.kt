package app.di16

import Bx.b_2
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
import yx.a_2

/**
 * Dependency definitions merged into one function; [kind] selects which definition is built.
 * The first argument is the resolving scope, the second the definition's parameters.
 */
class DependencyFactory(val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each number is bound to exactly one definition, so renumbering or reordering a case
        // changes what every existing use of that kind builds. Every branch assigns k exactly once
        // before it is returned.
        val k: Any?
        when (kind) {
            0 -> {
                // The cast fails with an exception when p1 is null or not a b_2. Every branch that
                // resolves dependencies relies on the same cast.
                val scope = p1 as b_2
                k = FundingSourceRemoteDataSource(scope.a(null, MandateApi::class, null))
            }

            1 -> {
                val scope = p1 as b_2
                k = UpdateFundingSourceInteractor(scope.a(null, FundingSourceRepository::class, null))
            }

            2 -> {
                val scope = p1 as b_2
                k = GetFundingSourceInteractor(scope.a(null, FundingSourceDataSource::class, null))
            }

            3 -> {
                val factory: ApiClientFactory = (p1 as b_2).a(null, ApiClientFactory::class, null)
                val state = ApiClientFactory.state
                // Kinds 3, 9 and 20 follow the same steps and differ only in the interface class
                // passed at the end.
                k = factory.createApiRetrofit(B_2.a).b(FundingSourceApi::class.java)
            }

            4 -> {
                val scope = p1 as b_2
                k = InvestmentSuccessViewModel(
                    userRepositoryHolder = scope.a(null, UserRepositoryHolder::class, null),
                    analyticsTracker = scope.a(null, AnalyticsTracker::class, null),
                )
            }

            5 -> {
                // When the crash reporting component is absent this throws NullPointerException,
                // so this definition fails rather than building a logger without a reporter.
                val crashlytics = e_2.c().b(d_2::class.java)
                    ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
                k = CrashlyticsLoggingRepository(
                    crashReporter = crashlytics,
                    sharedPrefsRepository = (p1 as b_2).a(null, SharedPrefsRepository::class, null),
                )
            }

            6 -> {
                val scope = p1 as b_2
                // Kinds 6, 7 and 8 take the same ErrorReporter and differ only in the logger class
                // they build.
                k = EventLogger(
                    errorReporter = scope.a(null, ErrorReporter::class, null),
                )
            }

            7 -> {
                val scope = p1 as b_2
                k = DiagnosticsLogger(
                    errorReporter = scope.a(null, ErrorReporter::class, null),
                )
            }

            8 -> {
                val scope = p1 as b_2
                k = ExceptionLogger(
                    errorReporter = scope.a(null, ErrorReporter::class, null),
                )
            }

            9 -> {
                val factory: ApiClientFactory = (p1 as b_2).a(null, ApiClientFactory::class, null)
                val state = ApiClientFactory.state
                k = factory.createApiRetrofit(B_2.a).b(AddressService::class.java)
            }

            10 -> {
                val scope = p1 as b_2
                val params = p2 as a_2
                // This is the only parameter given a fallback. A null result becomes
                // ChangeAddressSource.NONE, so the view model never receives a null source.
                val source: ChangeAddressSource? = params.a(ChangeAddressSource::class, 0)
                k = UpdateAddressViewModel(
                    changeAddressSource = source ?: ChangeAddressSource.NONE,
                    saveAddressInteractor = scope.a(null, SaveAddressInteractor::class, null),
                    deleteAddressInteractor = scope.a(null, DeleteAddressInteractor::class, null),
                )
            }

            // Neither argument is read here, so this definition, like kind 27, works even when the
            // scope is null.
            11 ->
                k = AddressLookupViewModel()

            12 -> {
                val scope = p1 as b_2
                val params = p2 as a_2
                k = RetrieveAddressViewModel(
                    retrieveAddressPrefill = params.a(RetrieveAddressPrefill::class, 0),
                    deleteAddressInteractor = scope.a(null, DeleteAddressInteractor::class, null),
                    analyticsTracker = scope.a(null, AnalyticsTracker::class, null),
                )
            }

            13 -> {
                val scope = p1 as b_2
                val params = p2 as a_2
                k = AddressSearchViewModel(
                    googleApiKey = params.a(String::class, 0),
                    addressRepository = scope.a(null, AddressRepository::class, null),
                    analyticsTracker = scope.a(null, AnalyticsTracker::class, null),
                )
            }

            14 -> {
                val scope = p1 as b_2
                // Needs the AddressService that kind 9 builds, and kind 15 in turn needs the
                // AddressRemoteSource built here.
                k = AddressRemoteSource(scope.a(null, AddressService::class, null))
            }

            15 -> {
                val scope = p1 as b_2
                k = AddressRepositoryImpl(scope.a(null, AddressRemoteSource::class, null))
            }

            16 -> {
                val scope = p1 as b_2
                k = SaveAddressInteractor(scope.a(null, AddressRepository::class, null))
            }

            17 -> {
                val scope = p1 as b_2
                k = DeleteAddressInteractor(scope.a(null, AddressRepository::class, null))
            }

            18 -> {
                val scope = p1 as b_2
                k = FetchAddressInteractor(scope.a(null, AddressRepository::class, null))
            }

            // This definition yields Unit and reads neither argument.
            19 ->
                k = Unit

            20 -> {
                val factory: ApiClientFactory = (p1 as b_2).a(null, ApiClientFactory::class, null)
                val state = ApiClientFactory.state
                k = factory.createApiRetrofit(B_2.a).b(InvestmentApi::class.java)
            }

            21 -> {
                val scope = p1 as b_2
                // Resolves the InvestmentApi type that kind 20 produces, together with the
                // PortfolioRepository.
                k = InvestmentRepositoryImplementation(
                    investmentService = scope.a(null, InvestmentApi::class, null),
                    portfolioRepository = scope.a(null, PortfolioRepository::class, null),
                )
            }

            22 -> {
                val scope = p1 as b_2
                k = GetInvestedProductUseCase(scope.a(null, InvestedProductFetcher::class, null))
            }

            23 -> {
                val scope = p1 as b_2
                val params = p2 as a_2
                // Both productId here and in kind 24 come from the first parameter as a String, so
                // callers must pass it first.
                k = AddInvestmentProductViewModel(
                    productId = params.a(String::class, 0),
                    portfolioRepository = scope.a(null, PortfolioRepository::class, null),
                    getInvestedProductUseCase = scope.a(null, GetInvestedProductUseCase::class, null),
                    analyticsTracker = scope.a(null, AnalyticsTracker::class, null),
                )
            }

            24 -> {
                val scope = p1 as b_2
                val params = p2 as a_2
                k = PriroDexViewModel(
                    productId = params.a(String::class, 0),
                    amount = params.a<Number>(Double::class, 1).toDouble(),
                    getInvestmentProductUseCase = scope.a(null, GetInvestmentProductUseCase::class, null),
                    analyticsTracker = scope.a(null, AnalyticsTracker::class, null),
                )
            }

            25 -> {
                val scope = p1 as b_2
                k = CancellationSurveysRepository.LocalImpl(
                    scope.a(null, AccountLocalSource::class, null),
                )
            }

            26 -> {
                // Only the parameters are used and p1 is never cast, so this definition does not
                // need a scope.
                val params = p2 as a_2
                k = ToggleState(params.a(Boolean::class, 0))
            }

            27 ->
                k = UpdateDetailsViewModel()

            28 -> {
                val scope = p1 as b_2
                k = DeveloperSettingsViewModel(
                    sharedPrefsRepository = scope.a(null, SharedPrefsRepository::class, null),
                    availablePaths = scope.a(null, SharedPrefsAccess::class, null),
                )
            }

            else -> {
                // Every kind outside 0 to 28, negative numbers included, falls through to this
                // branch, so an unknown number still builds an InfoViewModel instead of failing.
                val scope = p1 as b_2
                k = InfoViewModel(
                    configRepository = scope.a(null, ConfigRepository::class, null),
                    appInfo = scope.a(null, AppVersionInfo::class, null),
                )
            }
        }
        return k
    }
}
