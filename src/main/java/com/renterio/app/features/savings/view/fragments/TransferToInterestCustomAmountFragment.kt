/*
 * Lets the user type an amount to move from the primary pocket into an interest pocket, and
 * previews both pocket balances as they type. The view model is built by Koin from the navigation
 * argument, and this screen only forwards input to it and renders what it posts. Text edits,
 * Continue taps and toolbar back taps go to the view model. It answers through LiveData streams
 * for the interest pocket, primary balance, transfer preview, navigation events and eligibility
 * errors. Every stream is observed before initialize() is called.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.R
import com.renterio.app.databinding.FragmentTransferToInterestCustomAmountBinding
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.app.features.savings.view.viewmodel.TransferInterestCustomAmountViewModel
import com.renterio.app.features.savings.view.views.InterestPocket
import com.renterio.app.features.savings.view.views.Navigation
import com.renterio.app.features.savings.view.views.TransferEligibilityState
import com.renterio.app.features.savings.view.views.TransferState
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.getModifiedLayerDrawable
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.utilities.Amount
import com.renterio.utilities.blank
import com.renterio.utilities.empty

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TransferToInterestCustomAmountFragment :
    BaseFragment(R.layout.fragment_transfer_to_interest_custom_amount) {
    /**
     * Read from the navigation arguments; createAccountModel must be present before viewModel is
     * first accessed, since it is passed into the view model's construction.
     */
    private val args: TransferToInterestCustomAmountFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentTransferToInterestCustomAmountBinding::bind)
    /**
     * Created lazily on first access, with createAccountModel supplied as the Koin parameter;
     * later accesses reuse the same instance.
     */
    private val viewModel by viewModel<TransferInterestCustomAmountViewModel> {
        parametersOf(args.createAccountModel)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar listener only reaches viewModel when tapped, so the first real access is in
        // initializeViewModel.
        initializeToolbar()
        initializeViewModel()
        intializeClickListeners()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
     * attach again when it is recreated.
     */
    private fun initializeViewModel() {
        with(viewModel) {
            interestPocketLiveData.observe(viewLifecycleOwner) {
                renderInterest(it)
            }
            primaryPocketBalance.observe(viewLifecycleOwner) {
                renderPrimaryBalance(it)
            }
            transferStateLiveData.observe(viewLifecycleOwner) {
                renderTransferState(it)
            }
            navigationLiveData.observe(viewLifecycleOwner) {
                handleNavigation(it)
            }
            errorState.observe(viewLifecycleOwner) {
                handleError(it)
            }
            // Runs after all observers are registered.
            initialize()
        }
    }

    private fun intializeClickListeners() {
        with(binding) {
            // A cleared field goes to onClearClicked instead of being sent to onAmountEntered as
            // an amount.
            tilAmountInputLayout.doAfterTextChanged { text, hasClearedText ->
                if (hasClearedText) {
                    viewModel.onClearClicked()
                } else {
                    viewModel.onAmountEntered(text)
                }
            }
            mbContinue.setOnClickListener {
                viewModel.onContinueClicked()
            }
        }
    }

    private fun renderInterest(interestPocket: InterestPocket) {
        setInterestLabels(interestPocket)
        setInterestBackground(interestPocket)
    }

    private fun setInterestLabels(interestPocket: InterestPocket) {
        with(binding.clPockets) {
            itvInterestPocket.text = interestPocket.accountToCreate.emoji
            // Currency is formatted with the locale of the view that shows it, here and in the
            // other balance renderers.
            tvInterestAmount.text =
                interestPocket.availableBalance.formatCurrency(tvInterestAmount.getLocaleCompat())
            // The label is the formatted percentage, then String.blank(), then the
            // annual-equivalent-rate text, uppercased in the view's locale.
            val interestRateText =
                getString(
                    R.string.percentageNoSpaceKey,
                    interestPocket.ratePercentage,
                ) +
                    String.blank() +
                    getString(
                        R.string.interestAnnualEquivalentRate,
                    ).uppercase(tvInterestRate.getLocaleCompat())

            tvInterestRate.text = interestRateText
        }
    }

    private fun setInterestBackground(interestPocket: InterestPocket) {
        // The color string is mapped through PocketColorEnum to a theme attribute, and that color
        // fills the R.id.layer_solid_color layer of the rounded drawable. The theme is taken from
        // the amount field's context.
        binding.clPockets.itvInterestPocket.background =
            binding.tieAmountText.context.getModifiedLayerDrawable(
                PocketColorEnum.getFromString(interestPocket.accountToCreate.color).colorAttr,
                R.drawable.rounded_solid_with_gradient_overlay,
                R.id.layer_solid_color,
            )
    }

    /**
     * A fresh primary balance also clears any hint left under the amount field.
     */
    private fun renderPrimaryBalance(primaryBalance: Amount) {
        with(binding) {
            val balance = primaryBalance.formatCurrency(clPockets.tvPrimaryAmount.getLocaleCompat())
            clPockets.tvPrimaryAmount.text = balance
            tilAmountInputLayout.error = String.empty()
        }
    }

    /**
     * The primary pocket shows primaryBalanceToShow in the color given by primaryBalanceColorAttr,
     * and the interest pocket shows interestBalance.
     */
    private fun renderTransferState(state: TransferState) {
        with(binding) {
            val primaryBalanceToShow = state.primaryBalanceToShow.formatCurrency(
                clPockets.tvPrimaryAmount.getLocaleCompat(),
            )
            val interestBalanceToShow = state.interestBalance.formatCurrency(
                clPockets.tvInterestAmount.getLocaleCompat(),
            )

            clPockets.tvPrimaryAmount.text = primaryBalanceToShow
            clPockets.tvPrimaryAmount.setTextColor(
                clPockets.tvPrimaryAmount.context.getThemedColor(state.primaryBalanceColorAttr),
            )
            clPockets.tvInterestAmount.text = interestBalanceToShow

            // The hint is recomputed on every state, so it clears as soon as showError turns
            // false.
            handleErrorHint(state)
        }
    }

    /**
     * The hint quotes state.primaryBalance, not primaryBalanceToShow, so it reports the balance
     * available before the typed amount is applied.
     */
    private fun handleErrorHint(state: TransferState) {
        with(binding) {
            tilAmountInputLayout.error =
                if (state.showError) {
                    val balanceToShow =
                        state.primaryBalance.formatCurrency(tilAmountInputLayout.getLocaleCompat())
                    getString(
                        R.string.availablePocketBalanceKey,
                        getString(R.string.primaryPocketKey),
                        balanceToShow,
                    )
                } else {
                    String.empty()
                }
        }
    }

    /**
     * Only GoBack and GoToInterestTerms act; any other Navigation event is ignored here.
     */
    private fun handleNavigation(event: Navigation) {
        when (event) {
            Navigation.GoBack -> {
                findNavController().popBackStack()
            }

            is Navigation.GoToInterestTerms -> navigateToTerms(event)

            else -> {}
        }
    }

    /**
     * Uses the graph's global action and carries the account being created and the nav details to
     * the interest info screen.
     */
    private fun navigateToTerms(event: Navigation.GoToInterestTerms) {
        findNavController().navigate(
            NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(
                accountToCreate = event.accountToCreate,
                navDetails = event.navDetails,
            ),
        )
    }

    /**
     * Only these two eligibility states produce a message; any other value does nothing.
     */
    private fun handleError(error: TransferEligibilityState) {
        when (error) {
            TransferEligibilityState.AMOUNT_LESS_THAN_ALLOWED -> {
                showAmountLessThanAPoundPrompt()
            }

            TransferEligibilityState.NOT_ENOUGH_FUNDS -> {
                showNotAvailableFundsError()
            }

            else -> {}
        }
    }

    /**
     * The snackbar is anchored to the Continue button, so it appears next to the action that was
     * refused.
     */
    private fun showAmountLessThanAPoundPrompt() {
        showPlumSnackBarErrorToast(
            getString(
                R.string.depositLessThanAPoundPromptKey,
            ),
            binding.mbContinue,
        )
    }

    /**
     * Shown when the view model reports NOT_ENOUGH_FUNDS, with the same anchor as the
     * minimum-amount prompt.
     */
    private fun showNotAvailableFundsError() {
        showPlumSnackBarErrorToast(
            getString(R.string.thinAirMoneyKey),
            binding.mbContinue,
        )
    }
}
