/*
 * Shows the withdrawal details passed in as a navigation argument and lets the user confirm or go
 * back. The argument object is handed to the Koin view model as a constructor parameter, so the
 * screen's data comes from the caller rather than from a fetch here. onViewCreated wires the
 * toolbar, scroll and confirm button to view model calls, then observes three LiveData streams
 * before calling initialize. View data fills three text fields, effects move the confirm button
 * between loading and call-to-action states, and navigation events either pop the back stack or
 * open the success screen with an amount.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.ui.utils.localeCompat
import com.renterio.app.R
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawTooLowEffect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawTooLowNavigation
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawTooLowView
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlWithdrawTooLowViewModel
import com.renterio.app.databinding.FragmentBudgetControlWithdrawTooLowBinding
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.utilities.Amount
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BudgetControlWithdrawTooLowFragment :
    BaseFragment(R.layout.fragment_budget_control_withdraw_too_low) {

    //region Variables

    private val binding by viewBinding(FragmentBudgetControlWithdrawTooLowBinding::bind)
    /**
     * Created lazily on first access, which happens in onViewCreated, so the lazily read args are
     * already available even though they are declared below.
     */
    private val viewModel by viewModel<BudgetControlWithdrawTooLowViewModel> {
        parametersOf(args.budgetControlWithdrawTooLowView)
    }
    val navigation = SingleLiveEvent<BudgetControlWithdrawTooLowNavigation>()

    private val args by navArgs<BudgetControlWithdrawTooLowFragmentArgs>()

    //endregion

    //region Lifecycle Callbacks

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base fragment's setup runs first, before any view work here.
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
    }

    //endregion

    //region Initialization

    private fun initializeToolbar() {
        // The back arrow is routed through the view model instead of popping directly, so leaving
        // the screen goes through the same GoBack navigation event as any other exit.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
    }

    private fun initializeListeners() {
        initializeScrollListener()
        initializeClickListeners()
    }

    private fun initializeScrollListener() {
        // Links the toolbar shadow to the scroll position of the confirm scroll view.
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvConfirm)
    }

    private fun initializeClickListeners() {
        binding.mbConfirmDeposit.setOnClickListener {
            viewModel.onConfirmButtonClicked()
        }
    }

    /**
     * All three observers are attached before initialize is called, so the handlers are in place
     * when the view model starts; binding to viewLifecycleOwner stops delivery once the view is
     * destroyed.
     */
    private fun initializeViewModel() {
        viewModel.budgetControlWithdrawTooLowView.observe(viewLifecycleOwner) { budgetControlWithdrawTooLowView ->
            handleWithdrawTooLowView(budgetControlWithdrawTooLowView)
        }
        viewModel.viewEffect.observe(viewLifecycleOwner) { viewEffect ->
            handleViewEffect(viewEffect)
        }
        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            handleNavigation(navigation)
        }

        viewModel.initialize()
    }

    //endregion

    //region Handler

    private fun handleWithdrawTooLowView(budgetControlWithdrawTooLowView: BudgetControlWithdrawTooLowView) {
        // The available amount is formatted as currency using the locale of the text view's own
        // context.
        binding.etvPocketBalanceValue.text =
            budgetControlWithdrawTooLowView.availableAmount.formatCurrency(
                binding.etvPocketBalanceValue.context.localeCompat
            )
        // This field is filled with the institution name from the same view object.
        binding.etvAmountToValue.text =
            budgetControlWithdrawTooLowView.institutionName
        binding.tvTransferDateValue.text =
            budgetControlWithdrawTooLowView.transferDate
    }

    private fun handleViewEffect(effect: BudgetControlWithdrawTooLowEffect) {
        when (effect) {
            is BudgetControlWithdrawTooLowEffect.Loading -> {
                showLoadingState()
            }
            is BudgetControlWithdrawTooLowEffect.Success -> {
                showSuccessState()
            }
            is BudgetControlWithdrawTooLowEffect.Failure -> {
                showFailureState()
            }
        }
    }

    //endregion

    //region Helper functions

    private fun showLoadingState() {
        binding.mbConfirmDeposit.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    /**
     * Success only restores the button, because leaving the screen is driven separately by the
     * WithdrawalSuccess navigation event.
     */
    private fun showSuccessState() {
        binding.mbConfirmDeposit.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    /**
     * Failure restores the button so the user can tap again, then shows the withdrawal error
     * string as a snackbar.
     */
    private fun showFailureState() {
        binding.mbConfirmDeposit.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
        showPlumSnackBarErrorToast(getString(R.string.maximiser_withdrawalErrorKey))
    }

    //endregion

    //region Navigation

    private fun handleNavigation(navigation: BudgetControlWithdrawTooLowNavigation) {
        when (navigation) {
            is BudgetControlWithdrawTooLowNavigation.GoBack -> navigateBack()
            is BudgetControlWithdrawTooLowNavigation.WithdrawalSuccess ->
                navigateWithdrawSuccess(navigation.amount)
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * The amount travels to the success screen as a typed argument of the generated navigation
     * action.
     */
    private fun navigateWithdrawSuccess(amount: Amount) {
        findNavController().navigate(
            BudgetControlWithdrawTooLowFragmentDirections
                .actionBudgetControlWithdrawTooLowFragmentToBudgetControlWithdrawSuccessFragment(
                amount
            )
        )
    }

    //endregion
}
