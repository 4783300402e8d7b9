/*
 * Turns an integer kind code into one object for Koin: each DefinitionDispatcher is fixed to one
 * kind, and its invoke, called with the resolving Scope and the caller's ParametersHolder, builds
 * an analytics tracker, an onboarding or spend view model, a deep link object, a repository or an
 * API client. Collaborators come from scope.get by class, some under the named qualifier
 * "mutual_funds_onboarding", while per-request values are read from the parameters by position and
 * cast. The result is returned as Any, so the code that registers the definition decides which
 * type it is bound to.
 */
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
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

/**
 * Builds the dependency definition selected by [kind].
 */
class DefinitionDispatcher(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Kinds 0 through 28 each pick one branch; any other value, negative ones included, falls to
     * the else branch, which asks ApiClientFactory for a Retrofit instance and creates a
     * BillsTrackerApi from it. invoke caches nothing, so each call constructs a new object.
     * Positional parameters must be supplied in the order each branch reads them: a missing index
     * makes Koin's elementAt throw, and a value of the wrong type fails the cast.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        // The value returned by hx.e_2.a for this scope is passed straight to the tracker
        // constructor; kinds 1 and 3 build their trackers the same way.
        0 -> { val app = hx.e_2.a(scope); AppsFlyerTracker(app) }
        1 -> { val app = hx.e_2.a(scope); FacebookTracker(app) }
        // Unlike the other three trackers, this one takes a MixpanelApi resolved from the scope,
        // so that type needs its own definition.
        2 -> MixpanelTracker(scope.get(MixpanelApi::class, null, null) as MixpanelApi)
        3 -> { val app = hx.e_2.a(scope); FirebaseTracker(app) }
        4 -> BriteRenSplashViewModel(
            scope.get(BriteRenRepository::class, null, null) as BriteRenRepository,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
        )
        5 -> {
            // Resolved in this order; the repository is fetched before the status fetcher
            val id = parameters.elementAt(0, String::class) as String
            // Koin keys qualified and unqualified definitions separately, so only a definition
            // registered under "mutual_funds_onboarding" satisfies this lookup.
            val getOnBoardingByVariationUseCase = scope.get(GetOnBoardingByVariationUseCase::class, named("mutual_funds_onboarding"), null) as GetOnBoardingByVariationUseCase
            val onBoardingNationalityUseCase = scope.get(OnBoardingNationalityUseCase::class, named("mutual_funds_onboarding"), null) as OnBoardingNationalityUseCase
            val briteRenRepository = scope.get(BriteRenRepository::class, null, null) as BriteRenRepository
            // The id from parameter index 0 comes first, then the resolved collaborators in
            // constructor order; BriteRenStatusFetcher and AnalyticsTracker are resolved while the
            // argument list is evaluated, after the three locals above.
            BriteRenExplainerViewModel(
                id,
                getOnBoardingByVariationUseCase,
                onBoardingNationalityUseCase,
                scope.get(BriteRenStatusFetcher::class, null, null) as BriteRenStatusFetcher,
                briteRenRepository,
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            )
        }
        // Index 0 fills the first constructor argument and index 1 the second; both are Strings,
        // so swapped values would pass the casts unnoticed.
        6 -> ConfirmYourPortfolioViewModel(
            parameters.elementAt(0, String::class) as String,
            parameters.elementAt(1, String::class) as String,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
            scope.get(GetOnBoardingByVariationUseCase::class, named("mutual_funds_onboarding"), null) as GetOnBoardingByVariationUseCase,
            scope.get(OnBoardingNationalityUseCase::class, named("mutual_funds_onboarding"), null) as OnBoardingNationalityUseCase
        )
        // OnBoardingNationalityUseCase is resolved here without a qualifier, so this view model
        // receives the unqualified definition rather than the "mutual_funds_onboarding" one used
        // by kinds 5 and 6.
        7 -> ResumeOnboardingViewModel(
            parameters.elementAt(0, String::class) as String,
            parameters.elementAt(1, String::class) as String,
            scope.get(OnBoardingNationalityUseCase::class, null, null) as OnBoardingNationalityUseCase
        )
        // Builds the one-argument form of FundsOnboardingLink; kind 13 builds the same class with
        // a FundAccountType added at index 1.
        8 -> { FundsOnboardingLink(parameters.elementAt(0, String::class) as String) }
        // Index 1 must hold a FundsAboutYouStep; the repository is the qualified
        // "mutual_funds_onboarding" OnBoardingRepository, which kinds 10 and 11 also use.
        9 -> AboutYouViewModel2(
            parameters.elementAt(0, String::class) as String,
            parameters.elementAt(1, FundsAboutYouStep::class) as FundsAboutYouStep,
            scope.get(OnBoardingRepository::class, named("mutual_funds_onboarding"), null) as OnBoardingRepository,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
        )
        // Same layout as kind 9, with a FundsLegalStuffStep at index 1 plus an unqualified
        // SharedPrefsRepository.
        10 -> LegalStuffViewModel2(
            parameters.elementAt(0, String::class) as String,
            parameters.elementAt(1, FundsLegalStuffStep::class) as FundsLegalStuffStep,
            scope.get(OnBoardingRepository::class, named("mutual_funds_onboarding"), null) as OnBoardingRepository,
            scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
        )
        // Takes no AnalyticsTracker, unlike kinds 9 and 10; index 1 must hold a FundsUpsellStep.
        11 -> UpsellViewModel(
            parameters.elementAt(0, String::class) as String,
            parameters.elementAt(1, FundsUpsellStep::class) as FundsUpsellStep,
            scope.get(OnBoardingRepository::class, named("mutual_funds_onboarding"), null) as OnBoardingRepository
        )
        // The link branches for kinds 12 to 16 only wrap parameters and resolve nothing from the
        // scope.
        12 -> { BriteRenOnboardingLink(parameters.elementAt(0, String::class) as String) }
        13 -> {
            FundsOnboardingLink(
                parameters.elementAt(0, String::class) as String,
                parameters.elementAt(1, FundAccountType::class) as FundAccountType
            )
        }
        // Both strings are positional: parameters ("a", "b") give the link "a" as its first
        // argument and "b" as its second.
        14 -> {
            ResumeFundsOnboardingLink(
                parameters.elementAt(0, String::class) as String,
                parameters.elementAt(1, String::class) as String
            )
        }
        15 -> { EtfOnboardingLink(parameters.elementAt(0, String::class) as String) }
        // Reads no parameters, so whatever the holder contains is ignored here.
        16 -> { OnboardingHubLink() }
        17 -> {
            // The id is read before any scope lookup, so a missing parameter fails before any
            // dependency is resolved.
            val onboardingId = parameters.elementAt(0, String::class) as String
            val connectionStateSource = scope.get(ConnectionStateSource::class, null, null) as ConnectionStateSource
            val transactionDataSource = scope.get(TransactionDataSource::class, null, null) as TransactionDataSource
            val analyticsTracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            val sharedPreferencesRepository = scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository
            // Named arguments let the locals above be resolved in any order without changing which
            // constructor parameter each one fills.
            SpendAccountsViewModel(
                analyticsTracker = analyticsTracker,
                connectionStateSource = connectionStateSource,
                transactionDataSource = transactionDataSource,
                sharedPrefsRepository = sharedPreferencesRepository,
                onboardingId = onboardingId
            )
        }
        // The AlneNia view model asks the scope for the AlneNiaRepository type, so the object
        // built by kind 23 serves it only if registered under that type.
        18 -> AlneNiaViewModel(
            scope.get(AlneNiaRepository::class, null, null) as AlneNiaRepository,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
        )
        // Depends on nothing but RepositoryUseCase from the scope.
        19 -> ExternalTransactionsViewModel(
            scope.get(RepositoryUseCase::class, null, null) as RepositoryUseCase,
        )
        // Asks for the SpendTrackerRepository type, which kind 24's implementation serves only if
        // bound to it; kinds 21 and 22 make the same lookup.
        20 -> SpendTrackerViewModel(
            scope.get(SpendTrackerRepository::class, null, null) as SpendTrackerRepository,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
            scope.get(ConfigRepository::class, null, null) as ConfigRepository,
        )
        // category is index 0 and monthYear index 1; this is the only branch here that resolves
        // FeatureFlagGate.
        21 -> SpendActivityViewModel(
            category = parameters.elementAt(0, String::class) as String,
            monthYear = parameters.elementAt(1, MonthYear::class) as MonthYear,
            spendTrackerRepository = scope.get(SpendTrackerRepository::class, null, null) as SpendTrackerRepository,
            analyticsTracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
            featureFlagGate = scope.get(FeatureFlagGate::class, null, null) as FeatureFlagGate,
        )
        // Reads no parameters; both collaborators come from the scope.
        22 -> SpendTransactionDetailsViewModel(
            scope.get(SpendTrackerRepository::class, null, null) as SpendTrackerRepository,
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
        )
        // Needs a BillsTrackerApi, the type the else branch creates.
        23 -> AlneNiaRepositoryImpl(
            scope.get(BillsTrackerApi::class, null, null) as BillsTrackerApi,
        )
        // The remote API and the local data source are both resolved unqualified and passed by
        // name.
        24 -> SpendTrackerRepositoryImpl(
            remoteApi = scope.get(SpendTrackerApi::class, null, null) as SpendTrackerApi,
            spendTrackerLocalDataSource = scope.get(SpendTrackerLocalDataSource::class, null, null) as SpendTrackerLocalDataSource,
        )
        // Wraps the single string at index 0.
        25 -> SpendTabLink(
            parameters.elementAt(0, String::class) as String,
        )
        // Resolves all three collaborators from the scope and reads no parameters.
        26 -> SpendViewModel(
            scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
            scope.get(ConfigRepository::class, null, null) as ConfigRepository,
            scope.get(GetSpendOverviewUseCase::class, null, null) as GetSpendOverviewUseCase,
        )
        // Built with no arguments, so no parameters need to be supplied.
        27 -> SpendTrackerDeepLink()
        // Unlike the link above, requires a String at index 0.
        28 -> SpendAccountsLink(parameters.elementAt(0, String::class) as String)
        else -> (scope.get(ApiClientFactory::class, null, null) as ApiClientFactory).createApiRetrofit(yu.B_2.a).create(
            BillsTrackerApi::class.java,
        )
    }
}
