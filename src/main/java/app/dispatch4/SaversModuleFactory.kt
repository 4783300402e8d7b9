/*
 * Maps a numeric id to one object construction in the savers feature, in the shape of a Koin
 * definition function. Each registered instance carries its own id, and invoke picks the matching
 * branch. That branch pulls dependencies from the Koin scope and runtime arguments from the
 * parameters holder, and returns the new object as Any. Ids 0 and 1 build SharedPrefsHolder and
 * AppUpdateStateListener, both declared in this package. Nothing ties an id to its type at compile
 * time, so the registration and this table must agree.
 */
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
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Builds the dependency definition selected by [id] from the scope and its parameters.
internal class SaversModuleFactory(val id: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Builds a new object on every call. Whether callers share one instance depends on how the
     * definition is registered, which this method cannot see.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Ids 0 to 28 each have a branch. Any other value, such as 29 or a negative id, falls to
        // else and builds GetSolsaTiaFeatureDestinationUseCaseImpl, so a wrong id yields that
        // object instead of failing.
        return when (id) {
            // Every scope.get passes no qualifier and no parameters, so it resolves the
            // unqualified definition of that class and throws if the scope has none.
            0 -> SharedPrefsHolder(scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository)
            // Builds the install-state listener that AppUpdateManagerHolder gives a callback and
            // registers with the Play update manager.
            1 -> AppUpdateStateListener(scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker)
            2 -> {
                // Parameters are read by position, and indexes 0 and 1 must both be Strings.
                // Because both have the same type, a caller that swaps them gets no error, only
                // swapped values in SaverComboViewModel.
                val first = parameters.elementAt(0, String::class) as String
                val second = parameters.elementAt(1, String::class) as String
                SaverComboViewModel(
                    first,
                    second,
                    scope.get(GetTransactionUseCase::class, null, null) as GetTransactionUseCase,
                    scope.get(GetFundingSourceUseCase::class, null, null) as GetFundingSourceUseCase,
                    scope.get(GetFeaturesUseCase::class, null, null) as GetFeaturesUseCase,
                    scope.get(SubscriptionRepository::class, null, null) as SubscriptionRepository,
                )
            }
            3 -> {
                // Example: parameters holding one Amount give a view model built from that amount,
                // plus the navigation use case and the tracker from the scope. A parameter of
                // another type fails at the cast.
                val amount = parameters.elementAt(0, Amount::class) as Amount
                WelcomeSaverSuccessDepositViewModel(
                    amount,
                    scope.get(PostWelcomeSaverNavigationUseCase::class, null, null) as PostWelcomeSaverNavigationUseCase,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                )
            }
            4 -> {
                // Needs nothing from the scope; its only input is the String at index 0.
                val argument = parameters.elementAt(0, String::class) as String
                PayDaySetupViewModel(argument)
            }
            // Reads no runtime parameters; all six dependencies come from the scope.
            5 -> WelcomeSaverAnalysisViewModel(
                scope.get(UserRepositoryHolder::class, null, null) as UserRepositoryHolder,
                scope.get(SaverAnalysisRepository::class, null, null) as SaverAnalysisRepository,
                scope.get(SavingRuleRepository::class, null, null) as SavingRuleRepository,
                scope.get(UpdateSavingRuleUseCase::class, null, null) as UpdateSavingRuleUseCase,
                scope.get(PostWelcomeSaverNavigationUseCase::class, null, null) as PostWelcomeSaverNavigationUseCase,
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
            )
            6 -> {
                // The String at index 0 goes first in the constructor, ahead of the four scope
                // dependencies.
                val argument = parameters.elementAt(0, String::class) as String
                NaughtyRuleViewModel(
                    argument,
                    scope.get(SavingRuleRepository::class, null, null) as SavingRuleRepository,
                    scope.get(UpdateSavingRuleUseCase::class, null, null) as UpdateSavingRuleUseCase,
                    scope.get(ShouldPromptToVrpFlowUseCase::class, null, null) as ShouldPromptToVrpFlowUseCase,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                )
            }
            // Built with no input from either the scope or the parameters.
            7 -> NaughtyViewModel()
            8 -> {
                val argument = parameters.elementAt(0, String::class) as String
                TransactionsViewModel(
                    argument,
                    scope.get(GetTransactionUseCase::class, null, null) as GetTransactionUseCase,
                )
            }
            9 -> {
                // Example: id 9 with a single String parameter builds MerchantSearchViewModel from
                // that string, the merchant repository and the tracker.
                val argument = parameters.elementAt(0, String::class) as String
                MerchantSearchViewModel(
                    argument,
                    scope.get(MerchantRepository::class, null, null) as MerchantRepository,
                    scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                )
            }
            10 -> NaughtyMerchantsViewModel(scope.get(MerchantRepository::class, null, null) as MerchantRepository)
            11 -> {
                // Ids 11 and 13 both read a SavingRuleType at index 0. Id 11 adds a suggester from
                // the scope, while 13 wraps the type alone in a deep link.
                val type = parameters.elementAt(0, SavingRuleType::class) as SavingRuleType
                SaverNavigationResolverViewModel(
                    type,
                    scope.get(SavingRuleSuggester::class, null, null) as SavingRuleSuggester,
                )
            }
            // Uses the same two saving-rule use cases as id 23, plus ShouldPromptToVrpFlowUseCase.
            12 -> PayDayViewModel(
                scope.get(GetSavingRulesUseCase::class, null, null) as GetSavingRulesUseCase,
                scope.get(UpdateSavingRuleUseCase::class, null, null) as UpdateSavingRuleUseCase,
                scope.get(ShouldPromptToVrpFlowUseCase::class, null, null) as ShouldPromptToVrpFlowUseCase,
            )
            13 -> {
                val type = parameters.elementAt(0, SavingRuleType::class) as SavingRuleType
                SaverRuleDeepLink(type)
            }
            // Ids 14, 15, 17 to 21, 25 and 26 build deep-link or route objects with no inputs at
            // all.
            14 -> AutomaticDeepLink()
            15 -> RoundUpsDeepLink()
            16 -> {
                // Ids 16 and 28 each take one navigation-details object at index 0 and pass it
                // straight to the view model.
                val details = parameters.elementAt(0, PayDayChooseAmountNavigationDetails::class) as PayDayChooseAmountNavigationDetails
                PayDaysChooseAmountViewModel(details)
            }
            17 -> RainyDayDeepLink()
            18 -> FtwDeepLink()
            19 -> OnePennyDeepLink()
            20 -> WeeklySaverDeepLink()
            21 -> PayDayDeepLink()
            22 -> {
                // Follows the same two-String ordering as id 2: indexes 0 and 1 go to
                // ComboSaverDeepLink in that order.
                val first = parameters.elementAt(0, String::class) as String
                val second = parameters.elementAt(1, String::class) as String
                ComboSaverDeepLink(first, second)
            }
            23 -> RainyDayMoodViewModel(
                scope.get(GetSavingRulesUseCase::class, null, null) as GetSavingRulesUseCase,
                scope.get(UpdateSavingRuleUseCase::class, null, null) as UpdateSavingRuleUseCase,
            )
            24 -> {
                // The String at index 0 is this deep link's only input.
                val argument = parameters.elementAt(0, String::class) as String
                AumDetailsDeepLink(argument)
            }
            25 -> NaughtyRuleDeepLink()
            26 -> WelcomeSaverAnalysisRoute()
            // Needs only the config repository; no runtime parameters are read.
            27 -> GetSaverNavigationDestinationUseCaseImpl(
                scope.get(ConfigRepository::class, null, null) as ConfigRepository,
            )
            // This is the last explicit id; the branch after it serves every unmatched id.
            28 -> {
                val details = parameters.elementAt(0, PayDayChooseDayNavigationDetails::class) as PayDayChooseDayNavigationDetails
                PayDayChooseDayViewModel(details)
            }
            else -> GetSolsaTiaFeatureDestinationUseCaseImpl(
                scope.get(MmfAvailabilityService::class, null, null) as MmfAvailabilityService,
                scope.get(InvestmentRepository::class, null, null) as InvestmentRepository,
            )
        }
    }
}
