/*
 * Builds objects for a set of dependency-injection definitions and answers four layout measurement
 * queries, all through one two-argument function object whose integer idx chooses the branch. For
 * idx 0 to 25, p1 is an InjectionScope, and each branch resolves collaborators with get by type,
 * then constructs and returns one object. Some branches also read caller-supplied values from p2
 * as InjectionParameters, by position. For 26 to 28 and any other idx, p1 is a Measurable2 and p2
 * an Int passed to one intrinsic size method. The class keeps no state beyond idx, so a result
 * depends only on idx, the arguments and what the scope returns.
 */
package app.di12

import accountlink.AccountLinkRepository
import accountlink.AccountLinkViewModel
import analytics.tracking.AnalyticsTracker
import app.network.ApiClientFactory
import tracking.CacheMechanism
import collectionutil.EmptyItems
import com.renterio.config.repository.ConfigRepository
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.investments.common.investmentproducts.domain.usecases.CheckUserHasFundFeatureFlagUseCase
import com.renterio.investments.common.investmentproducts.domain.usecases.GetDiscoverFundsUseCase
import com.renterio.investments.common.investmentproducts.domain.usecases.GetUpsellSourceUseCase
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.sipp.domain.models.AddPensionProvidersStep
import com.renterio.sipp.domain.models.SippAboutYouStep
import com.renterio.sipp.domain.models.SippLegalStuffStep
import com.renterio.sipp.fundselection.ui.viewmodel.FundSelectionViewModel
import com.renterio.sipp.ui.navigationresolver.NavigationResolverViewModel2
import com.renterio.sipp.ui.onboarding.StartNewPensionViewModel
import com.renterio.sipp.ui.onboarding.aboutyou.AboutYouViewModel2
import com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsViewModel
import com.renterio.sipp.ui.onboarding.beneficiarysplitter.BeneficiarySplitterViewModel
import com.renterio.sipp.ui.onboarding.combinepastpensions.CombinePastPensionsViewModel
import com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff.LastBitsOfLegalStuffViewModel
import com.renterio.sipp.ui.onboarding.previouswithdrawals.PreviousWithdrawalsViewModel
import com.renterio.upload_file.UploadFileUseCase
import com.renterio.user_overview_impl.data.LinkingOverviewRepositoryImpl
import com.renterio.user_overview_impl.data.local.UserOverviewDatabase
import com.renterio.user_overview_impl.data.local.linking_overview.LinkingOverviewDao
import com.renterio.user_overview_impl.data.local.linking_overview.LinkingOverviewLocalDataSource
import com.renterio.user_overview_impl.data.local.user_overview.UserOverviewDao
import com.renterio.user_overview_impl.data.local.user_overview.UserOverviewLocalDataSource
import com.renterio.webview.models.Cookie
import coroutines.dispatchers.DispatcherProvider
import sipp.remote.InvestmentProductsApi
import sipp.remote.TransferInApi
import layout.Measurable2
import overview.LinkingOverviewRequest
import overview.LinkingOverviewService
import params.InjectionParameters
import pensiondetail.PensionDetailRepository
import placeholder.PlaceholderViewModel
import qualifiers.namedQualifier
import repositories.CardRepository
import repositories.FundPerformanceRepository
import repositories.UserInvestmentRepository
import scoping.InjectionScope
import transferin.TransferInRepository
import usecases.GetCardDetailUseCase
import usecases.GetCardsUseCase
import usecases.GetFundPerformanceUseCase
import webview.WebViewModel

/**
 * idx is fixed at construction and picks the branch on every invoke. Because every branch shares
 * the type (Any?, Any?) -> Any?, callers must know which argument types each idx expects; the
 * compiler cannot check them.
 */
class DefinitionFactory(@JvmField val idx: Int) : (Any?, Any?) -> Any? {
    /**
     * p1 and p2 are cast to whatever types the chosen branch needs, so a null or mismatched
     * argument makes the cast throw rather than returning null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The else arm makes the when exhaustive. Any idx outside 0..28, negatives included, is
        // routed to the maxIntrinsicHeight branch, which then requires a Measurable2 and an Int.
        return when(idx) {
            // The DAO is not constructed here: the scope supplies UserOverviewDatabase, and this
            // branch returns whatever its featuresStatusesDao() gives.
            0 -> (p1 as InjectionScope).run { get<UserOverviewDatabase>(parameters = null, type = UserOverviewDatabase::class, qualifier = null).featuresStatusesDao() }
            // Branches 1, 7 and 8 have the same shape: fetch ApiClientFactory from the scope,
            // build an API client with certificates set to EmptyItems, then ask it for an
            // implementation of a service interface. Only the interface class differs.
            1 -> (p1 as InjectionScope).run {
                val apiClientFactory = get<ApiClientFactory>(parameters = null, type = ApiClientFactory::class, qualifier = null)
                ApiClientFactory.defaultFlag
                // The interface Class is cast to Class<Any?> before it is passed, and the created
                // object comes back as Any?, so the caller gets no static type for it.
                apiClientFactory.createApiRetrofit(certificates = EmptyItems).createService(LinkingOverviewService::class.java as Class<Any?>)
            }
            // CacheMechanism needs nothing from the scope, and each run of this branch makes a new
            // one. Whether the repository in branch 6 shares a cache therefore depends on the
            // scope, not on this branch.
            2 -> (p1 as InjectionScope).run { CacheMechanism() }
            // Wraps the UserOverviewDao resolved from the scope without a qualifier.
            3 -> (p1 as InjectionScope).run { UserOverviewLocalDataSource(dao = get<UserOverviewDao>(parameters = null, type = UserOverviewDao::class, qualifier = null)) }
            // The api argument has the LinkingOverviewService type, which is the interface branch
            // 1 creates.
            4 -> (p1 as InjectionScope).run { LinkingOverviewRequest(api = get<LinkingOverviewService>(parameters = null, type = LinkingOverviewService::class, qualifier = null)) }
            5 -> (p1 as InjectionScope).run { LinkingOverviewLocalDataSource(dao = get<LinkingOverviewDao>(parameters = null, type = LinkingOverviewDao::class, qualifier = null)) }
            // Needs three resolved collaborators: the remote request (branch 4's type), the local
            // data source (branch 5's type) and the cache (branch 2's type). Kotlin evaluates
            // named arguments in the order written, so the scope is asked for them left to right.
            6 -> (p1 as InjectionScope).run { LinkingOverviewRepositoryImpl(request = get<LinkingOverviewRequest>(parameters = null, type = LinkingOverviewRequest::class, qualifier = null), local = get<LinkingOverviewLocalDataSource>(parameters = null, type = LinkingOverviewLocalDataSource::class, qualifier = null), cache = get<CacheMechanism>(parameters = null, type = CacheMechanism::class, qualifier = null)) }
            7 -> (p1 as InjectionScope).run {
                val apiClientFactory = get<ApiClientFactory>(parameters = null, type = ApiClientFactory::class, qualifier = null)
                ApiClientFactory.defaultFlag
                apiClientFactory.createApiRetrofit(certificates = EmptyItems).createService(InvestmentProductsApi::class.java as Class<Any?>)
            }
            8 -> (p1 as InjectionScope).run {
                val apiClientFactory = get<ApiClientFactory>(parameters = null, type = ApiClientFactory::class, qualifier = null)
                ApiClientFactory.defaultFlag
                apiClientFactory.createApiRetrofit(certificates = EmptyItems).createService(TransferInApi::class.java as Class<Any?>)
            }
            // Both onboarding use cases are looked up under namedQualifier("sipp_onboarding")
            // rather than as unqualified definitions, while SharedPrefsRepository uses no
            // qualifier. p2 is never cast here, so it may be null.
            9 -> (p1 as InjectionScope).run { NavigationResolverViewModel2(getOnBoardingUseCase = get<GetOnBoardingUseCase>(parameters = null, type = GetOnBoardingUseCase::class, qualifier = namedQualifier(value = "sipp_onboarding")), onBoardingNationalityUseCase = get<OnBoardingNationalityUseCase>(parameters = null, type = OnBoardingNationalityUseCase::class, qualifier = namedQualifier(value = "sipp_onboarding")), sharedPrefsRepository = get<SharedPrefsRepository>(parameters = null, type = SharedPrefsRepository::class, qualifier = null)) }
            // justActivity is read from p2 at slot 0 as a Boolean, so a caller must supply a
            // Boolean first. The other five collaborators come from the scope, and the onboarding
            // use cases again use the "sipp_onboarding" qualifier.
            10 -> (p1 as InjectionScope).run { CombinePastPensionsViewModel(justActivity = (p2 as InjectionParameters).get<Boolean>(Boolean::class, 0), getOnBoardingByVariationUseCase = get<GetOnBoardingByVariationUseCase>(parameters = null, type = GetOnBoardingByVariationUseCase::class, qualifier = namedQualifier(value = "sipp_onboarding")), onBoardingNationalityUseCase = get<OnBoardingNationalityUseCase>(parameters = null, type = OnBoardingNationalityUseCase::class, qualifier = namedQualifier(value = "sipp_onboarding")), analyticsTracker = get<AnalyticsTracker>(parameters = null, type = AnalyticsTracker::class, qualifier = null), transferInRepository = get<TransferInRepository>(parameters = null, type = TransferInRepository::class, qualifier = null), dispatcherProvider = get<DispatcherProvider>(parameters = null, type = DispatcherProvider::class, qualifier = null)) }
            // Takes no caller parameters, and p2 is never touched, so it may be null. All three
            // collaborators are resolved from the scope.
            11 -> (p1 as InjectionScope).run { StartNewPensionViewModel(getOnBoardingByVariationUseCase = get<GetOnBoardingByVariationUseCase>(parameters = null, type = GetOnBoardingByVariationUseCase::class, qualifier = namedQualifier(value = "sipp_onboarding")), onBoardingNationalityUseCase = get<OnBoardingNationalityUseCase>(parameters = null, type = OnBoardingNationalityUseCase::class, qualifier = namedQualifier(value = "sipp_onboarding")), analyticsTracker = get<AnalyticsTracker>(parameters = null, type = AnalyticsTracker::class, qualifier = null)) }
            // Parameters are positional: slot 0 is the onboarding id String and slot 1 the
            // SippAboutYouStep, so a caller passes (id, step) in that order. Swapping them would
            // ask slot 0 for a String while it holds a step.
            12 -> (p1 as InjectionScope).run { AboutYouViewModel2(onBoardingId = (p2 as InjectionParameters).get<String>(String::class, 0), sippStep = (p2 as InjectionParameters).get<SippAboutYouStep>(SippAboutYouStep::class, 1), pensionDetailRepository = get<PensionDetailRepository>(parameters = null, type = PensionDetailRepository::class, qualifier = null), updateOnBoardingStepUseCase = get<UpdateOnBoardingStepUseCase>(parameters = null, type = UpdateOnBoardingStepUseCase::class, qualifier = namedQualifier(value = "sipp_onboarding")), analyticsTracker = get<AnalyticsTracker>(parameters = null, type = AnalyticsTracker::class, qualifier = null)) }
            // Reads the same two slots with the same types as branch 12, a String id at 0 and a
            // SippAboutYouStep at 1, so callers build parameters for both view models the same
            // way.
            13 -> (p1 as InjectionScope).run { BeneficiarySplitterViewModel(onBoardingId = (p2 as InjectionParameters).get<String>(String::class, 0), sippStep = (p2 as InjectionParameters).get<SippAboutYouStep>(SippAboutYouStep::class, 1), updateOnBoardingStepUseCase = get<UpdateOnBoardingStepUseCase>(parameters = null, type = UpdateOnBoardingStepUseCase::class, qualifier = namedQualifier(value = "sipp_onboarding")), analyticsTracker = get<AnalyticsTracker>(parameters = null, type = AnalyticsTracker::class, qualifier = null)) }
            // Only slot 0, the id String, is read; this branch never reads a slot 1.
            14 -> (p1 as InjectionScope).run { PreviousWithdrawalsViewModel(onBoardingId = (p2 as InjectionParameters).get<String>(String::class, 0), updateOnBoardingStepUseCase = get<UpdateOnBoardingStepUseCase>(parameters = null, type = UpdateOnBoardingStepUseCase::class, qualifier = namedQualifier(value = "sipp_onboarding")), analyticsTracker = get<AnalyticsTracker>(parameters = null, type = AnalyticsTracker::class, qualifier = null)) }
            // Like branch 12, slot 0 is the id String, but slot 1 must hold an
            // AddPensionProvidersStep.
            15 -> (p1 as InjectionScope).run { AddedPensionsViewModel(onBoardingId = (p2 as InjectionParameters).get<String>(String::class, 0), sippStep = (p2 as InjectionParameters).get<AddPensionProvidersStep>(AddPensionProvidersStep::class, 1), updateOnBoardingStepUseCase = get<UpdateOnBoardingStepUseCase>(parameters = null, type = UpdateOnBoardingStepUseCase::class, qualifier = namedQualifier(value = "sipp_onboarding")), analyticsTracker = get<AnalyticsTracker>(parameters = null, type = AnalyticsTracker::class, qualifier = null)) }
            // This is the widest branch: two positional parameters (a String id and a
            // SippLegalStuffStep) plus six resolved collaborators. Of those six, only
            // UpdateOnBoardingStepUseCase is looked up under the "sipp_onboarding" qualifier.
            16 -> (p1 as InjectionScope).run { LastBitsOfLegalStuffViewModel(onBoardingId = (p2 as InjectionParameters).get<String>(String::class, 0), sippStep = (p2 as InjectionParameters).get<SippLegalStuffStep>(SippLegalStuffStep::class, 1), sharedPrefsRepository = get<SharedPrefsRepository>(parameters = null, type = SharedPrefsRepository::class, qualifier = null), uploadFileUseCase = get<UploadFileUseCase>(parameters = null, type = UploadFileUseCase::class, qualifier = null), updateOnBoardingStepUseCase = get<UpdateOnBoardingStepUseCase>(parameters = null, type = UpdateOnBoardingStepUseCase::class, qualifier = namedQualifier(value = "sipp_onboarding")), analyticsTracker = get<AnalyticsTracker>(parameters = null, type = AnalyticsTracker::class, qualifier = null), accountLinkRepository = get<AccountLinkRepository>(parameters = null, type = AccountLinkRepository::class, qualifier = null), transferInRepository = get<TransferInRepository>(parameters = null, type = TransferInRepository::class, qualifier = null)) }
            // AccountLinkViewModel is resolved from the scope like any other dependency, so this
            // view model receives whichever instance the scope returns for that type.
            17 -> (p1 as InjectionScope).run { FundSelectionViewModel(accountLinkViewModel = get<AccountLinkViewModel>(parameters = null, type = AccountLinkViewModel::class, qualifier = null), dispatcherProvider = get<DispatcherProvider>(parameters = null, type = DispatcherProvider::class, qualifier = null)) }
            // Neither the scope nor the parameters are used, but p1 is still cast, so it must be
            // an InjectionScope.
            18 -> (p1 as InjectionScope).run { PlaceholderViewModel() }
            // Three slots are read in order: the URL String at 0, the title String at 1 and the
            // Cookie at 2. Both strings share a type, so only their position tells the URL from
            // the title.
            19 -> (p1 as InjectionScope).run { WebViewModel(initUrl = (p2 as InjectionParameters).get<String>(String::class, 0), title = (p2 as InjectionParameters).get<String>(String::class, 1), cookie = (p2 as InjectionParameters).get<Cookie>(Cookie::class, 2)) }
            // Branches 20, 22 and 25 each resolve CardRepository by type without a qualifier.
            20 -> (p1 as InjectionScope).run { GetCardsUseCase(repository = get<CardRepository>(parameters = null, type = CardRepository::class, qualifier = null)) }
            // Depends only on FundPerformanceRepository, unqualified.
            21 -> (p1 as InjectionScope).run { GetFundPerformanceUseCase(repository = get<FundPerformanceRepository>(parameters = null, type = FundPerformanceRepository::class, qualifier = null)) }
            22 -> (p1 as InjectionScope).run { GetCardDetailUseCase(repository = get<CardRepository>(parameters = null, type = CardRepository::class, qualifier = null)) }
            // The ConfigRepository is resolved unqualified and passed as the only constructor
            // argument.
            23 -> (p1 as InjectionScope).run { CheckUserHasFundFeatureFlagUseCase(configRepository = get<ConfigRepository>(parameters = null, type = ConfigRepository::class, qualifier = null)) }
            // Built with no arguments and no lookups; p1 is still cast to InjectionScope.
            24 -> (p1 as InjectionScope).run { GetUpsellSourceUseCase() }
            // Combines two unqualified repositories, CardRepository and UserInvestmentRepository.
            25 -> (p1 as InjectionScope).run { GetDiscoverFundsUseCase(cardRepository = get<CardRepository>(parameters = null, type = CardRepository::class, qualifier = null), userInvestmentRepository = get<UserInvestmentRepository>(parameters = null, type = UserInvestmentRepository::class, qualifier = null)) }
            // From here on, p1 is a Measurable2, not a scope, and p2 must be a non-null Int; the
            // Int result is boxed to Any? on return. For example, idx 26 with p2 = 100 returns
            // minIntrinsicWidth(100).
            26 -> (p1 as Measurable2).minIntrinsicWidth(p2 as Int)
            // Same casts as branch 26; the Int in p2 is forwarded to maxIntrinsicWidth.
            27 -> (p1 as Measurable2).maxIntrinsicWidth(p2 as Int)
            // Same casts again; the else arm below sends every remaining idx to maxIntrinsicHeight
            // with the same casts.
            28 -> (p1 as Measurable2).minIntrinsicHeight(p2 as Int)
            else -> (p1 as Measurable2).maxIntrinsicHeight(p2 as Int)
        }
    }

}
