/*
 * Builds one object per call for Koin: invoke receives the resolving Scope and the caller's
 * ParametersHolder, and the constructor index picks the branch. Shared dependencies come from the
 * scope by type, with no qualifier, and are cast, so each branch works only if a definition is
 * registered for that type. Per-screen values such as the onboarding id and step come from the
 * parameters by position. Two chains meet here: the OnBoardingApi from index 28 feeds
 * OnBoardingRemoteSource and OnboardingRepositoryImpl, and the Room database feeds its DAO, local
 * data source and LatestSolreRioRepositoryImpl; any other index, negatives included, builds a
 * KycViewModel.
 */
package app.modules.core

import solrerio.LatestSolreRioDao
import investments.onboarding.repository.OnboardingRepository
import androidx.room.Room
import app.api.TaggedCallback
import app.di.modules.OnBoardingApi
import app.di.modules.OnBoardingRemoteSource
import app.deeplink6.StockOrderDeepLink
import app.network.ApiClientFactory
import app.onboarding2.OnBoardingRepository
import analytics.tracking.AnalyticsTracker
import coroutines.dispatchers.DispatcherProvider
import com.renterio.feature.investments.onboarding.data.OnboardingRepositoryImpl
import com.renterio.feature.investments.onboarding.data.remote.raw.KycStepRaw
import com.renterio.feature.investments.onboarding.domain.model.step.KycStep
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.InitiateOnBoardingUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.StepUpdateUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownState
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownViewModel
import com.renterio.investments.onBoarding.data.LatestSolreRioRepositoryImpl
import com.renterio.investments.onBoarding.data.entity.step.AboutYouStepRaw
import com.renterio.investments.onBoarding.data.entity.step.EmploymentDetailsStepRaw
import com.renterio.investments.onBoarding.data.entity.step.EtfLegalStuffStepRaw
import com.renterio.investments.onBoarding.data.entity.step.LegalStuffStepRaw
import com.renterio.investments.onBoarding.data.entity.step.LegalStuffV2StepRaw
import com.renterio.investments.onBoarding.data.entity.step.MoneyTalkStepRaw
import com.renterio.investments.onBoarding.data.entity.step.NationalIdentifierStepRaw
import com.renterio.investments.onBoarding.data.entity.step.NationalitiesStepRaw
import com.renterio.investments.onBoarding.data.entity.step.SubscriptionUpsellStepRaw
import com.renterio.investments.onBoarding.data.entity.step.TaxResidencyStepRaw
import com.renterio.investments.onBoarding.data.entity.step.TradingBackgroundStepRaw
import com.renterio.investments.onBoarding.data.local.LatestSolreRioLocalDataSource
import com.renterio.investments.onBoarding.data.local.database.LatestSolreRioDatabase
import com.renterio.investments.onBoarding.domain.model.step.AboutYouStep
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffStep
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkSelectionType
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkStep
import com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStep
import com.renterio.investments.onBoarding.domain.model.step.analyzer.NationalIdentifierStepAnalyzer
import com.renterio.investments.onBoarding.ui.step.aboutYou.AboutYouViewModel
import com.renterio.investments.onBoarding.ui.step.kyc.KycViewModel
import com.renterio.investments.onBoarding.ui.step.legalStuff.LegalStuffViewModel
import com.renterio.investments.onBoarding.ui.step.moneyTalk.MoneyTalkViewModel
import com.renterio.investments.onBoarding.ui.step.moneyTalk.MoneyTalkStepViewModel
import com.renterio.investments.stocks.investwithdraw.ui.validator.BuyStocksOrderValidator
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.user_overview.domain.UserOverviewFilter
import com.renterio.user_overview.domain.UserOverviewRepository
import com.renterio.user_overview.domain.UserOverviewStore
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import investments.onboarding.SolreRioRepository
import misc.placeholder.EmploymentDetailsUseCase
import misc.placeholder.MoneyTalkValidator
import misc.placeholder.StepFormatValidator
import misc.placeholder.StepInputValidator
import misc.placeholder.StepValidator
import onboarding.raw.OnBoardingStepRawMapper
import onboarding.step.OnBoardingStepProvider
import onboarding.step.UnknownStepProvider
import wealth.breakdown.WealthBreakdownTracker
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Onboarding module definitions; the index selects which definition this instance builds.
class OnboardingDiDefinitions(private val index: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Each call re-runs the chosen branch; whether an instance is shared depends on how the
     * definition is registered, not on this code. A missing scope type or a wrong parameter fails
     * at runtime, either as a Koin resolution error or as a cast exception, never at compile time.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        // Takes no dependencies, so no scope lookups are needed; branch 2 later asks the scope for
        // a WealthBreakdownTracker by type.
        0 -> WealthBreakdownTracker()
        // Combines the overview store, the overview repository (passed as
        // wealthBreakdownRepository) and shared preferences; branch 2 resolves this state by type,
        // so a definition for it must exist when the view model is requested.
        1 -> WealthBreakdownState(
            userOverviewStore = scope.get(UserOverviewStore::class, null, null) as UserOverviewStore,
            wealthBreakdownRepository = scope.get(UserOverviewRepository::class, null, null) as UserOverviewRepository,
            sharedPrefsRepository = scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository,
        )

        // Needs five scope lookups, two of which (tracker and state) are the types built by
        // branches 0 and 1 when those are registered for them.
        2 -> WealthBreakdownViewModel(
            userOverviewFilter = scope.get(UserOverviewFilter::class, null, null) as UserOverviewFilter,
            analyticsTracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
            tracker = scope.get(WealthBreakdownTracker::class, null, null) as WealthBreakdownTracker,
            wealthBreakdownState = scope.get(WealthBreakdownState::class, null, null) as WealthBreakdownState,
            dispatcherProvider = scope.get(DispatcherProvider::class, null, null) as DispatcherProvider,
        )

        // The step to analyze is supplied by the caller as parameter 0; the call fails if the
        // caller passes no value there or a value of another type.
        3 -> NationalIdentifierStepAnalyzer(parameters.elementAt(0, NationalIdentifierStep::class) as NationalIdentifierStep)

        // Branches 4, 6, 7, 8 and 10 use no-argument constructors and make no scope lookups.
        4 -> StepInputValidator()
        // Only the selection type is passed in, as parameter 0; unlike branch 17, this view model
        // gets no use case or tracker from the scope.
        5 -> MoneyTalkViewModel(parameters.elementAt(0, MoneyTalkSelectionType::class) as MoneyTalkSelectionType)

        6 -> StepValidator()
        7 -> StepFormatValidator()
        8 -> MoneyTalkValidator()
        9 -> EmploymentDetailsUseCase()
        10 -> BuyStocksOrderValidator()
        // Branches 11, 12, 14, 15, 16 and 18 each take only OnBoardingRepository from the scope;
        // whether they share one repository instance depends on how that type is registered.
        11 -> OnBoardingNationalityUseCase(scope.get(OnBoardingRepository::class, null, null) as OnBoardingRepository)
        12 -> InitiateOnBoardingUseCase(scope.get(OnBoardingRepository::class, null, null) as OnBoardingRepository)
        // Parameter order is fixed, with the onboarding id string at 0 and the AboutYouStep at 1,
        // and swapping them fails the casts. This branch validates with the generic StepValidator
        // from branch 6, while branch 17 uses MoneyTalkValidator.
        13 -> AboutYouViewModel(
            onBoardingId = parameters.elementAt(0, String::class) as String,
            step = parameters.elementAt(1, AboutYouStep::class) as AboutYouStep,
            stepValidator = scope.get(StepValidator::class, null, null) as StepValidator,
            onBoardingStepUseCase = scope.get(UpdateOnBoardingStepUseCase::class, null, null) as UpdateOnBoardingStepUseCase,
            analyticsTracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
        )

        // Branches 13, 17 and 24 and the fallback KYC view model all resolve this use case, so
        // every step screen built here saves through it.
        14 -> UpdateOnBoardingStepUseCase(scope.get(OnBoardingRepository::class, null, null) as OnBoardingRepository)
        15 -> StepUpdateUseCase(scope.get(OnBoardingRepository::class, null, null) as OnBoardingRepository)
        16 -> GetOnBoardingByVariationUseCase(scope.get(OnBoardingRepository::class, null, null) as OnBoardingRepository)
        17 -> MoneyTalkStepViewModel(
            onBoardingId = parameters.elementAt(0, String::class) as String,
            step = parameters.elementAt(1, MoneyTalkStep::class) as MoneyTalkStep,
            stepValidator = scope.get(MoneyTalkValidator::class, null, null) as MoneyTalkValidator,
            onBoardingStepUseCase = scope.get(UpdateOnBoardingStepUseCase::class, null, null) as UpdateOnBoardingStepUseCase,
            analyticsTracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
        )

        18 -> GetOnBoardingUseCase(scope.get(OnBoardingRepository::class, null, null) as OnBoardingRepository)
        // Adapts SolreRioRepository, so that type must be registered in the scope.
        19 -> OnboardingRepository(scope.get(SolreRioRepository::class, null, null) as SolreRioRepository)
        // The caller must pass four parameters in order: type and symbol as non-null strings, then
        // the order amount and the StockOrderMode, which may be null because they are cast to
        // nullable types.
        20 -> StockOrderDeepLink(
            type = parameters.elementAt(0, String::class) as String,
            symbol = parameters.elementAt(1, String::class) as String,
            orderAmount = parameters.elementAt(2, String::class) as String?,
            withdrawQuantity = parameters.elementAt(3, StockOrderMode::class) as StockOrderMode?,
        )

        // Depends on branch 27 through the OnBoardingRemoteSource type, and that branch in turn
        // needs the OnBoardingApi built in branch 28.
        21 -> OnboardingRepositoryImpl(scope.get(OnBoardingRemoteSource::class, null, null) as OnBoardingRemoteSource)
        // Reads through the local data source from branch 26, which wraps the DAO from branch 25,
        // which is taken from the database in branch 23.
        22 -> LatestSolreRioRepositoryImpl(scope.get(LatestSolreRioLocalDataSource::class, null, null) as LatestSolreRioLocalDataSource)
        // The third argument is the on-disk database name, so changing it makes Room open a
        // separate database file and leaves data stored earlier unread.
        23 -> Room.databaseBuilder(
            TaggedCallback.createApplication(scope, "\$this\$single", parameters, "it", scope),
            LatestSolreRioDatabase::class.java,
            "latest_stock_invest-db",
        ).c().build()

        // Takes the onboarding id at parameter 0 and the LegalStuffStep at 1; unlike branches 13
        // and 17, it receives no step validator.
        24 -> LegalStuffViewModel(
            onBoardingId = parameters.elementAt(0, String::class) as String,
            step = parameters.elementAt(1, LegalStuffStep::class) as LegalStuffStep,
            updateOnBoardingStepUseCase = scope.get(UpdateOnBoardingStepUseCase::class, null, null) as UpdateOnBoardingStepUseCase,
            analyticsTracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
        )

        // Asks the scope for the database instead of building one, so the DAO comes from whichever
        // LatestSolreRioDatabase instance the scope supplies.
        25 -> (scope.get(LatestSolreRioDatabase::class, null, null) as LatestSolreRioDatabase).getLatestSolreRioDao()
        26 -> LatestSolreRioLocalDataSource(scope.get(LatestSolreRioDao::class, null, null) as LatestSolreRioDao)
        // The raw-step mapper is created inline instead of resolved, so each remote source built
        // here gets its own new mapper and only the API comes from the scope.
        27 -> OnBoardingRemoteSource(
            api = scope.get(OnBoardingApi::class, null, null) as OnBoardingApi,
            onBoardingStepRawMapper = OnBoardingStepRawMapper(),
        )

        // Steps are decoded polymorphically by their "step" label, unknown labels fall back to UnknownStepProvider.
        28 -> (scope.get(ApiClientFactory::class, null, null) as ApiClientFactory).createApiRetrofit(
            listOf(
                zo.a_2(
                    OnBoardingStepProvider::class.java,
                    "step",
                    emptyList(),
                    emptyList(),
                    null,
                    null,
                )
                    .d(MoneyTalkStepRaw::class.java, "money_talk")
                    .d(
                        TradingBackgroundStepRaw::class.java,
                        "trading_background"
                    )
                    .d(
                        EmploymentDetailsStepRaw::class.java,
                        "employment_details"
                    )
                    .d(NationalitiesStepRaw::class.java, "nationalities")
                    .d(TaxResidencyStepRaw::class.java, "tax_residency_v2")
                    .d(LegalStuffStepRaw::class.java, "legal_stuff")
                    .d(LegalStuffV2StepRaw::class.java, "legal_stuff_v2")
                    .d(
                        EtfLegalStuffStepRaw::class.java,
                        "etf.v1.legal_stuff"
                    ).d(
                        NationalIdentifierStepRaw::class.java,
                        "national_identifier"
                    ).d(KycStepRaw::class.java, "kyc_verification")
                    .d(KycStepRaw::class.java, "mmf.v1.kyc_verification")
                    .d(AboutYouStepRaw::class.java, "about_you_v3")
                    .d(
                        SubscriptionUpsellStepRaw::class.java,
                        "subscription_upsell"
                    )
                    .b(UnknownStepProvider)
                    .c(),
            ),
        ).b(OnBoardingApi::class.java) as OnBoardingApi

        else -> KycViewModel(
            onBoardingId = parameters.elementAt(0, String::class) as String,
            step = parameters.elementAt(1, KycStep::class) as KycStep,
            onBoardingStepUseCase = scope.get(UpdateOnBoardingStepUseCase::class, null, null) as UpdateOnBoardingStepUseCase,
        )
    }
}
