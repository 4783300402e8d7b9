/*
 * Maps an integer id, fixed at construction, to one object-building routine for the Koin
 * container. invoke switches on id, reads positional values from the ParametersHolder where a case
 * needs call-time input, resolves collaborators from the Scope, then constructs and returns the
 * result. The cases cover onboarding view models, the SMS-OTP token and authorization
 * repositories, network API interfaces, shared-preference backed stores, and the funding-source
 * chain of database, DAO, local data source, synchronizer, use case and repository. The router
 * keeps no state beyond id. Cases depend on each other only through the types they request from
 * the scope.
 */
package app.di.definitions3

import account.AccountRepository
import address.repository.AddressRepository
import analytics.tracking.AnalyticsTracker
import androidx.room.w_2
import apitarget.ApiTarget
import app.cache.WatchlistLocalStore
import checklist.ChecklistApi
import com.renterio.banks.domain.models.ConsentedInstitution
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.fundingsource.domain.usecases.GetFundingSourceUseCase
import com.renterio.fundingsource.domain.usecases.UpdateFundingSourceInteractor
import com.renterio.fundingsource_impl.data.FundingSourceRepositoryImplementation
import com.renterio.fundingsource_impl.data.FundingSourceSynchronizer
import com.renterio.fundingsource_impl.data.local.FundingSourceDao
import com.renterio.fundingsource_impl.data.local.FundingSourceDatabase
import com.renterio.fundingsource_impl.data.local.FundingSourceLocalDataSource
import com.renterio.fundingsource_impl.ui.FundingSourceSetupViewModel
import com.renterio.onboarding.data.repository.AuthorizationRepositoryImpl
import com.renterio.onboarding.data.repository.TokenRepositoryImpl
import com.renterio.onboarding.domain.usecase.setup.UserSetupUseCase
import com.renterio.onboarding.domain.usecase.token.IssueTokenSmsOtpUseCase
import com.renterio.onboarding.ui.aboutyou.AboutYouViewModel
import com.renterio.onboarding.ui.common.model.OtpEntryNavArgs
import com.renterio.onboarding.ui.directdebitexplainer.DirectDebitExplainerViewModel
import com.renterio.onboarding.ui.enablebiometrics.EnableBiometricsViewModel
import com.renterio.onboarding.ui.enablenotifications.EnableNotificationsViewModel
import com.renterio.onboarding.ui.login.otpentry.LoginOtpEntryViewModel
import com.renterio.onboarding.ui.login.phoneentry.PhoneEntryViewModel
import com.renterio.onboarding.ui.login.pinvalidation.PinValidationViewModel
import com.renterio.onboarding.ui.pincreation.createpin.CreatePinViewModel
import com.renterio.onboarding.ui.pincreation.enterpin.EnterPinViewModel
import com.renterio.onboarding.ui.signup.otpentry.SignupOtpEntryViewModel
import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryViewModel
import com.renterio.platform.lifecycle.AuthorizationGuard
import com.renterio.sharedprefs.SharedPrefsAccess
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.quasarex.ui.model.SplashType
import com.renterio.quasarex.ui.splash.SplashViewModel
import com.renterio.quasarex.ui.tracker.TrackerViewModel
import com.renterio.support.usecase.IntercomWrapper
import com.renterio.user.domain.usecases.UserRepositoryWrapper
import dihelpers.DefinitionHelpers
import coroutines.dispatchers.DispatcherProvider
import fundingrepository.FundingSourceRepository
import app.fundingsource.api.FundingSourceApi
import app.fundingsource.api.MandateApi
import localstores.ConfigStore
import localstores.LoginFlagStore
import localstores.PinStore
import localstores.TokenStore
import localstores.UserIdStore
import app.nationality.CountryListFetcher
import app.network.ApiClientFactory
import onboarding.session.NotificationsEligibilityUseCase
import onboarding.session.PushNotificationReset
import app.onboarding3.SmsOtpAuthorizationApi
import app.onboarding3.SmsOtpTokenApi
import app.onboarding.auth.PhoneFormatter
import app.onboarding.auth.SmsOtpAuthorizer
import app.nationalities.repository.PhoneCountriesRepository
import trackerprogress.LoadTrackerProgressUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Builds the dependency of the definition selected by [id].
class DefinitionRouter(@JvmField val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * The return type is Any? because the cases build unrelated types. Every scope.get and
     * elementAt result is force-cast with as, so a value of another type throws ClassCastException
     * at this call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // Ids 0 through 28 each select one branch. Any other value, including negatives or 29 and
        // above, reaches the else branch and builds FundingSourceRepositoryImplementation rather
        // than raising an error.
        return when (id) {
            // Takes three Booleans from the call's parameters at positions 0, 1 and 2, in that
            // order. Swapping two flags still type-checks and only changes behaviour. The other
            // five collaborators are resolved with no qualifier and no parameters.
            0 -> EnterPinViewModel(
                parameters.elementAt(0, Boolean::class) as Boolean,
                parameters.elementAt(1, Boolean::class) as Boolean,
                parameters.elementAt(2, Boolean::class) as Boolean,
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                scope.get(AuthorizationGuard::class, null, null) as AuthorizationGuard,
                scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository,
                scope.get(AccountRepository::class, null, null) as AccountRepository,
                scope.get(NotificationsEligibilityUseCase::class, null, null) as NotificationsEligibilityUseCase
            )
            // Needs no call-time parameters, so it can be built from the scope alone.
            1 -> AboutYouViewModel(
                scope.get(CountryListFetcher::class, null, null) as CountryListFetcher,
                scope.get(AddressRepository::class, null, null) as AddressRepository,
                scope.get(UserRepositoryWrapper::class, null, null) as UserRepositoryWrapper,
                scope.get(GetConfigUseCase::class, null, null) as GetConfigUseCase,
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            )
            2 -> {
                val analyticsTracker = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
                val getConfigUseCase = scope.get(GetConfigUseCase::class, null, null) as GetConfigUseCase
                // The two values are resolved tracker first, but that order is irrelevant. What
                // matters is the constructor's order, config before tracker.
                CreatePinViewModel(getConfigUseCase, analyticsTracker)
            }
            // Reads the same three positional Booleans as case 0, at indices 0 to 2. A missing
            // index or a non-Boolean value fails the lookup or the cast.
            3 -> EnableNotificationsViewModel(
                parameters.elementAt(0, Boolean::class) as Boolean,
                parameters.elementAt(1, Boolean::class) as Boolean,
                parameters.elementAt(2, Boolean::class) as Boolean,
                scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository,
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                scope.get(PushNotificationReset::class, null, null) as PushNotificationReset
            )
            // Reads three positional Booleans again but resolves only two collaborators. Unlike
            // case 3, it takes no tracker.
            4 -> EnableBiometricsViewModel(
                parameters.elementAt(0, Boolean::class) as Boolean,
                parameters.elementAt(1, Boolean::class) as Boolean,
                parameters.elementAt(2, Boolean::class) as Boolean,
                scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository,
                scope.get(NotificationsEligibilityUseCase::class, null, null) as NotificationsEligibilityUseCase
            )
            // Depends only on the tracker and reads no parameters.
            5 -> DirectDebitExplainerViewModel(
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            )
            // Reads a single Boolean at index 0. A caller passing the three-flag set used by cases
            // 0, 3 and 4 still works, since only position 0 is read.
            6 -> PinValidationViewModel(
                parameters.elementAt(0, Boolean::class) as Boolean,
                scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository,
                scope.get(AccountRepository::class, null, null) as AccountRepository,
                scope.get(AuthorizationGuard::class, null, null) as AuthorizationGuard,
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                scope.get(NotificationsEligibilityUseCase::class, null, null) as NotificationsEligibilityUseCase
            )
            // Builds SmsOtpTokenApi from the client returned by createAuthRetrofit, not from the
            // createApiRetrofit used by cases 14 and 22. Case 8 resolves this same type to build
            // its token repository.
            7 -> (scope.get(ApiClientFactory::class, null, null) as ApiClientFactory)
                .createAuthRetrofit()
                .create(SmsOtpTokenApi::class.java)
            8 -> {
                // Preferences are read once when the repository is built. The clientId passed here
                // is therefore the value stored at that moment.
                val environment = (scope.get(SharedPrefsAccess::class, null, null) as SharedPrefsAccess).getPreferences()
                // The argument order is the string looked up by scope.b with the key "grant_type",
                // then the client id, then the token API. The string is force-cast, so a
                // non-String result throws.
                TokenRepositoryImpl(
                    scope.b("grant_type") as String,
                    environment.clientId,
                    scope.get(SmsOtpTokenApi::class, null, null) as SmsOtpTokenApi
                )
            }
            9 -> {
                // Reads the clientId per build, as in case 8. Here the API comes first and the
                // string looked up with "code_challenge_method" comes last.
                val environment = (scope.get(SharedPrefsAccess::class, null, null) as SharedPrefsAccess).getPreferences()
                AuthorizationRepositoryImpl(
                    scope.get(SmsOtpAuthorizationApi::class, null, null) as SmsOtpAuthorizationApi,
                    environment.clientId,
                    scope.b("code_challenge_method") as String
                )
            }
            // Resolves a PhoneFormatter, which the login phone entry in case 12 does not. Case 12
            // adds a DispatcherProvider that this case lacks.
            10 -> SignupPhoneEntryViewModel(
                scope.get(PhoneFormatter::class, null, null) as PhoneFormatter,
                scope.get(PhoneCountriesRepository::class, null, null) as PhoneCountriesRepository,
                scope.get(SmsOtpAuthorizer::class, null, null) as SmsOtpAuthorizer,
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                scope.get(IntercomWrapper::class, null, null) as IntercomWrapper
            )
            // Reads OtpEntryNavArgs at index 0, then resolves five collaborators. Both the
            // arguments and their order match case 13 exactly.
            11 -> SignupOtpEntryViewModel(
                parameters.elementAt(0, OtpEntryNavArgs::class) as OtpEntryNavArgs,
                scope.get(IssueTokenSmsOtpUseCase::class, null, null) as IssueTokenSmsOtpUseCase,
                scope.get(UserSetupUseCase::class, null, null) as UserSetupUseCase,
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                scope.get(SmsOtpAuthorizer::class, null, null) as SmsOtpAuthorizer,
                scope.get(DispatcherProvider::class, null, null) as DispatcherProvider
            )
            // Needs no call-time parameters. Its order puts Intercom before the tracker, the
            // reverse of case 10.
            12 -> PhoneEntryViewModel(
                scope.get(PhoneCountriesRepository::class, null, null) as PhoneCountriesRepository,
                scope.get(SmsOtpAuthorizer::class, null, null) as SmsOtpAuthorizer,
                scope.get(IntercomWrapper::class, null, null) as IntercomWrapper,
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                scope.get(DispatcherProvider::class, null, null) as DispatcherProvider
            )
            // Takes the same parameter and dependency list as case 11 and differs only in the view
            // model class built.
            13 -> LoginOtpEntryViewModel(
                parameters.elementAt(0, OtpEntryNavArgs::class) as OtpEntryNavArgs,
                scope.get(IssueTokenSmsOtpUseCase::class, null, null) as IssueTokenSmsOtpUseCase,
                scope.get(UserSetupUseCase::class, null, null) as UserSetupUseCase,
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                scope.get(SmsOtpAuthorizer::class, null, null) as SmsOtpAuthorizer,
                scope.get(DispatcherProvider::class, null, null) as DispatcherProvider
            )
            14 -> {
                val apiClientFactory = scope.get(ApiClientFactory::class, null, null) as ApiClientFactory
                val defaultFlags = ApiClientFactory.DEFAULT_FLAGS
                // Builds ChecklistApi from the client for ApiTarget.CURRENT. Case 22 does the same
                // for MandateApi.
                apiClientFactory.createApiRetrofit(ApiTarget.CURRENT).create(ChecklistApi::class.java)
            }
            // Needs only the progress loader and the tracker, with no parameters.
            15 -> TrackerViewModel(
                scope.get(LoadTrackerProgressUseCase::class, null, null) as LoadTrackerProgressUseCase,
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            )
            // Position 0 must be a SplashType and position 1 a String. Passing the two in the
            // wrong order fails the cast.
            16 -> SplashViewModel(
                parameters.elementAt(0, SplashType::class) as SplashType,
                parameters.elementAt(1, String::class) as String,
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            )
            // Cases 17 to 21 each give a different store class whichever SharedPrefsRepository
            // instance the scope returns.
            17 -> TokenStore(scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository)
            18 -> PinStore(scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository)
            19 -> UserIdStore(scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository)
            20 -> ConfigStore(scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository)
            21 -> LoginFlagStore(scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository)
            22 -> {
                val apiClientFactory = scope.get(ApiClientFactory::class, null, null) as ApiClientFactory
                val defaultFlags = ApiClientFactory.DEFAULT_FLAGS
                apiClientFactory.createApiRetrofit(ApiTarget.CURRENT).create(MandateApi::class.java)
            }
            // Consumes a FundingSourceDao, the type that case 27 produces from the database.
            23 -> FundingSourceLocalDataSource(
                scope.get(FundingSourceDao::class, null, null) as FundingSourceDao
            )
            // Passes the context from DefinitionHelpers.requireContext, the database class and the
            // fixed name "funding-source-db" to w_2.a, which returns the builder.
            24 -> {
                val builder = w_2.a(
                    DefinitionHelpers.requireContext(scope, "\$this\$single", parameters, "it", scope),
                    FundingSourceDatabase::class.java,
                    "funding-source-db"
                )
                // c is called on the builder before b. The result of b, force-cast to
                // FundingSourceDatabase, is the value of this case.
                builder.c()
                builder.b() as FundingSourceDatabase
            }
            // Reads a ConsentedInstitution at index 0, then resolves four collaborators, including
            // both SharedPrefsRepository and SharedPrefsAccess.
            25 -> FundingSourceSetupViewModel(
                parameters.elementAt(0, ConsentedInstitution::class) as ConsentedInstitution,
                scope.get(UpdateFundingSourceInteractor::class, null, null) as UpdateFundingSourceInteractor,
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository,
                scope.get(SharedPrefsAccess::class, null, null) as SharedPrefsAccess
            )
            // Resolves FundingSourceLocalDataSource, the type case 23 builds, along with the
            // watchlist store and FundingSourceApi.
            26 -> FundingSourceSynchronizer(
                scope.get(WatchlistLocalStore::class, null, null) as WatchlistLocalStore,
                scope.get(FundingSourceApi::class, null, null) as FundingSourceApi,
                scope.get(FundingSourceLocalDataSource::class, null, null) as FundingSourceLocalDataSource
            )
            // Gets the DAO from whatever FundingSourceDatabase the scope resolves, the type case
            // 24 returns. If no database can be resolved, the get fails.
            27 -> (scope.get(FundingSourceDatabase::class, null, null) as FundingSourceDatabase).getFundingSourceDao()
            // Resolves the FundingSourceRepository type, not the implementation class. The else
            // branch below builds FundingSourceRepositoryImplementation from the API, local data
            // source and synchronizer for every id outside 0 to 28.
            28 -> GetFundingSourceUseCase(
                scope.get(FundingSourceRepository::class, null, null) as FundingSourceRepository
            )
            else -> FundingSourceRepositoryImplementation(
                scope.get(FundingSourceApi::class, null, null) as FundingSourceApi,
                scope.get(FundingSourceLocalDataSource::class, null, null) as FundingSourceLocalDataSource,
                scope.get(FundingSourceSynchronizer::class, null, null) as FundingSourceSynchronizer
            )
        }
    }
}
