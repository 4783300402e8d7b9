/*
 * Displays a confirmation screen with a done button and routes user actions to its view model.
 * Back presses and done clicks go to the view model, which answers with effects. The fragment
 * observes those effects and, for the one navigation target handled, pops the back stack to the
 * budget control overview screen.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlRegularExpensesSuccessBinding
import com.renterio.app.extensions.updateStatusBarAttr
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlRegularExpensesSuccessView.Effect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlRegularExpensesSuccessView.Effect.NavigateTo
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlRegularExpensesSuccessViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetControlRegularExpensesSuccessFragment :
    BaseFragment(R.layout.fragment_budget_control_regular_expenses_success) {
    private val viewModel: BudgetControlRegularExpensesSuccessViewModel by viewModel()
    /**
     * The binding is made from the already inflated layout view, so it is only usable between view
     * creation and destruction.
     */
    private val binding: FragmentBudgetControlRegularExpensesSuccessBinding by viewBinding(
        FragmentBudgetControlRegularExpensesSuccessBinding::bind,
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        initializeStatusBar()
        // Back presses go to the view model rather than the default back behaviour, so it decides
        // the navigation.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeClickListeners()
        initializeViewModel()
    }

    private fun initializeStatusBar() {
        activity?.updateStatusBarAttr(R.attr.colorPrimary)
    }

    private fun initializeClickListeners() {
        binding.pmbDone.setOnClickListener {
            viewModel.onDoneClicked()
        }
    }

    private fun initializeViewModel() {
        // Tying observation to the view lifecycle stops effects from reaching a destroyed view.
        viewModel.effect.observe(viewLifecycleOwner, ::handle)
    }

    private fun handle(effect: Effect?) {
        // Null effects are ignored.
        if (effect == null) return
        when (effect) {
            is Effect.NavigateTo -> navigate(effect)
        }
    }

    private fun navigate(navigation: NavigateTo) {
        when (navigation) {
            is NavigateTo.BudgetControlOverview -> navigateToBudgetControlOverview()
        }
    }

    private fun navigateToBudgetControlOverview() {
        // Passing false keeps the overview destination on the stack and removes only the screens
        // above it.
        findNavController().popBackStack(R.id.budgetControlOverviewFragment, false)
    }
}
