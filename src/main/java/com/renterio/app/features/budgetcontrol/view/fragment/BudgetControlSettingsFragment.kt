/*
 * Shows the budget control settings screen and turns its user actions into navigation. The system
 * back press, the toolbar navigation icon and the pause-and-withdraw row each only notify the view
 * model. The view model answers with navigation events, and the fragment maps each one to a
 * NavController call. The observer is registered before viewModel.initialize() is called, so it is
 * already attached when initialization runs.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View

import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlSettingsBinding
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlSettingsNavigation
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlSettingsViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetControlSettingsFragment :
    BaseFragment(R.layout.fragment_budget_control_settings) {

    private val binding by viewBinding { FragmentBudgetControlSettingsBinding.bind(it) }
    private val viewModel: BudgetControlSettingsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The system back press and the toolbar icon both go through onBackClicked, so the
        // fragment leaves the screen only when the view model emits GoBack.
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
    }

    private fun initializeClickListeners() {
        binding.pmrPauseAndWithdraw.setOnClickListener {
            viewModel.onPauseAndWithdrawalClicked()
        }
    }

    private fun initializeViewModel() {
        // Observing with viewLifecycleOwner ties the observer to this view's lifetime, so a
        // recreated view does not add a second observer.
        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            handleNavigation(navigation)
        }

        viewModel.initialize()
    }

    private fun handleNavigation(navigation: BudgetControlSettingsNavigation) {
        // Each navigation type maps to exactly one NavController operation: GoBack pops the back
        // stack, and PauseAndWithdrawal navigates forward.
        when (navigation) {
            is BudgetControlSettingsNavigation.GoBack -> navigateBack()
            is BudgetControlSettingsNavigation.PauseAndWithdrawal -> navigateToPauseAndWithdrawal()
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToPauseAndWithdrawal() {
        findNavController().navigate(
            BudgetControlSettingsFragmentDirections
                .actionBudgetControlSettingsFragmentToBudgetControlPauseAndWithdrawFragment()
        )
    }
}
