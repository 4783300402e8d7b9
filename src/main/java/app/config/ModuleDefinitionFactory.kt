package app.config

import account.AccountRepository
import analytics.tracking.AnalyticsTracker
import androidx.room.Room
import api.ApiEndpoint
import app.banking.repository.BankConsentRepository
import app.network.ApiClientFactory
import coroutines.dispatchers.DispatcherProvider
import com.renterio.banks.domain.models.ConsentedError
import com.renterio.banks.domain.models.OtpAuth
import com.renterio.banks_impl.data.remote.ExternalTransactionsRemoteDataSource
import com.renterio.banks_impl.data.remote.RefreshTimer
import com.renterio.banks_impl.data.remote.TransactionsApi
import com.renterio.banks_impl.domain.ExternalTransactionsPagingSource
import com.renterio.banks_impl.ui.institutionconnection.NavigationParams
import com.renterio.banks_impl.ui.linkingcheck.LinkingData
import com.renterio.config.repository.ConfigRepository
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.security.ui.ActionAuthorizationViewModel
import com.renterio.sharedprefs.NoOpSharedPrefsRepository
import com.renterio.sharedprefs.SharedPrefsAccess
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.subscription.domain.models.UpsellNavigationArguments
import com.renterio.subscription.domain.models.cancellationOffer.SpecialOfferDetails
import com.renterio.subscription.domain.usecases.IsInterestFreeEnabledUseCase
import com.renterio.subscription_impl.data.SubscriptionRepositoryImplementation
import com.renterio.subscription_impl.data.local.Migrations
import com.renterio.subscription_impl.data.local.SubscriptionDatabase
import com.renterio.subscription_impl.data.local.SubscriptionDetailsDao
import com.renterio.subscription_impl.data.local.SubscriptionLocalDataSource
import com.renterio.subscription_impl.data.local.SubscriptionPlanDao
import com.renterio.subscription_impl.data.local.SubscriptionsPlansDao
import com.renterio.subscription_impl.data.local.SubscriptionsPlansSynchronizer
import com.renterio.subscription_impl.data.remote.SubscriptionApi
import com.renterio.subscription_impl.data.remote.SubscriptionRemoteDataSource
import com.renterio.subscription_impl.domain.usecases.GetSubscriptionUseCase
import com.renterio.subscription_impl.domain.usecases.GetUserForManageSubscriptionUseCase
import com.renterio.subscription_impl.domain.usecases.StartSubscriptionUseCase
import com.renterio.subscription_impl.view.viewmodel.BillingViewModel
import com.renterio.subscription_impl.view.viewmodel.CancellationOfferViewModel
import com.renterio.subscription_impl.view.viewmodel.ConfirmationViewModel
import com.renterio.subscription_impl.view.viewmodel.ManageSubscriptionViewModel
import com.renterio.subscription_impl.view.viewmodel.SubscriptionUpsellViewModel
import com.renterio.support.usecase.UpdateIntercomUseCase
import com.renterio.user.domain.usecases.GetUserCasualNameUseCase
import com.renterio.user.domain.usecases.UserRepositoryHolder
import institutions.InstitutionsRepositoryHolder
import institutions.InstitutionsRepositoryWrapper
import subscription.data.SubscriptionRepository
import tracking.CacheMechanism

/** Definition bodies of the subscription, shared prefs and banks modules, selected by [index]. */
class ModuleDefinitionFactory(val index: Int) : Function2<Bx.b_2, yx.a_2, Any?> {
  /**
   * Builds the object registered under this factory's index. Each cast uses `as`, so a resolved
   * value of another type throws ClassCastException here and not later in the constructor.
   */
  override fun invoke(scope: Bx.b_2, parameters: yx.a_2): Any? {
    // Any index outside 0 to 28 falls through to SmsOtpViewModel, so a wrong index builds an OTP
    // view model instead of failing. That view model reads the OtpAuth at position 0 and the
    // String at position 1, the reverse of its constructor order.
    when (index) {
      // The Boolean at parameter position 0 is the only value supplied by the caller. All other
      // arguments come from the scope.
      0 -> return ManageSubscriptionViewModel(
          parameters.a(Boolean::class, 0) as Boolean,
          scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
          scope.a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
          scope.a(null, GetUserForManageSubscriptionUseCase::class, null) as GetUserForManageSubscriptionUseCase,
          scope.a(null, ConfigRepository::class, null) as ConfigRepository
      )
      1 -> return BillingViewModel(scope.a(null, GetSubscriptionUseCase::class, null) as GetSubscriptionUseCase)
      // The caller must pass SpecialOfferDetails at position 0 and a String at position 1.
      2 -> return CancellationOfferViewModel(
          parameters.a(SpecialOfferDetails::class, 0) as SpecialOfferDetails,
          parameters.a(String::class, 1) as String,
          scope.a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
          scope.a(null, StartSubscriptionUseCase::class, null) as StartSubscriptionUseCase,
          scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
      )
      3 -> return SubscriptionUpsellViewModel(
          parameters.a(UpsellNavigationArguments::class, 0) as UpsellNavigationArguments,
          scope.a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
          scope.a(null, StartSubscriptionUseCase::class, null) as StartSubscriptionUseCase,
          scope.a(null, IsInterestFreeEnabledUseCase::class, null) as IsInterestFreeEnabledUseCase,
          scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
          scope.a(null, GetFeaturesUseCase::class, null) as GetFeaturesUseCase
      )
      4 -> return ConfirmationViewModel(
          scope.a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
          scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
      )
      5 -> return SubscriptionRemoteDataSource(scope.a(null, SubscriptionApi::class, null) as SubscriptionApi)
      // Takes the local data source from index 13 and the remote one from index 5.
      6 -> return SubscriptionRepositoryImplementation(
          scope.a(null, SubscriptionLocalDataSource::class, null) as SubscriptionLocalDataSource,
          scope.a(null, SubscriptionRemoteDataSource::class, null) as SubscriptionRemoteDataSource,
          scope.a(null, SubscriptionPlanDao::class, null) as SubscriptionPlanDao,
          scope.a(null, SubscriptionsPlansSynchronizer::class, null) as SubscriptionsPlansSynchronizer
      )
      7 -> return StartSubscriptionUseCase(
          scope.a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
          scope.a(null, UpdateIntercomUseCase::class, null) as UpdateIntercomUseCase
      )
      8 -> return GetUserForManageSubscriptionUseCase(
          scope.a(null, GetUserCasualNameUseCase::class, null) as GetUserCasualNameUseCase,
          scope.a(null, GetFeaturesUseCase::class, null) as GetFeaturesUseCase,
          scope.a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
          scope.a(null, GetConfigUseCase::class, null) as GetConfigUseCase
      )
      // SubscriptionApi and TransactionsApi (index 24) are both created against
      // ApiEndpoint.DEFAULT.
      9 -> return (scope.a(null, ApiClientFactory::class, null) as ApiClientFactory)
          .createRetrofit(ApiEndpoint.DEFAULT)
          .create(SubscriptionApi::class.java)
      // Indices 10 and 11 take their DAOs from the SubscriptionDatabase built at index 12, so both
      // DAOs share that one Room instance.
      10 -> return (scope.a(null, SubscriptionDatabase::class, null) as SubscriptionDatabase).getDetailsDao()
      11 -> return (scope.a(null, SubscriptionDatabase::class, null) as SubscriptionDatabase).getPlansDao()
      // The database file is named "subscription-db". The listed migrations cover upgrades from
      // schema versions 1, 2 and 3 only, so raising the schema version needs its migration
      // appended to this list.
      12 -> return Room.databaseBuilder(
          cf.b_2.d(scope, "\$this\$single", parameters, "it", scope),
          SubscriptionDatabase::class.java,
          "subscription-db"
      ).addMigrations(Migrations.migration1To2, Migrations.migration2To3, Migrations.migration3To4)
          .c()
          .build()
      // Needs the two DAOs from indices 10 and 11.
      13 -> return SubscriptionLocalDataSource(
          scope.a(null, SubscriptionDetailsDao::class, null) as SubscriptionDetailsDao,
          scope.a(null, SubscriptionsPlansDao::class, null) as SubscriptionsPlansDao
      )
      // Indices 14 and 15 read the same SubscriptionUpsellSource at position 0. They differ only
      // in the extra `true` passed at index 15.
      14 -> return app.subscription.upsell.NullableUpsellDeepLink(
          parameters.a(SubscriptionUpsellSource::class, 0) as SubscriptionUpsellSource
      )
      15 -> return app.subscription.upsell.NullableUpsellDeepLink(
          parameters.a(SubscriptionUpsellSource::class, 0) as SubscriptionUpsellSource, true
      )
      // The String at position 0 is passed as the third constructor argument.
      16 -> return ActionAuthorizationViewModel(
          scope.a(null, SharedPrefsRepository::class, null) as SharedPrefsRepository,
          scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
          parameters.a(String::class, 0) as String,
          scope.a(null, AccountRepository::class, null) as AccountRepository
      )
      17 -> return com.renterio.featureSplash.domain.usecase.FeatureSplashAnalyticsParams(
          parameters.a(String::class, 0) as String,
          scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
      )
      // Indices 18 and 19 build different SharedPrefs types from the same scope-derived argument.
      18 -> return SharedPrefsRepository.SharedPrefsStore(hx.e_2.a(scope))
      19 -> return NoOpSharedPrefsRepository(hx.e_2.a(scope))
      20 -> return com.renterio.banks_impl.domain.ExternalTransactionsPagingSource(
          scope.a(null, TransactionsApi::class, null) as TransactionsApi
      )
      21 -> return com.renterio.banks_impl.data.remote.ExternalTransactionsRemoteDataSource(
          scope.a(null, TransactionsApi::class, null) as TransactionsApi
      )
      // NavigationParams at position 0 is the only caller-supplied value.
      22 -> return com.renterio.banks_impl.ui.institutionconnection.InstitutionConnectionViewModel(
          parameters.a(NavigationParams::class, 0) as NavigationParams,
          scope.a(null, BankConsentRepository::class, null) as BankConsentRepository,
          scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
          scope.a(null, SharedPrefsRepository::class, null) as SharedPrefsRepository,
          scope.a(null, DispatcherProvider::class, null) as DispatcherProvider
      )
      // Depends on the remote data source from index 21 and the paging source from index 20. Both
      // wrap the TransactionsApi built at index 24.
      23 -> return com.renterio.banks_impl.data.ExternalTransactionsRepositoryImpl(
          scope.a(null, ExternalTransactionsRemoteDataSource::class, null) as ExternalTransactionsRemoteDataSource,
          scope.a(null, ExternalTransactionsPagingSource::class, null) as ExternalTransactionsPagingSource
      )
      24 -> return (scope.a(null, ApiClientFactory::class, null) as ApiClientFactory)
          .createRetrofit(ApiEndpoint.DEFAULT)
          .create(TransactionsApi::class.java)
      // Reads two Booleans at positions 0 and 1 and a String at position 2. The third constructor
      // argument is a fixed reference, not resolved from scope, so it cannot be swapped through
      // the scope.
      25 -> return com.renterio.banks_impl.ui.institutionlist.InstitutionListViewModel(
          parameters.a(Boolean::class, 0) as Boolean,
          parameters.a(Boolean::class, 1) as Boolean,
          app.coroutine2.U_2.a,
          scope.a(null, InstitutionsRepositoryHolder::class, null) as InstitutionsRepositoryHolder,
          scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
          scope.a(null, BankConsentRepository::class, null) as BankConsentRepository,
          scope.a(null, SharedPrefsRepository::class, null) as SharedPrefsRepository,
          scope.a(null, UserRepositoryHolder::class, null) as UserRepositoryHolder,
          scope.a(null, GetFeaturesUseCase::class, null) as GetFeaturesUseCase,
          parameters.a(String::class, 2) as String
      )
      // InstitutionData takes position 1 as its first argument and position 0 as its second.
      // Callers must supply the three values in position order (String, String, Int), not
      // constructor order.
      26 -> return com.renterio.banks_impl.ui.linkingsuccess.LinkingSuccessViewModel(
          com.renterio.banks_impl.ui.linkingsuccess.InstitutionData(
              parameters.a(String::class, 1) as String,
              parameters.a(String::class, 0) as String,
              parameters.a(Int::class, 2) as Int
          ),
          scope.a(null, SharedPrefsRepository::class, null) as SharedPrefsRepository,
          scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
          scope.a(null, CacheMechanism::class, null) as CacheMechanism,
          scope.a(null, RefreshTimer::class, null) as RefreshTimer
      )
      // LinkingData comes from position 0 even though it is the fourth constructor argument.
      27 -> return com.renterio.banks_impl.ui.linkingcheck.LinkingCheckViewModel(
          scope.a(null, BankConsentRepository::class, null) as BankConsentRepository,
          scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
          scope.a(null, SharedPrefsRepository::class, null) as SharedPrefsRepository,
          parameters.a(LinkingData::class, 0) as LinkingData,
          scope.a(null, DispatcherProvider::class, null) as DispatcherProvider
      )
      // Parameters are read in order: a String at 0, a String at 1, then a ConsentedError at 2.
      28 -> return com.renterio.banks_impl.ui.linkingfailure.LinkingFailedViewModel(
          parameters.a(String::class, 0) as String,
          parameters.a(String::class, 1) as String,
          parameters.a(ConsentedError::class, 2) as ConsentedError,
          scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
          scope.a(null, SharedPrefsRepository::class, null) as SharedPrefsRepository,
          scope.a(null, SharedPrefsAccess::class, null) as SharedPrefsAccess,
          scope.a(null, ConfigRepository::class, null) as ConfigRepository,
          scope.a(null, DispatcherProvider::class, null) as DispatcherProvider
      )
      else -> return com.renterio.banks_impl.ui.otp.sms.SmsOtpViewModel(
          scope.a(null, InstitutionsRepositoryWrapper::class, null) as InstitutionsRepositoryWrapper,
          scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
          parameters.a(String::class, 1) as String,
          parameters.a(OtpAuth::class, 0) as OtpAuth,
          scope.a(null, DispatcherProvider::class, null) as DispatcherProvider
      )
    }
  }
}
