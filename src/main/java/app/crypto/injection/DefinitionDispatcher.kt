/*
 * Turns one integer case into one object, in the shape of a Koin definition. invoke receives the
 * Koin Scope and the ParametersHolder given at the call, and the when on caseIndex picks which
 * constructor runs. Runtime inputs are read from parameters by type and index, and collaborators
 * are asked of the scope by class. Some branches therefore depend on types that other branches
 * produce: case 3 asks the scope for a CardService, the type case 2 builds. The class holds
 * nothing but caseIndex, and because the result is typed Any the caller must cast it to the type
 * its branch builds.
 */
package app.crypto.injection

import analytics.tracking.AnalyticsTracker
import card.remote.CardRemoteDataSource
import card.remote.CardService
import com.renterio.card.domain.usecases.GetTransactionDetails
import com.renterio.card.ui.viewmodel.CardTransactionDetailsViewModel
import com.renterio.card.ui.viewmodel.NavigationResolverViewModel
import com.renterio.cardApi.domain.GetCardNavigationUseCase
import com.renterio.config.repository.ConfigRepository
import com.renterio.feature.investments.onboarding.domain.useCase.InitiateOnBoardingUseCase
import com.renterio.money_market_fund_impl.data.MmfProductRepositoryImplementation
import com.renterio.money_market_fund_impl.domain.usecases.GetMmfOperationalStatusUseCaseImpl
import com.renterio.money_market_fund_impl.domain.usecases.GetMmfSolsaTiaStatusUseCaseImpl
import com.renterio.money_market_fund_impl.ui.explainerScreen.MmfExplainerViewModel
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.MmfDetailsViewModel
import com.renterio.money_market_fund_impl.ui.learnMoreScreen.LearnMoreType
import com.renterio.money_market_fund_impl.ui.learnMoreScreen.LearnMoreViewModel
import com.renterio.money_market_fund_impl.ui.resolver.MmfResolverViewModel
import com.renterio.money_market_fund_impl.ui.success.MmfAccountCreatedSuccessViewModel
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.user_overview.domain.UserOverviewStore
import com.renterio.user_overview.domain.models.UserOverviewCardStatus
import app.deeplink.MmfDepositDeepLink
import app.deeplink.MmfExplainerSheet
import app.deeplink.MmfInfoViewModel
import app.deeplink.MmfOnboardingArgs
import app.deeplink.MmfOverviewState
import app.deposits.status.MmfAvailabilityService
import velrivio.InvestmentRepository
import app.mmf.remote.MmfApi
import app.network.ApiClientFactory
import app.evletix.data.SolsaTiaRepository
import app.analytics.viewmodel.AnalyticsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Builds the definition selected by caseIndex from the scope and the call parameters.
class DefinitionDispatcher(val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * caseIndex is fixed at construction, so one instance always runs the same branch and yields
     * the same type on every call.
     */
    public override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Cases 0 through 17 are matched explicitly. Every other value, including negatives or
        // numbers past 17, falls to the else branch and yields an MmfResolverViewModel, so an
        // out-of-range index does not throw here.
        return when (caseIndex) {
            0 -> {
                // String is asked for at index 0 and Boolean at index 1, so the caller must pass
                // the transaction id first and the back-navigation flag second.
                val transactionId: String = parameters.a<String>(String::class, 0)
                val navigateHomeOnBack: Boolean = parameters.a<Boolean>(Boolean::class, 1)
                CardTransactionDetailsViewModel(transactionId, scope.a<GetTransactionDetails>(null, GetTransactionDetails::class, null), scope.a<AnalyticsTracker>(null, AnalyticsTracker::class, null), navigateHomeOnBack)
            }
            1 -> {
                // The card status is the only runtime argument; the navigation use case and the
                // overview store come from the scope.
                val status: UserOverviewCardStatus = parameters.a<UserOverviewCardStatus>(UserOverviewCardStatus::class, 0)
                NavigationResolverViewModel(status, scope.a<GetCardNavigationUseCase>(null, GetCardNavigationUseCase::class, null), scope.a<UserOverviewStore>(null, UserOverviewStore::class, null))
            }
            2 -> {
                // The ApiClientFactory from the scope builds a client with yu.B_2.a, and a
                // CardService is then created from its Java class; case 16 repeats these two steps
                // for MmfApi.
                val service: CardService = scope.a<ApiClientFactory>(null, ApiClientFactory::class, null).build(yu.B_2.a).create(CardService::class.java)
                service
            }
            3 -> {
                // Needs a CardService in the scope, the type that case 2 produces.
                CardRemoteDataSource(scope.a<CardService>(null, CardService::class, null))
            }
            4 -> {
                AnalyticsViewModel(scope.a<AnalyticsTracker>(null, AnalyticsTracker::class, null))
            }
            5 -> {
                MmfExplainerViewModel(scope.a<InitiateOnBoardingUseCase>(null, InitiateOnBoardingUseCase::class, null), scope.a<InvestmentRepository>(null, InvestmentRepository::class, null), scope.a<AnalyticsTracker>(null, AnalyticsTracker::class, null), scope.a<SharedPrefsRepository>(null, SharedPrefsRepository::class, null))
            }
            6 -> {
                // Unlike the other view models, the leading Boolean is asked of the scope by class
                // rather than read from parameters, so this branch reads no call parameters.
                MmfDetailsViewModel(scope.a<Boolean>(null, Boolean::class, null), scope.a<InitiateOnBoardingUseCase>(null, InitiateOnBoardingUseCase::class, null), scope.a<InvestmentRepository>(null, InvestmentRepository::class, null), scope.a<AnalyticsTracker>(null, AnalyticsTracker::class, null), scope.a<SharedPrefsRepository>(null, SharedPrefsRepository::class, null))
            }
            7 -> {
                // The LearnMoreType is supplied per call at index 0.
                val type: LearnMoreType = parameters.a<LearnMoreType>(LearnMoreType::class, 0)
                LearnMoreViewModel(type, scope.a<AnalyticsTracker>(null, AnalyticsTracker::class, null))
            }
            8 -> {
                // Cases 8, 11 and 12 take no arguments and touch neither the scope nor the
                // parameters.
                MmfExplainerSheet()
            }
            9 -> {
                val linkType: String = parameters.a<String>(String::class, 0)
                val enabled: Boolean = parameters.a<Boolean>(Boolean::class, 1)
                // linkType from index 0 and enabled from index 1 are passed straight through in
                // that order.
                MmfDepositDeepLink(linkType, enabled)
            }
            10 -> {
                // Depends on an MmfApi from the scope, the type case 16 produces.
                MmfProductRepositoryImplementation(scope.a<MmfApi>(null, MmfApi::class, null))
            }
            11 -> {
                MmfOverviewState()
            }
            12 -> {
                MmfInfoViewModel()
            }
            13 -> {
                val isOnboarding: Boolean = parameters.a<Boolean>(Boolean::class, 0)
                // Same shape as case 9 but with a single Boolean at index 0.
                MmfOnboardingArgs(isOnboarding)
            }
            14 -> {
                GetMmfSolsaTiaStatusUseCaseImpl(scope.a<InvestmentRepository>(null, InvestmentRepository::class, null), scope.a<ConfigRepository>(null, ConfigRepository::class, null), scope.a<SolsaTiaRepository>(null, SolsaTiaRepository::class, null))
            }
            15 -> {
                // Shares ConfigRepository with case 14 but pairs it with shared preferences and
                // the user overview store instead of the investment and SolsaTia repositories.
                GetMmfOperationalStatusUseCaseImpl(scope.a<SharedPrefsRepository>(null, SharedPrefsRepository::class, null), scope.a<ConfigRepository>(null, ConfigRepository::class, null), scope.a<UserOverviewStore>(null, UserOverviewStore::class, null))
            }
            16 -> {
                // Built with the same client steps as case 2, and the result is cast to MmfApi
                // before it is returned.
                scope.a<ApiClientFactory>(null, ApiClientFactory::class, null).build(yu.B_2.a).create(MmfApi::class.java) as MmfApi
            }
            17 -> {
                MmfAccountCreatedSuccessViewModel(scope.a<InvestmentRepository>(null, InvestmentRepository::class, null), scope.a<MmfAvailabilityService>(null, MmfAvailabilityService::class, null), scope.a<AnalyticsTracker>(null, AnalyticsTracker::class, null))
            }
            else -> {
                // Reached for any caseIndex outside 0..17; it needs only an
                // MmfAvailabilityService, which case 17 also uses.
                MmfResolverViewModel(scope.a<MmfAvailabilityService>(null, MmfAvailabilityService::class, null))
            }
        }
    }
}
