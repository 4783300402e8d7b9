/*
 * Builds objects for Koin: each DefinitionDispatcher keeps one integer id, and each call runs the
 * matching branch of a single when expression. Branches either destructure values passed by the
 * caller (deep links, view models) or fetch collaborators with scope.get. Several definitions
 * depend on one another through the scope: the Room database supplies the DAO, the DAO supplies
 * the local data store, and that store together with the Retrofit API supplies the links
 * repository. Every id not matched by a branch, including negative ones and anything above 28,
 * builds the app update holder.
 */
package app.linkedaccount.di

import analytics.tracking.AnalyticsTracker
import androidx.room.Room
import app.api.TaggedCallback
import app.banking.repository.BankConsentRepository
import app.banking.repository.ConnectionStateSource
import app.context.ContextProvider
import app.coroutine2.CommonTags
import app.deeplink4.TransferNewLink
import app.dispatch4.AppUpdateManagerHolder
import app.dispatch4.AppUpdateStateListener
import app.fundingsource.FundingSourceRepository
import app.linkedaccounts.api.LinkedAccountsApi
import app.linkedaccounts.api.LinkedAccountsUnlinkService
import app.logging.ExceptionLogger
import app.lookup.data.LookupRepository
import app.network.ApiClientFactory
import app.network.environment.DefaultApiEnvironment
import app.repository.interactor.RepositoryLookupInteractor
import coroutines.dispatchers.DispatcherProvider
import deeplink.linkedaccount.LinkedAccountDeepLink
import deeplink.linkedaccount.ManualLinkedAccountDeepLink
import education.segments.MediaSegmentApi
import news.article.Instrument
import news.article.RecurringOrdersFetcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tracking.CacheMechanism
import com.renterio.app.features.home.usecase.FeatureModule
import com.renterio.app.features.linkedaccount.data.LinksRepositoryImplementation
import com.renterio.app.features.linkedaccount.data.LinksSyncRequest
import com.renterio.app.features.linkedaccount.ui.manualLinkedAccount.ManualLinkedAccountViewModel
import com.renterio.app.features.linkedaccount.ui.model.AccountParams
import com.renterio.app.features.linkedaccount.ui.viewmodel.InstitutionViewModel
import com.renterio.app.features.linkedaccount.ui.viewmodel.LinkedAccountReAuthenticationViewModel
import com.renterio.app.features.linkedaccount.ui.viewmodel.LinkedAccountTypeViewModel
import com.renterio.app.features.linkedaccount.ui.viewmodel.LinkedAccountViewModel
import com.renterio.app.features.linkedaccount.ui.viewmodel.ReinstateDirectDebitViewModel
import com.renterio.app.features.linkedaccount.ui.viewmodel.SwitchMainAccountViewModel
import com.renterio.app.features.linkedaccount.ui.viewmodel.UnlinkAccountViewModel
import com.renterio.banks.domain.models.Institution
import com.renterio.banks.domain.models.LinkedAccount
import com.renterio.banks.domain.usecases.GetLinkedAccountUseCase
import com.renterio.banks.domain.usecases.LinksUseCase
import com.renterio.banks_impl.data.local.LinksLocalDataStore
import com.renterio.banks_impl.data.local.database.LinksDao
import com.renterio.banks_impl.data.local.database.LinksDatabase
import com.renterio.banks_impl.data.remote.RefreshTimer
import com.renterio.config.repository.ConfigRepository
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.education.data.UserSegmentRepositoryImpl
import com.renterio.education.domain.EducationRepository
import com.renterio.education.domain.GetUserSegmentsUseCase
import com.renterio.fundingsource.domain.usecases.UpdateFundingSourceInteractor
import com.renterio.news.data.NewsApi
import com.renterio.news.data.NewsRepositoryImpl
import com.renterio.news.ui.NewsViewModel
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.transfer.domain.models.TransferDetails
import com.renterio.vrp_public.domain.usecases.GetVrpStatusUseCase

/** Koin definitions; [definitionId] selects which instance is built. */
class DefinitionDispatcher(@JvmField val definitionId: Int) : Function2<Scope, ParametersHolder, Any> {

	/**
	 * The return type is Any, so the caller has to cast the result. An id that belongs to a
	 * different definition still returns an object, and the mismatch shows up only when that cast
	 * fails.
	 */
	override fun invoke(scope: Scope, params: ParametersHolder): Any = when (definitionId) {
		0 -> {
			// Koin destructuring reads parameters by position, so the caller must pass a
			// TransferDetails as the first parameter. Only four of its fields go into the link.
			val (details: TransferDetails) = params
			TransferNewLink(details.mode, details.originId, details.destinationId, details.presetAmount)
		}
		1 -> {
			// Collaborators are looked up in the same scope that is resolving this definition, so
			// each of these types needs its own registration.
			val configRepository = scope.get<ConfigRepository>()
			val fundingSourceRepository = scope.get<FundingSourceRepository>()
			GetVrpStatusUseCase(fundingSourceRepository, configRepository)
		}
		// Branches 4, 10 and 12 get this use case back out of the scope.
		2 -> GetLinkedAccountUseCase(scope.get<ConnectionStateSource>())
		3 -> {
			val (promoCode: String) = params
			LinkedAccountDeepLink(promoCode)
		}
		4 -> {
			// Two positional parameters are needed, in this order: the LinkedAccount first, then
			// the String.
			val (account: LinkedAccount, value: String) = params
			LinkedAccountReAuthenticationViewModel(
				account,
				value,
				scope.get<AnalyticsTracker>(),
				scope.get<BankConsentRepository>(),
				scope.get<GetLinkedAccountUseCase>(),
				scope.get<DispatcherProvider>()
			)
		}
		5 -> ManualLinkedAccountDeepLink()
		6 -> {
			// Each of the single-parameter view model branches below takes its argument from
			// position zero and has no other dependencies, except where scope.get appears.
			val (rtb: Boolean) = params
			LinkedAccountTypeViewModel(rtb)
		}
		7 -> {
			val (fid: String) = params
			ReinstateDirectDebitViewModel(fid)
		}
		8 -> {
			val (aid: String) = params
			UnlinkAccountViewModel(aid)
		}
		9 -> {
			val (inst: Institution) = params
			InstitutionViewModel(inst)
		}
		// CommonTags is passed as the object itself, not looked up in the scope.
		10 -> ManualLinkedAccountViewModel(
			CommonTags,
			scope.get<GetLinkedAccountUseCase>(),
			scope.get<AnalyticsTracker>()
		)
		11 -> {
			val (id: String) = params
			SwitchMainAccountViewModel(id, scope.get<UpdateFundingSourceInteractor>())
		}
		12 -> {
			val (acc: AccountParams) = params
			// This is the only view model here that depends on branch 1's GetVrpStatusUseCase, so
			// that definition has to be registered as well.
			LinkedAccountViewModel(
				acc,
				scope.get<GetVrpStatusUseCase>(),
				scope.get<AnalyticsTracker>(),
				scope.get<GetLinkedAccountUseCase>(),
				scope.get<FeatureModule>()
			)
		}
		13 -> {
			val ctx = TaggedCallback.createApplication(scope, "\$this\$single", params, "it", scope)
			// The builder receives ctx as its Context, and the database is stored under the name
			// "links-db".
			val b = Room.databaseBuilder(ctx, LinksDatabase::class.java, "links-db")
			b.a()
			// Room's build returns the database instance, and branch 14 gets this instance back
			// from the scope.
			b.build()
		}
		// The DAO is taken from the scope's LinksDatabase, so it uses the same database that
		// branch 13 built.
		14 -> scope.get<LinksDatabase>().getLinksDao()
		15 -> LinksLocalDataStore(scope.get<LinksDao>())
		// The sync request combines the unlink service (branch 17), the timer (branch 19) and a
		// CacheMechanism.
		16 -> LinksSyncRequest(
			scope.get<LinkedAccountsUnlinkService>(),
			scope.get<RefreshTimer>(),
			scope.get<CacheMechanism>()
		)
		// The unlink service receives the Retrofit instance itself. The API branches below instead
		// pass an interface class to Retrofit's create.
		17 -> LinkedAccountsUnlinkService(scope.get<ApiClientFactory>().createApiRetrofit(DefaultApiEnvironment))
		// Retrofit's create generates an implementation of the LinkedAccountsApi interface, which
		// branch 20 uses.
		18 -> scope.get<ApiClientFactory>()
			.createApiRetrofit(DefaultApiEnvironment)
			.create(LinkedAccountsApi::class.java)
		19 -> RefreshTimer()
		// The repository pairs the remote API from branch 18 with the local store from branch 15.
		20 -> LinksRepositoryImplementation(
			scope.get<LinkedAccountsApi>(),
			scope.get<LinksLocalDataStore>()
		)
		21 -> RepositoryLookupInteractor(scope.get<LookupRepository>())
		22 -> LinksUseCase(scope.get<ConnectionStateSource>())
		23 -> GetUserSegmentsUseCase(
			scope.get<GetFeaturesUseCase>(),
			scope.get<EducationRepository>()
		)
		// The segment API comes from branch 25, which is built the same way as branch 18.
		24 -> UserSegmentRepositoryImpl(scope.get<MediaSegmentApi>())
		25 -> scope.get<ApiClientFactory>()
			.createApiRetrofit(DefaultApiEnvironment)
			.create(MediaSegmentApi::class.java)
		26 -> scope.get<ApiClientFactory>()
			.createApiRetrofit(DefaultApiEnvironment)
			.create(NewsApi::class.java)
		// The news repository uses the API produced by branch 26.
		27 -> NewsRepositoryImpl(scope.get<NewsApi>())
		28 -> {
			// The caller must pass an Instrument as the first parameter, and the fetcher and
			// tracker come from the scope.
			val (inst: Instrument) = params
			NewsViewModel(
				inst,
				scope.get<RecurringOrdersFetcher>(),
				scope.get<AnalyticsTracker>()
			)
		}
		else -> AppUpdateManagerHolder(
			ContextProvider.fromScope(scope),
			scope.get<AnalyticsTracker>(),
			scope.get<SharedPrefsRepository>(),
			scope.get<ExceptionLogger>(),
			scope.get<AppUpdateStateListener>()
		)
	}
}
