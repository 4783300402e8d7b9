/*
 * Shows how a withdrawal changes the future weekly allowances and lets the user confirm it. Clicks
 * on the toolbar and the confirm button go to the view model. The view model's three observed
 * streams drive this screen: the calculation fills the list, effects switch the button between
 * loading and ready, and navigation events pop back or open the success screen. The view model is
 * built lazily from the navigation arguments, and its initialize call comes only after all
 * observers are attached.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlWithdrawRecalculationBinding
import com.renterio.app.features.budgetcontrol.model.BudgetControlWithdrawalCalculate
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlOtherExpensesNavigation
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawRecalculationEffect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawRecalculationNavigation
import com.renterio.app.features.budgetcontrol.view.recyclerviews.BudgetControlFutureWeeklyAllowanceAdapter
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlWithdrawRecalculationViewModel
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

class BudgetControlWithdrawRecalculationFragment :
  BaseFragment(R.layout.fragment_budget_control_withdraw_recalculation) {

  private val binding by viewBinding(FragmentBudgetControlWithdrawRecalculationBinding::bind)
  private val args by navArgs<BudgetControlWithdrawRecalculationFragmentArgs>()
  val navigation = SingleLiveEvent<BudgetControlOtherExpensesNavigation>()

  // region Lifecycle methods
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initializeToolbar()
    initializeListeners()
    // Runs last so the click lambdas above already exist before the view model starts emitting;
    // the first real access to the lazy view model happens inside this call.
    initializeViewModel()
  }
  // endregion

  // region Screen Initialization
  private fun initializeToolbar() {
    binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
  }

  private fun initializeListeners() {
    initializeScrollListener()
    initializeClickListeners()
  }

  private fun initializeScrollListener() {
    setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvConfirm)
  }

  private fun initializeClickListeners() {
    binding.mbConfirmDeposit.setOnClickListener {
      viewModel.onConfirmButtonClicked()
    }
  }

  private fun initializeViewModel() {
    viewModel.budgetControlWithdrawalCalculate.observe(viewLifecycleOwner) { budgetControlWithdrawalCalculate -> handleCalculate(budgetControlWithdrawalCalculate) }
    viewModel.viewEffect.observe(viewLifecycleOwner) { viewEffect -> handleViewEffect(viewEffect) }
    viewModel.navigation.observe(viewLifecycleOwner) { navigation -> handleNavigation(navigation) }
    // Called after the three observe calls, so whatever initialize posts reaches observers that
    // are already registered to this view's lifecycle.
    viewModel.initialize()
  }

  private fun handleCalculate(budgetControlWithdrawalCalculate: BudgetControlWithdrawalCalculate) {
    // Each new calculation replaces the whole adapter instead of updating the old one, so the list
    // always shows only the latest instalment changes.
    binding.rvAllowances.adapter =
      BudgetControlFutureWeeklyAllowanceAdapter(budgetControlWithdrawalCalculate.data.instalmentsChanges)
  }

  private fun handleViewEffect(viewEffect: BudgetControlWithdrawRecalculationEffect) {
    // Loading puts the confirm button into its spinner state, and both Success and Failure bring
    // back the normal call-to-action; only Failure also shows an error.
    when (viewEffect) {
      is BudgetControlWithdrawRecalculationEffect.Loading -> showLoadingState()
      is BudgetControlWithdrawRecalculationEffect.Success -> showSuccessState()
      is BudgetControlWithdrawRecalculationEffect.Failure -> showFailureState()
    }
  }

  private fun showLoadingState() {
    binding.mbConfirmDeposit.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
  }

  private fun showSuccessState() {
    binding.mbConfirmDeposit.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
  }

  private fun showFailureState() {
    binding.mbConfirmDeposit.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    // The snackbar text is a fixed string resource, so every failure shows the same message
    // whatever the cause.
    showPlumSnackBarErrorToast(this, getString(R.string.maximiser_withdrawalErrorKey))
  }

  private fun handleNavigation(navigation: BudgetControlWithdrawRecalculationNavigation) {
    when (navigation) {
      is BudgetControlWithdrawRecalculationNavigation.GoBack -> {
        navigateBack()
      }
      is BudgetControlWithdrawRecalculationNavigation.WithdrawalSuccess -> {
        navigateWithdrawSuccess(navigation.amount)
      }
    }
  }

  private fun navigateBack() {
    // Returns to the previous destination on the back stack without passing anything back.
    findNavController().popBackStack()
  }

  private fun navigateWithdrawSuccess(amount: Amount) {
    // The withdrawn amount comes from the navigation event, not from the fragment's own args, and
    // is passed as the only argument of the success destination.
    val action =
      BudgetControlWithdrawRecalculationFragmentDirections.actionBudgetControlWithdrawRecalculationFragmentToBudgetControlWithdrawSuccessFragment(
        amount
      )
    findNavController().navigate(action)
  }
  // endregion

  private val viewModel by viewModel<BudgetControlWithdrawRecalculationViewModel> {
    // Koin parameters are positional, so the calculation must come first and the amount second.
    // The args are read only when the lazy view model is first used, which happens once the
    // fragment's arguments exist.
    parametersOf(
      args.withdrawalCalculate,
      args.amount
    )
  }
}
