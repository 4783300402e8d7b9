package app.dispatch4

import analytics.tracking.AnalyticsTracker
import analysis.SaverAnalysisRepository
import app.deposits.status.MmfAvailabilityService
import com.renterio.config.repository.ConfigRepository
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.fundingsource.domain.usecases.GetFundingSourceUseCase
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.savers.domain.usecases.SavingRuleSuggester
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.savers_impl.domain.usecases.GetSolsaTiaFeatureDestinationUseCaseImpl
import com.renterio.savers_impl.domain.usecases.GetSaverNavigationDestinationUseCaseImpl
import com.renterio.savers_impl.domain.usecases.GetTransactionUseCase
import com.renterio.savers_impl.domain.usecases.PostWelcomeSaverNavigationUseCase
import com.renterio.savers_impl.domain.usecases.ShouldPromptToVrpFlowUseCase
import com.renterio.savers_impl.ui.transactions.AumDetailsDeepLink
import com.renterio.savers_impl.ui.transactions.TransactionsViewModel
import com.renterio.savers_impl.ui.automatic.AutomaticDeepLink
import com.renterio.savers_impl.ui.calendar_challenges.ftw.FtwDeepLink
import com.renterio.savers_impl.ui.calendar_challenges.onepenny.OnePennyDeepLink
import com.renterio.savers_impl.ui.combo.ComboSaverDeepLink
import com.renterio.savers_impl.ui.combo.SaverComboViewModel
import com.renterio.savers_impl.ui.naughty.MerchantSearchViewModel
import com.renterio.savers_impl.ui.naughty.NaughtyMerchantsViewModel
import com.renterio.savers_impl.ui.naughty.NaughtyRuleDeepLink
import com.renterio.savers_impl.ui.naughty.NaughtyRuleViewModel
import com.renterio.savers_impl.ui.naughty.NaughtyViewModel
import com.renterio.savers_impl.ui.payday.PayDayDeepLink
import com.renterio.savers_impl.ui.payday.PayDayViewModel
import com.renterio.savers_impl.ui.payday.choose.amount.PayDayChooseAmountNavigationDetails
import com.renterio.savers_impl.ui.payday.choose.amount.PayDaysChooseAmountViewModel
import com.renterio.savers_impl.ui.payday.choose.day.PayDayChooseDayNavigationDetails
import com.renterio.savers_impl.ui.payday.choose.day.PayDayChooseDayViewModel
import com.renterio.savers_impl.ui.payday.setup.PayDaySetupViewModel
import com.renterio.savers_impl.ui.rainy_day.RainyDayDeepLink
import com.renterio.savers_impl.ui.rainy_day.mood.RainyDayMoodViewModel
import com.renterio.savers_impl.ui.resolver.SaverNavigationResolverViewModel
import com.renterio.savers_impl.ui.resolver.SaverRuleDeepLink
import com.renterio.savers_impl.ui.roundups.RoundUpsDeepLink
import com.renterio.savers_impl.ui.weekly.WeeklySaverDeepLink
import com.renterio.savers_impl.ui.welcome.WelcomeSaverAnalysisRoute
import com.renterio.savers_impl.ui.welcome.WelcomeSaverAnalysisViewModel
import com.renterio.savers_impl.ui.welcome.WelcomeSaverSuccessDepositViewModel
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.user.domain.usecases.UserRepositoryHolder
import com.renterio.utilities.Amount
import domain.repository.MerchantRepository
import domain.repository.SavingRuleRepository
import velrivio.InvestmentRepository
import subscription.data.SubscriptionRepository

// Builds the dependency definition selected by [id] from the scope and its parameters.
internal class SaversModuleFactory(val id: Int) : Function2<Bx.b_2, yx.a_2, Any> {
    /**
     * The id is fixed at construction, so each instance always builds the same kind of object.
     * Parameters are read by position.
     */
    override fun invoke(scope: Bx.b_2, parameters: yx.a_2): Any {
        // Ids 0 to 28 each build one object. Any other id, including negatives, falls to the else
        // branch.
        return when (id) {
            // Every scope lookup passes null first and third and casts the result to the named
            // class. A result of another type throws ClassCastException.
            0 -> SharedPrefsHolder(scope.a(null, SharedPrefsRepository::class, null) as SharedPrefsRepository)
            1 -> AppUpdateStateListener(scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker)
            2 -> {
                // Index 0 and index 1 must both be non-null Strings. A null or a different type
                // fails the cast.
                val first = parameters.a(String::class, 0) as String
                val second = parameters.a(String::class, 1) as String
                // first and second are passed on in parameter order, so swapping them at the call
                // site swaps the constructor arguments.
                SaverComboViewModel(
                    first,
                    second,
                    scope.a(null, GetTransactionUseCase::class, null) as GetTransactionUseCase,
                    scope.a(null, GetFundingSourceUseCase::class, null) as GetFundingSourceUseCase,
                    scope.a(null, GetFeaturesUseCase::class, null) as GetFeaturesUseCase,
                    scope.a(null, SubscriptionRepository::class, null) as SubscriptionRepository,
                )
            }
            3 -> {
                // Needs an Amount at index 0 and nothing else from parameters.
                val amount = parameters.a(Amount::class, 0) as Amount
                WelcomeSaverSuccessDepositViewModel(
                    amount,
                    scope.a(null, PostWelcomeSaverNavigationUseCase::class, null) as PostWelcomeSaverNavigationUseCase,
                    scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
                )
            }
            4 -> {
                // A single String is expected at index 0. No scope lookup is made.
                val argument = parameters.a(String::class, 0) as String
                PayDaySetupViewModel(argument)
            }
            // Takes no positional parameters. All six arguments come from scope.
            5 -> WelcomeSaverAnalysisViewModel(
                scope.a(null, UserRepositoryHolder::class, null) as UserRepositoryHolder,
                scope.a(null, SaverAnalysisRepository::class, null) as SaverAnalysisRepository,
                scope.a(null, SavingRuleRepository::class, null) as SavingRuleRepository,
                scope.a(null, UpdateSavingRuleUseCase::class, null) as UpdateSavingRuleUseCase,
                scope.a(null, PostWelcomeSaverNavigationUseCase::class, null) as PostWelcomeSaverNavigationUseCase,
                scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
            )
            6 -> {
                val argument = parameters.a(String::class, 0) as String
                NaughtyRuleViewModel(
                    argument,
                    scope.a(null, SavingRuleRepository::class, null) as SavingRuleRepository,
                    scope.a(null, UpdateSavingRuleUseCase::class, null) as UpdateSavingRuleUseCase,
                    scope.a(null, ShouldPromptToVrpFlowUseCase::class, null) as ShouldPromptToVrpFlowUseCase,
                    scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
                )
            }
            // Built without arguments, so neither scope nor parameters is read.
            7 -> NaughtyViewModel()
            8 -> {
                val argument = parameters.a(String::class, 0) as String
                TransactionsViewModel(
                    argument,
                    scope.a(null, GetTransactionUseCase::class, null) as GetTransactionUseCase,
                )
            }
            9 -> {
                val argument = parameters.a(String::class, 0) as String
                MerchantSearchViewModel(
                    argument,
                    scope.a(null, MerchantRepository::class, null) as MerchantRepository,
                    scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker,
                )
            }
            10 -> NaughtyMerchantsViewModel(scope.a(null, MerchantRepository::class, null) as MerchantRepository)
            11 -> {
                // The SavingRuleType at index 0 is read here as well as by the deep link under id
                // 13.
                val type = parameters.a(SavingRuleType::class, 0) as SavingRuleType
                SaverNavigationResolverViewModel(
                    type,
                    scope.a(null, SavingRuleSuggester::class, null) as SavingRuleSuggester,
                )
            }
            12 -> PayDayViewModel(
                scope.a(null, GetSavingRulesUseCase::class, null) as GetSavingRulesUseCase,
                scope.a(null, UpdateSavingRuleUseCase::class, null) as UpdateSavingRuleUseCase,
                scope.a(null, ShouldPromptToVrpFlowUseCase::class, null) as ShouldPromptToVrpFlowUseCase,
            )
            13 -> {
                val type = parameters.a(SavingRuleType::class, 0) as SavingRuleType
                SaverRuleDeepLink(type)
            }
            14 -> AutomaticDeepLink()
            15 -> RoundUpsDeepLink()
            16 -> {
                // The navigation details object must be at index 0.
                val details = parameters.a(PayDayChooseAmountNavigationDetails::class, 0) as PayDayChooseAmountNavigationDetails
                PayDaysChooseAmountViewModel(details)
            }
            17 -> RainyDayDeepLink()
            18 -> FtwDeepLink()
            19 -> OnePennyDeepLink()
            20 -> WeeklySaverDeepLink()
            21 -> PayDayDeepLink()
            22 -> {
                val first = parameters.a(String::class, 0) as String
                val second = parameters.a(String::class, 1) as String
                // Same positional contract as id 2: two Strings at indexes 0 and 1, in that order.
                ComboSaverDeepLink(first, second)
            }
            23 -> RainyDayMoodViewModel(
                scope.a(null, GetSavingRulesUseCase::class, null) as GetSavingRulesUseCase,
                scope.a(null, UpdateSavingRuleUseCase::class, null) as UpdateSavingRuleUseCase,
            )
            24 -> {
                val argument = parameters.a(String::class, 0) as String
                AumDetailsDeepLink(argument)
            }
            25 -> NaughtyRuleDeepLink()
            26 -> WelcomeSaverAnalysisRoute()
            27 -> GetSaverNavigationDestinationUseCaseImpl(
                scope.a(null, ConfigRepository::class, null) as ConfigRepository,
            )
            28 -> {
                // Needs the day navigation details at index 0.
                val details = parameters.a(PayDayChooseDayNavigationDetails::class, 0) as PayDayChooseDayNavigationDetails
                PayDayChooseDayViewModel(details)
            }
            else -> GetSolsaTiaFeatureDestinationUseCaseImpl(
                scope.a(null, MmfAvailabilityService::class, null) as MmfAvailabilityService,
                scope.a(null, InvestmentRepository::class, null) as InvestmentRepository,
            )
        }
    }
}
