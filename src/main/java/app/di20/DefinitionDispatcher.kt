package app.di20

import app.analytics3.AppsFlyerTracker
import app.analytics3.FacebookTracker
import app.analytics3.FirebaseTracker
import app.analytics3.MixpanelTracker
import api.BillsTrackerApi
import api.SpendTrackerApi
import app.banking.repository.ConnectionStateSource
import app.banking.repository.TransactionDataSource
import briteren.repository.BriteRenRepository
import com.renterio.banks.domain.usecases.RepositoryUseCase
import com.renterio.config.repository.ConfigRepository
import com.renterio.config.repository.FeatureFlagGate
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import com.renterio.funds.onboarding.domain.model.step.FundsAboutYouStep
import com.renterio.funds.onboarding.domain.model.step.FundsLegalStuffStep
import com.renterio.funds.onboarding.domain.model.step.FundsUpsellStep
import com.renterio.funds.onboarding.ui.aboutyou.AboutYouViewModel2
import com.renterio.funds.onboarding.ui.confirmportfolio.ConfirmYourPortfolioViewModel
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerViewModel
import com.renterio.funds.onboarding.ui.legalstuff.LegalStuffViewModel2
import com.renterio.funds.onboarding.ui.resumeonboarding.ResumeOnboardingViewModel
import com.renterio.funds.onboarding.ui.splash.BriteRenSplashViewModel
import com.renterio.funds.onboarding.ui.upsell.UpsellViewModel
import com.renterio.funds_api.ui.FundAccountType
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.spend.data.AlneNiaRepositoryImpl
import com.renterio.spend.data.SpendTrackerRepositoryImpl
import com.renterio.spend.data.local.SpendTrackerLocalDataSource
import com.renterio.spend.domain.usecases.GetSpendOverviewUseCase
import com.renterio.spend.ui.models.spendTracker.MonthYear
import com.renterio.spend.ui.viewModel.SpendViewModel
import com.renterio.spend.ui.viewModel.alneNia.AlneNiaViewModel
import com.renterio.spend.ui.viewModel.spendAccounts.ExternalTransactionsViewModel
import com.renterio.spend.ui.viewModel.spendAccounts.SpendAccountsViewModel
import com.renterio.spend.ui.viewModel.spendTracker.SpendActivityViewModel
import com.renterio.spend.ui.viewModel.spendTracker.SpendTrackerViewModel
import com.renterio.spend.ui.viewModel.spendTracker.SpendTransactionDetailsViewModel
import app.deeplink12.SpendAccountsLink
import app.deeplink12.SpendTabLink
import app.deeplink12.SpendTrackerDeepLink
import app.isa.BriteRenStatusFetcher
import mixpanel.MixpanelApi
import app.network.ApiClientFactory
import app.onboarding2.OnBoardingRepository
import repositories.AlneNiaRepository
import repositories.SpendTrackerRepository
import analytics.tracking.AnalyticsTracker
import ui.BriteRenOnboardingLink
import ui.EtfOnboardingLink
import ui.FundsOnboardingLink
import ui.OnboardingHubLink
import ui.ResumeFundsOnboardingLink

/**
 * Builds the dependency definition selected by [kind].
 */
class DefinitionDispatcher(private val kind: Int) : Function2<Bx.b_2, yx.a_2, Any> {
    /**
     * Each call builds a fresh result for the kind fixed at construction. Any kind outside 0 to
     * 28, negative included, falls through to a Retrofit-created BillsTrackerApi rather than
     * failing. Every lookup is cast, so a binding of another type throws ClassCastException here.
     */
    override fun invoke(scope: Bx.b_2, parameters: yx.a_2): Any = when (kind) {
        // Kinds 0, 1 and 3 build their trackers from the same hx.e_2.a lookup on the scope. Only
        // kind 2 needs a resolved MixpanelApi.
        0 -> { val app = hx.e_2.a(scope); AppsFlyerTracker(app) }
        1 -> { val app = hx.e_2.a(scope); FacebookTracker(app) }
        2 -> MixpanelTracker(scope.a(null, MixpanelApi::class, null) as MixpanelApi)
        3 -> { val app = hx.e_2.a(scope); FirebaseTracker(app) }
        4 -> BriteRenSplashViewModel(
            scope.a(null, BriteRenRepository::class, null) as BriteRenRepository,
            scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
        )
        5 -> {
            // Resolved in this order; the repository is fetched before the status fetcher
            val id = parameters.a(String::class, 0) as String
            // The qualifier picks the "mutual_funds_onboarding" definition of the use case. An
            // unqualified lookup asks for a different definition.
            val getOnBoardingByVariationUseCase = scope.a(
                null,
                GetOnBoardingByVariationUseCase::class,
                zx.b_2.a("mutual_funds_onboarding")
            ) as GetOnBoardingByVariationUseCase
            val onBoardingNationalityUseCase = scope.a(
                null,
                OnBoardingNationalityUseCase::class,
                zx.b_2.a("mutual_funds_onboarding")
            ) as OnBoardingNationalityUseCase
            val briteRenRepository = scope.a(null, BriteRenRepository::class, null) as BriteRenRepository
            BriteRenExplainerViewModel(
                id,
                getOnBoardingByVariationUseCase,
                onBoardingNationalityUseCase,
                scope.a(null, BriteRenStatusFetcher::class, null) as BriteRenStatusFetcher,
                briteRenRepository,
                scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
            )
        }
        // Both parameters are Strings read by position, 0 then 1. A caller that swaps them still
        // passes the casts, and the view model gets the values reversed.
        6 -> ConfirmYourPortfolioViewModel(
            parameters.a(String::class, 0) as String,
            parameters.a(String::class, 1) as String,
            scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
            scope.a(
                null,
                GetOnBoardingByVariationUseCase::class,
                zx.b_2.a("mutual_funds_onboarding")
            ) as GetOnBoardingByVariationUseCase,
            scope.a(
                null,
                OnBoardingNationalityUseCase::class,
                zx.b_2.a("mutual_funds_onboarding")
            ) as OnBoardingNationalityUseCase
        )
        // Takes the same positional String pair as kind 6. The nationality use case is looked up
        // here without the "mutual_funds_onboarding" qualifier that kinds 5 and 6 use, so it can
        // resolve to a different binding.
        7 -> ResumeOnboardingViewModel(
            parameters.a(String::class, 0) as String,
            parameters.a(String::class, 1) as String,
            scope.a(null, OnBoardingNationalityUseCase::class, null) as OnBoardingNationalityUseCase
        )
        // This is the single-argument form. Kind 13 builds the same link type from the id plus a
        // FundAccountType at index 1.
        8 -> { FundsOnboardingLink(parameters.a(String::class, 0) as String) }
        // Kinds 9 to 11 share one shape: an id at index 0, the step model at index 1, and the
        // repository resolved under the "mutual_funds_onboarding" qualifier.
        9 -> AboutYouViewModel2(
            parameters.a(String::class, 0) as String,
            parameters.a(FundsAboutYouStep::class, 1) as FundsAboutYouStep,
            scope.a(null, OnBoardingRepository::class, zx.b_2.a("mutual_funds_onboarding")) as OnBoardingRepository,
            scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
        )
        10 -> LegalStuffViewModel2(
            parameters.a(String::class, 0) as String,
            parameters.a(FundsLegalStuffStep::class, 1) as FundsLegalStuffStep,
            scope.a(null, OnBoardingRepository::class, zx.b_2.a("mutual_funds_onboarding")) as OnBoardingRepository,
            scope.a(null, SharedPrefsRepository::class, null) as SharedPrefsRepository,
            scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
        )
        11 -> UpsellViewModel(
            parameters.a(String::class, 0) as String,
            parameters.a(FundsUpsellStep::class, 1) as FundsUpsellStep,
            scope.a(null, OnBoardingRepository::class, zx.b_2.a("mutual_funds_onboarding")) as OnBoardingRepository
        )
        12 -> { BriteRenOnboardingLink(parameters.a(String::class, 0) as String) }
        // Same link type as kind 8, but the caller must also supply a FundAccountType at index 1.
        13 -> {
            FundsOnboardingLink(
                parameters.a(String::class, 0) as String,
                parameters.a(FundAccountType::class, 1) as FundAccountType
            )
        }
        14 -> {
            ResumeFundsOnboardingLink(
                parameters.a(String::class, 0) as String,
                parameters.a(String::class, 1) as String
            )
        }
        15 -> { EtfOnboardingLink(parameters.a(String::class, 0) as String) }
        // Kinds 16 and 27 read no parameters.
        16 -> { OnboardingHubLink() }
        // Dependencies are resolved into locals first and passed by name, so the constructor's
        // parameter order can change without touching this branch. onboardingId is the only
        // caller-supplied value.
        17 -> {
            val onboardingId = parameters.a(String::class, 0) as String
            val connectionStateSource = scope.a(null, ConnectionStateSource::class, null) as ConnectionStateSource
            val transactionDataSource = scope.a(null, TransactionDataSource::class, null) as TransactionDataSource
            val analyticsTracker = scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
            val sharedPreferencesRepository = scope.a(null, SharedPrefsRepository::class, null) as SharedPrefsRepository
            SpendAccountsViewModel(
                analyticsTracker = analyticsTracker,
                connectionStateSource = connectionStateSource,
                transactionDataSource = transactionDataSource,
                sharedPrefsRepository = sharedPreferencesRepository,
                onboardingId = onboardingId
            )
        }
        18 -> AlneNiaViewModel(
            scope.a(null, AlneNiaRepository::class, null) as AlneNiaRepository,
            scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
        )
        19 -> ExternalTransactionsViewModel(
            scope.a(null, RepositoryUseCase::class, null) as RepositoryUseCase,
        )
        20 -> SpendTrackerViewModel(
            scope.a(null, SpendTrackerRepository::class, null) as SpendTrackerRepository,
            scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
            scope.a(null, ConfigRepository::class, null) as ConfigRepository,
        )
        // Named arguments fix the constructor mapping, but the category String must still sit at
        // index 0 and the MonthYear at index 1.
        21 -> SpendActivityViewModel(
            category = parameters.a(String::class, 0) as String,
            monthYear = parameters.a(MonthYear::class, 1) as MonthYear,
            spendTrackerRepository = scope.a(null, SpendTrackerRepository::class, null) as SpendTrackerRepository,
            analyticsTracker = scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
            featureFlagGate = scope.a(null, FeatureFlagGate::class, null) as FeatureFlagGate,
        )
        22 -> SpendTransactionDetailsViewModel(
            scope.a(null, SpendTrackerRepository::class, null) as SpendTrackerRepository,
            scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
        )
        23 -> AlneNiaRepositoryImpl(
            scope.a(null, BillsTrackerApi::class, null) as BillsTrackerApi,
        )
        24 -> SpendTrackerRepositoryImpl(
            remoteApi = scope.a(null, SpendTrackerApi::class, null) as SpendTrackerApi,
            spendTrackerLocalDataSource = scope.a(null, SpendTrackerLocalDataSource::class, null) as SpendTrackerLocalDataSource,
        )
        25 -> SpendTabLink(
            parameters.a(String::class, 0) as String,
        )
        26 -> SpendViewModel(
            scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
            scope.a(null, ConfigRepository::class, null) as ConfigRepository,
            scope.a(null, GetSpendOverviewUseCase::class, null) as GetSpendOverviewUseCase,
        )
        27 -> SpendTrackerDeepLink()
        28 -> SpendAccountsLink(parameters.a(String::class, 0) as String)
        else -> (scope.a(null, ApiClientFactory::class, null) as ApiClientFactory).createApiRetrofit(yu.B_2.a).create(
            BillsTrackerApi::class.java,
        )
    }
}
