package app.di5

import Bx.b_2
import yx.a_2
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
import config.ConfigRepositoryImpl

/**
 * Dependency definitions (factories and view models) gathered in one class;
 * [kind] selects which definition is built from the scope and its parameters.
 */
class DefinitionFactory(@JvmField val kind: Int) : Function2<b_2, a_2, Any> {
  /**
   * Any kind other than 0 to 28, including a negative one, falls to the else branch and builds a
   * LinkedAccountsViewModel. Because kind is fixed at construction, one instance always yields the
   * same type, returned as Any for the caller to cast.
   */
  override fun invoke(p1: b_2, p2: a_2): Any = when (kind) {
    // Only the criteria comes from p2 (at 0); every service comes from p1, so a missing criteria
    // fails here rather than in p1.
    0 -> DeclarationViewModel(
      criteria = p2.a(IsaCreationCriteria::class, 0),
      repository = p1.a(null, BriteRenRepository::class, null),
      uploadFileUseCase = p1.a(null, UploadFileUseCase::class, null),
      analyticsTracker = p1.a(null, AnalyticsTracker::class, null)
    )
    1 -> TransferInSuccessViewModel(p1.a(null, AnalyticsTracker::class, null))
    2 -> AddMoneyViewModel(p1.a(null, AnalyticsTracker::class, null))
    3 -> GetBriteRenRepeatDepositsAvailabilityUseCaseImpl(p1.a(null, FeatureFlagGate::class, null))
    4 -> GetBriteRenSubscriptionsAvailabilityUseCaseImpl(p1.a(null, FeatureFlagGate::class, null))
    5 -> BriteRenCreationViewModel(
      p1.a(null, ConfigRepository::class, null),
      p1.a(null, BriteRenRepository::class, null),
      p1.a(null, AnalyticsTracker::class, null)
    )
    // Both the picker type (0) and the preselected nationalities (1) come from p2, so the two
    // values must be supplied in that order.
    6 -> NationalitiesViewModel(
      type = p2.a(NationalityPickerUiType::class, 0),
      preselectedNationalities = p2.a(Nationalities::class, 1),
      nationalityRepositoryHolder = p1.a(null, CountryRepositoryHolder::class, null),
      exceptionLogger = p1.a(null, ExceptionLogger::class, null)
    )
    7 -> CountrySelectionViewModel(
      p1.a(null, CountryListFetcher::class, null),
      p1.a(null, AnalyticsTracker::class, null)
    )
    8 -> CountryRepositoryHolder(p1.a(null, NationalityRepository::class, null))
    9 -> CountryListFetcher(p1.a(null, CountryRepository::class, null))
    10 -> NationalitiesRepositoryImpl(p1.a(null, Context::class, null))
    11 -> CountryListNetworkRequest(p1.a(null, NationalitiesDataSource::class, null))
    12 -> PhoneCountriesRepositoryImpl(p1.a(null, PhoneCountriesDataSource::class, null))
    // The API client is built with an empty list, and a fresh Retrofit and proxy are made on every
    // call; the cast narrows the proxy to the interface the definition is registered under.
    13 -> p1.a<ApiClientFactory>(null, ApiClientFactory::class, null)
      .createApiRetrofit(emptyList()).create(NationalitiesDataSource::class.java) as NationalitiesDataSource
    14 -> p1.a<ApiClientFactory>(null, ApiClientFactory::class, null)
      .createApiRetrofit(emptyList()).create(PhoneCountriesDataSource::class.java) as PhoneCountriesDataSource
    // Built with no dependencies from either argument; each call still returns a new instance.
    15 -> PinResetDeepLink()
    16 -> PinResetViewModel(
      p1.a(null, AccountRepository::class, null),
      p1.a(null, AnalyticsTracker::class, null)
    )
    // Unlike the other APIs here, PinApi goes through createAuthRetrofit instead of
    // createApiRetrofit(emptyList()).
    17 -> p1.a<ApiClientFactory>(null, ApiClientFactory::class, null).createAuthRetrofit().create(PinApi::class.java)
    18 -> ActivityFeedViewModel(
      p1.a(null, ActivityFeedRepository::class, null),
      p1.a(null, SharedPrefsRepository::class, null),
      p1.a(null, AnalyticsTracker::class, null)
    )
    19 -> BrainViewModel(
      p1.a(null, AutomationSummaryRepository::class, null),
      p1.a(null, SharedPrefsRepository::class, null),
      p1.a(null, AnalyticsTracker::class, null)
    )
    20 -> KycBannerViewModel(
      p1.a(null, GetPeriodicRiskReviewUseCase::class, null),
      p1.a(null, AnalyticsTracker::class, null)
    )
    21 -> p1.a<ApiClientFactory>(null, ApiClientFactory::class, null)
      .createApiRetrofit(emptyList()).create(SystemNotificationsApi::class.java) as SystemNotificationsApi
    22 -> GetPeriodicRiskReviewUseCase(
      p1.a(null, ConfigRepository::class, null),
      p1.a(null, RiskReviewRepository::class, null)
    )
    // KycHelper is constructed inline rather than resolved, so every HomeViewModel gets its own
    // helper bound to the user id taken from p2 at 0. Config is looked up by the concrete
    // ConfigRepositoryImpl, while cases 5 and 22 ask for ConfigRepository.
    23 -> HomeViewModel(
      kycHelper = KycHelper(
        userId = p2.a(String::class, 0),
        kycRepository = p1.a(null, KycRepository::class, null),
        analyticsTracker = p1.a(null, AnalyticsTracker::class, null),
        riskReviewRepository = p1.a(null, RiskReviewRepository::class, null)
      ),
      getFeatureSplashDetailsUseCase = p1.a(null, GetFeatureSplashDetailsUseCase::class, null),
      sharedPrefsHolder = p1.a(null, SharedPrefsHolder::class, null),
      configRepository = p1.a(null, ConfigRepositoryImpl::class, null),
      featureFlagGate = p1.a(null, FeatureFlagGate::class, null),
      analyticsTracker = p1.a(null, AnalyticsTracker::class, null)
    )
    // Depends on the SystemNotificationsApi that case 21 creates, so that definition has to
    // resolve first.
    24 -> SystemNotificationsRepositoryImpl(p1.a(null, SystemNotificationsApi::class, null))
    25 -> SystemNotificationsViewModel(
      p1.a(null, SystemNotificationsRepository::class, null),
      p1.a(null, CancellationSurveyRepository::class, null),
      p1.a(null, GetUserCasualNameUseCase::class, null),
      p1.a(null, AnalyticsTracker::class, null)
    )
    26 -> HomeDeepLink()
    27 -> HomescreenLoadTrace()
    28 -> PrivacyViewModel(p1.a(null, SharedPrefsRepository::class, null))
    else -> LinkedAccountsViewModel(
      p1.a(null, FundingSourcesRepository::class, null),
      p1.a(null, GetFundingSourceUseCase::class, null),
      p1.a(null, AnalyticsTracker::class, null)
    )
  }
}
