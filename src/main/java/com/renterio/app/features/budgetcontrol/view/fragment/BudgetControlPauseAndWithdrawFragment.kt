/*
 * Shows the pause-and-withdraw screen for budget control and forwards every user action to
 * BudgetControlPauseAndWithdrawViewModel, which decides what happens next. The fragment registers
 * its click, back and scroll handlers first, then subscribes to four view-model streams and
 * finally calls initialize(). Institution name and pocket info fill text views. View effects
 * switch the main button between a loading spinner and its normal call-to-action, and show an
 * error snackbar for each failure kind. Navigation events either pop the back stack or open the
 * pause-success screen with a BudgetControlPauseSuccessView argument.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View

import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlPauseAndWithdrawBinding
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPauseAndWithdrawNavigation
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPauseEffect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPauseSuccessView
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPocketInfo
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlPauseAndWithdrawViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.button.PlumMaterialButton.PlumMaterialButtonState
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.getLocaleCompat

import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetControlPauseAndWithdrawFragment : BaseFragment(R.layout.fragment_budget_control_pause_and_withdraw) {

    // region Dependencies

    private val viewModel: BudgetControlPauseAndWithdrawViewModel by viewModel()

    /**
     * Bound lazily from the fragment's root view, so it is only usable between onViewCreated and
     * view destruction.
     */
    private val binding by viewBinding(FragmentBudgetControlPauseAndWithdrawBinding::bind)

    // endregion Dependencies

    // region Functions / Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The system back button and the toolbar arrow both go through onBackClicked, so the view
        // model alone decides when to leave and emits GoBack on the navigation stream.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
    }

    // endregion Functions / Lifecycle

    // region Functions / Initialization

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListeners()
    }

    private fun initializeClickListeners() {
        // Only reports the click. The button's loading state is set later, when the view model
        // emits the Loading effect, not here.
        binding.pmbPauseAndWithdraw.setOnClickListener {
            viewModel.onPauseAndWithdrawClicked()
        }
    }

    private fun initializeScrollListeners() {
        // Links the toolbar shadow to the scroll position of nsvPauseFeature.
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvPauseFeature)
    }

    private fun initializeViewModel() {
        with(viewModel) {
            // Observers are bound to viewLifecycleOwner rather than the fragment, so they stop
            // when the view is destroyed and do not touch a stale binding.
            institutionName.observe(viewLifecycleOwner, ::handleInstitutionName)
            budgetControlPocketInfo.observe(viewLifecycleOwner, ::handleBudgetControlPocketInfo)
            viewEffect.observe(viewLifecycleOwner, ::handleViewEffect)
            navigation.observe(viewLifecycleOwner, ::handleNavigation)

            // Runs after all four observers are attached, so anything it publishes already has a
            // handler waiting.
            initialize()
        }
    }

    // endregion Functions / Initialization

    // region Functions / Observers

    private fun handleInstitutionName(institutionName: String) {
        binding.tvToBankValue.text = institutionName
    }

    private fun handleBudgetControlPocketInfo(budgetControlPocketInfo: BudgetControlPocketInfo) {
        // The amount is formatted with the locale read from the text view itself, so the currency
        // format follows that view's configuration.
        binding.tvPocketBalanceValue.text =
            budgetControlPocketInfo.availableAmount.formatCurrency(
                binding.tvPocketBalanceValue.getLocaleCompat()
            )
        binding.tvTransferDateValue.text = budgetControlPocketInfo.transferDate
    }

    private fun handleViewEffect(effect: BudgetControlPauseEffect) {
        // Only Loading shows the spinner. Every other effect puts the button back to its normal
        // state, so a failed attempt can be retried.
        when (effect) {
            BudgetControlPauseEffect.Failure -> showFailureState()
            BudgetControlPauseEffect.Loading -> showLoadingState()
            // Success only resets the button. Moving to the success screen comes separately
            // through the PauseSuccess navigation event.
            BudgetControlPauseEffect.Success -> showSuccessState()
            BudgetControlPauseEffect.PauseTooSoon -> showPauseTooSoonState()
            BudgetControlPauseEffect.NoPendingInstalments -> showNoPendingInstalmentsState()
            BudgetControlPauseEffect.CycleNotFound -> showCycleNotFoundState()
        }
    }

    private fun showFailureState() {
        showButtonNormalState()

        showPlumSnackBarErrorToast(getString(R.string.failureSubtitleStatusKey))
    }

    private fun showLoadingState() {
        showButtonLoadingState()
    }

    private fun showSuccessState() {
        showButtonNormalState()
    }

    private fun showPauseTooSoonState() {
        showButtonNormalState()

        showPlumSnackBarErrorToast(getString(R.string.maximiser_pauseTooSoonKey))
    }

    private fun showNoPendingInstalmentsState() {
        showButtonNormalState()

        showPlumSnackBarErrorToast(getString(R.string.maximiser_noPendingInstalmentsKey))
    }

    private fun showCycleNotFoundState() {
        showButtonNormalState()

        showPlumSnackBarErrorToast(getString(R.string.maximiser_cycleNotFoundKey))
    }

    private fun showButtonLoadingState() {
        binding.pmbPauseAndWithdraw.setState(PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    private fun showButtonNormalState() {
        binding.pmbPauseAndWithdraw.setState(PlumMaterialButtonState.CTA_VIEW)
    }

    private fun handleNavigation(navigation: BudgetControlPauseAndWithdrawNavigation) {
        when (navigation) {
            is BudgetControlPauseAndWithdrawNavigation.GoBack -> navigateBack()
            is BudgetControlPauseAndWithdrawNavigation.PauseSuccess -> navigateToPauseSuccess(navigation.view)
        }
    }

    // endregion Functions / Observers

    // region Functions / Navigation
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToPauseSuccess(budgetControlPauseSuccessView: BudgetControlPauseSuccessView) {
        // The success view travels as a navigation argument, packed into a Bundle by the generated
        // directions class.
        findNavController().navigate(BudgetControlPauseAndWithdrawFragmentDirections.actionBudgetControlPauseAndWithdrawFragmentToBudgetControlPauseSuccessFragment(
                budgetControlPauseSuccessView = budgetControlPauseSuccessView
            ))
    }

    // endregion Functions / Navigation
}
