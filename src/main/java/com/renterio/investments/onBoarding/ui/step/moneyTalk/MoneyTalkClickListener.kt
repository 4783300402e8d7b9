/*
 * Click handlers for the money-talk screen and its item picker, each reaching its fragment's view
 * model. Submit sets loading, builds a MoneyTalkStep from the current state and turns every
 * missing answer into an error event. It passes the outcome to MoneyTalkResultHandler, with 0 for
 * a complete step and 1 for the error list, and logs a continue tap for stock accounts. The other
 * handlers open one question through selectType, send the idle event, or emit an empty selection
 * result.
 */
package com.renterio.investments.onBoarding.ui.step.moneyTalk

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkSelectionType
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkStep
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkStepDetails
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.flow.update

/**
 * The base keeps the fragment only as a constructor value; each subclass holds its own typed
 * reference to reach viewModel.
 */
internal sealed class MoneyTalkClickListener(
    private val fragment: BaseFragment,
) : View.OnClickListener {

    class SubmitClickListener(
        private val fragment: MoneyTalkFragment,
    ) : MoneyTalkClickListener(fragment) {
        override fun onClick(view: View?) {
            val viewModel = fragment.viewModel

            // Set before validation; nothing in this method sets it back to false.
            viewModel.state.update { state -> state.copy(isLoading = true) }

            // State is read once, after the update; the step number comes from stepDetails, not
            // from state.
            val result = viewModel.state.value.run {
                MoneyTalkStep(
                    details = MoneyTalkStepDetails(
                        employment = employment,
                        netWorth = netWorth,
                        annualIncome = annualIncome,
                        investmentAppetite = investmentAppetite,
                        purposeOfActivity = purposeOfActivity,
                        fundingSource = fundingSource,
                    ),
                    step = viewModel.stepDetails.step,
                )
            }

            // every unanswered question becomes a validation error
            val errors = ArrayList<MoneyTalkEvent.MoneyTalkEventNavigation>()
            // Errors follow field order, not event number: with net worth and annual income
            // missing, the list is [Five, One].
            if (result.details.employment == null) {
                errors.add(MoneyTalkEvent.MoneyTalkEventNavigation.MoneyTalkEventNavigationTwo)
            }
            if (result.details.netWorth == null) {
                errors.add(MoneyTalkEvent.MoneyTalkEventNavigation.MoneyTalkEventNavigationFive)
            }
            if (result.details.annualIncome == null) {
                errors.add(MoneyTalkEvent.MoneyTalkEventNavigation.MoneyTalkEventNavigationOne)
            }
            if (result.details.investmentAppetite == null) {
                errors.add(MoneyTalkEvent.MoneyTalkEventNavigation.MoneyTalkEventNavigationFour)
            }
            if (result.details.purposeOfActivity == null) {
                errors.add(MoneyTalkEvent.MoneyTalkEventNavigation.MoneyTalkEventNavigationSix)
            }
            if (result.details.fundingSource == null) {
                errors.add(MoneyTalkEvent.MoneyTalkEventNavigation.MoneyTalkEventNavigationThree)
            }
            // Left carries the whole list, so an empty form yields six entries at once.
            val validation = if (errors.isEmpty()) {
                Either.Right(result)
            } else {
                Either.Left(errors)
            }

            // 0 goes with the valid step, 1 with the error list.
            validation.onRight(MoneyTalkResultHandler(viewModel, 0))
            validation.onLeft(MoneyTalkResultHandler(viewModel, 1))

            // analytics
            if (viewModel.stepDetails.accountType == OnBoardingAccountType.STOCK) {
                // Runs on every continue tap by a stock account, valid or not.
                viewModel.analyticsUseCase.track(
                    StockOnboardingAnalytics.Event.STOCK_ONBOARDING_TAP,
                    mapOf(
                        "button_name" to StockOnboardingAnalytics.Button.CONTINUE.value,
                        "source" to StockOnboardingAnalytics.Source.STOCK_ONBOARDING_SCREEN_MONEY_TALK.value,
                    ),
                )
            }
        }
    }

    class NavEventClaimed(
        private val fragment: MoneyTalkFragment,
    ) : MoneyTalkClickListener(fragment) {
        override fun onClick(view: View?) = fragment.viewModel.sendEvent(MoneyTalkEvent.MoneyTalkEventIdle)
    }

    class NavEmployment(
        private val fragment: MoneyTalkFragment,
    ) : MoneyTalkClickListener(fragment) {
        /**
         * The Nav* listeners differ only in the MoneyTalkSelectionType they pass to selectType.
         */
        override fun onClick(view: View?) = fragment.viewModel.selectType(MoneyTalkSelectionType.EMPLOYMENT)
    }

    class NavNetWorth(
        private val fragment: MoneyTalkFragment,
    ) : MoneyTalkClickListener(fragment) {
        override fun onClick(view: View?) = fragment.viewModel.selectType(MoneyTalkSelectionType.NET_WORTH)
    }

    class NavAnnualIncome(
        private val fragment: MoneyTalkFragment,
    ) : MoneyTalkClickListener(fragment) {
        override fun onClick(view: View?) = fragment.viewModel.selectType(MoneyTalkSelectionType.ANNUAL_INCOME)
    }

    class NavInvestmentAppetite(
        private val fragment: MoneyTalkFragment,
    ) : MoneyTalkClickListener(fragment) {
        override fun onClick(view: View?) = fragment.viewModel.selectType(MoneyTalkSelectionType.INVESTMENT_APPETITE)
    }

    class NavActivityPurpose(
        private val fragment: MoneyTalkFragment,
    ) : MoneyTalkClickListener(fragment) {
        override fun onClick(view: View?) = fragment.viewModel.selectType(MoneyTalkSelectionType.ACTIVITY_PURPOSE)
    }

    class NavFundingSource(
        private val fragment: MoneyTalkFragment,
    ) : MoneyTalkClickListener(fragment) {
        override fun onClick(view: View?) = fragment.viewModel.selectType(MoneyTalkSelectionType.FUNDING_SOURCE)
    }

    class SelectionResultSend(
        private val fragment: MoneyTalkItemSelectionFragment,
    ) : MoneyTalkClickListener(fragment) {
        override fun onClick(view: View?) {
            val viewModel = fragment.viewModel
            // Emitted on the view model's scope; the empty result carries no item.
            viewModel.events.emitInScope(
                viewModel.viewModelScope,
                MoneyTalkSelectionResult.SelectionResultEmpty,
            )
        }
    }
}
