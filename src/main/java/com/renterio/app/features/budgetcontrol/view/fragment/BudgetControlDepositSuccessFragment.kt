/*
 * Shows the deposit success screen and turns its user actions into navigation that the view model
 * chooses. Taps on the done button and system back presses are forwarded to the view model. The
 * view model then emits a BudgetControlDepositSuccessNavigation value. handleNavigation maps that
 * value either to popping back to the home fragment or to opening the overview graph.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlDepositSuccessBinding
import com.renterio.app.extensions.updateStatusBarAttr
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlDepositSuccessNavigation
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlDepositSuccessViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment to hold Budget Control Payment related Success state.
 */
class BudgetControlDepositSuccessFragment : BaseFragment(R.layout.fragment_budget_control_deposit_success) {
    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    private val viewModel: BudgetControlDepositSuccessViewModel by viewModel()

    private val binding by viewBinding(FragmentBudgetControlDepositSuccessBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeStatusBar()
        // Back presses go to the view model instead of popping the stack here, so its navigation
        // output decides where back leads.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeClickListeners()
        initializeViewModel()
    }

    private fun initializeStatusBar() {
        activity?.updateStatusBarAttr(R.attr.colorPrimary)
    }

    private fun initializeClickListeners() {
        binding.pmbDone.setOnClickListener { viewModel.onDoneClicked() }
    }

    private fun initializeViewModel() {
        // Observing with viewLifecycleOwner means navigation values are handled only while this
        // fragment's view exists.
        viewModel.navigation.observe(viewLifecycleOwner, this::handleNavigation)
    }

    private fun handleNavigation(navigation: BudgetControlDepositSuccessNavigation) {
        // The when covers both Finish and Overview.
        when (navigation) {
            is BudgetControlDepositSuccessNavigation.Finish -> navigateToHomeScreen()
            is BudgetControlDepositSuccessNavigation.Overview -> navigateToBudgetControlOverView()
        }
    }

    private fun navigateToHomeScreen() {
        // Passing false for inclusive keeps newHomeFragment on the stack and removes every
        // destination above it, so the user lands on home.
        findNavController().popBackStack(R.id.newHomeFragment, false)
    }

    private fun navigateToBudgetControlOverView() {
        // Goes through this fragment's Directions, which delegate to the payment graph's overview
        // action.
        findNavController().navigate(BudgetControlDepositSuccessFragmentDirections.actionBudgetControlDepositSuccessFragmentToNavGraphOverview())
    }
}
