/*
 * Runs the money-talk onboarding screen, where the user fills six financial-detail rows and then
 * presses a done button. A view model, built from the navigation arguments, feeds two flows.
 * MoneyTalkStateCollector relabels every row and switches the button's loading look.
 * MoneyTalkEventCollector turns one-off events into navigation or error snackbars. Picks made on
 * the item-selection screen come back through a fragment result listener under a fixed key, and
 * opening the view also sends a screen analytics event for stock or ETF accounts.
 */
package com.renterio.investments.onBoarding.ui.step.moneyTalk

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.resources2.StringResourceIds
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.investments.R
import app.binding5.MoneyTalkBinding
import com.renterio.investments.onBoarding.ui.step.moneyTalk.MoneyTalkState2.Companion.toMoneyTalkValueText
import com.renterio.investments.onBoarding.analytics.EtfOnboardingAnalytics
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class MoneyTalkFragment : BaseFragment(R.layout.fragment_money_talk) {

    /**
     * Read lazily from the fragment arguments, so it can only be used once the fragment has its
     * arguments, which is the case by onViewCreated.
     */
    val navArgs by navArgs<MoneyTalkFragmentArgs>()
    val binding by viewBinding(MoneyTalkBinding::bind)
    /**
     * The view model is created on first access, and only then are navArgs read. The onboarding id
     * is passed first and the step details second, so the view model's parameters must be declared
     * in that order.
     */
    val viewModel: MoneyTalkViewModel2 by viewModel {
        parametersOf(navArgs.onBoardingId, navArgs.stepDetails)
    }

    /**
     * Holds the fragment only so it can reach its binding, nav controller and showMessage. Each
     * event maps to exactly one UI action.
     */
    private class MoneyTalkEventCollector(
        private val fragment: MoneyTalkFragment
    ) : FlowCollector<MoneyTalkEvent> {

        override suspend fun emit(value: MoneyTalkEvent) {
            when (value) {
                is MoneyTalkEvent.NavigateToMoneyTalkItemSelection -> {
                    fragment.findNavController().navigate(
                        MoneyTalkFragmentDirections.ActionMoneyTalkFragmentToMoneyTalkItemSelectionFragment(
                            moneyTalkSelectionType = value.type
                        )
                    )
                }

                is MoneyTalkEvent.MessageError -> {
                    val context = fragment.binding.root.context
                    // A null message from the event falls back to the generic failure subtitle
                    // string, so the snackbar never shows empty text.
                    val message: String = value.message ?: context.getString(
                        StringResourceIds.failureSubtitleStatusKey
                    )

                    fragment.showMessage(message)
                }

                is MoneyTalkEvent.NavigateToNextStep -> {
                    // The new onboarding id and step come from the event, not from this screen's
                    // navArgs, so the next screen gets whatever the view model chose.
                    fragment.findNavController().navigate(
                        MoneyTalkFragmentDirections.ActionMoneyTalkFragmentToIntermediateFragment(
                            stepDetails = value.step,
                            onBoardingId = value.onBoardingId
                        )
                    )
                }

                // Pops this screen off the back stack, the same result as leaving it normally.
                MoneyTalkEvent.MoneyTalkEventIdle -> {
                    fragment.findNavController().navigateUp()
                }

                // Each numbered navigation object shows the error for one missing field. One is
                // annual income, Two is employment, Three is funding source, Four is investment
                // appetite, Five is net worth and Six is account purpose.
                MoneyTalkEvent.MoneyTalkEventNavigation.MoneyTalkEventNavigationOne -> {
                    fragment.showMessage(
                        fragment.binding.root.context.getString(StringResourceIds.investmentsOnBoarding_moneyTalkAnnualIncomeMissingError)
                    )
                }

                MoneyTalkEvent.MoneyTalkEventNavigation.MoneyTalkEventNavigationTwo -> {
                    fragment.showMessage(
                        fragment.binding.root.context.getString(StringResourceIds.investmentsOnBoarding_moneyTalkEmploymentMissingError)
                    )
                }

                MoneyTalkEvent.MoneyTalkEventNavigation.MoneyTalkEventNavigationThree -> {
                    fragment.showMessage(
                        fragment.binding.root.context.getString(StringResourceIds.investmentsOnBoarding_moneyTalkFundingSourceMissingError)
                    )
                }

                MoneyTalkEvent.MoneyTalkEventNavigation.MoneyTalkEventNavigationFour -> {
                    fragment.showMessage(
                        fragment.binding.root.context.getString(StringResourceIds.investmentsOnBoarding_moneyTalkInvestmentAppetiteMissingError)
                    )
                }

                MoneyTalkEvent.MoneyTalkEventNavigation.MoneyTalkEventNavigationFive -> {
                    fragment.showMessage(
                        fragment.binding.root.context.getString(StringResourceIds.investmentsOnBoarding_moneyTalkNetWorthMissingError)
                    )
                }

                MoneyTalkEvent.MoneyTalkEventNavigation.MoneyTalkEventNavigationSix -> {
                    fragment.showMessage(
                        fragment.binding.root.context.getString(StringResourceIds.investmentsOnBoarding_moneyTalkAccountPurposeMissingError)
                    )
                }
            }
        }
    }

    /**
     * Redraws all six rows and the button on every emission, with no comparison to the previous
     * state, so any field change relabels the whole screen.
     */
    private class MoneyTalkStateCollector(
        private val fragment: MoneyTalkFragment
    ) : FlowCollector<MoneyTalkState2> {

        override suspend fun emit(value: MoneyTalkState2) {
            val binding: MoneyTalkBinding = fragment.binding
            val context: Context = binding.root.context

            // Each field becomes a value text; its styled suffix goes to the row's menu title and
            // its plain suffix to the right-hand edit title.
            val employment = value.employment.toMoneyTalkValueText(context)

            binding.employmentStatus.setMenuTitle(employment.getStyledSuffix(context))
            binding.employmentStatus.setRightEditTitle(employment.getSuffix(context))

            val netWorth = value.netWorth.toMoneyTalkValueText(context)

            binding.netWorth.setMenuTitle(netWorth.getStyledSuffix(context))
            binding.netWorth.setRightEditTitle(netWorth.getSuffix(context))

            val annualIncome = value.annualIncome.toMoneyTalkValueText(context)

            binding.annualIncome.setMenuTitle(annualIncome.getStyledSuffix(context))
            binding.annualIncome.setRightEditTitle(annualIncome.getSuffix(context))

            val investmentAppetite = value.investmentAppetite.toMoneyTalkValueText(context)

            binding.annualInvestmentAppetite.setMenuTitle(
                investmentAppetite.getStyledSuffix(context)
            )
            binding.annualInvestmentAppetite.setRightEditTitle(investmentAppetite.getSuffix(context))

            // The state's purposeOfActivity field drives the purposeOfAccount row.
            val purposeOfAccount = value.purposeOfActivity.toMoneyTalkValueText(context)

            binding.purposeOfAccount.setMenuTitle(purposeOfAccount.getStyledSuffix(context))
            binding.purposeOfAccount.setRightEditTitle(purposeOfAccount.getSuffix(context))

            val fundingSource = value.fundingSource.toMoneyTalkValueText(context)

            binding.fundingSource.setMenuTitle(fundingSource.getStyledSuffix(context))
            binding.fundingSource.setRightEditTitle(fundingSource.getSuffix(context))

            // isLoading true shows the centered loading view on the button, and false restores the
            // call-to-action look.
            binding.doneButton.setState(
                when (value.isLoading) {
                    true -> PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
                    false -> PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
                }
            )
        }
    }

    /**
     * Listeners and back handling are attached before the flows are collected, so the first state
     * or event can already rely on them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Routes the system back press through a callback that receives this fragment.
        addBackPressedCallback(MoneyTalkCallback.MONEY_TALK_NAV_IDLE(this@MoneyTalkFragment))

        with(receiver = binding) {
            // Inside with(binding) this still resolves to the Fragment extension and registers on
            // this fragment. The key string must match the one the item-selection screen uses when
            // it sets its result, or the pick is never delivered.
            setFragmentResultListener(
                "request_money_talk_item_selection",
                MoneyTalkResultListener(fragment = this@MoneyTalkFragment)
            )

            // The index selects which click action the listener performs
            toolbar.setNavigationOnClickListener(
                MoneyTalkClickListener.NavEventClaimed(
                    fragment = this@MoneyTalkFragment
                )
            )

            // Each row gets its own listener class, bound to this fragment, which decides what
            // that row opens.
            employmentStatus.setOnClickListener(
                MoneyTalkClickListener.NavEmployment(
                    fragment = this@MoneyTalkFragment
                )
            )

            netWorth.setOnClickListener(
                MoneyTalkClickListener.NavNetWorth(
                    fragment = this@MoneyTalkFragment
                )
            )

            annualIncome.setOnClickListener(
                MoneyTalkClickListener.NavAnnualIncome(
                    fragment = this@MoneyTalkFragment
                )
            )

            annualInvestmentAppetite.setOnClickListener(
                MoneyTalkClickListener.NavInvestmentAppetite(
                    fragment = this@MoneyTalkFragment
                )
            )

            purposeOfAccount.setOnClickListener(
                MoneyTalkClickListener.NavActivityPurpose(
                    fragment = this@MoneyTalkFragment
                )
            )

            fundingSource.setOnClickListener(
                MoneyTalkClickListener.NavFundingSource(
                    fragment = this@MoneyTalkFragment
                )
            )

            // The done button uses a separate submit listener instead of a navigation one.
            doneButton.setOnClickListener(
                MoneyTalkClickListener.SubmitClickListener(
                    fragment = this@MoneyTalkFragment
                )
            )
        }

        with(receiver = viewModel) {
            // State is collected through the platform observe helper, scoped to the view
            // lifecycle, so collection cannot outlive the view binding.
            viewLifecycleOwner.observe {
                state.collect(MoneyTalkStateCollector(fragment = this@MoneyTalkFragment))
            }

            // Events are collected only while the view is at least STARTED. Collection is
            // cancelled on stop and begins again on the next start, so navigation is never
            // attempted from a stopped screen.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    events.collect(MoneyTalkEventCollector(fragment = this@MoneyTalkFragment))
                }
            }
            // stepDetails and analyticsUseCase come from the view model, the receiver here. This
            // runs on every onViewCreated, so returning to the screen from the back stack sends
            // the screen event again.
            when (stepDetails.accountType) {
                OnBoardingAccountType.STOCK -> analyticsUseCase.trackProperties(
                    StockOnboardingAnalytics.Event.STOCK_ONBOARDING_SCREEN,
                    listOf(StockOnboardingAnalytics.Page.MONEY_TALK),
                    listOf(AnalyticsChannel.ITERABLE)
                )

                // Same event shape as the stock branch, but with the ETF event and page constants.
                OnBoardingAccountType.ETF -> analyticsUseCase.trackProperties(
                    EtfOnboardingAnalytics.Event.ETF_ONBOARDING_SCREEN,
                    listOf(EtfOnboardingAnalytics.Page.MONEY_TALK),
                    listOf(AnalyticsChannel.ITERABLE)
                )

                else -> {}
            }
        }
    }

    /**
     * Used by the event collector for every error. The snackbar is anchored to the done button so
     * it appears near the action that failed.
     */
    fun showMessage(message: String) {
        SnackBarUtils.showErrorSnackBar(this, message, binding.doneButton, 0)
    }
}
