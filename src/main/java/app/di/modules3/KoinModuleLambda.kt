/*
 * Registers dependency definitions for several app features into Koin modules. It also holds a few
 * casts and mappers, all behind one (Any?) -> Any? function whose behaviour is fixed by the
 * integer given at construction. A caller builds KoinModuleLambda(n) and invokes it with a Module,
 * a BeanDefinition or a raw value, depending on n. Module bodies add factory or single definitions
 * whose lambdas pass the Scope and ParametersHolder to numbered definition objects and cast the
 * result, so nothing is built until Koin resolves that type. Where an implementation must also be
 * found by an interface or route type, the body chains onOptions with a second KoinModuleLambda
 * that adds that type to secondaryTypes.
 */
package app.di.modules3

import android.graphics.drawable.Drawable
import braindata.BrainRepository
import braindata.BrainStatusRepository
import braindefs.BrainComplianceDefinition
import cancellation.CancelBriteRenUseCase
import cancellation.CancelFundUseCase
import cancellation.CancelPensionUseCase
import cancellation.CancellationRepository
import com.renterio.activity_feed_impl.data.ActivityFeedRepositoryImplementation
import com.renterio.activity_feed_impl.data.local.PreviewFeedDao
import com.renterio.activity_feed_impl.data.local.PreviewFeedDatabase
import com.renterio.activity_feed_impl.data.local.PreviewFeedLocalDatasource
import com.renterio.activity_feed_impl.data.local.PreviewFeedSynchronizer
import com.renterio.activity_feed_impl.data.remote.ActivityFeedApi
import com.renterio.activity_feed_impl.data.remote.ActivityFeedPagingSource
import com.renterio.activity_feed_impl.di.ActivityFeedFactoryOf1
import com.renterio.activity_feed_impl.di.ActivityFeedFactoryOfDefault1
import com.renterio.activity_feed_impl.ui.feed.ActivityFeedViewModel2
import com.renterio.brain.ui.new_brain.BrainViewModel
import com.renterio.brain.ui.resolver.BrainResolverViewModel
import com.renterio.brain.ui.viewmodels.BrainViewModel2
import com.renterio.brain.ui.viewmodels.OverdraftViewModel
import com.renterio.compliance.data.remote.raw.GetTokenResponseRaw
import com.renterio.compliance.data.remote.raw.KYCRaw
import com.renterio.compliance.data.remote.raw.KycStatusResponseRaw
import com.renterio.compliance.domain.models.ComplianceResponse
import com.renterio.compliance.domain.models.KYC
import com.renterio.compliance.domain.models.KYCError
import com.renterio.compliance.domain.models.KYCInfo
import com.renterio.compliance.domain.usecase.BankStatementRequestUploadUseCase
import com.renterio.compliance.domain.usecase.ComplianceDocumentsUseCase
import com.renterio.compliance.domain.usecase.KycChecksUseCase
import com.renterio.compliance.domain.usecase.PollingKycStatusUseCase
import com.renterio.compliance.domain.usecase.SubmitReviewUseCase
import com.renterio.compliance.domain.usecase.UpdateKycFeatureStatusUseCase
import com.renterio.compliance.domain.usecase.UploadImageToComplianceUseCase
import com.renterio.investments.common.investmentproducts.domain.usecases.CheckUserHasFundFeatureFlagUseCase
import com.renterio.investments.common.investmentproducts.domain.usecases.GetDiscoverFundsUseCase
import com.renterio.investments.common.investmentproducts.domain.usecases.GetUpsellSourceUseCase
import com.renterio.investments.order.orderpreview.entity.ExplainerType
import com.renterio.investments.order.orderpreview.entity.OrderDisclaimerType
import com.renterio.notifications_impl.data.NotificationSubscriptionsDataStoreFactory
import com.renterio.notifications_impl.data.NotificationSubscriptionsRepository
import com.renterio.notifications_impl.data.local.NotificationSubscriptionsCacheDataStore
import com.renterio.notifications_impl.data.local.NotificationSubscriptionsCacheRepositoryImpl
import com.renterio.notifications_impl.data.local.database.NotificationSubscriptionsDatabase
import com.renterio.notifications_impl.view.NotificationsViewModel
import com.renterio.referrals.repository.ReferralsRemoteDataSource
import com.renterio.referrals.repository.ReferralsRepository
import com.renterio.referrals.usecase.GetReferralsCtaSuspendedUseCase
import com.renterio.referrals.usecase.ReferralsDataUseCase
import com.renterio.referrals.usecase.ReferralsHistoryUseCase
import com.renterio.referrals.usecase.ReferralsListUseCase
import com.renterio.referrals.usecase.ReferralsStatusUseCase
import com.renterio.referrals.usecase.ReferralsSummaryUseCase
import com.renterio.sipp.data.SippProductsRepositoryImpl
import com.renterio.sipp.data.TransferInRepositoryImpl
import com.renterio.sipp.di.SippFactoryOf1
import com.renterio.sipp.di.SippFactoryOf2
import com.renterio.sipp.di.SippFactoryOf3
import com.renterio.sipp.di.SippFactoryOf4
import com.renterio.sipp.di.SippFactoryOfDefault1
import com.renterio.sipp.di.SippFactoryOfDefault2
import com.renterio.sipp.di.SippFactoryOfDefault3
import com.renterio.sipp.di.SippFactoryOfDefault4
import com.renterio.sipp.di.SippViewModelOfDefault1
import com.renterio.sipp.di.SippViewModelOfDefault10
import com.renterio.sipp.di.SippViewModelOfDefault11
import com.renterio.sipp.di.SippViewModelOfDefault12
import com.renterio.sipp.di.SippViewModelOfDefault13
import com.renterio.sipp.di.SippViewModelOfDefault14
import com.renterio.sipp.di.SippViewModelOfDefault15
import com.renterio.sipp.di.SippViewModelOfDefault2
import com.renterio.sipp.di.SippViewModelOfDefault3
import com.renterio.sipp.di.SippViewModelOfDefault4
import com.renterio.sipp.di.SippViewModelOfDefault5
import com.renterio.sipp.di.SippViewModelOfDefault6
import com.renterio.sipp.di.SippViewModelOfDefault7
import com.renterio.sipp.di.SippViewModelOfDefault8
import com.renterio.sipp.di.SippViewModelOfDefault9
import com.renterio.sipp.fundselection.ui.viewmodel.FundSelectionViewModel
import com.renterio.sipp.ui.navigationresolver.NavigationResolverViewModel2
import com.renterio.sipp.ui.onboarding.ChooseAFundViewModel
import com.renterio.sipp.ui.onboarding.GetStartedViewModel
import com.renterio.sipp.ui.onboarding.SplashPredictionViewModel
import com.renterio.sipp.ui.onboarding.SplashViewModel2
import com.renterio.sipp.ui.onboarding.SplashViewModel3
import com.renterio.sipp.ui.onboarding.StartNewPensionViewModel
import com.renterio.sipp.ui.onboarding.aboutyou.AboutYouViewModel2
import com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsViewModel
import com.renterio.sipp.ui.onboarding.addmissingprovider.AddMissingProviderViewModel
import com.renterio.sipp.ui.onboarding.addpension.AddPensionViewModel
import com.renterio.sipp.ui.onboarding.beneficiaries.AddBeneficiaryViewModel
import com.renterio.sipp.ui.onboarding.beneficiarysplitter.BeneficiarySplitterViewModel
import com.renterio.sipp.ui.onboarding.chooseemploymentstatus.ChooseEmploymentStatusViewModel
import com.renterio.sipp.ui.onboarding.choosepensionprovider.ChoosePensionProviderViewModel
import com.renterio.sipp.ui.onboarding.chooserelationship.ChooseRelationshipViewModel
import com.renterio.sipp.ui.onboarding.choosetitle.ChooseTitleViewModel
import com.renterio.sipp.ui.onboarding.combinepastpensions.CombinePastPensionsViewModel
import com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff.LastBitsOfLegalStuffViewModel
import com.renterio.sipp.ui.onboarding.legalstuff.LegalStuffViewModel2
import com.renterio.sipp.ui.onboarding.previouswithdrawals.PreviousWithdrawalsViewModel
import com.renterio.sipp.ui.onboarding.signature.SignatureViewModel
import com.renterio.sipp.ui.transferin.success.TransferInSuccessViewModel
import com.renterio.user_overview.domain.UserOverviewFilter
import com.renterio.user_overview.domain.UserOverviewRepository
import com.renterio.user_overview.domain.UserOverviewSettings
import com.renterio.user_overview.domain.UserOverviewStore
import com.renterio.user_overview_impl.data.local.UserOverviewDatabase
import com.renterio.user_overview_impl.data.local.features_statuses.FeaturesStatusesDao
import com.renterio.user_overview_impl.data.local.features_statuses.FeaturesStatusesLocalDataSource
import com.renterio.user_overview_impl.data.local.features_statuses.FeaturesStatusesSynchronizer
import com.renterio.user_overview_impl.data.local.linking_overview.LinkingOverviewDao
import com.renterio.user_overview_impl.data.local.linking_overview.LinkingOverviewLocalDataSource
import com.renterio.user_overview_impl.data.local.user_overview.UserOverviewDao
import com.renterio.user_overview_impl.data.local.user_overview.UserOverviewLocalDataSource
import com.renterio.user_overview_impl.domain.UserOverviewStatusFilter
import com.renterio.dorvavio.common.data.CachePolicy
import com.renterio.dorvavio.common.data.InvestmentPortfolioRepositoryImpl
import com.renterio.dorvavio.common.data.UserInvestmentPortfolioRepositoryImpl
import com.renterio.dorvavio.common.data.local.InvestmentPortfolioLocalDataSource
import com.renterio.dorvavio.common.data.local.InvestmentProductsLocalDataSource
import com.renterio.dorvavio.common.data.local.database.InvestmentPortfolioDatabase
import com.renterio.dorvavio.common.di.DorvaVioFactoryOf1
import com.renterio.dorvavio.common.di.DorvaVioFactoryOf2
import com.renterio.dorvavio.common.di.DorvaVioFactoryOfDefault1
import com.renterio.dorvavio.common.di.DorvaVioFactoryOfDefault2
import com.renterio.dorvavio.common.di.DorvaVioFactoryOfDefault3
import com.renterio.dorvavio.common.di.DorvaVioFactoryOfDefault4
import com.renterio.dorvavio.common.di.DorvaVioSingleOfDefault1
import com.renterio.dorvavio.funds.data.local.database.InvestmentProductsDatabase
import com.renterio.dorvavio.stocks.data.local.FreshnessTracker
import com.renterio.dorvavio.stocks.data.local.StockInstrumentCacheDataStore
import com.renterio.dorvavio.stocks.domain.usecases.GetUserStockInstrumentUseCase
import com.renterio.dorvavio.stocks.ui.StocksPortfolioViewModel
import com.solnoza.payments.ui.screens.processor.ProcessorResult
import factorydefs.DefinitionFactory
import feed.ActivityFeedRepository
import funding.FundingSourcesRepository
import fundusecases.GetFundHoldingsUseCase
import fundusecases.GetFundOverviewUseCase
import fundusecases.GetFundPerformanceUseCase
import help.HelpTipsRepository
import app.di11.IndexedDefinition
import investmentapi.InvestmentApi
import app.db.migrations.InvestmentProductDao
import investmenthistory.InvestmentHistoryRepository
import investmentproducts.InvestmentProductsRepository
import investmentrepository.CardRepository
import investmentrepository.FundPerformanceRepository
import investmentrepository.InvestmentPortfolioRepository
import investmentrepository.UserInvestmentPortfolioRepository
import investmentservice.InvestmentsService
import io.intercom.android.sdk.imageloader.WallpaperLoader
import moduledefs.ModuleDefinition
import app.navigation.api.DeepLink
import app.navigation.api.DeepLinkTarget
import app.navigation.api.DeepLinkWithTab
import app.navigation.api.NotificationsDeepLink
import app.navigation.api.OverdraftLink
import app.navigation.api.PensionOnboardingRoute
import app.navigation.api.ReferralsDeepLink
import app.navigation.api.StocksDeepLink
import app.navigation.api.TransferInRoute
import navigation.YourAccountViewState
import notificationdefs.NotificationModuleDefinition
import notifications.data2.NotificationSubscriptionDao
import notifications5.NotificationSubscriptionsHolder
import notifications5.UpdateNotificationSubscriptionInteractor
import notifications4.RetrofitNotificationSubscriptionService
import notifications.remote.NotificationSubscriptionsRemoteData
import notificationsremote.NotificationSubscriptionsRemoteRepositoryImpl
import overview.LinkingOverviewRequest
import overview.LinkingOverviewService
import overview.UserOverviewRequest
import overview.UserOverviewService
import pensiondetail.PensionDetailRepository
import pension.detail.PensionValidator
import pensionproviders.SippPensionProvidersRepository
import portfoliodb.InvestmentPortfolioDao
import app.referrals.ReferralsApi
import referrals.viewmodel.ReferralsInviteViewModel
import referrals.viewmodel.ReferralsViewModel
import app.profile.SavingProfileRepository
import saving_profile.api.SavingProfileApi
import sippdata.SippProductsRepository
import sippdata.TransferInRepository
import app.deeplink.pension.PensionOnboardingDeepLink
import app.deeplink.pension.TransferInDeepLink
import sipp.remote.InvestmentProductsApi
import sipp.remote.SippProductsRequest
import sipp.remote.TransferInApi
import stocks.StockApi
import app.dorvavio.stocks.StockInstrumentRepository
import tracking.CacheMechanism
import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.named

// Module bodies, definition options and small mappers, chosen by [selector].
// Factories are indexed on the module; singles are also prepared for eager
// creation when the module is created at start.
class KoinModuleLambda(
    @JvmField val selector: Int,
) : (Any?) -> Any? {

    /**
     * Returns Unit for the registration, option and cast-only bodies, and returns the mapped
     * object for selectors 3 to 6, 21 and 22. Every branch starts by casting value, so a value of
     * the wrong kind throws before anything is registered or changed. For example,
     * KoinModuleLambda(9)(someModule) adds the user overview definitions to someModule and returns
     * Unit.
     */
    override fun invoke(value: Any?): Any? {
        // Only selectors 0 to 28 have their own branch. Any other value, negative or above 28,
        // falls through to the compliance body in else. A wrong selector therefore still registers
        // compliance use cases, as long as value is a Module.
        when (selector) {
            // Cast-only branch: a non-null String passes and is discarded, and Unit is returned;
            // null or any other type throws.
            0 -> {
                value as String
                return Unit
            }
            // Only rejects null: value!! throws NullPointerException for null, and any other value
            // is discarded.
            1 -> {
                value!!
                return Unit
            }
            // Behaves exactly like selector 1.
            2 -> {
                value!!
                return Unit
            }
            // Converts the raw KYC status response through its toModel() extension and returns
            // that result instead of Unit.
            3 -> {
                return (value as KycStatusResponseRaw).toModel()
            }
            // Same body as selector 3, so both selectors give the same result for the same input.
            4 -> {
                return (value as KycStatusResponseRaw).toModel()
            }
            // Carries over only the token field of the raw response; nothing else from
            // GetTokenResponseRaw reaches ComplianceResponse.
            5 -> {
                return ComplianceResponse((value as GetTokenResponseRaw).token)
            }
            // Builds the KYC domain object field by field from its raw form.
            6 -> {
                val raw = value as KYCRaw
                // The status, each check and each error type go through their own toModel()
                // extensions, which are resolved by the static type of each field.
                val status = raw.status.toModel()
                // An empty checks list maps to an empty list, and map keeps the original order of
                // the checks.
                val checks = raw.checks.map { it.toModel() }
                // A null info stays null through the safe call, so KYC receives null rather than
                // an empty KYCInfo; otherwise title and description are copied unchanged.
                val info = raw.info?.let { KYCInfo(it.title, it.description) }
                // Each error keeps its message as it is, and only its type is converted.
                val errors = raw.errors.map { KYCError(it.type.toModel(), it.message) }
                // Arguments are positional in the order status, checks, info, errors, so any
                // change to the KYC constructor order must be matched here.
                return KYC(status, checks, info, errors)
            }
            7 -> {
                // ── Notifications module
                val module = value as Module

                // The body holds thirteen definitions. Eight are Singleton, and when
                // the module is created at start each of those eight is created at start. The five
                // Factory definitions never are. NotificationModuleDefinition indices 23 to 29 are
                // used once each, in no numeric order.
                module.factory<NotificationsViewModel> { params -> NotificationModuleDefinition(27)(this, params) as NotificationsViewModel }

                // A single yields one shared instance per Koin application once first resolved,
                // while the factory above builds a new NotificationsViewModel on every request.
                module.single<NotificationSubscriptionsHolder> { params -> IndexedDefinition(1)(this, params) as NotificationSubscriptionsHolder }

                module.single<UpdateNotificationSubscriptionInteractor> { params -> IndexedDefinition(2)(this, params) as UpdateNotificationSubscriptionInteractor }

                module.single<RetrofitNotificationSubscriptionService> { params -> IndexedDefinition(3)(this, params) as RetrofitNotificationSubscriptionService }

                module.single<NotificationSubscriptionsCacheDataStore> { params -> IndexedDefinition(4)(this, params) as NotificationSubscriptionsCacheDataStore }

                module.single<NotificationSubscriptionsRemoteData> { params -> IndexedDefinition(5)(this, params) as NotificationSubscriptionsRemoteData }

                // The qualifier string must match exactly where this is resolved; a lookup of
                // NotificationSubscriptionsRemoteRepositoryImpl without this qualifier does not
                // find this definition.
                val remoteQualifier = named("remoteNotificationSubscriptionsData")
                module.factory<NotificationSubscriptionsRemoteRepositoryImpl>(remoteQualifier) { params -> NotificationModuleDefinition(23)(this, params) as NotificationSubscriptionsRemoteRepositoryImpl }

                // A separate name from the remote one, so each implementation is reached only
                // through its own qualifier.
                val localQualifier = named("localNotificationSubscriptionsData")
                module.factory<NotificationSubscriptionsCacheRepositoryImpl>(localQualifier) { params -> NotificationModuleDefinition(24)(this, params) as NotificationSubscriptionsCacheRepositoryImpl }

                module.single<NotificationSubscriptionsDataStoreFactory> { params -> NotificationModuleDefinition(25)(this, params) as NotificationSubscriptionsDataStoreFactory }

                module.single<NotificationSubscriptionsDatabase> { params -> NotificationModuleDefinition(26)(this, params) as NotificationSubscriptionsDatabase }

                module.single<NotificationSubscriptionDao> { params -> NotificationModuleDefinition(28)(this, params) as NotificationSubscriptionDao }

                // The repository is a factory, so each resolution builds a new
                // NotificationSubscriptionsRepository, even though several of its neighbours here
                // are singles.
                module.factory<NotificationSubscriptionsRepository> { params -> NotificationModuleDefinition(29)(this, params) as NotificationSubscriptionsRepository }

                // Registration order inside the body does not affect lookup, because Koin finds
                // definitions by type and qualifier.
                module.factory<NotificationsDeepLink> { params -> IndexedDefinition(0)(this, params) as NotificationsDeepLink }
                // Callers rely on the side effect on module; the Unit result carries no
                // information.
                return Unit
            }
            8 -> {
                // ── Referrals module
                val module = value as Module

                // All twelve definitions here are Factory. IndexedDefinition 6 to 17 are used once each.
                module.factory<ReferralsApi> { params -> IndexedDefinition(9)(this, params) as ReferralsApi }

                // IndexedDefinition numbers are not in registration order here. Each number is
                // tied to one type because the object it selects builds the instance that is then
                // cast, so swapping two numbers would make the casts fail at resolution time, not
                // at registration.
                module.factory<ReferralsRemoteDataSource> { params -> IndexedDefinition(12)(this, params) as ReferralsRemoteDataSource }

                module.factory<ReferralsRepository> { params -> IndexedDefinition(13)(this, params) as ReferralsRepository }

                module.factory<ReferralsDataUseCase> { params -> IndexedDefinition(14)(this, params) as ReferralsDataUseCase }

                module.factory<ReferralsStatusUseCase> { params -> IndexedDefinition(15)(this, params) as ReferralsStatusUseCase }

                module.factory<ReferralsHistoryUseCase> { params -> IndexedDefinition(16)(this, params) as ReferralsHistoryUseCase }

                module.factory<ReferralsListUseCase> { params -> IndexedDefinition(17)(this, params) as ReferralsListUseCase }

                module.factory<GetReferralsCtaSuspendedUseCase> { params -> IndexedDefinition(6)(this, params) as GetReferralsCtaSuspendedUseCase }

                module.factory<ReferralsSummaryUseCase> { params -> IndexedDefinition(7)(this, params) as ReferralsSummaryUseCase }

                module.factory<ReferralsDeepLink> { params -> IndexedDefinition(8)(this, params) as ReferralsDeepLink }

                // View models here are factories, so each resolution gives a new
                // ReferralsViewModel rather than a shared one.
                module.factory<ReferralsViewModel> { params -> IndexedDefinition(10)(this, params) as ReferralsViewModel }

                module.factory<ReferralsInviteViewModel> { params -> IndexedDefinition(11)(this, params) as ReferralsInviteViewModel }
                return Unit
            }
            9 -> {
                // ── User overview module
                val module = value as Module

                // This body registers nineteen definitions, using IndexedDefinition 18 to 29 and
                // DefinitionFactory 0 to 6 once each. Six are single: the synchronizer, the user
                // overview database, both overview DAOs, the features statuses DAO and
                // CacheMechanism. The other thirteen are factory.
                module.factory<UserOverviewService> { params -> IndexedDefinition(28)(this, params) as UserOverviewService }

                module.factory<UserOverviewRequest> { params -> IndexedDefinition(19)(this, params) as UserOverviewRequest }

                module.factory<UserOverviewRepository> { params -> IndexedDefinition(20)(this, params) as UserOverviewRepository }

                module.factory<FeaturesStatusesLocalDataSource> { params -> IndexedDefinition(21)(this, params) as FeaturesStatusesLocalDataSource }

                // The synchronizer is single while FeaturesStatusesLocalDataSource above is
                // factory, so many data source instances can exist beside one synchronizer.
                module.single<FeaturesStatusesSynchronizer> { params -> IndexedDefinition(22)(this, params) as FeaturesStatusesSynchronizer }

                module.factory<UserOverviewStore> { params -> IndexedDefinition(23)(this, params) as UserOverviewStore }

                module.factory<UserOverviewFilter> { params -> IndexedDefinition(24)(this, params) as UserOverviewFilter }

                module.factory<UserOverviewStatusFilter> { params -> IndexedDefinition(25)(this, params) as UserOverviewStatusFilter }

                module.single<UserOverviewDatabase> { params -> IndexedDefinition(26)(this, params) as UserOverviewDatabase }

                module.single<UserOverviewDao> { params -> IndexedDefinition(27)(this, params) as UserOverviewDao }

                module.single<LinkingOverviewDao> { params -> IndexedDefinition(29)(this, params) as LinkingOverviewDao }

                // Numbering switches from IndexedDefinition to DefinitionFactory here and restarts
                // at 0; the two are separate index spaces.
                module.single<FeaturesStatusesDao> { params -> DefinitionFactory(0)(this, params) as FeaturesStatusesDao }

                module.factory<LinkingOverviewService> { params -> DefinitionFactory(1)(this, params) as LinkingOverviewService }

                // CacheMechanism is a single, so every later resolution in the same Koin
                // application gets the same instance.
                module.single<CacheMechanism> { params -> DefinitionFactory(2)(this, params) as CacheMechanism }

                module.factory<UserOverviewLocalDataSource> { params -> DefinitionFactory(3)(this, params) as UserOverviewLocalDataSource }

                module.factory<LinkingOverviewRequest> { params -> DefinitionFactory(4)(this, params) as LinkingOverviewRequest }

                module.factory<LinkingOverviewLocalDataSource> { params -> DefinitionFactory(5)(this, params) as LinkingOverviewLocalDataSource }

                module.factory<UserOverviewSettings> { params -> DefinitionFactory(6)(this, params) as UserOverviewSettings }

                // FundingSourcesRepository takes IndexedDefinition 18, the lowest number of this
                // body, although it is listed last.
                module.factory<FundingSourcesRepository> { params -> IndexedDefinition(18)(this, params) as FundingSourcesRepository }
                return Unit
            }
            10 -> {
                // ── SIPP module
                val module = value as Module

                // This body holds thirty-five definitions, all Factory.
                // Only four of them go through onOptions: the two deep links and the two repository
                // implementations.
                // Selector 11 appends PensionOnboardingRoute. Each of selectors 11 to 14 adds one
                // fixed class, so the number passed here decides which type this deep link gains.
                module.factory<PensionOnboardingDeepLink> { params -> SippFactoryOf1()(this, params) as PensionOnboardingDeepLink }.onOptions { KoinModuleLambda(11)(this) }

                // For example, selector 14 adds TransferInRoute to this definition's
                // secondaryTypes. Koin's onOptions then indexes that type on the module, so a
                // request for TransferInRoute returns a new TransferInDeepLink.
                module.factory<TransferInDeepLink> { params -> SippFactoryOf2()(this, params) as TransferInDeepLink }.onOptions { KoinModuleLambda(14)(this) }

                // DefinitionFactory 7 to 18 are used once each in this body; YourAccountViewState
                // takes 18, the highest, ahead of the rest.
                module.factory<YourAccountViewState> { params -> DefinitionFactory(18)(this, params) as YourAccountViewState }

                module.factory<InvestmentProductsApi> { params -> DefinitionFactory(7)(this, params) as InvestmentProductsApi }

                module.factory<TransferInApi> { params -> DefinitionFactory(8)(this, params) as TransferInApi }

                module.factory<NavigationResolverViewModel2> { params -> DefinitionFactory(9)(this, params) as NavigationResolverViewModel2 }

                // A new SippViewModelOfDefault object is constructed on every resolution and
                // invoked at once, so no such object is kept between resolutions. The same holds
                // for every definition object created inside these lambdas.
                module.factory<SplashViewModel3> { params -> SippViewModelOfDefault1()(this, params) as SplashViewModel3 }

                module.factory<SplashViewModel2> { params -> SippViewModelOfDefault2()(this, params) as SplashViewModel2 }

                module.factory<SplashPredictionViewModel> { params -> SippViewModelOfDefault3()(this, params) as SplashPredictionViewModel }

                module.factory<GetStartedViewModel> { params -> SippViewModelOfDefault4()(this, params) as GetStartedViewModel }

                module.factory<CombinePastPensionsViewModel> { params -> DefinitionFactory(10)(this, params) as CombinePastPensionsViewModel }

                module.factory<StartNewPensionViewModel> { params -> DefinitionFactory(11)(this, params) as StartNewPensionViewModel }

                module.factory<ChooseAFundViewModel> { params -> SippViewModelOfDefault5()(this, params) as ChooseAFundViewModel }

                module.factory<AddBeneficiaryViewModel> { params -> SippViewModelOfDefault6()(this, params) as AddBeneficiaryViewModel }

                module.factory<ChooseRelationshipViewModel> { params -> SippViewModelOfDefault7()(this, params) as ChooseRelationshipViewModel }

                module.factory<AboutYouViewModel2> { params -> DefinitionFactory(12)(this, params) as AboutYouViewModel2 }

                module.factory<BeneficiarySplitterViewModel> { params -> DefinitionFactory(13)(this, params) as BeneficiarySplitterViewModel }

                module.factory<ChooseEmploymentStatusViewModel> { params -> SippViewModelOfDefault8()(this, params) as ChooseEmploymentStatusViewModel }

                module.factory<PreviousWithdrawalsViewModel> { params -> DefinitionFactory(14)(this, params) as PreviousWithdrawalsViewModel }

                module.factory<ChooseTitleViewModel> { params -> SippViewModelOfDefault9()(this, params) as ChooseTitleViewModel }

                module.factory<ChoosePensionProviderViewModel> { params -> SippViewModelOfDefault10()(this, params) as ChoosePensionProviderViewModel }

                module.factory<AddedPensionsViewModel> { params -> DefinitionFactory(15)(this, params) as AddedPensionsViewModel }

                module.factory<AddPensionViewModel> { params -> SippViewModelOfDefault11()(this, params) as AddPensionViewModel }

                module.factory<SignatureViewModel> { params -> SippViewModelOfDefault12()(this, params) as SignatureViewModel }

                module.factory<LegalStuffViewModel2> { params -> SippViewModelOfDefault13()(this, params) as LegalStuffViewModel2 }

                module.factory<LastBitsOfLegalStuffViewModel> { params -> DefinitionFactory(16)(this, params) as LastBitsOfLegalStuffViewModel }

                module.factory<TransferInSuccessViewModel> { params -> SippViewModelOfDefault14()(this, params) as TransferInSuccessViewModel }

                module.factory<AddMissingProviderViewModel> { params -> SippViewModelOfDefault15()(this, params) as AddMissingProviderViewModel }

                module.factory<FundSelectionViewModel> { params -> DefinitionFactory(17)(this, params) as FundSelectionViewModel }

                // Selector 12 adds SippProductsRepository, so a request for that interface returns
                // a new SippProductsRepositoryImpl from this factory.
                module.factory<SippProductsRepositoryImpl> { params -> SippFactoryOf3()(this, params) as SippProductsRepositoryImpl }.onOptions { KoinModuleLambda(12)(this) }

                // Selector 13 adds TransferInRepository in the same way, so the interface resolves
                // to this implementation.
                module.factory<TransferInRepositoryImpl> { params -> SippFactoryOf4()(this, params) as TransferInRepositoryImpl }.onOptions { KoinModuleLambda(13)(this) }

                // SippFactoryOfDefault1 to 4 cover the last four definitions. Unlike
                // SippFactoryOf1 to 4, none of them is followed by onOptions.
                module.factory<SippProductsRequest> { params -> SippFactoryOfDefault1()(this, params) as SippProductsRequest }

                module.factory<SippPensionProvidersRepository> { params -> SippFactoryOfDefault2()(this, params) as SippPensionProvidersRepository }

                module.factory<PensionDetailRepository> { params -> SippFactoryOfDefault3()(this, params) as PensionDetailRepository }

                // Like every definition in this body, PensionValidator is a factory, so each
                // resolution builds a separate validator.
                module.factory<PensionValidator> { params -> SippFactoryOfDefault4()(this, params) as PensionValidator }
                return Unit
            }
            11 -> {
                (value as BeanDefinition<*>).run {
                    // This body serves selectors 11 to 14, 24, 26 and 27. Each casts value to
                    // BeanDefinition<*> and reassigns secondaryTypes with one fixed class added, and each returns Unit.
                    // A value of any other type throws ClassCastException before secondaryTypes is touched.
                    secondaryTypes = secondaryTypes + PensionOnboardingRoute::class
                }
                // The effect lies in the reassignment on the definition passed in; the Unit result
                // carries nothing.
                return Unit
            }
            // Paired with SippProductsRepositoryImpl in the SIPP body.
            12 -> {
                (value as BeanDefinition<*>).run {
                    // plus builds a new list with the old entries followed by the new class, so
                    // earlier types stay. Running the same selector twice on one definition lists
                    // the class twice.
                    secondaryTypes = secondaryTypes + SippProductsRepository::class
                }
                return Unit
            }
            // Paired with TransferInRepositoryImpl in the SIPP body.
            13 -> {
                (value as BeanDefinition<*>).run {
                    secondaryTypes = secondaryTypes + TransferInRepository::class
                }
                return Unit
            }
            // Paired with TransferInDeepLink in the SIPP body.
            14 -> {
                (value as BeanDefinition<*>).run {
                    secondaryTypes = secondaryTypes + TransferInRoute::class
                }
                return Unit
            }
            // The help tips definition uses DefinitionFactory 19, which falls between the SIPP
            // numbers 7 to 18 and the fund use case numbers 20 to 25.
            15 -> {
                // This body holds one Factory definition.
                val module = value as Module

                // ── HelpTipsRepository — Factory
                module.factory<HelpTipsRepository> { params -> DefinitionFactory(19)(this, params) as HelpTipsRepository }
                return Unit
            }
            16 -> {
                // Cast-only: a non-null OrderDisclaimerType passes and is discarded; null or
                // another type throws.
                value as OrderDisclaimerType
                return Unit
            }
            17 -> {
                // The nullable cast lets null through, so only a non-null value of another type
                // throws, unlike selector 16.
                value as ExplainerType?
                return Unit
            }
            18 -> {
                // Passes only ProcessorResult.PaymentStep values; the sibling type FailureReason
                // is checked by selector 19.
                value as ProcessorResult.PaymentStep
                return Unit
            }
            19 -> {
                // Same pattern as selector 18, for ProcessorResult.FailureReason, with null
                // rejected.
                value as ProcessorResult.FailureReason
                return Unit
            }
            20 -> {
                // ── Investment products use cases
                val module = value as Module

                // Six factories using DefinitionFactory 20 to 25 in listing order, so each fund
                // use case is built anew on every resolution.
                module.factory<GetFundOverviewUseCase> { params -> DefinitionFactory(20)(this, params) as GetFundOverviewUseCase }

                module.factory<GetFundPerformanceUseCase> { params -> DefinitionFactory(21)(this, params) as GetFundPerformanceUseCase }

                module.factory<GetFundHoldingsUseCase> { params -> DefinitionFactory(22)(this, params) as GetFundHoldingsUseCase }

                module.factory<CheckUserHasFundFeatureFlagUseCase> { params -> DefinitionFactory(23)(this, params) as CheckUserHasFundFeatureFlagUseCase }

                module.factory<GetUpsellSourceUseCase> { params -> DefinitionFactory(24)(this, params) as GetUpsellSourceUseCase }

                module.factory<GetDiscoverFundsUseCase> { params -> DefinitionFactory(25)(this, params) as GetDiscoverFundsUseCase }
                return Unit
            }
            21 -> {
                // The nullable cast accepts null, and whatever WallpaperLoader.a returns is passed
                // back unchanged.
                return WallpaperLoader.a(value as Drawable?)
            }
            22 -> {
                // Same shape as selector 21, but the result comes from WallpaperLoader.c.
                return WallpaperLoader.c(value as Drawable?)
            }
            23 -> {
                // ── Activity feed module
                val module = value as Module

                // ModuleDefinition 0 to 6 are used in this body, and the investment and brain
                // helpers use 7 to 29. Each number builds one specific type, so a number taken
                // from another body would make the cast here fail at resolution.
                module.factory<ActivityFeedApi> { params -> ModuleDefinition(0)(this, params) as ActivityFeedApi }

                // The paging source is a factory, so every resolution gets a new source.
                module.factory<ActivityFeedPagingSource> { params -> ActivityFeedFactoryOfDefault1()(this, params) as ActivityFeedPagingSource }

                // Selector 24 appends ActivityFeedRepository to the definition of
                // ActivityFeedRepositoryImplementation. This repository is the only definition in
                // the activity feed body that goes through onOptions.
                module.factory<ActivityFeedRepositoryImplementation> { params -> ActivityFeedFactoryOf1()(this, params) as ActivityFeedRepositoryImplementation }.onOptions { KoinModuleLambda(24)(this) }

                module.factory<ActivityFeedViewModel2> { params -> ModuleDefinition(1)(this, params) as ActivityFeedViewModel2 }

                module.factory<DeepLinkTarget> { params -> ModuleDefinition(2)(this, params) as DeepLinkTarget }

                module.factory<PreviewFeedLocalDatasource> { params -> ModuleDefinition(3)(this, params) as PreviewFeedLocalDatasource }

                // The DAO is a factory, while the synchronizer and the database below are this
                // body's only singles.
                module.factory<PreviewFeedDao> { params -> ModuleDefinition(4)(this, params) as PreviewFeedDao }

                module.single<PreviewFeedSynchronizer> { params -> ModuleDefinition(5)(this, params) as PreviewFeedSynchronizer }

                module.single<PreviewFeedDatabase> { params -> ModuleDefinition(6)(this, params) as PreviewFeedDatabase }
                return Unit
            }
            24 -> {
                (value as BeanDefinition<*>).run {
                    // Paired with ActivityFeedRepositoryImplementation; once onOptions indexes
                    // this type, a request for ActivityFeedRepository returns that implementation.
                    secondaryTypes = secondaryTypes + ActivityFeedRepository::class
                }
                return Unit
            }
            25 -> {
                // Bodies 25 and 28 live in the private helpers below. They register the same
                // way as the inline bodies.
                return registerInvestmentModules(value)
            }
            26 -> {
                (value as BeanDefinition<*>).run {
                    // Paired with InvestmentPortfolioRepositoryImpl in registerInvestmentModules.
                    secondaryTypes = secondaryTypes + InvestmentPortfolioRepository::class
                }
                return Unit
            }
            27 -> {
                (value as BeanDefinition<*>).run {
                    secondaryTypes = secondaryTypes + UserInvestmentPortfolioRepository::class
                }
                return Unit
            }
            28 -> {
                // Like the inline module bodies, this returns Unit from the helper, and its effect
                // is on the module.
                return registerBrainModules(value)
            }
            else -> {
                // ── Compliance use cases
                val module = value as Module

                // Seven factories using BrainComplianceDefinition 8 to 14. Numbers 0 to 7 go to
                // registerBrainModules, so the two bodies together use 0 to 14 once each.
                module.factory<KycChecksUseCase> { params -> BrainComplianceDefinition(8)(this, params) as KycChecksUseCase }

                module.factory<ComplianceDocumentsUseCase> { params -> BrainComplianceDefinition(9)(this, params) as ComplianceDocumentsUseCase }

                module.factory<UploadImageToComplianceUseCase> { params -> BrainComplianceDefinition(10)(this, params) as UploadImageToComplianceUseCase }

                module.factory<PollingKycStatusUseCase> { params -> BrainComplianceDefinition(11)(this, params) as PollingKycStatusUseCase }

                module.factory<UpdateKycFeatureStatusUseCase> { params -> BrainComplianceDefinition(12)(this, params) as UpdateKycFeatureStatusUseCase }

                module.factory<SubmitReviewUseCase> { params -> BrainComplianceDefinition(13)(this, params) as SubmitReviewUseCase }

                module.factory<BankStatementRequestUploadUseCase> { params -> BrainComplianceDefinition(14)(this, params) as BankStatementRequestUploadUseCase }
                return Unit
            }
        }
    }

    /**
     * This function registers twenty-seven definitions: six Singleton and twenty-one Factory.
     * ModuleDefinition 7 to 26 are used once each, together with the DorvaVio factory
     * objects.
     */
    private fun registerInvestmentModules(value: Any?): Any? {
        // A value that is not a Module throws here, before any definition is added.
        val module = value as Module

        // ── Databases and DAOs ────────────────────────────────────────────
        // The flag is read once, after the portfolio database is added, and kept in a local. The
        // five later Singletons in this function all follow that one value.
        module.single<InvestmentPortfolioDatabase> { params -> ModuleDefinition(17)(this, params) as InvestmentPortfolioDatabase }

        // The singles in this function are the two databases, the two local data sources, the
        // nested CachePolicy and FreshnessTracker. Every other definition builds a new instance
        // per resolution.
        module.single<InvestmentProductsDatabase> { params -> ModuleDefinition(9)(this, params) as InvestmentProductsDatabase }

        module.factory<InvestmentProductDao> { params -> ModuleDefinition(12)(this, params) as InvestmentProductDao }

        module.factory<InvestmentPortfolioDao> { params -> ModuleDefinition(13)(this, params) as InvestmentPortfolioDao }

        module.factory<InvestmentsService> { params -> ModuleDefinition(14)(this, params) as InvestmentsService }

        // ── Remote APIs and repositories ──────────────────────────────────
        module.factory<InvestmentApi> { params -> ModuleDefinition(15)(this, params) as InvestmentApi }

        module.factory<InvestmentHistoryRepository> { params -> ModuleDefinition(16)(this, params) as InvestmentHistoryRepository }

        module.factory<StockApi> { params -> ModuleDefinition(18)(this, params) as StockApi }

        // Selector 26 adds InvestmentPortfolioRepository, so that interface resolves to a new
        // InvestmentPortfolioRepositoryImpl from this factory.
        module.factory<InvestmentPortfolioRepositoryImpl> { params -> DorvaVioFactoryOf1()(this, params) as InvestmentPortfolioRepositoryImpl }.onOptions { KoinModuleLambda(26)(this) }

        // Selector 27 pairs only with UserInvestmentPortfolioRepositoryImpl. It appends
        // UserInvestmentPortfolioRepository to secondaryTypes of the definition it returns.
        module.factory<UserInvestmentPortfolioRepositoryImpl> { params -> DorvaVioFactoryOf2()(this, params) as UserInvestmentPortfolioRepositoryImpl }.onOptions { KoinModuleLambda(27)(this) }

        module.factory<CardRepository> { params -> ModuleDefinition(19)(this, params) as CardRepository }

        module.factory<InvestmentProductsRepository> { params -> ModuleDefinition(20)(this, params) as InvestmentProductsRepository }

        module.factory<FundPerformanceRepository> { params -> ModuleDefinition(21)(this, params) as FundPerformanceRepository }

        module.factory<StockInstrumentRepository> { params -> ModuleDefinition(22)(this, params) as StockInstrumentRepository }

        // ── Local data sources ────────────────────────────────────────────
        module.single<InvestmentPortfolioLocalDataSource> { params -> DorvaVioSingleOfDefault1()(this, params) as InvestmentPortfolioLocalDataSource }

        // DorvaVioSingleOfDefault1 above is the only DorvaVio object used for a single; this one
        // goes back to ModuleDefinition.
        module.single<InvestmentProductsLocalDataSource> { params -> ModuleDefinition(23)(this, params) as InvestmentProductsLocalDataSource }

        module.factory<StockInstrumentCacheDataStore> { params -> ModuleDefinition(24)(this, params) as StockInstrumentCacheDataStore }

        // Two different CachePolicy types are registered: the one nested in
        // InvestmentPortfolioRepositoryImpl as a single here, and the imported top-level
        // CachePolicy as a factory below. They are separate keys, so neither replaces the other.
        module.single<InvestmentPortfolioRepositoryImpl.CachePolicy> { params -> ModuleDefinition(25)(this, params) as InvestmentPortfolioRepositoryImpl.CachePolicy }

        module.factory<CachePolicy> { params -> ModuleDefinition(26)(this, params) as CachePolicy }

        // FreshnessTracker takes ModuleDefinition 7, the lowest number in this function, although
        // it is listed late.
        module.single<FreshnessTracker> { params -> ModuleDefinition(7)(this, params) as FreshnessTracker }

        // ── Cancellation factories ────────────────────────────────────────
        // DorvaVioFactoryOfDefault1 to 4 cover the four cancellation definitions, all
        // Factory.
        module.factory<CancellationRepository> { params -> DorvaVioFactoryOfDefault1()(this, params) as CancellationRepository }

        module.factory<CancelPensionUseCase> { params -> DorvaVioFactoryOfDefault2()(this, params) as CancelPensionUseCase }

        module.factory<CancelBriteRenUseCase> { params -> DorvaVioFactoryOfDefault3()(this, params) as CancelBriteRenUseCase }

        module.factory<CancelFundUseCase> { params -> DorvaVioFactoryOfDefault4()(this, params) as CancelFundUseCase }

        // ── Stocks ────────────────────────────────────────────────────────
        module.factory<GetUserStockInstrumentUseCase> { params -> ModuleDefinition(8)(this, params) as GetUserStockInstrumentUseCase }

        // StocksDeepLink has no onOptions, so it resolves only as StocksDeepLink and not as any
        // route or deep link supertype.
        module.factory<StocksDeepLink> { params -> ModuleDefinition(10)(this, params) as StocksDeepLink }

        module.factory<StocksPortfolioViewModel> { params -> ModuleDefinition(11)(this, params) as StocksPortfolioViewModel }
        return Unit
    }

    /**
     * Registers overdraft, brain, saving profile and deep link definitions: two singles and nine
     * factories. It uses ModuleDefinition 27 to 29 and BrainComplianceDefinition 0 to 7 once each.
     */
    private fun registerBrainModules(value: Any?): Any? {
        val module = value as Module

        // ── OverdraftViewModel ────────────────────────────────────────────
        module.factory<OverdraftViewModel> { params -> ModuleDefinition(29)(this, params) as OverdraftViewModel }

        // ── BrainViewModel2 ───────────────────────────────────────────────
        module.factory<BrainViewModel2> { params -> BrainComplianceDefinition(1)(this, params) as BrainViewModel2 }

        // ── BrainResolverViewModel ────────────────────────────────────────
        module.factory<BrainResolverViewModel> { params -> BrainComplianceDefinition(2)(this, params) as BrainResolverViewModel }

        // ── BrainViewModel ────────────────────────────────────────────────
        module.factory<BrainViewModel> { params -> BrainComplianceDefinition(3)(this, params) as BrainViewModel }

        // ── BrainRepository ───────────────────────────────────────────────
        // The flag is read after BrainRepository is added and reused for BrainStatusRepository.
        module.single<BrainRepository> { params -> BrainComplianceDefinition(4)(this, params) as BrainRepository }

        // ── BrainStatusRepository
        module.single<BrainStatusRepository> { params -> BrainComplianceDefinition(5)(this, params) as BrainStatusRepository }

        // ── SavingProfileRepository ───────────────────────────────────────
        module.factory<SavingProfileRepository> { params -> BrainComplianceDefinition(6)(this, params) as SavingProfileRepository }

        // ── SavingProfileApi ──────────────────────────────────────────────
        module.factory<SavingProfileApi> { params -> BrainComplianceDefinition(7)(this, params) as SavingProfileApi }

        // ── Deep link factories ───────────────────────────────────────────
        module.factory<DeepLink> { params -> ModuleDefinition(27)(this, params) as DeepLink }

        // DeepLink and OverdraftLink are separate keys; neither definition adds the other as a
        // secondary type, so each must be requested by its own type.
        module.factory<OverdraftLink> { params -> ModuleDefinition(28)(this, params) as OverdraftLink }

        // DeepLinkWithTab takes BrainComplianceDefinition 0, which no other body in this class
        // uses.
        module.factory<DeepLinkWithTab> { params -> BrainComplianceDefinition(0)(this, params) as DeepLinkWithTab }
        return Unit
    }
}
