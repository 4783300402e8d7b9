/*
 * Runs the screen where a one-off "other expenses" amount is entered, and hands every user action
 * to BudgetControlOtherExpensesViewModel: system back, the toolbar arrow, the continue button and
 * each text edit. The view model answers through two observed streams. Effects switch the continue
 * button between its loading and call-to-action states and show an error snackbar on failure.
 * Navigation events pop the back stack or open the error-state or monthly-budget screen. Observers
 * are attached before viewModel.initialize() is called.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlOtherExpensesBinding
import com.renterio.app.features.budgetcontrol.model.BudgetControl
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlErrorType
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlOtherExpensesNavigation
import com.renterio.app.features.budgetcontrol.view.model.OtherExpensesEffect
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlOtherExpensesViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.button.PlumMaterialButton.PlumMaterialButtonState
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetControlOtherExpensesFragment : BaseFragment(R.layout.fragment_budget_control_other_expenses) {

    /**
     * Built from the fragment's inflated root view through the viewBinding delegate, and used only
     * from onViewCreated onward in this class.
     */
    private val binding by viewBinding { FragmentBudgetControlOtherExpensesBinding.bind(it) }

    /**
     * Supplied by Koin's viewModel() delegate, so the same instance outlives view recreation while
     * the fragment stays alive.
     */
    private val viewModel: BudgetControlOtherExpensesViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // System back and the toolbar arrow both call onBackClicked, so leaving the screen is
        // decided by the view model; the fragment pops the stack only when a GoBack event arrives.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListener()
        initializeTextInputListener()
    }

    private fun initializeClickListeners() {
        binding.pmbContinue.setOnClickListener { viewModel.onContinueClicked() }
    }

    private fun initializeScrollListener() {
        // Ties the toolbar shadow to the scroll position of nsvOtherExpenses.
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvOtherExpenses)
    }

    private fun initializeTextInputListener() {
        // Only afterTextChanged does work, so the view model gets the full field text once per
        // edit, and null if the Editable is null.
        binding.etOneOffAmount.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                viewModel.onOneOffAmountTextChanged(s?.toString())
            }
        })
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and are
     * attached again if the view is recreated.
     */
    private fun initializeViewModel() {
        with(viewModel) {
            otherExpensesEffect.observe(viewLifecycleOwner) { handleOtherExpenses(it) }
            navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
            initialize()
        }
    }

    /**
     * Loading shows the button's centred loader; Success and Failure both restore the
     * call-to-action state, so the button can be pressed again after an error.
     */
    private fun handleOtherExpenses(effect: OtherExpensesEffect) {
        when (effect) {
            is OtherExpensesEffect.Loading -> showLoadingState()
            is OtherExpensesEffect.Success -> showSuccessState()
            is OtherExpensesEffect.Failure -> showFailureState()
        }
    }

    private fun showLoadingState() {
        binding.pmbContinue.setState(PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    private fun showSuccessState() {
        binding.pmbContinue.setState(PlumMaterialButtonState.CTA_VIEW)
    }

    private fun showFailureState() {
        binding.pmbContinue.setState(PlumMaterialButtonState.CTA_VIEW)
        // The button is reset before the snackbar appears, so the user can retry at once.
        showPlumSnackBarErrorToast(getString(R.string.failureSubtitleStatusKey))
    }

    private fun handleNavigation(navigation: BudgetControlOtherExpensesNavigation) {
        // No else branch, so a new BudgetControlOtherExpensesNavigation subtype has to be handled
        // here.
        when (navigation) {
            is BudgetControlOtherExpensesNavigation.GoBack -> navigateBack()
            is BudgetControlOtherExpensesNavigation.BudgetControlErrorState -> navigateToBudgetControlErrorState(
                navigation.budgetControlErrorType
            )

            is BudgetControlOtherExpensesNavigation.MonthlyBudget -> navigateToMonthlyBudget(navigation.budgetControl)
        }
    }

    private fun navigateToBudgetControlErrorState(budgetControlErrorType: BudgetControlErrorType) {
        // The error type goes into the destination's arguments under the key
        // "budgetControlErrorType".
        findNavController().navigate(
            BudgetControlOtherExpensesFragmentDirections.actionToBudgetControlErrorStatesFragment(
                budgetControlErrorType
            )
        )
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * The BudgetControl travels in the bundle under the key "budgetcontrol", so the receiving
     * screen gets it from its arguments.
     */
    private fun navigateToMonthlyBudget(budgetControl: BudgetControl) {
        findNavController().navigate(
            BudgetControlOtherExpensesFragmentDirections
                .actionBudgetControlOtherExpensesFragmentToBudgetControlMonthlyBudgetFragment(
                    budgetcontrol = budgetControl
                )
        )
    }
}
