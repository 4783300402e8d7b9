/*
 * Builds each of the account, manual-linking and compliance objects for Koin from an integer index
 * by mapping the index to one constructor call. Koin calls the function with the active scope and
 * the parameters given at injection. Collaborators are pulled from the scope with `scope.get()`,
 * whose type is inferred from the constructor parameter. Runtime values such as messages, tokens
 * and phone details come from the parameters by position, so callers must pass them in the order
 * each branch reads them.
 */
package di2

import accountrepository.CloseRequestRepository
import accountrepository.RemoteAuthDataSource
import accountsource.AccountLocalSource
import accountsource.AccountRemoteSource
import accountsource.AccountService
import com.renterio.compliance.ui.overview.address.AddressViewModel
import com.renterio.compliance.ui.overview.dateOfBirth.DateOfBirthViewModel
import com.renterio.compliance.ui.overview.dateOfBirth.EditDateOfBirthViewModel
import com.renterio.compliance.ui.overview.landing.OverviewViewModel
import com.renterio.compliance.ui.overview.legalName.EditNameViewModel
import com.renterio.compliance.ui.overview.legalName.LegalNameFlowViewModel
import com.renterio.compliance.ui.overview.legalName.LegalNameViewModel
import com.renterio.compliance.ui.phoneVerification.PhoneVerificationViewModel
import com.renterio.manual_linking.data.VelleRenSourceRepositoryImpl
import com.renterio.manual_linking.domain.usecases.VelleRenSourceRepositoryHolder
import com.renterio.manual_linking.domain.usecases.VelleRenSourceSuccessUseCase
import com.renterio.manual_linking.domain.usecases.SubmitVelleRenSourceDetailsUseCase
import com.renterio.manual_linking.ui.VelleRenSourceViewModel
import com.renterio.manual_linking.ui.success.VelleRenSourceSuccessViewModel
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.youraccount_impl.usecase.CancellationSurveyUseCase
import com.renterio.youraccount_impl.usecase.ClearDataBasesUseCase
import com.renterio.youraccount_impl.usecase.CloseRequestUseCase
import com.renterio.youraccount_impl.usecase.GetYourAccountContentUseCase
import com.renterio.youraccount_impl.usecase.LogoutUseCase
import com.renterio.youraccount_impl.usecase.UpdateUserAvatarUseCase
import com.renterio.youraccount_impl.view.viewmodels.CancellationConfirmFeedbackViewModel
import com.renterio.youraccount_impl.view.viewmodels.CancellationFlowViewModel
import com.renterio.youraccount_impl.view.viewmodels.CancellationSurveyUserFeedbackViewModel
import com.renterio.youraccount_impl.view.viewmodels.CloseAccountViewModel
import com.renterio.youraccount_impl.view.viewmodels.YourAccountViewModel
import kotlinx.coroutines.Dispatchers
import manuallinkingapi.VelleRenSourceApi
import app.network.ApiClientFactory
import networkconfig.ApiConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions of the account, manual linking and compliance screens,
 * selected by [index]; any index not listed builds the [EditNameViewModel].
 */
class DefinitionFactory(
    val index: Int
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Every call runs a constructor or a Retrofit `create`, so this function never caches anything
     * itself; whether Koin reuses the result depends on how the index is registered. The declared
     * result is `Any`, so the right type comes only from pairing each index with the matching
     * registered type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (index) {
        0 -> CloseAccountViewModel(
            closeRequestUseCase = scope.get(),
            analyticsTracker = scope.get(),
            logoutUseCase = scope.get(),
            pauseSavingRulesUseCase = scope.get()
        )

        1 -> CancellationFlowViewModel(
            userRepositoryHolder = scope.get(),
            accountsUseCase = scope.get(),
            cancellationRepository = scope.get(),
            getFeaturesUseCase = scope.get()
        )

        // Takes no dependencies, so it resolves nothing from the scope or the parameters.
        2 -> CancellationSurveyUserFeedbackViewModel()
        // `component1()` reads the first injection parameter; Koin fails when no parameter sits at
        // that position, so this view model cannot be built without one.
        3 -> CancellationConfirmFeedbackViewModel(
            cancellationQuestionType = params.component1()
        )

        4 -> CloseRequestUseCase(
            closeRequestRepository = scope.get()
        )

        // Mixes sources: `pendingMessage` is the caller's first parameter, and the other six
        // arguments come from the scope.
        5 -> YourAccountViewModel(
            pendingMessage = params.component1(),
            analyticsTracker = scope.get(),
            logoutUseCase = scope.get(),
            getYourAccountContentUseCase = scope.get(),
            fileUtils = scope.get(),
            updateUserAvatarUseCase = scope.get(),
            dispatcherProvider = scope.get(),
        )

        6 -> LogoutUseCase(
            sharedPrefsRepository = scope.get(),
            sessionStore = scope.get(),
            remoteAuthDataSource = scope.get(),
            pushNotificationDependencies = scope.get(),
            mixpanelTracker = scope.get(),
            watchlistLocalStore = scope.get()
        )

        // All thirty collaborators are resolved before the constructor runs, so a single missing
        // definition makes building this use case fail.
        7 -> ClearDataBasesUseCase(
            accountRepository = scope.get(),
            savingRuleRepository = scope.get(),
            contactsRepository = scope.get(),
            notificationRepository = scope.get(),
            profileDataSource = scope.get(),
            inviteRepository = scope.get(),
            configRepository = scope.get(),
            regularRepository = scope.get(),
            subscriptionRepository = scope.get(),
            cardRepository = scope.get(),
            portfolioRepository = scope.get(),
            suspendUnitAction = scope.get(),
            userRemoteDataSource = scope.get(),
            ordersPortfolioRepository = scope.get(),
            cardService = scope.get(),
            kycRepository = scope.get(),
            userOverviewRepository = scope.get(),
            userOverviewSettings = scope.get(),
            connectionStateSource = scope.get(),
            bankConsentRepository = scope.get(),
            chatRepository = scope.get(),
            referralRepository = scope.get(),
            merchantRepository = scope.get(),
            watchlistRepository = scope.get(),
            spendTrackerRepository = scope.get(),
            fundingSourceRepository = scope.get(),
            automationSummaryRepository = scope.get(),
            activityFeedRepository = scope.get(),
            userOverviewStore = scope.get(),
            activityFeedDataSource = scope.get()
        )

        8 -> AccountRemoteSource(
            clientFactory = scope.get()
        )

        9 -> {
            // The explicit local types let `scope.get()` infer which definition to fetch, since
            // neither value is passed straight into a typed constructor parameter.
            val clientFactory: ApiClientFactory = scope.get()
            val sharedPrefsRepository: SharedPrefsRepository = scope.get()
            // The refresh token is read once, when this entry is built. Whether a token saved
            // later reaches the data source depends on how the entry is registered.
            val refreshToken = sharedPrefsRepository.getString("refresh_token")
            // The auth service is created from the auth Retrofit client. Index 21 uses the API
            // client configured with `ApiConfig` instead.
            RemoteAuthDataSource.Impl(
                authService = clientFactory.createAuthRetrofit()
                    .create(AccountService::class.java),
                refreshToken = refreshToken
            )
        }

        10 -> GetYourAccountContentUseCase(
            userRepositoryHolder = scope.get(),
            subscriptionRepository = scope.get(),
            fundingSourceRepository = scope.get(),
            featureFlagGate = scope.get()
        )

        11 -> UpdateUserAvatarUseCase(
            uploadFileUseCase = scope.get(),
            userRepositoryWrapper = scope.get()
        )

        12 -> CloseRequestRepository.Impl(
            accountRemoteSource = scope.get()
        )

        13 -> CancellationSurveyUseCase(
            cancellationSurveysRepository = scope.get()
        )

        14 -> AccountLocalSource(
            clientFactory = scope.get()
        )

        // `Dispatchers.Default` is fixed here rather than resolved from the scope, so swapping the
        // dispatcher means editing this branch rather than the Koin definitions.
        15 -> VelleRenSourceSuccessViewModel(
            scope = Dispatchers.Default,
            manualFundHolder = scope.get(),
            analyticsTracker = scope.get(),
            sharedPrefsRepository = scope.get()
        )

        // Uses the same hard-coded `Dispatchers.Default` as index 15, plus the submit use case
        // fetched from the scope.
        16 -> VelleRenSourceViewModel(
            scope = Dispatchers.Default,
            manualFundHolder = scope.get(),
            submitVelleRenSourceDetailsUseCase = scope.get(),
            analyticsTracker = scope.get(),
            sharedPrefsRepository = scope.get()
        )

        17 -> VelleRenSourceRepositoryHolder(
            impl = scope.get()
        )

        18 -> VelleRenSourceSuccessUseCase(
            impl = scope.get()
        )

        19 -> SubmitVelleRenSourceDetailsUseCase(
            getConfigUseCase = scope.get(),
            velleRenSourceRepo = scope.get()
        )

        // The repository is given `Dispatchers.IO` directly, not a value from the scope.
        20 -> VelleRenSourceRepositoryImpl(
            coroutineScope = Dispatchers.IO,
            api = scope.get()
        )

        // Returns the Retrofit-generated implementation of `VelleRenSourceApi`, built on the
        // client that `ApiClientFactory` creates for `ApiConfig`.
        21 -> scope.get<ApiClientFactory>().createApiRetrofit(ApiConfig)
            .create(VelleRenSourceApi::class.java)

        22 -> OverviewViewModel(
            riskReviewRepository = scope.get(),
            userRemoteDataSource = scope.get(),
            submitReviewUseCase = scope.get(),
            analyticsTracker = scope.get()
        )

        // The token is the caller's first parameter, which is the only input this view model
        // receives.
        23 -> EditDateOfBirthViewModel(
            ixsafenTokenTemp = params.component1()
        )

        // Reads four positional parameters in order: phone number, phone code, country code id,
        // then flow feature. The third gets an explicit `Long` type argument, and the others take
        // their types from the constructor. A caller that reorders them breaks the build at run
        // time, not at compile time.
        24 -> PhoneVerificationViewModel(
            phoneNumber = params.component1(),
            userPhoneCode = params.component2(),
            countryCodeId = params.component3<Long>(),
            phoneVerificationFlowFeature = params.component4(),
            verifyPhoneUseCase = scope.get(),
            getUserByPhoneUseCase = scope.get(),
            analyticsTracker = scope.get()
        )

        // Like index 23, this takes a single token from the first parameter and nothing from the
        // scope.
        25 -> DateOfBirthViewModel(
            ixsafenToken = params.component1()
        )

        26 -> AddressViewModel()
        // Of the compliance screens, only this legal-name flow model and index 22 draw an
        // analytics tracker from the scope.
        27 -> LegalNameFlowViewModel(
            analyticsTracker = scope.get()
        )

        28 -> LegalNameViewModel()
        else -> EditNameViewModel(
            userRemoteDataSource = scope.get()
        )
    }
}
