/*
 * Builds the objects behind dependency-injection definitions: each DefinitionFactory is fixed to
 * one kind number, and invoke builds that kind's instance from a Koin Scope and, for some kinds, a
 * ParametersHolder. The kinds cover Room databases and their DAOs for contacts and invites, the
 * onboarding view models and use cases, push-notification helpers, auth request objects filled
 * from Koin properties, navigation links, and a Retrofit service. Most kinds fetch their
 * collaborators with scope.get, so each of those types must be resolvable in the same scope when
 * invoke runs.
 */
package di.modules

import app.abtest.RepositoryWrapper
import analytics4.AnalyticsController
import androidx.room.Room
import auth.AuthorizeEmailApi
import app.onboarding.auth.TokenApi
import app.onboarding.auth.TokenIssuer
import com.renterio.config.repository.FeatureFlagGate
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.invite_impl.data.local.ContactsCacheDataStore
import com.renterio.invite_impl.data.local.ContactsCursorDataStore
import com.renterio.invite_impl.data.local.database.ContactsDao
import com.renterio.invite_impl.data.local.database.ContactsDatabase
import com.renterio.invite_impl.data.local.database.InviteDatabase
import com.renterio.invite_impl.data.local.database.InviteSignupsDatabase
import com.renterio.notifications.IterableUtil
import com.renterio.notifications.NotificationConfig
import com.renterio.onboarding.domain.usecase.setup.UserSetupUseCase
import com.renterio.onboarding.domain.usecase.token.IssueTokenSmsOtpUseCase
import com.renterio.onboarding.domain.usecase.token.PutEmailAndIssueTokenUseCase
import com.renterio.onboarding.ui.checkmail.CheckEmailViewModel
import com.renterio.onboarding.ui.mailauthorization.MailAuthorizationViewModel
import com.renterio.onboarding.ui.mailnotreceived.MailNotReceivedViewModel
import com.renterio.onboarding.ui.signup.aboutyousummary.AboutYouSummaryViewModel
import com.renterio.onboarding.ui.signup.emailentry.EmailEntryViewModel
import com.renterio.onboarding.ui.signup.emailentry.model.EmailEntryNavArgs
import com.renterio.sharedprefs.SharedPrefsAccess
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.support.usecase.IntercomHolder
import com.renterio.support.usecase.IntercomLogin
import com.renterio.support.usecase.UpdateIntercomUseCase
import com.renterio.user.data.remote.UserRemoteDataSource
import com.renterio.user.domain.usecases.GetUserUseCase
import com.renterio.user.domain.usecases.UserRepositoryHolder
import com.renterio.user.domain.usecases.UserRepositoryWrapper
import coroutines.dispatchers.DispatcherProvider
import app.navigation.links.AuthorizeSignupFalseLink
import app.navigation.links.AuthorizeSignupTrueLink
import app.navigation.links.CreatePinLink
import app.navigation.links.LoginDeepLink
import app.navigation.links.SignupDeepLink
import app.logging.ErrorReporter
import app.logging.EventLogger
import app.network.ApiClientFactory
import app.onboarding3.AuthorizeEmailApiImpl
import app.onboarding3.IssueTokenApiImpl
import app.onboarding3.SmsOtpAuthorizationApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import onboarding.session.AuthorizeEmailInteractor
import onboarding.session.IssueTokenInteractor
import onboarding.session.NotificationsEligibilityUseCase
import onboarding.session.PushNotificationDependencies
import onboarding.session.PushNotificationReset
import analytics.tracking.AnalyticsTracker

/** Koin definition bodies; [kind] selects which instance is built from the scope and parameters. */
class DefinitionFactory(
	val kind: Int
) : (Any?, Any?) -> Any? {
	/**
	 * Both arguments are untyped. Every branch casts scope to Scope, and kinds 7, 9, 17 and 28
	 * also cast parameters to ParametersHolder, so a value of another type fails the cast. The
	 * remaining kinds never read parameters, which may then be null.
	 */
	override fun invoke(scope: Any?, parameters: Any?): Any? {
		when (kind) {
			// Reads the DAO from the scope rather than from a database directly, so this depends
			// on whatever definition supplies ContactsDao, such as kind 4.
			0 -> return ContactsCacheDataStore(
				contactsDao = (scope as Scope).get<ContactsDao>()
			)
			// Only the content resolver of the Android context bound to Koin is passed, so
			// androidContext must have been registered at Koin start.
			1 -> return ContactsCursorDataStore(
				contentResolver = (scope as Scope).androidContext().contentResolver,
			)
			// Kinds 2 to 4 only open a DAO on a database fetched from the scope. Kind 6 builds
			// InviteSignupsDatabase and kind 5 builds ContactsDatabase.
			2 -> return (scope as Scope).get<InviteSignupsDatabase>().inviteSignupsDao()
			3 -> return (scope as Scope).get<InviteDatabase>().inviteDao()
			4 -> return (scope as Scope).get<ContactsDatabase>().contactsDao()
			5 -> {
				val s = scope as Scope
				// The "contacts-db" name is the on-disk database file name, so changing it opens a
				// new, empty database instead of the existing one.
				return Room.databaseBuilder(
					s.androidContext(),
					ContactsDatabase::class.java,
					"contacts-db",
				).build()
			}
			6 -> {
				val s = scope as Scope
				// Same pattern as kind 5, but under its own file name "invite-signups-db". Reusing
				// a name from another kind would point two Room classes at one file.
				return Room.databaseBuilder(
					s.androidContext(),
					InviteSignupsDatabase::class.java,
					"invite-signups-db",
				).build()
			}
			// The navigation args must be the first injection parameter. Index 0 is read with an
			// explicit class, so a missing or mistyped argument fails here.
			7 -> return EmailEntryViewModel(
				args = (parameters as ParametersHolder).elementAt<EmailEntryNavArgs>(0, EmailEntryNavArgs::class),
				putEmailAndIssueTokenUseCase = (scope as Scope).get<PutEmailAndIssueTokenUseCase>(),
				userSetupUseCase = scope.get<UserSetupUseCase>(),
				analyticsTracker = scope.get<AnalyticsTracker>(),
				dispatcherProvider = scope.get<DispatcherProvider>(),
			)
			8 -> return AboutYouSummaryViewModel(
				userRepositoryHolder = (scope as Scope).get<UserRepositoryHolder>(),
				userRepositoryWrapper = scope.get<UserRepositoryWrapper>(),
				analyticsTracker = scope.get<AnalyticsTracker>(),
				dispatcherProvider = scope.get<DispatcherProvider>(),
			)
			// The email is passed as injection parameter 0. Everything else comes from the scope.
			9 -> return CheckEmailViewModel(
				email = (parameters as ParametersHolder).elementAt<String>(0, String::class),
				analyticsTracker = (scope as Scope).get<AnalyticsTracker>(),
				sharedPrefsRepository = scope.get<SharedPrefsRepository>(),
				issueTokenInteractor = scope.get<IssueTokenInteractor>(),
				getConfigUseCase = scope.get<GetConfigUseCase>(),
				getFeaturesUseCase = scope.get<GetFeaturesUseCase>(),
				userRepositoryHolder = scope.get<UserRepositoryHolder>(),
				getUserUseCase = scope.get<GetUserUseCase>(),
				analyticsController = scope.get<AnalyticsController>(),
				eventLogger = scope.get<EventLogger>(),
				intercomLogin = scope.get<IntercomLogin>(),
				updateIntercomUseCase = scope.get<UpdateIntercomUseCase>(),
			)
			// Kinds 10 and 11 share IterableUtil and NotificationConfig. Only the reset also
			// receives SharedPrefsRepository.
			10 -> return PushNotificationDependencies(
				iterableUtil = (scope as Scope).get<IterableUtil>(),
				notificationConfig = scope.get<NotificationConfig>(),
			)
			11 -> return PushNotificationReset(
				iterableUtil = (scope as Scope).get<IterableUtil>(),
				notificationConfig = scope.get<NotificationConfig>(),
				sharedPrefs = scope.get<SharedPrefsRepository>(),
			)
			// Built without any dependencies or parameters.
			12 -> return NotificationsEligibilityUseCase()
			13 -> return AuthorizeEmailInteractor(
				authorizeEmailApi = (scope as Scope).get<AuthorizeEmailApi>(),
			)
			14 -> return AuthorizeEmailApiImpl(
				apiClientFactory = (scope as Scope).get<ApiClientFactory>(),
			)
			15 -> return IssueTokenSmsOtpUseCase(
				repository = (scope as Scope).get<SharedPrefsRepository>(),
				tokenIssuer = scope.get<TokenIssuer>(),
				userRemoteDataSource = scope.get<UserRemoteDataSource>(),
			)
			// Takes exactly the same three dependencies as IssueTokenSmsOtpUseCase in kind 15.
			16 -> return PutEmailAndIssueTokenUseCase(
				repository = (scope as Scope).get<SharedPrefsRepository>(),
				tokenIssuer = scope.get<TokenIssuer>(),
				userRemoteDataSource = scope.get<UserRemoteDataSource>(),
			)
			17 -> return MailAuthorizationViewModel(
				isSignup = (parameters as ParametersHolder).elementAt<Boolean>(0, Boolean::class),
				email = (parameters as ParametersHolder).elementAt<String>(1, String::class),
				authorizeEmailInteractor = (scope as Scope).get<AuthorizeEmailInteractor>(),
				sharedPrefsRepository = scope.get<SharedPrefsRepository>(),
				analyticsTracker = scope.get<AnalyticsTracker>(),
				repositoryWrapper = scope.get<RepositoryWrapper>(),
			)
			18 -> return UserSetupUseCase(
				getConfigUseCase = (scope as Scope).get<GetConfigUseCase>(),
				userRemoteDataSource = scope.get<UserRemoteDataSource>(),
				errorReporter = scope.get<ErrorReporter>(),
				analyticsController = scope.get<AnalyticsController>(),
				sharedPrefs = scope.get<SharedPrefsRepository>(),
				intercomLogin = scope.get<IntercomLogin>(),
				updateIntercomUseCase = scope.get<UpdateIntercomUseCase>(),
				featureFlagGate = scope.get<FeatureFlagGate>(),
			)
			// The request combines three sources: the API implementation from the scope, the
			// clientId from stored preferences, and four Koin properties. Each of those property
			// keys has to be set on the Koin instance.
			19 -> {
				val s = scope as Scope
				// Preferences are read once here, so the clientId is the value stored when this
				// request object is built.
				val preferences = s.get<SharedPrefsAccess>().getPreferences()
				// Fetches AuthorizeEmailApiImpl by its concrete class, so the definition it comes
				// from must be registered under that class, not only under AuthorizeEmailApi.
				return AuthorizeEmailApi.AuthorizeEmailRequest(
					LoginApis = s.get<AuthorizeEmailApiImpl>(),
					clientId = preferences.clientId,
					attribution = s.getProperty<String>("attribution"),
					responseType = s.getProperty<String>("response_type"),
					codeChallengeMethod = s.getProperty<String>("code_challenge_method"),
					redirectUri = s.getProperty<String>("redirect_uri"),
				)
			}
			20 -> return IssueTokenInteractor(
				tokenApi = (scope as Scope).get<TokenApi>(),
			)
			21 -> return MailNotReceivedViewModel(
				analyticsTracker = (scope as Scope).get<AnalyticsTracker>(),
				sharedPrefsRepository = scope.get<SharedPrefsRepository>(),
				intercomHolder = scope.get<IntercomHolder>(),
			)
			22 -> return IssueTokenApiImpl(
				apiClientFactory = (scope as Scope).get<ApiClientFactory>(),
			)
			// Mirrors kind 19 for the token endpoint: grant types and redirect URI come from Koin
			// properties, and clientId comes from preferences. It shares the "redirect_uri"
			// property with kind 19.
			23 -> {
				val s = scope as Scope
				val preferences = s.get<SharedPrefsAccess>().getPreferences()
				return TokenApi.TokenRequest(
					LoginApis = s.get<IssueTokenApiImpl>(),
					grantType = s.getProperty<String>("grant_type"),
					refreshGrantType = s.getProperty<String>("refresh_grant_type"),
					clientId = preferences.clientId,
					redirectUri = s.getProperty<String>("redirect_uri"),
				)
			}
			// Kinds 24 to 27 are link objects built with no arguments.
			24 -> return AuthorizeSignupFalseLink()
			25 -> return AuthorizeSignupTrueLink()
			26 -> return SignupDeepLink()
			27 -> return LoginDeepLink()
			// Reads the Boolean flag from injection parameter 0.
			28 -> return CreatePinLink(
				isNewOnboarding = (parameters as ParametersHolder).elementAt<Boolean>(0, Boolean::class),
			)
			else -> return (scope as Scope).get<ApiClientFactory>()
				.createAuthRetrofit().create(SmsOtpAuthorizationApi::class.java) as SmsOtpAuthorizationApi
		}
	}
}
