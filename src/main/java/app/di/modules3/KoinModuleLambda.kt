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
import navigation.NotificationsDeepLink
import app.navigation.api.OverdraftLink
import app.navigation.api.PensionOnboardingRoute
import navigation.ReferralsDeepLink
import navigation.StocksDeepLink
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

// Module bodies, definition options and small mappers, chosen by [selector].
// Factories are indexed on the module; singles are also prepared for eager
// creation when the module is created at start.
class KoinModuleLambda(
    @JvmField val selector: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Only selectors 0 to 28 have their own branch. Any other value, negative or above 28,
        // falls through to the compliance body in else. A wrong selector therefore still registers
        // compliance use cases, as long as value is a wx.a_2.
        when (selector) {
            0 -> {
                // The cast is the whole effect. A non-String value throws, and so does null,
                // because String is not nullable. Otherwise the result is always Unit.
                value as String
                return Unit
            }
            1 -> {
                // A null value throws NullPointerException. Any non-null value passes unchanged,
                // and the result is Unit.
                value!!
                return Unit
            }
            2 -> {
                // This branch behaves exactly like selector 1: it rejects null and returns Unit
                // for everything else.
                value!!
                return Unit
            }
            3 -> {
                // This branch returns the mapped model rather than Unit. A value that is not a
                // KycStatusResponseRaw throws ClassCastException.
                return (value as KycStatusResponseRaw).toModel()
            }
            4 -> {
                // This branch maps the same raw type in the same way as selector 3, so both
                // selectors give equal results for equal input.
                return (value as KycStatusResponseRaw).toModel()
            }
            5 -> {
                // Only token is read from the raw response to build ComplianceResponse.
                return ComplianceResponse((value as GetTokenResponseRaw).token)
            }
            6 -> {
                val raw = value as KYCRaw
                val status = raw.status.toModel()
                val checks = raw.checks.map { it.toModel() }
                // info is optional: a null raw info gives a null KYCInfo, not an empty one. checks
                // and errors are mapped element by element, so an empty raw list gives an empty
                // list and order is kept.
                val info = raw.info?.let { KYCInfo(it.title, it.description) }
                // Each error keeps its message text as received; only its type goes through
                // toModel.
                val errors = raw.errors.map { KYCError(it.type.toModel(), it.message) }
                return KYC(status, checks, info, errors)
            }
            7 -> {
                // ── Notifications module
                val module = value as wx.a_2
                val rootQualifier = Ax.c_2.d

                // The body holds thirteen definitions. Eight are Singleton, and when
                // createdAtStart is true each of those eight is passed to module.c. The five
                // Factory definitions never are. NotificationModuleDefinition indices 23 to 29 are
                // used once each, in no numeric order.
                val notificationsViewModel = ux.a_2(
                    sx.a_2(rootQualifier, NotificationsViewModel::class, null, NotificationModuleDefinition(27), sx.d_2.Factory, emptyList())
                )
                module.a(notificationsViewModel)
                // module.a runs before sx.e_2 for every definition. Factory definitions skip the
                // createdAtStart check entirely.
                sx.e_2(module, notificationsViewModel)

                val subscriptionsHolder = ux.d_2(
                    sx.a_2(rootQualifier, NotificationSubscriptionsHolder::class, null, IndexedDefinition(1), sx.d_2.Singleton, emptyList())
                )
                module.a(subscriptionsHolder)
                // createdAtStart is read once, after the first Singleton is added, and kept in a
                // local. All later Singletons in this body follow that one value. A change to
                // module.a partway through would not be seen.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(subscriptionsHolder)
                }
                sx.e_2(module, subscriptionsHolder)

                val updateInteractor = ux.d_2(
                    sx.a_2(rootQualifier, UpdateNotificationSubscriptionInteractor::class, null, IndexedDefinition(2), sx.d_2.Singleton, emptyList())
                )
                module.a(updateInteractor)
                if (createdAtStart) {
                    module.c(updateInteractor)
                }
                sx.e_2(module, updateInteractor)

                val subscriptionService = ux.d_2(
                    sx.a_2(rootQualifier, RetrofitNotificationSubscriptionService::class, null, IndexedDefinition(3), sx.d_2.Singleton, emptyList())
                )
                module.a(subscriptionService)
                if (createdAtStart) {
                    module.c(subscriptionService)
                }
                sx.e_2(module, subscriptionService)

                val cacheDataStore = ux.d_2(
                    sx.a_2(rootQualifier, NotificationSubscriptionsCacheDataStore::class, null, IndexedDefinition(4), sx.d_2.Singleton, emptyList())
                )
                module.a(cacheDataStore)
                if (createdAtStart) {
                    module.c(cacheDataStore)
                }
                sx.e_2(module, cacheDataStore)

                val remoteData = ux.d_2(
                    sx.a_2(rootQualifier, NotificationSubscriptionsRemoteData::class, null, IndexedDefinition(5), sx.d_2.Singleton, emptyList())
                )
                module.a(remoteData)
                if (createdAtStart) {
                    module.c(remoteData)
                }
                sx.e_2(module, remoteData)

                // NotificationSubscriptionsRemoteRepositoryImpl is declared only under this named
                // qualifier. A Koin lookup must pass the exact text
                // "remoteNotificationSubscriptionsData" to match it; an unqualified lookup will
                // not.
                val remoteQualifier = zx.b_2.a("remoteNotificationSubscriptionsData")
                val remoteRepository = ux.a_2(
                    sx.a_2(rootQualifier, NotificationSubscriptionsRemoteRepositoryImpl::class, remoteQualifier, NotificationModuleDefinition(23), sx.d_2.Factory, emptyList())
                )
                module.a(remoteRepository)
                sx.e_2(module, remoteRepository)

                // NotificationSubscriptionsCacheRepositoryImpl can only be found under
                // "localNotificationSubscriptionsData". A lookup with a different spelling or no
                // qualifier misses it.
                val localQualifier = zx.b_2.a("localNotificationSubscriptionsData")
                val cacheRepository = ux.a_2(
                    sx.a_2(rootQualifier, NotificationSubscriptionsCacheRepositoryImpl::class, localQualifier, NotificationModuleDefinition(24), sx.d_2.Factory, emptyList())
                )
                module.a(cacheRepository)
                sx.e_2(module, cacheRepository)

                val dataStoreFactory = ux.d_2(
                    sx.a_2(rootQualifier, NotificationSubscriptionsDataStoreFactory::class, null, NotificationModuleDefinition(25), sx.d_2.Singleton, emptyList())
                )
                module.a(dataStoreFactory)
                if (createdAtStart) {
                    module.c(dataStoreFactory)
                }
                sx.e_2(module, dataStoreFactory)

                val database = ux.d_2(
                    sx.a_2(rootQualifier, NotificationSubscriptionsDatabase::class, null, NotificationModuleDefinition(26), sx.d_2.Singleton, emptyList())
                )
                module.a(database)
                if (createdAtStart) {
                    module.c(database)
                }
                sx.e_2(module, database)

                val subscriptionDao = ux.d_2(
                    sx.a_2(rootQualifier, NotificationSubscriptionDao::class, null, NotificationModuleDefinition(28), sx.d_2.Singleton, emptyList())
                )
                module.a(subscriptionDao)
                if (createdAtStart) {
                    module.c(subscriptionDao)
                }
                sx.e_2(module, subscriptionDao)

                val repository = ux.a_2(
                    sx.a_2(rootQualifier, NotificationSubscriptionsRepository::class, null, NotificationModuleDefinition(29), sx.d_2.Factory, emptyList())
                )
                module.a(repository)
                sx.e_2(module, repository)

                // The deep link takes IndexedDefinition(0), while indices 1 to 5 went to the
                // Singletons above. Across bodies 7, 8 and 9, IndexedDefinition 0 to 29 is used
                // exactly once each.
                val deepLink = ux.a_2(
                    sx.a_2(rootQualifier, NotificationsDeepLink::class, null, IndexedDefinition(0), sx.d_2.Factory, emptyList())
                )
                module.a(deepLink)
                sx.e_2(module, deepLink)
                return Unit
            }
            8 -> {
                // ── Referrals module
                val module = value as wx.a_2
                val rootQualifier = Ax.c_2.d

                // All twelve definitions here are Factory, so this body never reads module.a and
                // never calls module.c. IndexedDefinition 6 to 17 are used once each.
                val referralsApi = ux.a_2(
                    sx.a_2(rootQualifier, ReferralsApi::class, null, IndexedDefinition(9), sx.d_2.Factory, emptyList())
                )
                module.a(referralsApi)
                sx.e_2(module, referralsApi)

                val remoteDataSource = ux.a_2(
                    sx.a_2(rootQualifier, ReferralsRemoteDataSource::class, null, IndexedDefinition(12), sx.d_2.Factory, emptyList())
                )
                module.a(remoteDataSource)
                sx.e_2(module, remoteDataSource)

                val repository = ux.a_2(
                    sx.a_2(rootQualifier, ReferralsRepository::class, null, IndexedDefinition(13), sx.d_2.Factory, emptyList())
                )
                module.a(repository)
                sx.e_2(module, repository)

                val dataUseCase = ux.a_2(
                    sx.a_2(rootQualifier, ReferralsDataUseCase::class, null, IndexedDefinition(14), sx.d_2.Factory, emptyList())
                )
                module.a(dataUseCase)
                sx.e_2(module, dataUseCase)

                val statusUseCase = ux.a_2(
                    sx.a_2(rootQualifier, ReferralsStatusUseCase::class, null, IndexedDefinition(15), sx.d_2.Factory, emptyList())
                )
                module.a(statusUseCase)
                sx.e_2(module, statusUseCase)

                val historyUseCase = ux.a_2(
                    sx.a_2(rootQualifier, ReferralsHistoryUseCase::class, null, IndexedDefinition(16), sx.d_2.Factory, emptyList())
                )
                module.a(historyUseCase)
                sx.e_2(module, historyUseCase)

                val listUseCase = ux.a_2(
                    sx.a_2(rootQualifier, ReferralsListUseCase::class, null, IndexedDefinition(17), sx.d_2.Factory, emptyList())
                )
                module.a(listUseCase)
                sx.e_2(module, listUseCase)

                // Registration order follows the listing, not the index: 6, 7 and 8 are added
                // after 17.
                val ctaSuspendedDefinition = sx.a_2(rootQualifier, GetReferralsCtaSuspendedUseCase::class, null, IndexedDefinition(6), sx.d_2.Factory, emptyList())
                val ctaSuspendedUseCase = ux.a_2(ctaSuspendedDefinition)
                module.a(ctaSuspendedUseCase)
                sx.e_2(module, ctaSuspendedUseCase)

                val summaryUseCase = ux.a_2(
                    sx.a_2(rootQualifier, ReferralsSummaryUseCase::class, null, IndexedDefinition(7), sx.d_2.Factory, emptyList())
                )
                module.a(summaryUseCase)
                sx.e_2(module, summaryUseCase)

                val deepLink = ux.a_2(
                    sx.a_2(rootQualifier, ReferralsDeepLink::class, null, IndexedDefinition(8), sx.d_2.Factory, emptyList())
                )
                module.a(deepLink)
                sx.e_2(module, deepLink)

                val referralsViewModel = ux.a_2(
                    sx.a_2(rootQualifier, ReferralsViewModel::class, null, IndexedDefinition(10), sx.d_2.Factory, emptyList())
                )
                module.a(referralsViewModel)
                sx.e_2(module, referralsViewModel)

                val inviteViewModel = ux.a_2(
                    sx.a_2(rootQualifier, ReferralsInviteViewModel::class, null, IndexedDefinition(11), sx.d_2.Factory, emptyList())
                )
                module.a(inviteViewModel)
                sx.e_2(module, inviteViewModel)
                return Unit
            }
            9 -> {
                // ── User overview module
                val module = value as wx.a_2
                val rootQualifier = Ax.c_2.d

                // The body holds nineteen definitions. Six are Singleton: the synchronizer, the
                // database, the three DAOs and CacheMechanism. The other thirteen are Factory.
                // IndexedDefinition 18 to 29 and DefinitionFactory 0 to 6 are used once each.
                val overviewService = ux.a_2(
                    sx.a_2(rootQualifier, UserOverviewService::class, null, IndexedDefinition(28), sx.d_2.Factory, emptyList())
                )
                module.a(overviewService)
                sx.e_2(module, overviewService)

                val overviewRequest = ux.a_2(
                    sx.a_2(rootQualifier, UserOverviewRequest::class, null, IndexedDefinition(19), sx.d_2.Factory, emptyList())
                )
                module.a(overviewRequest)
                sx.e_2(module, overviewRequest)

                val overviewRepository = ux.a_2(
                    sx.a_2(rootQualifier, UserOverviewRepository::class, null, IndexedDefinition(20), sx.d_2.Factory, emptyList())
                )
                module.a(overviewRepository)
                sx.e_2(module, overviewRepository)

                val featuresLocalDataSource = ux.a_2(
                    sx.a_2(rootQualifier, FeaturesStatusesLocalDataSource::class, null, IndexedDefinition(21), sx.d_2.Factory, emptyList())
                )
                module.a(featuresLocalDataSource)
                sx.e_2(module, featuresLocalDataSource)

                val featuresSynchronizer = ux.d_2(
                    sx.a_2(rootQualifier, FeaturesStatusesSynchronizer::class, null, IndexedDefinition(22), sx.d_2.Singleton, emptyList())
                )
                module.a(featuresSynchronizer)
                // The flag is read here, after FeaturesStatusesSynchronizer is added, and reused
                // for the five later Singletons in this body.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(featuresSynchronizer)
                }
                sx.e_2(module, featuresSynchronizer)

                val overviewStore = ux.a_2(
                    sx.a_2(rootQualifier, UserOverviewStore::class, null, IndexedDefinition(23), sx.d_2.Factory, emptyList())
                )
                module.a(overviewStore)
                sx.e_2(module, overviewStore)

                val overviewFilter = ux.a_2(
                    sx.a_2(rootQualifier, UserOverviewFilter::class, null, IndexedDefinition(24), sx.d_2.Factory, emptyList())
                )
                module.a(overviewFilter)
                sx.e_2(module, overviewFilter)

                val statusFilter = ux.a_2(
                    sx.a_2(rootQualifier, UserOverviewStatusFilter::class, null, IndexedDefinition(25), sx.d_2.Factory, emptyList())
                )
                module.a(statusFilter)
                sx.e_2(module, statusFilter)

                val overviewDatabase = ux.d_2(
                    sx.a_2(rootQualifier, UserOverviewDatabase::class, null, IndexedDefinition(26), sx.d_2.Singleton, emptyList())
                )
                module.a(overviewDatabase)
                if (createdAtStart) {
                    module.c(overviewDatabase)
                }
                sx.e_2(module, overviewDatabase)

                val overviewDao = ux.d_2(
                    sx.a_2(rootQualifier, UserOverviewDao::class, null, IndexedDefinition(27), sx.d_2.Singleton, emptyList())
                )
                module.a(overviewDao)
                if (createdAtStart) {
                    module.c(overviewDao)
                }
                sx.e_2(module, overviewDao)

                val linkingDao = ux.d_2(
                    sx.a_2(rootQualifier, LinkingOverviewDao::class, null, IndexedDefinition(29), sx.d_2.Singleton, emptyList())
                )
                module.a(linkingDao)
                if (createdAtStart) {
                    module.c(linkingDao)
                }
                sx.e_2(module, linkingDao)

                // FeaturesStatusesDao is a Singleton, while FeaturesStatusesLocalDataSource above
                // is a Factory. Each lookup of the data source is new, but the DAO is built once
                // per container.
                val featuresDao = ux.d_2(
                    sx.a_2(rootQualifier, FeaturesStatusesDao::class, null, DefinitionFactory(0), sx.d_2.Singleton, emptyList())
                )
                module.a(featuresDao)
                if (createdAtStart) {
                    module.c(featuresDao)
                }
                sx.e_2(module, featuresDao)

                val linkingService = ux.a_2(
                    sx.a_2(rootQualifier, LinkingOverviewService::class, null, DefinitionFactory(1), sx.d_2.Factory, emptyList())
                )
                module.a(linkingService)
                sx.e_2(module, linkingService)

                val cacheMechanism = ux.d_2(
                    sx.a_2(rootQualifier, CacheMechanism::class, null, DefinitionFactory(2), sx.d_2.Singleton, emptyList())
                )
                module.a(cacheMechanism)
                if (createdAtStart) {
                    module.c(cacheMechanism)
                }
                sx.e_2(module, cacheMechanism)

                val overviewLocalDataSource = ux.a_2(
                    sx.a_2(rootQualifier, UserOverviewLocalDataSource::class, null, DefinitionFactory(3), sx.d_2.Factory, emptyList())
                )
                module.a(overviewLocalDataSource)
                sx.e_2(module, overviewLocalDataSource)

                val linkingRequest = ux.a_2(
                    sx.a_2(rootQualifier, LinkingOverviewRequest::class, null, DefinitionFactory(4), sx.d_2.Factory, emptyList())
                )
                module.a(linkingRequest)
                sx.e_2(module, linkingRequest)

                val linkingLocalDataSource = ux.a_2(
                    sx.a_2(rootQualifier, LinkingOverviewLocalDataSource::class, null, DefinitionFactory(5), sx.d_2.Factory, emptyList())
                )
                module.a(linkingLocalDataSource)
                sx.e_2(module, linkingLocalDataSource)

                val overviewSettings = ux.a_2(
                    sx.a_2(rootQualifier, UserOverviewSettings::class, null, DefinitionFactory(6), sx.d_2.Factory, emptyList())
                )
                module.a(overviewSettings)
                sx.e_2(module, overviewSettings)

                // FundingSourcesRepository is added last but takes IndexedDefinition(18), the
                // lowest index in this body.
                val fundingSources = ux.a_2(
                    sx.a_2(rootQualifier, FundingSourcesRepository::class, null, IndexedDefinition(18), sx.d_2.Factory, emptyList())
                )
                module.a(fundingSources)
                sx.e_2(module, fundingSources)
                return Unit
            }
            10 -> {
                // ── SIPP module
                val module = value as wx.a_2
                val rootQualifier = Ax.c_2.d

                // This body holds thirty-five definitions, all Factory, so module.a is never read.
                // Only four of them go through xx.a_2.a: the two deep links and the two repository
                // implementations.
                val pensionDeepLink = ux.a_2(
                    sx.a_2(rootQualifier, PensionOnboardingDeepLink::class, null, SippFactoryOf1(), sx.d_2.Factory, emptyList())
                )
                module.a(pensionDeepLink)
                // Selector 11 appends PensionOnboardingRoute. Each of selectors 11 to 14 adds one
                // fixed class, so the number passed here decides which type this deep link gains.
                xx.a_2.a(sx.e_2(module, pensionDeepLink), KoinModuleLambda(11))

                val transferDeepLink = ux.a_2(
                    sx.a_2(rootQualifier, TransferInDeepLink::class, null, SippFactoryOf2(), sx.d_2.Factory, emptyList())
                )
                module.a(transferDeepLink)
                // The transfer-in deep link is paired with selector 14, not 12. Selectors 12 and
                // 13 append the repository types, while 14 appends TransferInRoute.
                xx.a_2.a(sx.e_2(module, transferDeepLink), KoinModuleLambda(14))

                // DefinitionFactory 7 to 18 are used once each in this body, with 18 registered
                // first.
                val yourAccountViewState = ux.a_2(
                    sx.a_2(rootQualifier, YourAccountViewState::class, null, DefinitionFactory(18), sx.d_2.Factory, emptyList())
                )
                module.a(yourAccountViewState)
                sx.e_2(module, yourAccountViewState)

                val productsApi = ux.a_2(
                    sx.a_2(rootQualifier, InvestmentProductsApi::class, null, DefinitionFactory(7), sx.d_2.Factory, emptyList())
                )
                module.a(productsApi)
                sx.e_2(module, productsApi)

                val transferInApi = ux.a_2(
                    sx.a_2(rootQualifier, TransferInApi::class, null, DefinitionFactory(8), sx.d_2.Factory, emptyList())
                )
                module.a(transferInApi)
                sx.e_2(module, transferInApi)

                val navigationResolver = ux.a_2(
                    sx.a_2(rootQualifier, NavigationResolverViewModel2::class, null, DefinitionFactory(9), sx.d_2.Factory, emptyList())
                )
                module.a(navigationResolver)
                sx.e_2(module, navigationResolver)

                // SippViewModelOfDefault1 to 15 each appear once below, interleaved with
                // DefinitionFactory entries.
                val splash3 = ux.a_2(
                    sx.a_2(rootQualifier, SplashViewModel3::class, null, SippViewModelOfDefault1(), sx.d_2.Factory, emptyList())
                )
                module.a(splash3)
                sx.e_2(module, splash3)

                val splash2 = ux.a_2(
                    sx.a_2(rootQualifier, SplashViewModel2::class, null, SippViewModelOfDefault2(), sx.d_2.Factory, emptyList())
                )
                module.a(splash2)
                sx.e_2(module, splash2)

                val splashPrediction = ux.a_2(
                    sx.a_2(rootQualifier, SplashPredictionViewModel::class, null, SippViewModelOfDefault3(), sx.d_2.Factory, emptyList())
                )
                module.a(splashPrediction)
                sx.e_2(module, splashPrediction)

                val getStarted = ux.a_2(
                    sx.a_2(rootQualifier, GetStartedViewModel::class, null, SippViewModelOfDefault4(), sx.d_2.Factory, emptyList())
                )
                module.a(getStarted)
                sx.e_2(module, getStarted)

                val combinePastPensions = ux.a_2(
                    sx.a_2(rootQualifier, CombinePastPensionsViewModel::class, null, DefinitionFactory(10), sx.d_2.Factory, emptyList())
                )
                module.a(combinePastPensions)
                sx.e_2(module, combinePastPensions)

                val startNewPension = ux.a_2(
                    sx.a_2(rootQualifier, StartNewPensionViewModel::class, null, DefinitionFactory(11), sx.d_2.Factory, emptyList())
                )
                module.a(startNewPension)
                sx.e_2(module, startNewPension)

                val chooseAFund = ux.a_2(
                    sx.a_2(rootQualifier, ChooseAFundViewModel::class, null, SippViewModelOfDefault5(), sx.d_2.Factory, emptyList())
                )
                module.a(chooseAFund)
                sx.e_2(module, chooseAFund)

                val addBeneficiary = ux.a_2(
                    sx.a_2(rootQualifier, AddBeneficiaryViewModel::class, null, SippViewModelOfDefault6(), sx.d_2.Factory, emptyList())
                )
                module.a(addBeneficiary)
                sx.e_2(module, addBeneficiary)

                val chooseRelationship = ux.a_2(
                    sx.a_2(rootQualifier, ChooseRelationshipViewModel::class, null, SippViewModelOfDefault7(), sx.d_2.Factory, emptyList())
                )
                module.a(chooseRelationship)
                sx.e_2(module, chooseRelationship)

                val aboutYou = ux.a_2(
                    sx.a_2(rootQualifier, AboutYouViewModel2::class, null, DefinitionFactory(12), sx.d_2.Factory, emptyList())
                )
                module.a(aboutYou)
                sx.e_2(module, aboutYou)

                val beneficiarySplitter = ux.a_2(
                    sx.a_2(rootQualifier, BeneficiarySplitterViewModel::class, null, DefinitionFactory(13), sx.d_2.Factory, emptyList())
                )
                module.a(beneficiarySplitter)
                sx.e_2(module, beneficiarySplitter)

                val chooseEmploymentStatus = ux.a_2(
                    sx.a_2(rootQualifier, ChooseEmploymentStatusViewModel::class, null, SippViewModelOfDefault8(), sx.d_2.Factory, emptyList())
                )
                module.a(chooseEmploymentStatus)
                sx.e_2(module, chooseEmploymentStatus)

                val previousWithdrawals = ux.a_2(
                    sx.a_2(rootQualifier, PreviousWithdrawalsViewModel::class, null, DefinitionFactory(14), sx.d_2.Factory, emptyList())
                )
                module.a(previousWithdrawals)
                sx.e_2(module, previousWithdrawals)

                val chooseTitle = ux.a_2(
                    sx.a_2(rootQualifier, ChooseTitleViewModel::class, null, SippViewModelOfDefault9(), sx.d_2.Factory, emptyList())
                )
                module.a(chooseTitle)
                sx.e_2(module, chooseTitle)

                val choosePensionProvider = ux.a_2(
                    sx.a_2(rootQualifier, ChoosePensionProviderViewModel::class, null, SippViewModelOfDefault10(), sx.d_2.Factory, emptyList())
                )
                module.a(choosePensionProvider)
                sx.e_2(module, choosePensionProvider)

                val addedPensions = ux.a_2(
                    sx.a_2(rootQualifier, AddedPensionsViewModel::class, null, DefinitionFactory(15), sx.d_2.Factory, emptyList())
                )
                module.a(addedPensions)
                sx.e_2(module, addedPensions)

                val addPension = ux.a_2(
                    sx.a_2(rootQualifier, AddPensionViewModel::class, null, SippViewModelOfDefault11(), sx.d_2.Factory, emptyList())
                )
                module.a(addPension)
                sx.e_2(module, addPension)

                val signature = ux.a_2(
                    sx.a_2(rootQualifier, SignatureViewModel::class, null, SippViewModelOfDefault12(), sx.d_2.Factory, emptyList())
                )
                module.a(signature)
                sx.e_2(module, signature)

                val legalStuff = ux.a_2(
                    sx.a_2(rootQualifier, LegalStuffViewModel2::class, null, SippViewModelOfDefault13(), sx.d_2.Factory, emptyList())
                )
                module.a(legalStuff)
                sx.e_2(module, legalStuff)

                val lastBitsOfLegalStuff = ux.a_2(
                    sx.a_2(rootQualifier, LastBitsOfLegalStuffViewModel::class, null, DefinitionFactory(16), sx.d_2.Factory, emptyList())
                )
                module.a(lastBitsOfLegalStuff)
                sx.e_2(module, lastBitsOfLegalStuff)

                val transferInSuccess = ux.a_2(
                    sx.a_2(rootQualifier, TransferInSuccessViewModel::class, null, SippViewModelOfDefault14(), sx.d_2.Factory, emptyList())
                )
                module.a(transferInSuccess)
                sx.e_2(module, transferInSuccess)

                val addMissingProvider = ux.a_2(
                    sx.a_2(rootQualifier, AddMissingProviderViewModel::class, null, SippViewModelOfDefault15(), sx.d_2.Factory, emptyList())
                )
                module.a(addMissingProvider)
                sx.e_2(module, addMissingProvider)

                val fundSelection = ux.a_2(
                    sx.a_2(rootQualifier, FundSelectionViewModel::class, null, DefinitionFactory(17), sx.d_2.Factory, emptyList())
                )
                module.a(fundSelection)
                sx.e_2(module, fundSelection)

                val productsRepository = ux.a_2(
                    sx.a_2(rootQualifier, SippProductsRepositoryImpl::class, null, SippFactoryOf3(), sx.d_2.Factory, emptyList())
                )
                module.a(productsRepository)
                // Selector 12 appends SippProductsRepository to the definition of
                // SippProductsRepositoryImpl.
                xx.a_2.a(sx.e_2(module, productsRepository), KoinModuleLambda(12))

                val transferInRepository = ux.a_2(
                    sx.a_2(rootQualifier, TransferInRepositoryImpl::class, null, SippFactoryOf4(), sx.d_2.Factory, emptyList())
                )
                module.a(transferInRepository)
                // Selector 13 appends TransferInRepository to the definition of
                // TransferInRepositoryImpl. It must stay with this implementation and not with the
                // transfer-in deep link.
                xx.a_2.a(sx.e_2(module, transferInRepository), KoinModuleLambda(13))

                // SippFactoryOfDefault1 to 4 cover the last four definitions. Unlike
                // SippFactoryOf1 to 4, none of them is followed by xx.a_2.a.
                val productsRequest = ux.a_2(
                    sx.a_2(rootQualifier, SippProductsRequest::class, null, SippFactoryOfDefault1(), sx.d_2.Factory, emptyList())
                )
                module.a(productsRequest)
                sx.e_2(module, productsRequest)

                val pensionProviders = ux.a_2(
                    sx.a_2(rootQualifier, SippPensionProvidersRepository::class, null, SippFactoryOfDefault2(), sx.d_2.Factory, emptyList())
                )
                module.a(pensionProviders)
                sx.e_2(module, pensionProviders)

                val pensionDetail = ux.a_2(
                    sx.a_2(rootQualifier, PensionDetailRepository::class, null, SippFactoryOfDefault3(), sx.d_2.Factory, emptyList())
                )
                module.a(pensionDetail)
                sx.e_2(module, pensionDetail)

                val pensionValidator = ux.a_2(
                    sx.a_2(rootQualifier, PensionValidator::class, null, SippFactoryOfDefault4(), sx.d_2.Factory, emptyList())
                )
                module.a(pensionValidator)
                sx.e_2(module, pensionValidator)
                return Unit
            }
            11 -> {
                (value as sx.a_2<*>).run {
                    // This body serves selectors 11 to 14, 24, 26 and 27. Each casts value to
                    // sx.a_2<*> and reassigns f with one fixed class added, and each returns Unit.
                    // A value of any other type throws ClassCastException before f is touched.
                    f = f + PensionOnboardingRoute::class
                }
                return Unit
            }
            12 -> {
                (value as sx.a_2<*>).run {
                    f = f + SippProductsRepository::class
                }
                return Unit
            }
            13 -> {
                (value as sx.a_2<*>).run {
                    f = f + TransferInRepository::class
                }
                return Unit
            }
            14 -> {
                (value as sx.a_2<*>).run {
                    f = f + TransferInRoute::class
                }
                return Unit
            }
            15 -> {
                // This body holds one Factory definition, so module.a is not read and module.c is
                // never called.
                val module = value as wx.a_2
                val rootQualifier = Ax.c_2.d

                // ── HelpTipsRepository — Factory
                val helpTips = ux.a_2(
                    sx.a_2(rootQualifier, HelpTipsRepository::class, null, DefinitionFactory(19), sx.d_2.Factory, emptyList())
                )
                module.a(helpTips)
                sx.e_2(module, helpTips)
                return Unit
            }
            16 -> {
                // Selectors 16 to 19 only perform a cast and return Unit. Selectors 16, 18 and 19
                // throw on null because their target types are non-null. Selector 17 accepts null
                // because its target is ExplainerType?.
                value as OrderDisclaimerType
                return Unit
            }
            17 -> {
                value as ExplainerType?
                return Unit
            }
            18 -> {
                value as ProcessorResult.PaymentStep
                return Unit
            }
            19 -> {
                value as ProcessorResult.FailureReason
                return Unit
            }
            20 -> {
                // ── Investment products use cases
                val module = value as wx.a_2
                val rootQualifier = Ax.c_2.d

                // Six use cases, all Factory, take DefinitionFactory 20 to 25. Each lookup builds
                // a new instance.
                val fundOverview = ux.a_2(
                    sx.a_2(rootQualifier, GetFundOverviewUseCase::class, null, DefinitionFactory(20), sx.d_2.Factory, emptyList())
                )
                module.a(fundOverview)
                sx.e_2(module, fundOverview)

                val fundPerformance = ux.a_2(
                    sx.a_2(rootQualifier, GetFundPerformanceUseCase::class, null, DefinitionFactory(21), sx.d_2.Factory, emptyList())
                )
                module.a(fundPerformance)
                sx.e_2(module, fundPerformance)

                val fundHoldings = ux.a_2(
                    sx.a_2(rootQualifier, GetFundHoldingsUseCase::class, null, DefinitionFactory(22), sx.d_2.Factory, emptyList())
                )
                module.a(fundHoldings)
                sx.e_2(module, fundHoldings)

                val fundFeatureFlag = ux.a_2(
                    sx.a_2(rootQualifier, CheckUserHasFundFeatureFlagUseCase::class, null, DefinitionFactory(23), sx.d_2.Factory, emptyList())
                )
                module.a(fundFeatureFlag)
                sx.e_2(module, fundFeatureFlag)

                val upsellSource = ux.a_2(
                    sx.a_2(rootQualifier, GetUpsellSourceUseCase::class, null, DefinitionFactory(24), sx.d_2.Factory, emptyList())
                )
                module.a(upsellSource)
                sx.e_2(module, upsellSource)

                val discoverFunds = ux.a_2(
                    sx.a_2(rootQualifier, GetDiscoverFundsUseCase::class, null, DefinitionFactory(25), sx.d_2.Factory, emptyList())
                )
                module.a(discoverFunds)
                sx.e_2(module, discoverFunds)
                return Unit
            }
            21 -> {
                // The cast admits null, so a missing drawable is passed on to WallpaperLoader.a
                // unchanged. Whatever that call returns is returned as is.
                return WallpaperLoader.a(value as Drawable?)
            }
            22 -> {
                // This branch works like selector 21 but calls WallpaperLoader.c. A null drawable
                // is passed through the same way.
                return WallpaperLoader.c(value as Drawable?)
            }
            23 -> {
                // ── Activity feed module
                val module = value as wx.a_2
                val rootQualifier = Ax.c_2.d

                // ModuleDefinition 0 to 6 are used here, alongside two ActivityFeed factory
                // objects. Only PreviewFeedSynchronizer and PreviewFeedDatabase are Singleton.
                val feedApi = ux.a_2(
                    sx.a_2(rootQualifier, ActivityFeedApi::class, null, ModuleDefinition(0), sx.d_2.Factory, emptyList())
                )
                module.a(feedApi)
                sx.e_2(module, feedApi)

                val pagingSource = ux.a_2(
                    sx.a_2(rootQualifier, ActivityFeedPagingSource::class, null, ActivityFeedFactoryOfDefault1(), sx.d_2.Factory, emptyList())
                )
                module.a(pagingSource)
                sx.e_2(module, pagingSource)

                val repository = ux.a_2(
                    sx.a_2(rootQualifier, ActivityFeedRepositoryImplementation::class, null, ActivityFeedFactoryOf1(), sx.d_2.Factory, emptyList())
                )
                module.a(repository)
                // Selector 24 appends ActivityFeedRepository to the definition of
                // ActivityFeedRepositoryImplementation. This repository is the only definition in
                // the activity feed body that goes through xx.a_2.a.
                xx.a_2.a(sx.e_2(module, repository), KoinModuleLambda(24))

                val feedViewModel = ux.a_2(
                    sx.a_2(rootQualifier, ActivityFeedViewModel2::class, null, ModuleDefinition(1), sx.d_2.Factory, emptyList())
                )
                module.a(feedViewModel)
                sx.e_2(module, feedViewModel)

                val deepLinkTarget = ux.a_2(
                    sx.a_2(rootQualifier, DeepLinkTarget::class, null, ModuleDefinition(2), sx.d_2.Factory, emptyList())
                )
                module.a(deepLinkTarget)
                sx.e_2(module, deepLinkTarget)

                val previewLocalDatasource = ux.a_2(
                    sx.a_2(rootQualifier, PreviewFeedLocalDatasource::class, null, ModuleDefinition(3), sx.d_2.Factory, emptyList())
                )
                module.a(previewLocalDatasource)
                sx.e_2(module, previewLocalDatasource)

                // PreviewFeedDao is a Factory even though PreviewFeedDatabase below is a
                // Singleton. Every DAO lookup builds a new DAO, while the database is built once
                // per Koin container.
                val previewDao = ux.a_2(
                    sx.a_2(rootQualifier, PreviewFeedDao::class, null, ModuleDefinition(4), sx.d_2.Factory, emptyList())
                )
                module.a(previewDao)
                sx.e_2(module, previewDao)

                val previewSynchronizer = ux.d_2(
                    sx.a_2(rootQualifier, PreviewFeedSynchronizer::class, null, ModuleDefinition(5), sx.d_2.Singleton, emptyList())
                )
                module.a(previewSynchronizer)
                // The flag is read after PreviewFeedSynchronizer is added and reused for
                // PreviewFeedDatabase, so both follow the same value.
                val createdAtStart = module.a
                if (createdAtStart) {
                    module.c(previewSynchronizer)
                }
                sx.e_2(module, previewSynchronizer)

                val previewDatabase = ux.d_2(
                    sx.a_2(rootQualifier, PreviewFeedDatabase::class, null, ModuleDefinition(6), sx.d_2.Singleton, emptyList())
                )
                module.a(previewDatabase)
                if (createdAtStart) {
                    module.c(previewDatabase)
                }
                sx.e_2(module, previewDatabase)
                return Unit
            }
            24 -> {
                (value as sx.a_2<*>).run {
                    f = f + ActivityFeedRepository::class
                }
                return Unit
            }
            25 -> {
                // Bodies 25 and 28 live in the private helpers below. They follow the same
                // sequence as the inline bodies: module.a, then module.c for Singletons when
                // createdAtStart is set, then sx.e_2.
                return registerInvestmentModules(value)
            }
            26 -> {
                (value as sx.a_2<*>).run {
                    f = f + InvestmentPortfolioRepository::class
                }
                return Unit
            }
            27 -> {
                (value as sx.a_2<*>).run {
                    f = f + UserInvestmentPortfolioRepository::class
                }
                return Unit
            }
            28 -> {
                return registerBrainModules(value)
            }
            else -> {
                // ── Compliance use cases
                val module = value as wx.a_2
                // Seven compliance use cases take BrainComplianceDefinition 8 to 14, and all are
                // Factory. Indices 0 to 7 of the same class are used in registerBrainModules.
                val rootQualifier = Ax.c_2.d

                val kycChecks = ux.a_2(
                    sx.a_2(rootQualifier, KycChecksUseCase::class, null, BrainComplianceDefinition(8), sx.d_2.Factory, emptyList())
                )
                module.a(kycChecks)
                sx.e_2(module, kycChecks)

                val complianceDocuments = ux.a_2(
                    sx.a_2(rootQualifier, ComplianceDocumentsUseCase::class, null, BrainComplianceDefinition(9), sx.d_2.Factory, emptyList())
                )
                module.a(complianceDocuments)
                sx.e_2(module, complianceDocuments)

                val uploadImage = ux.a_2(
                    sx.a_2(rootQualifier, UploadImageToComplianceUseCase::class, null, BrainComplianceDefinition(10), sx.d_2.Factory, emptyList())
                )
                module.a(uploadImage)
                sx.e_2(module, uploadImage)

                val pollingKycStatus = ux.a_2(
                    sx.a_2(rootQualifier, PollingKycStatusUseCase::class, null, BrainComplianceDefinition(11), sx.d_2.Factory, emptyList())
                )
                module.a(pollingKycStatus)
                sx.e_2(module, pollingKycStatus)

                val updateKycFeatureStatus = ux.a_2(
                    sx.a_2(rootQualifier, UpdateKycFeatureStatusUseCase::class, null, BrainComplianceDefinition(12), sx.d_2.Factory, emptyList())
                )
                module.a(updateKycFeatureStatus)
                sx.e_2(module, updateKycFeatureStatus)

                val submitReview = ux.a_2(
                    sx.a_2(rootQualifier, SubmitReviewUseCase::class, null, BrainComplianceDefinition(13), sx.d_2.Factory, emptyList())
                )
                module.a(submitReview)
                sx.e_2(module, submitReview)

                val bankStatementUpload = ux.a_2(
                    sx.a_2(rootQualifier, BankStatementRequestUploadUseCase::class, null, BrainComplianceDefinition(14), sx.d_2.Factory, emptyList())
                )
                module.a(bankStatementUpload)
                sx.e_2(module, bankStatementUpload)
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
        val module = value as wx.a_2
        val rootQualifier = Ax.c_2.d

        // ── Databases and DAOs ────────────────────────────────────────────
        val portfolioDatabase = ux.d_2(
            sx.a_2(rootQualifier, InvestmentPortfolioDatabase::class, null, ModuleDefinition(17), sx.d_2.Singleton, emptyList())
        )
        module.a(portfolioDatabase)
        // The flag is read once, after the portfolio database is added, and kept in a local. The
        // five later Singletons in this function all follow that one value.
        val createdAtStart = module.a
        if (createdAtStart) {
            module.c(portfolioDatabase)
        }
        sx.e_2(module, portfolioDatabase)

        val productsDatabase = ux.d_2(
            sx.a_2(rootQualifier, InvestmentProductsDatabase::class, null, ModuleDefinition(9), sx.d_2.Singleton, emptyList())
        )
        module.a(productsDatabase)
        if (createdAtStart) {
            module.c(productsDatabase)
        }
        sx.e_2(module, productsDatabase)

        // Both DAOs are Factory even though both databases above are Singleton, so each lookup of
        // a DAO creates a fresh one.
        val productDao = ux.a_2(
            sx.a_2(rootQualifier, InvestmentProductDao::class, null, ModuleDefinition(12), sx.d_2.Factory, emptyList())
        )
        module.a(productDao)
        sx.e_2(module, productDao)

        val portfolioDao = ux.a_2(
            sx.a_2(rootQualifier, InvestmentPortfolioDao::class, null, ModuleDefinition(13), sx.d_2.Factory, emptyList())
        )
        module.a(portfolioDao)
        sx.e_2(module, portfolioDao)

        val investmentsService = ux.a_2(
            sx.a_2(rootQualifier, InvestmentsService::class, null, ModuleDefinition(14), sx.d_2.Factory, emptyList())
        )
        module.a(investmentsService)
        sx.e_2(module, investmentsService)

        // ── Remote APIs and repositories ──────────────────────────────────
        val investmentApi = ux.a_2(
            sx.a_2(rootQualifier, InvestmentApi::class, null, ModuleDefinition(15), sx.d_2.Factory, emptyList())
        )
        module.a(investmentApi)
        sx.e_2(module, investmentApi)

        val historyRepository = ux.a_2(
            sx.a_2(rootQualifier, InvestmentHistoryRepository::class, null, ModuleDefinition(16), sx.d_2.Factory, emptyList())
        )
        module.a(historyRepository)
        sx.e_2(module, historyRepository)

        val stockApi = ux.a_2(
            sx.a_2(rootQualifier, StockApi::class, null, ModuleDefinition(18), sx.d_2.Factory, emptyList())
        )
        module.a(stockApi)
        sx.e_2(module, stockApi)

        val portfolioRepository = ux.a_2(
            sx.a_2(rootQualifier, InvestmentPortfolioRepositoryImpl::class, null, DorvaVioFactoryOf1(), sx.d_2.Factory, emptyList())
        )
        module.a(portfolioRepository)
        // Selector 26 appends InvestmentPortfolioRepository to this implementation's definition.
        // Selector 27 below appends UserInvestmentPortfolioRepository. Swapping the two selectors
        // would attach each type to the other implementation.
        xx.a_2.a(sx.e_2(module, portfolioRepository), KoinModuleLambda(26))

        val userPortfolioRepository = ux.a_2(
            sx.a_2(rootQualifier, UserInvestmentPortfolioRepositoryImpl::class, null, DorvaVioFactoryOf2(), sx.d_2.Factory, emptyList())
        )
        module.a(userPortfolioRepository)
        // Selector 27 pairs only with UserInvestmentPortfolioRepositoryImpl. It appends
        // UserInvestmentPortfolioRepository to f of the definition that sx.e_2 returns.
        xx.a_2.a(sx.e_2(module, userPortfolioRepository), KoinModuleLambda(27))

        val cardRepository = ux.a_2(
            sx.a_2(rootQualifier, CardRepository::class, null, ModuleDefinition(19), sx.d_2.Factory, emptyList())
        )
        module.a(cardRepository)
        sx.e_2(module, cardRepository)

        val productsRepository = ux.a_2(
            sx.a_2(rootQualifier, InvestmentProductsRepository::class, null, ModuleDefinition(20), sx.d_2.Factory, emptyList())
        )
        module.a(productsRepository)
        sx.e_2(module, productsRepository)

        val fundPerformanceRepository = ux.a_2(
            sx.a_2(rootQualifier, FundPerformanceRepository::class, null, ModuleDefinition(21), sx.d_2.Factory, emptyList())
        )
        module.a(fundPerformanceRepository)
        sx.e_2(module, fundPerformanceRepository)

        val stockInstrumentRepository = ux.a_2(
            sx.a_2(rootQualifier, StockInstrumentRepository::class, null, ModuleDefinition(22), sx.d_2.Factory, emptyList())
        )
        module.a(stockInstrumentRepository)
        sx.e_2(module, stockInstrumentRepository)

        // ── Local data sources ────────────────────────────────────────────
        val portfolioLocalDataSource = ux.d_2(
            sx.a_2(rootQualifier, InvestmentPortfolioLocalDataSource::class, null, DorvaVioSingleOfDefault1(), sx.d_2.Singleton, emptyList())
        )
        module.a(portfolioLocalDataSource)
        if (createdAtStart) {
            module.c(portfolioLocalDataSource)
        }
        sx.e_2(module, portfolioLocalDataSource)

        val productsLocalDataSource = ux.d_2(
            sx.a_2(rootQualifier, InvestmentProductsLocalDataSource::class, null, ModuleDefinition(23), sx.d_2.Singleton, emptyList())
        )
        module.a(productsLocalDataSource)
        if (createdAtStart) {
            module.c(productsLocalDataSource)
        }
        sx.e_2(module, productsLocalDataSource)

        val stockInstrumentCache = ux.a_2(
            sx.a_2(rootQualifier, StockInstrumentCacheDataStore::class, null, ModuleDefinition(24), sx.d_2.Factory, emptyList())
        )
        module.a(stockInstrumentCache)
        sx.e_2(module, stockInstrumentCache)

        // Two different classes called CachePolicy are registered here. The nested
        // InvestmentPortfolioRepositoryImpl.CachePolicy is a Singleton, and the imported top-level
        // CachePolicy below is a Factory. Because their classes differ, neither entry replaces the
        // other.
        val portfolioCachePolicy = ux.d_2(
            sx.a_2(rootQualifier, InvestmentPortfolioRepositoryImpl.CachePolicy::class, null, ModuleDefinition(25), sx.d_2.Singleton, emptyList())
        )
        module.a(portfolioCachePolicy)
        if (createdAtStart) {
            module.c(portfolioCachePolicy)
        }
        sx.e_2(module, portfolioCachePolicy)

        val cachePolicy = ux.a_2(
            sx.a_2(rootQualifier, CachePolicy::class, null, ModuleDefinition(26), sx.d_2.Factory, emptyList())
        )
        module.a(cachePolicy)
        sx.e_2(module, cachePolicy)

        // FreshnessTracker takes ModuleDefinition(7), the lowest index in this function, even
        // though it is registered near the end.
        val freshnessTracker = ux.d_2(
            sx.a_2(rootQualifier, FreshnessTracker::class, null, ModuleDefinition(7), sx.d_2.Singleton, emptyList())
        )
        module.a(freshnessTracker)
        if (createdAtStart) {
            module.c(freshnessTracker)
        }
        sx.e_2(module, freshnessTracker)

        // ── Cancellation factories ────────────────────────────────────────
        val cancellationRepository = ux.a_2(
            sx.a_2(rootQualifier, CancellationRepository::class, null, DorvaVioFactoryOfDefault1(), sx.d_2.Factory, emptyList())
        )
        // DorvaVioFactoryOfDefault1 to 4 cover the four cancellation definitions, all
        // Factory.
        module.a(cancellationRepository)
        sx.e_2(module, cancellationRepository)

        val cancelPension = ux.a_2(
            sx.a_2(rootQualifier, CancelPensionUseCase::class, null, DorvaVioFactoryOfDefault2(), sx.d_2.Factory, emptyList())
        )
        module.a(cancelPension)
        sx.e_2(module, cancelPension)

        val cancelBriteRen = ux.a_2(
            sx.a_2(rootQualifier, CancelBriteRenUseCase::class, null, DorvaVioFactoryOfDefault3(), sx.d_2.Factory, emptyList())
        )
        module.a(cancelBriteRen)
        sx.e_2(module, cancelBriteRen)

        val cancelFund = ux.a_2(
            sx.a_2(rootQualifier, CancelFundUseCase::class, null, DorvaVioFactoryOfDefault4(), sx.d_2.Factory, emptyList())
        )
        module.a(cancelFund)
        sx.e_2(module, cancelFund)

        // ── Stocks ────────────────────────────────────────────────────────
        val userStockInstrument = ux.a_2(
            sx.a_2(rootQualifier, GetUserStockInstrumentUseCase::class, null, ModuleDefinition(8), sx.d_2.Factory, emptyList())
        )
        module.a(userStockInstrument)
        sx.e_2(module, userStockInstrument)

        val stocksDeepLink = ux.a_2(
            sx.a_2(rootQualifier, StocksDeepLink::class, null, ModuleDefinition(10), sx.d_2.Factory, emptyList())
        )
        module.a(stocksDeepLink)
        sx.e_2(module, stocksDeepLink)

        val stocksPortfolioViewModel = ux.a_2(
            sx.a_2(rootQualifier, StocksPortfolioViewModel::class, null, ModuleDefinition(11), sx.d_2.Factory, emptyList())
        )
        module.a(stocksPortfolioViewModel)
        sx.e_2(module, stocksPortfolioViewModel)
        return Unit
    }

    /**
     * ModuleDefinition 27 to 29 and BrainComplianceDefinition 0 to 7 are used here. Only
     * BrainRepository and BrainStatusRepository are Singleton.
     */
    private fun registerBrainModules(value: Any?): Any? {
        val module = value as wx.a_2
        val rootQualifier = Ax.c_2.d

        // ── OverdraftViewModel ────────────────────────────────────────────
        val overdraftViewModel = ux.a_2(
            sx.a_2(rootQualifier, OverdraftViewModel::class, null, ModuleDefinition(29), sx.d_2.Factory, emptyList())
        )
        module.a(overdraftViewModel)
        sx.e_2(module, overdraftViewModel)

        // ── BrainViewModel2 ───────────────────────────────────────────────
        val brainViewModel2 = ux.a_2(
            sx.a_2(rootQualifier, BrainViewModel2::class, null, BrainComplianceDefinition(1), sx.d_2.Factory, emptyList())
        )
        module.a(brainViewModel2)
        sx.e_2(module, brainViewModel2)

        // ── BrainResolverViewModel ────────────────────────────────────────
        val resolverViewModel = ux.a_2(
            sx.a_2(rootQualifier, BrainResolverViewModel::class, null, BrainComplianceDefinition(2), sx.d_2.Factory, emptyList())
        )
        module.a(resolverViewModel)
        sx.e_2(module, resolverViewModel)

        // ── BrainViewModel ────────────────────────────────────────────────
        val brainViewModel = ux.a_2(
            sx.a_2(rootQualifier, BrainViewModel::class, null, BrainComplianceDefinition(3), sx.d_2.Factory, emptyList())
        )
        module.a(brainViewModel)
        sx.e_2(module, brainViewModel)

        // ── BrainRepository ───────────────────────────────────────────────
        val brainRepository = ux.d_2(
            sx.a_2(rootQualifier, BrainRepository::class, null, BrainComplianceDefinition(4), sx.d_2.Singleton, emptyList())
        )
        module.a(brainRepository)
        // The flag is read after BrainRepository is added and reused for BrainStatusRepository.
        val createdAtStart = module.a
        if (createdAtStart) {
            module.c(brainRepository)
        }
        sx.e_2(module, brainRepository)

        // ── BrainStatusRepository
        val brainStatusRepository = ux.d_2(
            sx.a_2(rootQualifier, BrainStatusRepository::class, null, BrainComplianceDefinition(5), sx.d_2.Singleton, emptyList())
        )
        module.a(brainStatusRepository)
        if (createdAtStart) {
            module.c(brainStatusRepository)
        }
        sx.e_2(module, brainStatusRepository)

        // ── SavingProfileRepository ───────────────────────────────────────
        val savingProfileRepository = ux.a_2(
            sx.a_2(rootQualifier, SavingProfileRepository::class, null, BrainComplianceDefinition(6), sx.d_2.Factory, emptyList())
        )
        module.a(savingProfileRepository)
        sx.e_2(module, savingProfileRepository)

        // ── SavingProfileApi ──────────────────────────────────────────────
        val savingProfileApi = ux.a_2(
            sx.a_2(rootQualifier, SavingProfileApi::class, null, BrainComplianceDefinition(7), sx.d_2.Factory, emptyList())
        )
        module.a(savingProfileApi)
        sx.e_2(module, savingProfileApi)

        // ── Deep link factories ───────────────────────────────────────────
        val deepLink = ux.a_2(
            sx.a_2(rootQualifier, DeepLink::class, null, ModuleDefinition(27), sx.d_2.Factory, emptyList())
        )
        module.a(deepLink)
        sx.e_2(module, deepLink)

        val overdraftLink = ux.a_2(
            sx.a_2(rootQualifier, OverdraftLink::class, null, ModuleDefinition(28), sx.d_2.Factory, emptyList())
        )
        module.a(overdraftLink)
        sx.e_2(module, overdraftLink)

        // DeepLinkWithTab takes BrainComplianceDefinition(0), although the two deep links before
        // it take ModuleDefinition 27 and 28.
        val deepLinkWithTab = ux.a_2(
            sx.a_2(rootQualifier, DeepLinkWithTab::class, null, BrainComplianceDefinition(0), sx.d_2.Factory, emptyList())
        )
        module.a(deepLinkWithTab)
        sx.e_2(module, deepLinkWithTab)
        return Unit
    }
}
