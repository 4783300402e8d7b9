/*
 * Builds one object of the subscription, shared preferences or bank-linking dependency graphs each
 * time Koin calls invoke with the resolving Scope and the caller's ParametersHolder. The
 * constructor index fixes which object an instance makes, so one class serves as the body of many
 * definitions. Dependencies come from scope.get with no qualifier and no forwarded parameters.
 * Per-call values come from parameters.elementAt by position and are cast to the expected type.
 * Many branches build types that other branches request from scope, such as the API interfaces,
 * DAOs, data sources and use cases.
 */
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
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** Definition bodies of the subscription, shared prefs and banks modules, selected by [index]. */
class ModuleDefinitionFactory(val index: Int) : Function2<Scope, ParametersHolder, Any?> {
  /**
   * Matches Koin's definition shape, a Scope plus a ParametersHolder, so an instance can stand
   * where a definition lambda is expected. Each call builds a new object for the fixed index.
   * Whether that object is reused depends on how the definition is registered, not on this method.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
    // Indices 0 through 28 each pick one type. 29 and every other value, negatives included, fall
    // to the else branch and build SmsOtpViewModel. Renumbering a branch changes what every
    // instance created with that number returns.
    when (index) {
      // The caller must pass a Boolean as parameter 0. Koin's elementAt throws if fewer values
      // were supplied, and the cast throws ClassCastException if the value has another type.
      // Arguments are evaluated left to right, so a missing scope binding stops construction at
      // that argument.
      0 -> return ManageSubscriptionViewModel(
          parameters.elementAt(0, Boolean::class) as Boolean,
          scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
          scope.get(SubscriptionRepository::class, null, null) as SubscriptionRepository,
          scope.get(GetUserForManageSubscriptionUseCase::class, null, null) as GetUserForManageSubscriptionUseCase,
          scope.get(ConfigRepository::class, null, null) as ConfigRepository
      )
      // Takes no caller parameters, so it can be requested with an empty ParametersHolder.
      1 -> return BillingViewModel(scope.get(GetSubscriptionUseCase::class, null, null) as GetSubscriptionUseCase)
      // Expects parametersOf(offerDetails, text), with SpecialOfferDetails at position 0 and a
      // String at position 1. Swapping the two fails at the first cast.
      2 -> return CancellationOfferViewModel(
          parameters.elementAt(0, SpecialOfferDetails::class) as SpecialOfferDetails,
          parameters.elementAt(1, String::class) as String,
          scope.get(SubscriptionRepository::class, null, null) as SubscriptionRepository,
          scope.get(StartSubscriptionUseCase::class, null, null) as StartSubscriptionUseCase,
          scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
      )
      // The caller supplies only the UpsellNavigationArguments. The other five arguments come from
      // scope, including StartSubscriptionUseCase, which index 7 builds.
      3 -> return SubscriptionUpsellViewModel(
          parameters.elementAt(0, UpsellNavigationArguments::class) as UpsellNavigationArguments,
          scope.get(SubscriptionRepository::class, null, null) as SubscriptionRepository,
          scope.get(StartSubscriptionUseCase::class, null, null) as StartSubscriptionUseCase,
          scope.get(IsInterestFreeEnabledUseCase::class, null, null) as IsInterestFreeEnabledUseCase,
          scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
          scope.get(GetFeaturesUseCase::class, null, null) as GetFeaturesUseCase
      )
      // Needs no caller parameters; both arguments come from scope.
      4 -> return ConfirmationViewModel(
          scope.get(SubscriptionRepository::class, null, null) as SubscriptionRepository,
          scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
      )
      // Wraps a SubscriptionApi of the kind index 9 creates.
      5 -> return SubscriptionRemoteDataSource(scope.get(SubscriptionApi::class, null, null) as SubscriptionApi)
      // Requests SubscriptionPlanDao, a different type from the SubscriptionsPlansDao that index
      // 13 requests, so each is resolved through its own binding. The object is returned as the
      // implementation class, and a request for SubscriptionRepository reaches it only if the
      // registration binds it to that interface.
      6 -> return SubscriptionRepositoryImplementation(
          scope.get(SubscriptionLocalDataSource::class, null, null) as SubscriptionLocalDataSource,
          scope.get(SubscriptionRemoteDataSource::class, null, null) as SubscriptionRemoteDataSource,
          scope.get(SubscriptionPlanDao::class, null, null) as SubscriptionPlanDao,
          scope.get(SubscriptionsPlansSynchronizer::class, null, null) as SubscriptionsPlansSynchronizer
      )
      // Takes no caller parameters; the repository and UpdateIntercomUseCase both come from scope.
      7 -> return StartSubscriptionUseCase(
          scope.get(SubscriptionRepository::class, null, null) as SubscriptionRepository,
          scope.get(UpdateIntercomUseCase::class, null, null) as UpdateIntercomUseCase
      )
      // Resolves four dependencies from scope. Among them are the shared SubscriptionRepository
      // and GetFeaturesUseCase, which index 3 also requests.
      8 -> return GetUserForManageSubscriptionUseCase(
          scope.get(GetUserCasualNameUseCase::class, null, null) as GetUserCasualNameUseCase,
          scope.get(GetFeaturesUseCase::class, null, null) as GetFeaturesUseCase,
          scope.get(SubscriptionRepository::class, null, null) as SubscriptionRepository,
          scope.get(GetConfigUseCase::class, null, null) as GetConfigUseCase
      )
      // Calls createRetrofit for the default endpoint on every invocation. Retrofit.create then
      // returns a proxy implementing SubscriptionApi.
      9 -> return (scope.get(ApiClientFactory::class, null, null) as ApiClientFactory)
          .createRetrofit(ApiEndpoint.DEFAULT)
          .create(SubscriptionApi::class.java)
      // Indices 10 and 11 resolve the SubscriptionDatabase from scope and return a DAO from it, so
      // each DAO works against that database instance rather than opening its own.
      10 -> return (scope.get(SubscriptionDatabase::class, null, null) as SubscriptionDatabase).getDetailsDao()
      11 -> return (scope.get(SubscriptionDatabase::class, null, null) as SubscriptionDatabase).getPlansDao()
      // Creates a Room database file named subscription-db and passes the value from cf.b_2.d as
      // Room's context argument. The three registered migrations chain, so a file still at version
      // 1 is upgraded from 1 to 2, then 2 to 3, then 3 to 4 when Room first opens it.
      12 -> return Room.databaseBuilder(
          cf.b_2.d(scope, "\$this\$single", parameters, "it", scope),
          SubscriptionDatabase::class.java,
          "subscription-db"
      ).addMigrations(Migrations.migration1To2, Migrations.migration2To3, Migrations.migration3To4)
          .c()
          .build()
      // Takes both DAOs from scope rather than from the database directly, so whichever DAO
      // bindings are registered are the ones used here.
      13 -> return SubscriptionLocalDataSource(
          scope.get(SubscriptionDetailsDao::class, null, null) as SubscriptionDetailsDao,
          scope.get(SubscriptionsPlansDao::class, null, null) as SubscriptionsPlansDao
      )
      // Index 14 calls the constructor with only the SubscriptionUpsellSource and leaves the
      // second argument to its default, while index 15 passes true for it. Both read the source
      // from parameter 0.
      14 -> return app.subscription.upsell.NullableUpsellDeepLink(
          parameters.elementAt(0, SubscriptionUpsellSource::class) as SubscriptionUpsellSource
      )
      15 -> return app.subscription.upsell.NullableUpsellDeepLink(
          parameters.elementAt(0, SubscriptionUpsellSource::class) as SubscriptionUpsellSource, true
      )
      // The caller's String is parameter 0 but goes in as the third constructor argument, between
      // the scope-resolved tracker and the account repository.
      16 -> return ActionAuthorizationViewModel(
          scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository,
          scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
          parameters.elementAt(0, String::class) as String,
          scope.get(AccountRepository::class, null, null) as AccountRepository
      )
      // Needs a String as parameter 0; the tracker comes from scope.
      17 -> return com.renterio.featureSplash.domain.usecase.FeatureSplashAnalyticsParams(
          parameters.elementAt(0, String::class) as String,
          scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
      )
      // Indices 18 and 19 pass the same value from hx.e_2.a(scope) into two types: the nested
      // SharedPrefsStore and NoOpSharedPrefsRepository.
      18 -> return SharedPrefsRepository.SharedPrefsStore(hx.e_2.a(scope))
      19 -> return NoOpSharedPrefsRepository(hx.e_2.a(scope))
      // Indices 20 and 21 both take only the TransactionsApi from scope and read no caller
      // parameters.
      20 -> return com.renterio.banks_impl.domain.ExternalTransactionsPagingSource(
          scope.get(TransactionsApi::class, null, null) as TransactionsApi
      )
      21 -> return com.renterio.banks_impl.data.remote.ExternalTransactionsRemoteDataSource(
          scope.get(TransactionsApi::class, null, null) as TransactionsApi
      )
      // The caller passes NavigationParams as parameter 0. The dispatchers come from the
      // DispatcherProvider binding, so changing that binding changes where this view model's work
      // runs.
      22 -> return com.renterio.banks_impl.ui.institutionconnection.InstitutionConnectionViewModel(
          parameters.elementAt(0, NavigationParams::class) as NavigationParams,
          scope.get(BankConsentRepository::class, null, null) as BankConsentRepository,
          scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
          scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository,
          scope.get(DispatcherProvider::class, null, null) as DispatcherProvider
      )
      // Depends on the remote data source from index 21 and the TransactionsApi built at index 24,
      // which the data source wraps and each new paging source is made on.
      23 -> return com.renterio.banks_impl.data.ExternalTransactionsRepositoryImpl(
          scope.get(ExternalTransactionsRemoteDataSource::class, null, null) as ExternalTransactionsRemoteDataSource,
          scope.get(TransactionsApi::class, null, null) as TransactionsApi
      )
      // Follows the same steps as index 9, producing the TransactionsApi that indices 20, 21 and
      // 23 request.
      24 -> return (scope.get(ApiClientFactory::class, null, null) as ApiClientFactory)
          .createRetrofit(ApiEndpoint.DEFAULT)
          .create(TransactionsApi::class.java)
      // Expects parametersOf(Boolean, Boolean, String), read at positions 0, 1 and 2, with the
      // String consumed as the last constructor argument. The third argument is the fixed
      // reference app.coroutine2.U_2.a, not a scope lookup, so overriding Koin bindings does not
      // replace it.
      25 -> return com.renterio.banks_impl.ui.institutionlist.InstitutionListViewModel(
          parameters.elementAt(0, Boolean::class) as Boolean,
          parameters.elementAt(1, Boolean::class) as Boolean,
          app.coroutine2.U_2.a,
          scope.get(InstitutionsRepositoryHolder::class, null, null) as InstitutionsRepositoryHolder,
          scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
          scope.get(BankConsentRepository::class, null, null) as BankConsentRepository,
          scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository,
          scope.get(UserRepositoryHolder::class, null, null) as UserRepositoryHolder,
          scope.get(GetFeaturesUseCase::class, null, null) as GetFeaturesUseCase,
          parameters.elementAt(2, String::class) as String
      )
      // InstitutionData takes parameter 1 first and parameter 0 second. For example,
      // parametersOf("x", "y", 3) gives InstitutionData("y", "x", 3). Position 2 must hold an Int.
      26 -> return com.renterio.banks_impl.ui.linkingsuccess.LinkingSuccessViewModel(
          com.renterio.banks_impl.ui.linkingsuccess.InstitutionData(
              parameters.elementAt(1, String::class) as String,
              parameters.elementAt(0, String::class) as String,
              parameters.elementAt(2, Int::class) as Int
          ),
          scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository,
          scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
          scope.get(CacheMechanism::class, null, null) as CacheMechanism,
          scope.get(RefreshTimer::class, null, null) as RefreshTimer
      )
      // The LinkingData parameter is read at position 0 even though it is the fourth constructor
      // argument.
      27 -> return com.renterio.banks_impl.ui.linkingcheck.LinkingCheckViewModel(
          scope.get(BankConsentRepository::class, null, null) as BankConsentRepository,
          scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
          scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository,
          parameters.elementAt(0, LinkingData::class) as LinkingData,
          scope.get(DispatcherProvider::class, null, null) as DispatcherProvider
      )
      // Expects parametersOf(String, String, ConsentedError) and resolves SharedPrefsRepository
      // and SharedPrefsAccess as separate bindings. The else branch that follows reads OtpAuth at
      // position 0 and a String at position 1, the reverse of its constructor order.
      28 -> return com.renterio.banks_impl.ui.linkingfailure.LinkingFailedViewModel(
          parameters.elementAt(0, String::class) as String,
          parameters.elementAt(1, String::class) as String,
          parameters.elementAt(2, ConsentedError::class) as ConsentedError,
          scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
          scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository,
          scope.get(SharedPrefsAccess::class, null, null) as SharedPrefsAccess,
          scope.get(ConfigRepository::class, null, null) as ConfigRepository,
          scope.get(DispatcherProvider::class, null, null) as DispatcherProvider
      )
      else -> return com.renterio.banks_impl.ui.otp.sms.SmsOtpViewModel(
          scope.get(InstitutionsRepositoryWrapper::class, null, null) as InstitutionsRepositoryWrapper,
          scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
          parameters.elementAt(1, String::class) as String,
          parameters.elementAt(0, OtpAuth::class) as OtpAuth,
          scope.get(DispatcherProvider::class, null, null) as DispatcherProvider
      )
    }
  }
}
