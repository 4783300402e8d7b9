/*
 * Shows the account types from the view model's state as a selectable list, and handles one-off
 * effects from the view model by navigating, opening sheets or showing errors. onViewCreated wires
 * the toolbar and buttons, then starts two separate collectors for state and events that run only
 * while the view is at least STARTED. It records the confirm-portfolio screen page in analytics.
 * It also listens for a fragment result that puts an OnboardingSuccess effect on the view model's
 * eventChannel, and the events collector turns OnboardingSuccess into navigation to the success
 * destination.
 */
package com.renterio.funds.onboarding.ui.confirmportfolio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.funds.R
import app.prirodex.FragmentConfirmPortfolioBinding
import com.renterio.funds.onboarding.analytics.FundsOnboardingAnalytics
import com.renterio.funds_api.ui.FundAccountType
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import scroll.applyScrollBehavior
import app.ui.sheets.InfoBottomSheetDialog
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

/**
 * Screen to allow the user to confirm their portfolio and choose the account type from a list.
 */
class ConfirmYourPortfolioFragment : BaseFragment(R.layout.fragment_confirm_portfolio) {
    /**
     * The account type and product id come from the navigation arguments. They are passed by
     * position, so their order must match what the Koin definition of the view model expects.
     */
    internal val viewModel by viewModel<ConfirmYourPortfolioViewModel> {
        parametersOf(navArgs.accountType, navArgs.productId)
    }

    internal val navArgs by navArgs<ConfirmPortfolioFragmentArgs>()

    /**
     * The binding is tied to the fragment's view, so it is only usable between onViewCreated and
     * the view's destruction.
     */
    val binding by viewBinding(FragmentConfirmPortfolioBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // apply returns the toolbar itself, so applyScrollBehavior links the toolbar to scrolling
        // of the account list.
        binding.toolbar.apply {
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            setRightClickToolbarListener {
                // context is null while the fragment is detached; the help sheet is then skipped
                // instead of failing.
                context?.let {
                    HelpSheetLauncher.show(it)
                }
            }
        }.applyScrollBehavior(binding.accountList)

        binding.apply {
            // Confirm starts the onboarding for the chosen account type; the other button explains
            // the account types.
            confirmButton.setOnClickListener(PortfolioClickListener(this@ConfirmYourPortfolioFragment, 2))
            secondaryButton.setOnClickListener(PortfolioClickListener(this@ConfirmYourPortfolioFragment, 1))
        }

        viewModel.apply {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return. Tying it to the view lifecycle keeps it from outliving the view.
            val stateLifecycleOwner = viewLifecycleOwner
            stateLifecycleOwner.lifecycleScope.launch {
                stateLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Every emitted state builds a new adapter, so the whole list is redrawn; row
                    // clicks go back to the view model through clickAccountType.
                    state.collect { state ->
                        binding.accountList.adapter = PortfolioAccountAdapter(
                            accountTypes = state.accountTypes,
                            clickListener = {
                                clickAccountType(it)
                            },
                        ).apply {
                            // The selected type is mapped through its name to a FundAccountType
                            // and looked up in the list. If it is not among accountTypes, indexOf
                            // gives -1.
                            selectedPosition =
                                accountTypes.indexOf(FundAccountType.fromName(state.selectedAccountType.name))
                        }
                    }
                }
            }

            val eventsLifecycleOwner = viewLifecycleOwner
            eventsLifecycleOwner.lifecycleScope.launch {
                eventsLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Events run in their own coroutine, so effects are handled independently of
                    // the state collector.
                    events.collect { event ->
                        when (event) {
                            is ConfirmPortfolioDismissed -> {
                                // The dismissed event opens the same help sheet as the toolbar's
                                // right action.
                                context?.let {
                                    HelpSheetLauncher.show(it)
                                }
                            }

                            is ConfirmPortfolioEffect.Onboarding -> {
                                findNavController().navigate(
                                    ConfirmPortfolioFragmentDirections.actionToOnboarding(
                                        onboardingId = event.id,
                                        stepDetails = event.step,
                                    ),
                                )
                            }

                            is ConfirmPortfolioEffect.ShowExplainerBottomSheet -> {
                                // Opening the explainer also records the explainer page, so each
                                // time it is shown counts as a separate page view.
                                InfoBottomSheetDialog(
                                    context = binding.context,
                                    title = event.title,
                                    description = event.description,
                                ).show()

                                analyticsUseCase.trackProperties(
                                    FundsOnboardingAnalytics.Event.FUNDS_ONBOARDING_SCREEN,
                                    listOf(FundsOnboardingAnalytics.Page.ACCOUNT_TYPE_EXPLAINER),
                                    ALL_EXCEPT_MIXPANEL_AND_ITERABLE,
                                )
                            }

                            is ConfirmPortfolioEffect.OnboardingSuccess -> {
                                findNavController().navigate(
                                    ConfirmPortfolioFragmentDirections.actionToSuccess(event.productId),
                                )
                            }

                            is ConfirmPortfolioEffect.MessageError -> {
                                // A null message falls back to a generic failure string from
                                // resources.
                                if (event.message != null) {
                                    SnackBarUtils.showErrorWithOffset(
                                        this@ConfirmYourPortfolioFragment,
                                        event.message,
                                    )
                                } else {
                                    SnackBarUtils.showErrorWithOffset(
                                        this@ConfirmYourPortfolioFragment,
                                        this@ConfirmYourPortfolioFragment.resources.getString(R.string.failureSubtitleStatusKey),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // This runs on every onViewCreated, so the page is tracked again whenever the view is
        // recreated, for example on returning from the back stack.
        viewModel.analyticsUseCase.trackProperties(
            FundsOnboardingAnalytics.Event.FUNDS_ONBOARDING_SCREEN,
            listOf(FundsOnboardingAnalytics.Page.CONFIRM_PORTFOLIO),
            ALL_EXCEPT_MIXPANEL_AND_ITERABLE,
        )

        // This key must match the one used by the sender of the result. Finishing the onboarding
        // steps ends in the success effect.
        setFragmentResultListener("KEY_FUNDS_ON_BOARDING_STEPS_COMPLETED") { _, _ ->
            lifecycleScope.launch {
                // The result is handled in the fragment's lifecycleScope, not the view's.
                sendOnboardingSuccess()
            }
        }
    }

    /**
     * Send [ConfirmPortfolioEffect.OnboardingSuccess] to the ViewModel.
     */
    private fun sendOnboardingSuccess() {
        // with gives direct access to the view model's eventChannel and productId. The effect is
        // sent in the view model's scope, not the fragment's.
        with(viewModel) {
            eventChannel.sendInScope(viewModelScope, ConfirmPortfolioEffect.OnboardingSuccess(productId))
        }
    }
}
