/*
 * Builds the dependency chosen by an integer id for a Koin container. Each invoke runs one branch
 * of a when expression selected by definitionId. Most branches fetch collaborators from the Scope
 * with scope.get, passing no qualifier and no parameters, and cast each result to the type they
 * need. A few branches read positional values from the ParametersHolder instead. The objects built
 * cover brain and saving-profile screens, compliance use cases, the home toolbar, and invite
 * contacts, signups and storage.
 */
package app.di14

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.api.TaggedCallback
import app.chat.repository.ChatRepository
import app.compliance.data.BankStatementRepository
import app.compliance.data.KycRepository
import app.compliance.data.RiskReviewRepository
import app.invite2.InviteService
import app.network.ApiClientFactory
import app.profile.SavingProfileRepository
import com.renterio.brain.data.SavingProfileRepositoryImpl
import com.renterio.brain.domain.models.MenuTab
import com.renterio.brain.ui.new_brain.BrainViewModel
import com.renterio.brain.ui.resolver.BrainResolverViewModel
import com.renterio.brain.ui.viewmodels.BrainSavingsViewModel
import com.renterio.compliance.domain.usecase.BankStatementRequestUploadUseCase
import com.renterio.compliance.domain.usecase.ComplianceDocumentsUseCase
import com.renterio.compliance.domain.usecase.KycChecksUseCase
import com.renterio.compliance.domain.usecase.PollingKycStatusUseCase
import com.renterio.compliance.domain.usecase.SubmitReviewUseCase
import com.renterio.compliance.domain.usecase.UpdateKycFeatureStatusUseCase
import com.renterio.compliance.domain.usecase.UploadImageToComplianceUseCase
import com.renterio.config.repository.ConfigRepository
import com.renterio.config.repository.FeatureFlagGate
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.fundingsource.domain.usecases.GetFundingSourceUseCase
import com.renterio.invite_impl.data.ContactsRepositoryImplementation
import com.renterio.invite_impl.data.InviteRepositoryImplementation
import com.renterio.invite_impl.data.InviteSignupsRepositoryImplementation
import com.renterio.invite_impl.data.local.ContactsCacheDataStore
import com.renterio.invite_impl.data.local.ContactsCursorDataStore
import com.renterio.invite_impl.data.local.InviteCacheDataStore
import com.renterio.invite_impl.data.local.InviteSignupsCacheDataStore
import com.renterio.invite_impl.data.local.database.InviteDao
import com.renterio.invite_impl.data.local.database.InviteDatabase
import com.renterio.invite_impl.data.local.database.InviteSignupsDao
import com.renterio.invite_impl.ui.InviteDeepLinkRoute
import com.renterio.invite_impl.ui.contacts.ContactsViewModel
import com.renterio.invite_impl.ui.invites.InviteViewModel
import com.renterio.referrals.usecase.GetReferralsCtaSuspendedUseCase
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.savers.domain.usecases.PauseSavingRulesUseCase
import com.renterio.savers.domain.usecases.SolsaTiaFeatureChecker
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.upload_file.FileUploadRepository
import com.renterio.upload_file.UploadFileUseCase
import com.renterio.vrp_public.domain.usecases.GetVrpStatusUseCase
import com.renterio.widget.hometoolbar.HomeToolbarViewModel
import com.renterio.widget.hometoolbar.ManageSubscriptionDestination
import coroutines.dispatchers.DispatcherProvider
import deeplink2.BrainRecurringOrdersDeepLink
import domain.repository.AutomationSummaryRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import invite.ContactsRepositoryHolder
import invite.InviteSignupInteractor
import invite.InviteSignupsRepositoryHolder
import invitedata.ContactsRepository
import invitedata.InviteRepository
import invitedata.ProfileDataSource
import network.ApiFlag
import saving_profile.api.SavingProfileApi
import savingprofile.LoadSavingProfileUseCase
import savingprofile.SaveSavingProfileUseCase
import splitter.GetSplitterUseCase
import subscription.data.SubscriptionRepository

/**
 * Builds the dependency selected by [definitionId] from the given scope and parameters.
 */
class ModuleDefinition(val definitionId: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The return type is Any, so the registration that uses this id must expect the type the
     * matching branch builds. Each `as` cast throws a ClassCastException if the scope returns an
     * object of another type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Ids 0 to 28 each have their own branch, and every other value falls to the else branch.
        // For example, 29, 30 and -1 all build an InviteCacheDataStore.
        return when (definitionId) {
            // Needs nothing from the scope or the parameters.
            0 -> {
                BrainRecurringOrdersDeepLink()
            }
            // BrainSavingsViewModel takes its arguments by position, so the call must follow the
            // constructor order and not the order the values were fetched in. For example,
            // getSplitterUseCase is fetched seventh but passed first, and loadSavingProfileUseCase
            // is fetched first but passed fifth.
            1 -> {
                val loadSavingProfileUseCase = scope.get(null, LoadSavingProfileUseCase::class, null) as LoadSavingProfileUseCase
                val getFundingSourceUseCase = scope.get(null, GetFundingSourceUseCase::class, null) as GetFundingSourceUseCase
                val analyticsTracker = scope.get(null, AnalyticsTracker::class, null) as AnalyticsTracker
                val getFeaturesUseCase = scope.get(null, GetFeaturesUseCase::class, null) as GetFeaturesUseCase
                val getSavingRulesUseCase = scope.get(null, GetSavingRulesUseCase::class, null) as GetSavingRulesUseCase
                val getVrpStatusUseCase = scope.get(null, GetVrpStatusUseCase::class, null) as GetVrpStatusUseCase
                val getSplitterUseCase = scope.get(null, GetSplitterUseCase::class, null) as GetSplitterUseCase
                val updateSavingRuleUseCase = scope.get(null, UpdateSavingRuleUseCase::class, null) as UpdateSavingRuleUseCase
                val pauseSavingRulesUseCase = scope.get(null, PauseSavingRulesUseCase::class, null) as PauseSavingRulesUseCase
                BrainSavingsViewModel(
                    getSplitterUseCase,
                    getFundingSourceUseCase,
                    analyticsTracker,
                    getFeaturesUseCase,
                    loadSavingProfileUseCase,
                    getVrpStatusUseCase,
                    getSavingRulesUseCase,
                    updateSavingRuleUseCase,
                    pauseSavingRulesUseCase)
            }
            // The caller must supply a MenuTab as the first positional parameter when requesting
            // this id. Only the feature-flag gate comes from the scope.
            2 -> {
                val tab = params.elementAt(MenuTab::class, 0) as MenuTab
                BrainResolverViewModel(scope.get(null, FeatureFlagGate::class, null) as FeatureFlagGate, tab)
            }
            // SavedStateHandle is resolved from the scope like the other collaborators, so this id
            // can only be built from a scope able to provide one.
            3 -> {
                val analyticsTracker = scope.get(null, AnalyticsTracker::class, null) as AnalyticsTracker
                val automationSummaryRepository = scope.get(null, AutomationSummaryRepository::class, null) as AutomationSummaryRepository
                val getVrpStatusUseCase = scope.get(null, GetVrpStatusUseCase::class, null) as GetVrpStatusUseCase
                val dispatcherProvider = scope.get(null, DispatcherProvider::class, null) as DispatcherProvider
                val solsaTiaFeatureChecker = scope.get(null, SolsaTiaFeatureChecker::class, null) as SolsaTiaFeatureChecker
                val savedStateHandle = scope.get(null, SavedStateHandle::class, null) as SavedStateHandle
                // DispatcherProvider is fetched before SolsaTiaFeatureChecker but passed
                // after it. The constructor order is what counts here.
                BrainViewModel(analyticsTracker, automationSummaryRepository, getVrpStatusUseCase, solsaTiaFeatureChecker, dispatcherProvider, savedStateHandle)
            }
            // Receives whatever SavingProfileRepository the scope provides. Id 5 depends on the
            // same type, so both use cases follow any change to that binding.
            4 -> {
                LoadSavingProfileUseCase(scope.get(null, SavingProfileRepository::class, null) as SavingProfileRepository)
            }
            5 -> {
                SaveSavingProfileUseCase(scope.get(null, SavingProfileRepository::class, null) as SavingProfileRepository)
            }
            // Wraps a SavingProfileApi taken from the scope. Id 7 creates an object of that type.
            6 -> {
                SavingProfileRepositoryImpl(scope.get(null, SavingProfileApi::class, null) as SavingProfileApi)
            }
            // ApiFlag.DEFAULT picks the client, and create builds the SavingProfileApi from it. Id
            // 18 uses the same pattern for InviteService, so changing the flag here does not
            // affect invites.
            7 -> {
                val apiClientFactory = scope.get(null, ApiClientFactory::class, null) as ApiClientFactory
                apiClientFactory.clientFor(ApiFlag.DEFAULT).create(SavingProfileApi::class.java)
            }
            // Ids 8 to 12 all depend on KycRepository, so a change to that binding reaches all
            // five compliance use cases.
            8 -> {
                KycChecksUseCase(scope.get(null, KycRepository::class, null) as KycRepository)
            }
            9 -> {
                PollingKycStatusUseCase(scope.get(null, KycRepository::class, null) as KycRepository)
            }
            // Argument order is KycRepository first, then UploadFileUseCase.
            10 -> {
                UploadImageToComplianceUseCase(scope.get(null, KycRepository::class, null) as KycRepository, scope.get(null, UploadFileUseCase::class, null) as UploadFileUseCase)
            }
            11 -> {
                ComplianceDocumentsUseCase(scope.get(null, KycRepository::class, null) as KycRepository)
            }
            // Unlike id 10, this use case takes a FileUploadRepository, not an UploadFileUseCase.
            12 -> {
                UpdateKycFeatureStatusUseCase(scope.get(null, KycRepository::class, null) as KycRepository, scope.get(null, FileUploadRepository::class, null) as FileUploadRepository)
            }
            // Uses RiskReviewRepository rather than KycRepository, with UploadFileUseCase passed
            // second.
            13 -> {
                SubmitReviewUseCase(scope.get(null, RiskReviewRepository::class, null) as RiskReviewRepository, scope.get(null, UploadFileUseCase::class, null) as UploadFileUseCase)
            }
            // The argument order is the reverse of id 13: UploadFileUseCase comes first and the
            // repository second.
            14 -> {
                BankStatementRequestUploadUseCase(scope.get(null, UploadFileUseCase::class, null) as UploadFileUseCase, scope.get(null, BankStatementRepository::class, null) as BankStatementRepository)
            }
            // All five collaborators are resolved inline in the order the constructor takes them.
            15 -> {
                HomeToolbarViewModel(
                    scope.get(null, GetReferralsCtaSuspendedUseCase::class, null) as GetReferralsCtaSuspendedUseCase,
                    scope.get(null, ChatRepository::class, null) as ChatRepository,
                    scope.get(null, SubscriptionRepository::class, null) as SubscriptionRepository,
                    scope.get(null, ConfigRepository::class, null) as ConfigRepository,
                    scope.get(null, AnalyticsTracker::class, null) as AnalyticsTracker)
            }
            // The two Booleans are read by index 0 and 1. Because both have the same type, passing
            // them in the wrong order would not fail the cast; the values would simply swap
            // meaning.
            16 -> {
                ManageSubscriptionDestination(params.elementAt(Boolean::class, 0) as Boolean, params.elementAt(Boolean::class, 1) as Boolean)
            }
            // "invite-db" is the database file name Room opens, so changing it points the app at a
            // different, empty database. Every call to this branch runs build() again and returns
            // a new InviteDatabase object.
            17 -> {
                Room.databaseBuilder(TaggedCallback.createApplication(scope, "\$this\$single", params, "it", scope), InviteDatabase::class.java, "invite-db").build()
            }
            // Creates the InviteService from the default client. Ids 24 and 25 take their
            // InviteService from the scope.
            18 -> {
                val apiClientFactory = scope.get(null, ApiClientFactory::class, null) as ApiClientFactory
                apiClientFactory.clientFor(ApiFlag.DEFAULT).create(InviteService::class.java)
            }
            // The view model receives the holder, not the ContactsRepository. Id 23 builds that
            // holder.
            19 -> {
                ContactsViewModel(scope.get(null, ContactsRepositoryHolder::class, null) as ContactsRepositoryHolder)
            }
            // Four collaborators are passed by position. The InviteSignupInteractor is the kind of
            // object id 21 builds.
            20 -> {
                InviteViewModel(scope.get(null, InviteRepository::class, null) as InviteRepository, scope.get(null, InviteSignupsRepositoryHolder::class, null) as InviteSignupsRepositoryHolder, scope.get(null, InviteSignupInteractor::class, null) as InviteSignupInteractor, scope.get(null, AnalyticsTracker::class, null) as AnalyticsTracker)
            }
            // Depends only on InviteRepository, which id 20 also takes directly.
            21 -> {
                InviteSignupInteractor(scope.get(null, InviteRepository::class, null) as InviteRepository)
            }
            // Built from a ProfileDataSource alone. The signups repository is not passed in here.
            22 -> {
                InviteSignupsRepositoryHolder(scope.get(null, ProfileDataSource::class, null) as ProfileDataSource)
            }
            // Wraps the ContactsRepository from the scope for use by id 19.
            23 -> {
                ContactsRepositoryHolder(scope.get(null, ContactsRepository::class, null) as ContactsRepository)
            }
            // Named arguments tie each value to its parameter, so reordering this call cannot swap
            // the cache and the service.
            24 -> {
                InviteSignupsRepositoryImplementation(localDataSource = scope.get(null, InviteSignupsCacheDataStore::class, null) as InviteSignupsCacheDataStore, inviteService = scope.get(null, InviteService::class, null) as InviteService)
            }
            // Same shape as id 24, but backed by the invite cache instead of the signups cache.
            25 -> {
                InviteRepositoryImplementation(localDataSource = scope.get(null, InviteCacheDataStore::class, null) as InviteCacheDataStore, inviteService = scope.get(null, InviteService::class, null) as InviteService)
            }
            // Combines the contacts cache with the contacts cursor store, both passed by name.
            26 -> {
                ContactsRepositoryImplementation(localDataSource = scope.get(null, ContactsCacheDataStore::class, null) as ContactsCacheDataStore, contactsCursorDataStore = scope.get(null, ContactsCursorDataStore::class, null) as ContactsCursorDataStore)
            }
            // Has no dependencies, so it can be built in any scope.
            27 -> {
                InviteDeepLinkRoute()
            }
            // Receives an InviteSignupsDao from the scope.
            28 -> {
                InviteSignupsCacheDataStore(scope.get(null, InviteSignupsDao::class, null) as InviteSignupsDao)
            }
            else -> {
                // Besides the InviteDao case, this branch also runs for any id without its own
                // branch, so an unknown id still returns an object rather than failing.
                InviteCacheDataStore(scope.get(null, InviteDao::class, null) as InviteDao)
            }
        }
    }
}
