/*
 * Shows a confirmation screen for a withdrawal: the amount, the source pocket name, the
 * destination institution name and the transfer date, plus one confirm button. The view model is
 * built from the navigation details in the screen's arguments, and it drives the screen through
 * four observed streams. Two streams fill the text fields, one asks for navigation and one
 * switches the button between loading and normal states. Observers are registered before
 * `viewModel.initialize()` is called, so the values produced by that call reach the UI.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlWithdrawConfirmationBinding
import com.renterio.app.features.budgetcontrol.model.BudgetControlWithdrawalCalculate
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawConfirmationEffect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawConfirmationNavigation
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawInfoView
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawTooLowView
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlWithdrawConfirmationViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.utilities.Amount
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BudgetControlWithdrawConfirmationFragment : BaseFragment(R.layout.fragment_budget_control_withdraw_confirmation) {

    /**
     * Read lazily from the fragment arguments; if `navigation_details` is missing or null, the
     * first access throws `IllegalArgumentException`.
     */
    private val args: BudgetControlWithdrawConfirmationFragmentArgs by navArgs()

    /**
     * Created lazily through Koin with the navigation details as its constructor parameter, so the
     * first access also reads `args`.
     */
    private val viewModel: BudgetControlWithdrawConfirmationViewModel by viewModel { parametersOf(args.navigationDetails) }

    private val binding by viewBinding(FragmentBudgetControlWithdrawConfirmationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are set up before the view model starts, so the buttons and scroll shadow are
        // ready when data first arrives.
        initializeToolbar()

        initializeListeners()

        initializeViewModel()
    }

    private fun initializeToolbar() {
        // The back arrow does not pop the back stack itself; the view model answers with a
        // `GoBack` navigation event, which `handleNavigation` handles.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
    }

    private fun initializeListeners() {
        initializeClickListeners()

        initializeScrollListener()
    }

    private fun initializeClickListeners() {
        // Confirming only notifies the view model; the outcome comes back as a loading, success or
        // failure effect, or as a navigation event.
        binding.mbContinue.setOnClickListener {
            viewModel.onConfirmButtonClicked()
        }
    }

    private fun initializeScrollListener() {
        // The toolbar shadow follows the scroll position of the `nsvConfirm` scroll view.
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvConfirm)
    }

    private fun initializeViewModel() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are registered again when it is recreated.
        viewModel.institutionName.observe(viewLifecycleOwner, ::handleInstitutionName)
        viewModel.withdrawInfoView.observe(viewLifecycleOwner, ::handleWithdrawInfoView)
        viewModel.navigation.observe(viewLifecycleOwner, ::handleNavigation)
        viewModel.viewEffect.observe(viewLifecycleOwner, ::handleViewEffect)

        // Called last so that every observer above is already listening when the view model
        // publishes its first values.
        viewModel.initialize()
    }

    private fun handleInstitutionName(institutionName: String) {
        binding.etvAmountTo.setText(institutionName)
    }

    private fun handleWithdrawInfoView(withdrawInfoView: BudgetControlWithdrawInfoView) {
        // The amount is formatted with the text view's own locale, so the currency format follows
        // the device locale settings.
        binding.tvConfirmAmount.text = withdrawInfoView.withdrawAmount.formatCurrency(binding.tvConfirmAmount.getLocaleCompat())
        binding.etvAmountFrom.setText(withdrawInfoView.pocketName)
        binding.tvTransferDateValue.setText(withdrawInfoView.transferDate)
    }

    private fun handleNavigation(navigation: BudgetControlWithdrawConfirmationNavigation) {
        when (navigation) {
            is BudgetControlWithdrawConfirmationNavigation.GoBack -> navigateBack()
            is BudgetControlWithdrawConfirmationNavigation.AllowanceRecalculation -> navigateToAllowanceRecalculation(navigation.recalculation, navigation.amount)
            is BudgetControlWithdrawConfirmationNavigation.WithdrawalTooLow -> navigateToWithdrawalTooLow(navigation.view)
        }
    }

    /**
     * Returns to the previous destination in the navigation back stack.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToWithdrawalTooLow(withdrawalTooLowView: BudgetControlWithdrawTooLowView) {
        findNavController().navigate(
            BudgetControlWithdrawConfirmationFragmentDirections.actionBudgetControlWithdrawConfirmationFragmentToBudgetControlWithdrawTooLowFragment(
                withdrawalTooLowView
            )
        )
    }

    /**
     * Forwards the recalculation result and the amount unchanged as arguments of the recalculation
     * screen.
     */
    private fun navigateToAllowanceRecalculation(recalculation: BudgetControlWithdrawalCalculate, amount: Amount) {
        findNavController().navigate(
            BudgetControlWithdrawConfirmationFragmentDirections.actionBudgetControlWithdrawConfirmationFragmentToBudgetControlWithdrawRecalculationFragment(
                recalculation, amount
            )
        )
    }

    /**
     * Success and Failure both return the button to its normal call-to-action state; only Failure
     * also shows an error message.
     */
    private fun handleViewEffect(viewEffect: BudgetControlWithdrawConfirmationEffect) {
        when (viewEffect) {
            is BudgetControlWithdrawConfirmationEffect.Loading -> showLoadingState()
            is BudgetControlWithdrawConfirmationEffect.Success -> showSuccessState()
            is BudgetControlWithdrawConfirmationEffect.Failure -> showFailureState()
        }
    }

    private fun showLoadingState() {
        binding.mbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    private fun showSuccessState() {
        binding.mbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    /**
     * The button is restored before the error snackbar appears, so the user can press confirm
     * again.
     */
    private fun showFailureState() {
        binding.mbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
        showPlumSnackBarErrorToast(
            getString(R.string.failureSubtitleStatusKey)
        )
    }
}
