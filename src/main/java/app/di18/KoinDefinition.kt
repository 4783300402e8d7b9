/*
 * Builds the objects behind many Koin definitions from one class, choosing the branch by the
 * integer `kind` given when each instance is made. On each resolution, Koin calls `invoke` with
 * the current scope and the caller's parameters. Most dependencies are pulled from the scope.
 * Values that vary per call come from positional parameters. The price-alert branches depend on
 * one another: the repository needs the API, the local datasource and the synchronizer, and the
 * datasource needs the DAO built by the final branch.
 */
package app.di18

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import app.cache.WatchlistLocalStore
import app.compliance.data.BankStatementRepository
import app.compliance.data.ProofOfAddressRepository
import app.compliance.data.RiskReviewRepository
import app.deeplink.kyc.KycFeatureDeepLink
import app.deeplink.kyc.KycFlagDeepLink
import app.deeplink.kyc.KycOverviewSplashDeepLink
import app.deeplink.kyc.KycOverviewTasksDeepLink
import app.deeplink.kyc.KycRouteDeepLink
import app.nationality.CountryListFetcher
import app.network.ApiClientFactory
import app.pricealert.PriceAlertLink
import app.pricealerts.PriceAlertService
import core.di.ClassRetainedMarker
import coroutines.dispatchers.DispatcherProvider
import com.renterio.compliance.ComplianceIxsafenUtil
import com.renterio.compliance.domain.models.KYCErrorList
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.compliance.domain.usecase.BankStatementRequestUploadUseCase
import com.renterio.compliance.domain.usecase.ComplianceDocumentsUseCase
import com.renterio.compliance.domain.usecase.KycChecksUseCase
import com.renterio.compliance.domain.usecase.PollingKycStatusUseCase
import com.renterio.compliance.domain.usecase.UpdateKycFeatureStatusUseCase
import com.renterio.compliance.domain.usecase.UploadImageToComplianceUseCase
import com.renterio.compliance.ui.bankStatementRequest.explainer.ExplainerViewModel
import com.renterio.compliance.ui.bankStatementRequest.request.BankStatementRequestViewModel
import com.renterio.compliance.ui.error.KycErrorsViewModel
import com.renterio.compliance.ui.overview.legalName.DocumentRequirementsViewModel
import com.renterio.compliance.ui.overview.splash.SplashViewModel2
import com.renterio.compliance.ui.overview.success.Mode
import com.renterio.compliance.ui.overview.success.SuccessViewModel
import com.renterio.compliance.ui.pending.KycStatusViewModel
import com.renterio.compliance.ui.phoneVerification.PhoneInputViewModel
import com.renterio.compliance.ui.phoneVerification.PhoneVerificationFlowFeature
import com.renterio.compliance.ui.phoneVerification.PhoneVerificationUtils
import com.renterio.compliance.ui.poAddress.PoAddressViewModel
import com.renterio.compliance.ui.preview.ImagePreviewViewModel
import com.renterio.compliance.ui.successUpload.SuccessUploadSource
import com.renterio.compliance.ui.successUpload.SuccessUploadViewModel
import com.renterio.compliance.ui.verification.VerifyYourAccountViewModel
import com.renterio.fundingsource.domain.usecases.GetFundingSourceUseCase
import com.renterio.investments.pricealerts.alerts.ui.viewmodel.PriceAlertsViewModel
import com.renterio.investments.pricealerts.data.PriceAlertsRepositoryImpl
import com.renterio.investments.pricealerts.data.PriceAlertsSynchronizer
import com.renterio.investments.pricealerts.data.local.PriceAlertsDao
import com.renterio.investments.pricealerts.data.local.PriceAlertsDatabase
import com.renterio.investments.pricealerts.data.local.PriceAlertsLocalDatasource
import com.renterio.investments.pricealerts.domain.model.AssetType
import com.renterio.investments.pricealerts.setalert.ui.viewmodel.SetPriceAlertViewModel
import com.renterio.platform.extensions.FileUtils
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.user.data.remote.UserRemoteDataSource
import com.renterio.user.domain.usecases.GetUserByPhoneUseCase
import com.renterio.user.domain.usecases.UserRepositoryHolder
import com.renterio.utilities.Amount
import device.info.CountryCodeSource
import device.info.TelephonyCountryCodeProvider
import investments.pricealerts.api.PriceAlertsApi
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import withdrawal.WithdrawalViewModel

// Shared body of several Koin definitions; [kind] selects which one is built.
class KoinDefinition(val kind: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * The result is typed `Any`, so nothing here checks that `kind` matches the type the
     * definition promises; a mismatched pairing only surfaces when the caller casts the result.
     * Each call builds a new object, and whether it is reused is up to how the definition is
     * registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {

        // This is the legal-name variant; kind 9 builds a class with the same simple name from
        // another package.
        0 -> DocumentRequirementsViewModel(fileUtils = scope.get<FileUtils>())

        // `Mode` must be the first parameter passed at resolution; a missing or mistyped parameter
        // makes resolution fail.
        1 -> SuccessViewModel(
            mode = params.elementAt(0, Mode::class),
            analyticsTracker = scope.get<AnalyticsTracker>()
        )

        // Only `flowFeature` comes from the caller, at position 0; all the other arguments are
        // resolved from the scope.
        2 -> PhoneInputViewModel(
            getUserByPhoneUseCase = scope.get<GetUserByPhoneUseCase>(),
            analyticsTracker = scope.get<AnalyticsTracker>(),
            countryListFetcher = scope.get<CountryListFetcher>(),
            countryCodeSource = scope.get<CountryCodeSource>(),
            phoneVerificationUtils = scope.get<PhoneVerificationUtils>(),
            flowFeature = params.elementAt(0, PhoneVerificationFlowFeature::class)
        )

        3 -> ExplainerViewModel(
            bankStatementsRepository = scope.get<BankStatementRepository>(),
            dispatcherProvider = scope.get<DispatcherProvider>()
        )

        // `SavedStateHandle` is resolved from the scope, so this branch only works where the scope
        // supplies one for the view model being created.
        4 -> BankStatementRequestViewModel(
            fileUtils = scope.get<FileUtils>(),
            userRepositoryHolder = scope.get<UserRepositoryHolder>(),
            getFundingSourceUseCase = scope.get<GetFundingSourceUseCase>(),
            uploadUseCase = scope.get<BankStatementRequestUploadUseCase>(),
            dispatcherProvider = scope.get<DispatcherProvider>(),
            savedStateHandle = scope.get<SavedStateHandle>()
        )

        // The upload source is read from parameter position 0.
        5 -> SuccessUploadViewModel(
            src = params.elementAt(0, SuccessUploadSource::class),
            analyticsTracker = scope.get<AnalyticsTracker>()
        )

        // Parameter order is the reverse of the argument order below: callers pass the `Boolean`
        // flag first and the `String` second. For example, the parameters `(true, "overview")`
        // give `alreadyQueried = true` and `from = "overview"`.
        6 -> VerifyYourAccountViewModel(
            savedStateHandle = scope.get<SavedStateHandle>(),
            kycChecksUseCase = scope.get<KycChecksUseCase>(),
            complianceDocumentsUseCase = scope.get<ComplianceDocumentsUseCase>(),
            uploadImageToCompliance = scope.get<UploadImageToComplianceUseCase>(),
            pollingKycStatusUseCase = scope.get<PollingKycStatusUseCase>(),
            updateKycFeatureStatusUseCase = scope.get<UpdateKycFeatureStatusUseCase>(),
            analyticsTracker = scope.get<AnalyticsTracker>(),
            fileUtils = scope.get<FileUtils>(),
            from = params.elementAt(1, String::class),
            alreadyQueried = params.elementAt(0, Boolean::class)
        )

        // The image URI is passed as a `String` at position 0, not as a `Uri`.
        7 -> ImagePreviewViewModel(
            imageUri = params.elementAt(0, String::class),
            analyticsTracker = scope.get<AnalyticsTracker>()
        )

        // The feature type is the only caller-supplied value, at position 0.
        8 -> KycStatusViewModel(
            pollingKycStatusUseCase = scope.get<PollingKycStatusUseCase>(),
            analyticsTracker = scope.get<AnalyticsTracker>(),
            type = params.elementAt(0, KycFeatureType::class)
        )

        // The package is spelled out because the imported `DocumentRequirementsViewModel` used by
        // kind 0 is a different class.
        9 -> com.renterio.compliance.ui.poAddress.DocumentRequirementsViewModel(
            userRepositoryHolder = scope.get<UserRepositoryHolder>(),
            fileUtils = scope.get<FileUtils>(),
            analyticsTracker = scope.get<AnalyticsTracker>(),
            proofOfAddressRepository = scope.get<ProofOfAddressRepository>()
        )

        10 -> PoAddressViewModel(
            userRemoteDataSource = scope.get<UserRemoteDataSource>(),
            analyticsTracker = scope.get<AnalyticsTracker>(),
            riskReviewRepository = scope.get<RiskReviewRepository>()
        )

        // The error list arrives as parameter 0; the tracker comes from the scope.
        11 -> KycErrorsViewModel(
            errorList = params.elementAt(0, KYCErrorList::class),
            analyticsTracker = scope.get<AnalyticsTracker>()
        )

        // This branch and kinds 16 and 17 take nothing from the scope or the parameters.
        12 -> ComplianceIxsafenUtil()

        // `androidApplication()` needs Koin to have been started with an Android context;
        // otherwise this branch fails.
        13 -> TelephonyCountryCodeProvider(
            application = scope.androidApplication()
        )

        // The authority is a `String`, so it is looked up under a type qualifier on
        // `ClassRetainedMarker`. This keeps it apart from any other `String` in the graph. Without
        // the qualifier, the lookup would target an unqualified `String` definition.
        14 -> FileUtils(
            context = scope.androidContext(),
            fileProviderAuthority = scope.get<String>(TypeQualifier(ClassRetainedMarker::class))
        )

        // The `Boolean` is expected at position 0 and the feature type at position 1.
        15 -> KycFlagDeepLink(
            forUploadIfOptional = params.elementAt(0, Boolean::class),
            currentFeature = params.elementAt(1, KycFeatureType::class)
        )

        16 -> KycOverviewSplashDeepLink()

        17 -> KycOverviewTasksDeepLink()

        // The feature to open is the single positional parameter.
        18 -> KycFeatureDeepLink(
            feature = params.elementAt(0, KycFeatureType::class)
        )

        // The flow is passed as a plain `String` at position 0.
        19 -> KycRouteDeepLink(
            kycFlow = params.elementAt(0, String::class)
        )

        20 -> SplashViewModel2(
            analyticsTracker = scope.get<AnalyticsTracker>()
        )

        // The interface's `Class` object is handed to the Retrofit instance, which generates the
        // API implementation that kinds 26 and 27 request.
        21 -> PriceAlertsApi::class.java.let {
            // An empty interceptor list is passed explicitly, so this client gets no extra
            // interceptors from this call.
            scope.get<ApiClientFactory>()
                .createApiRetrofit(interceptors = emptyList())
                .create(it)
        }

        // There are five parameters in a fixed order: symbol, asset type, name, price, then the
        // send-to string at position 4. Kind 25 uses the same order, so one parameter set can
        // serve both.
        22 -> SetPriceAlertViewModel(
            assetSymbol = params.elementAt(0, String::class),
            assetType = params.elementAt(1, AssetType::class),
            assetName = params.elementAt(2, String::class),
            priceValue = params.elementAt(3, Amount::class),
            priceAlertService = scope.get<PriceAlertService>(),
            sharedPrefsRepository = scope.get<SharedPrefsRepository>(),
            analyticsTracker = scope.get<AnalyticsTracker>(),
            send_to = params.elementAt(4, String::class)
        )

        // This branch uses the same first four positions as kind 22 but has no send-to value. Any
        // fifth parameter is simply not read.
        23 -> PriceAlertsViewModel(
            assetSymbol = params.elementAt(0, String::class),
            assetType = params.elementAt(1, AssetType::class),
            assetName = params.elementAt(2, String::class),
            priceValue = params.elementAt(3, Amount::class),
            priceAlertService = scope.get<PriceAlertService>(),
            analyticsTracker = scope.get<AnalyticsTracker>()
        )

        // Everything here comes from the scope; no caller parameters are read.
        24 -> WithdrawalViewModel(
            sharedPrefsRepository = scope.get<SharedPrefsRepository>(),
            analyticsTracker = scope.get<AnalyticsTracker>()
        )

        // This is built purely from caller parameters in the same order as kind 22. Nothing is
        // resolved from the scope.
        25 -> PriceAlertLink(
            assetSymbol = params.elementAt(0, String::class),
            assetType = params.elementAt(1, AssetType::class),
            assetName = params.elementAt(2, String::class),
            priceValue = params.elementAt(3, Amount::class),
            sendTo = params.elementAt(4, String::class)
        )

        // This branch needs the API (kind 21), the local datasource (kind 28) and the synchronizer
        // (kind 27) to be resolvable.
        26 -> PriceAlertsRepositoryImpl(
            apiPriceAlerts = scope.get<PriceAlertsApi>(),
            datasource = scope.get<PriceAlertsLocalDatasource>(),
            synchronizer = scope.get<PriceAlertsSynchronizer>()
        )

        // The synchronizer shares the API and local datasource types with the repository above,
        // and it adds the watchlist store.
        27 -> PriceAlertsSynchronizer(
            watchlistLocalStore = scope.get<WatchlistLocalStore>(),
            apiPriceAlerts = scope.get<PriceAlertsApi>(),
            datasource = scope.get<PriceAlertsLocalDatasource>()
        )

        // The DAO it wraps is produced by the `else` branch. Every `kind` outside 0 to 28,
        // including negatives, lands there, so an unlisted number silently yields a DAO.
        28 -> PriceAlertsLocalDatasource(
            priceAlertsDao = scope.get<PriceAlertsDao>()
        )

        else -> scope.get<PriceAlertsDatabase>().priceAlertsDao()
    }
}
