/*
 * Builds one object per call for a Koin dependency container. invoke receives the resolution scope
 * and the caller's parameters, and the integer kind fixed at construction picks which constructor
 * runs. Most branches pull their collaborators from the scope by type, so one kind's output often
 * feeds another: kinds 13, 14 and 21 create Retrofit services that kinds 11, 12 and 24 ask for.
 * Only kinds 0, 6 and 23 read the parameters holder, and the else branch catches every kind
 * outside 0 to 28.
 */
package app.di5

import kotlin.jvm.functions.Function2
import android.content.Context
import app.logging.ExceptionLogger
import app.network.ApiClientFactory
import app.nationality.CountryListFetcher
import app.nationality.CountryRepositoryHolder
import app.nationalities.repository.CountryRepository
import app.nationalities.repository.NationalityRepository
import app.pin.api.PinApi
import app.compliance.data.KycRepository
import app.compliance.data.RiskReviewRepository
import app.deeplink5.HomeDeepLink
import app.dispatch4.SharedPrefsHolder
import account.AccountRepository
import analytics.tracking.AnalyticsTracker
import briteren.repository.BriteRenRepository
import com.renterio.cash_isa_impl.domain.IsaCreationCriteria
import com.renterio.cash_isa_impl.domain.usecases.repeat_deposits.GetBriteRenRepeatDepositsAvailabilityUseCaseImpl
import com.renterio.cash_isa_impl.domain.usecases.subscriptions.GetBriteRenSubscriptionsAvailabilityUseCaseImpl
import com.renterio.cash_isa_impl.ui.addmoney.AddMoneyViewModel
import com.renterio.cash_isa_impl.ui.transfer_in.declaration.DeclarationViewModel
import com.renterio.cash_isa_impl.ui.transfer_in.isa_creation.BriteRenCreationViewModel
import com.renterio.cash_isa_impl.ui.transfer_in.success.TransferInSuccessViewModel
import com.renterio.config.repository.ConfigRepository
import com.renterio.config.repository.FeatureFlagGate
import com.renterio.featureSplash.domain.usecase.GetFeatureSplashDetailsUseCase
import com.renterio.fundingsource.domain.usecases.GetFundingSourceUseCase
import com.renterio.home.data.SystemNotificationsRepositoryImpl
import com.renterio.home.domain.usecases.GetPeriodicRiskReviewUseCase
import com.renterio.home.ui.home.HomeViewModel
import com.renterio.home.ui.home.KycHelper
import com.renterio.home.ui.home.activity_feed.ActivityFeedViewModel
import com.renterio.home.ui.home.brain.BrainViewModel
import com.renterio.home.ui.home.kyc.KycBannerViewModel
import com.renterio.home.ui.home.linked_accounts.LinkedAccountsViewModel
import com.renterio.home.ui.home.system_notifications.SystemNotificationsViewModel
import com.renterio.home.ui.privacy.PrivacyViewModel
import com.renterio.nationalities.data.repository.CountryListNetworkRequest
import com.renterio.nationalities.data.repository.NationalitiesRepositoryImpl
import com.renterio.nationalities.data.repository.PhoneCountriesRepositoryImpl
import com.renterio.nationalities.domain.model.Nationalities
import com.renterio.nationalities.domain.model.NationalityPickerUiType
import com.renterio.nationalities.ui.NationalitiesViewModel
import com.renterio.nationalities.ui.countrySelection.CountrySelectionViewModel
import com.renterio.pin_impl.ui.reset.PinResetDeepLink
import com.renterio.pin_impl.ui.reset.PinResetViewModel
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.upload_file.UploadFileUseCase
import com.renterio.user.domain.usecases.GetUserCasualNameUseCase
import feed.ActivityFeedRepository
import survey.CancellationSurveyRepository
import homescreen.trace.HomescreenLoadTrace
import home.notifications.SystemNotificationsRepository
import countryapi.NationalitiesDataSource
import countryapi.PhoneCountriesDataSource
import notifications2.SystemNotificationsApi
import domain.repository.AutomationSummaryRepository
import fundingsources.FundingSourcesRepository
import org.koin.core.scope.Scope
import app.eligibility.EligibilityChecker
import appupdate.ShouldCheckForUpdateUseCase
import rating.ShouldShowRatingDialogUseCase
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency definitions (factories and view models) gathered in one class;
 * [kind] selects which definition is built from the scope and its parameters.
 */
class DefinitionFactory(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Each call constructs a fresh instance, and any sharing depends on how the container registers
   * this factory. Every p1.get lookup passes null for both qualifier and parameters, so it
   * resolves by type alone. Any kind outside 0 to 28 falls to the else branch and yields a
   * LinkedAccountsViewModel, for example 29 or -1.
   */
  override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (kind) {
    // The caller must supply the IsaCreationCriteria as positional parameter 0. The three other
    // collaborators come from the scope.
    0 -> DeclarationViewModel(
      criteria = p2.elementAt(0, IsaCreationCriteria::class),
      repository = p1.get(BriteRenRepository::class, null, null),
      uploadFileUseCase = p1.get(UploadFileUseCase::class, null, null),
      analyticsTracker = p1.get(AnalyticsTracker::class, null, null)
    )
    1 -> TransferInSuccessViewModel(p1.get(AnalyticsTracker::class, null, null))
    2 -> AddMoneyViewModel(p1.get(AnalyticsTracker::class, null, null))
    // Kinds 3 and 4 each wrap the single FeatureFlagGate from the scope, so both availability
    // checks read the same flag source.
    3 -> GetBriteRenRepeatDepositsAvailabilityUseCaseImpl(p1.get(FeatureFlagGate::class, null, null))
    4 -> GetBriteRenSubscriptionsAvailabilityUseCaseImpl(p1.get(FeatureFlagGate::class, null, null))
    // The arguments are positional, so their order must match the constructor: config repository,
    // BriteRen repository, then the tracker.
    5 -> BriteRenCreationViewModel(
      p1.get(ConfigRepository::class, null, null),
      p1.get(BriteRenRepository::class, null, null),
      p1.get(AnalyticsTracker::class, null, null)
    )
    // This kind takes two positional parameters: index 0 is the NationalityPickerUiType and index
    // 1 the preselected Nationalities. Swapping them at the call site breaks the typed lookups.
    // The CountryRepositoryHolder is the type kind 8 builds from a NationalityRepository.
    6 -> NationalitiesViewModel(
      type = p2.elementAt(0, NationalityPickerUiType::class),
      preselectedNationalities = p2.elementAt(1, Nationalities::class),
      nationalityRepositoryHolder = p1.get(CountryRepositoryHolder::class, null, null),
      exceptionLogger = p1.get(ExceptionLogger::class, null, null)
    )
    // The CountryListFetcher it needs is the type kind 9 builds from a CountryRepository.
    7 -> CountrySelectionViewModel(
      p1.get(CountryListFetcher::class, null, null),
      p1.get(AnalyticsTracker::class, null, null)
    )
    8 -> CountryRepositoryHolder(p1.get(NationalityRepository::class, null, null))
    9 -> CountryListFetcher(p1.get(CountryRepository::class, null, null))
    // The Android Context comes from the scope, not from the caller's parameters.
    10 -> NationalitiesRepositoryImpl(p1.get(Context::class, null, null))
    // This kind wraps the Retrofit-backed NationalitiesDataSource that kind 13 creates.
    11 -> CountryListNetworkRequest(p1.get(NationalitiesDataSource::class, null, null))
    // This kind wraps the PhoneCountriesDataSource proxy that kind 14 creates.
    12 -> PhoneCountriesRepositoryImpl(p1.get(PhoneCountriesDataSource::class, null, null))
    // The Retrofit proxy is built from ApiClientFactory's createApiRetrofit with an empty list.
    // Kinds 14 and 21 repeat the same pattern for their own interfaces.
    13 -> p1.a<ApiClientFactory>(null, ApiClientFactory::class, null)
      .createApiRetrofit(emptyList()).create(NationalitiesDataSource::class.java) as NationalitiesDataSource
    14 -> p1.a<ApiClientFactory>(null, ApiClientFactory::class, null)
      .createApiRetrofit(emptyList()).create(PhoneCountriesDataSource::class.java) as PhoneCountriesDataSource
    // Kinds 15, 26 and 27 take no dependencies and ignore both the scope and the parameters.
    15 -> PinResetDeepLink()
    16 -> PinResetViewModel(
      p1.get(AccountRepository::class, null, null),
      p1.get(AnalyticsTracker::class, null, null)
    )
    // Unlike kinds 13, 14 and 21, the PinApi proxy comes from createAuthRetrofit, which takes no
    // list argument.
    17 -> p1.a<ApiClientFactory>(null, ApiClientFactory::class, null).createAuthRetrofit().create(PinApi::class.java)
    18 -> ActivityFeedViewModel(
      p1.get(ActivityFeedRepository::class, null, null),
      p1.get(SharedPrefsRepository::class, null, null),
      p1.get(AnalyticsTracker::class, null, null)
    )
    19 -> BrainViewModel(
      p1.get(AutomationSummaryRepository::class, null, null),
      p1.get(SharedPrefsRepository::class, null, null),
      p1.get(AnalyticsTracker::class, null, null)
    )
    // The GetPeriodicRiskReviewUseCase it requests is the one kind 22 assembles from
    // ConfigRepository and RiskReviewRepository.
    20 -> KycBannerViewModel(
      p1.get(GetPeriodicRiskReviewUseCase::class, null, null),
      p1.get(AnalyticsTracker::class, null, null)
    )
    // The SystemNotificationsApi proxy made here is what kind 24 wraps in
    // SystemNotificationsRepositoryImpl.
    21 -> p1.a<ApiClientFactory>(null, ApiClientFactory::class, null)
      .createApiRetrofit(emptyList()).create(SystemNotificationsApi::class.java) as SystemNotificationsApi
    22 -> GetPeriodicRiskReviewUseCase(
      p1.get(ConfigRepository::class, null, null),
      p1.get(RiskReviewRepository::class, null, null)
    )
    // KycHelper is constructed inline rather than resolved, so every HomeViewModel gets its own
    // helper bound to the KYC checks of the home deep link (HomeFragmentArgs.kycChecks), taken
    // from p2 and null when the fragment was opened without them.
    23 -> HomeViewModel(
      kycHelper = KycHelper(
        deepLinkParam = p2.getOrNull(String::class),
        complianceRepository = p1.get(KycRepository::class, null, null),
        analyticsUseCase = p1.get(AnalyticsTracker::class, null, null),
        riskReviewRepository = p1.get(RiskReviewRepository::class, null, null)
      ),
      getFeatureSplashDetailsUseCase = p1.get(GetFeatureSplashDetailsUseCase::class, null, null),
      shouldShowRatingDialogUseCase = ShouldShowRatingDialogUseCase(p1.get(EligibilityChecker::class, null, null)),
      shouldCheckForUpdateUseCase = ShouldCheckForUpdateUseCase(p1.get(SharedPrefsRepository::class, null, null)),
      featureRepository = p1.get(FeatureFlagGate::class, null, null),
      analyticsUseCase = p1.get(AnalyticsTracker::class, null, null)
    )
    // This kind resolves SystemNotificationsApi, the type kind 21 produces. Kind 25 requests the
    // SystemNotificationsRepository interface, not this implementation type.
    24 -> SystemNotificationsRepositoryImpl(p1.get(SystemNotificationsApi::class, null, null))
    // All four collaborators come from the scope by type, so no caller parameters are needed.
    25 -> SystemNotificationsViewModel(
      p1.get(SystemNotificationsRepository::class, null, null),
      p1.get(CancellationSurveyRepository::class, null, null),
      p1.get(GetUserCasualNameUseCase::class, null, null),
      p1.get(AnalyticsTracker::class, null, null)
    )
    26 -> HomeDeepLink()
    27 -> HomescreenLoadTrace()
    // Kinds 18, 19 and 28 each request the SharedPrefsRepository type from the scope.
    // HomeViewModel in kind 23 instead passes it into a new ShouldCheckForUpdateUseCase, built
    // inline alongside ShouldShowRatingDialogUseCase for every HomeViewModel.
    28 -> PrivacyViewModel(p1.get(SharedPrefsRepository::class, null, null))
    else -> LinkedAccountsViewModel(
      p1.get(FundingSourcesRepository::class, null, null),
      p1.get(GetFundingSourceUseCase::class, null, null),
      p1.get(AnalyticsTracker::class, null, null)
    )
  }
}
