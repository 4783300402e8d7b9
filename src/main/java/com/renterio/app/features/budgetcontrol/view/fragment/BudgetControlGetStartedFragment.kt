/*
 * Shows the budget-control get-started screen and forwards three user actions to the view model:
 * system back, the toolbar navigation icon and the get-started button. The fragment then observes
 * the view model's navigation stream and turns each event into either popping the back stack or
 * moving on to the salary-payments screen.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlGetStartedBinding
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlGetStartedNavigation
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlGetStartedViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetControlGetStartedFragment : BaseFragment(R.layout.fragment_budget_control_get_started) {
  private val binding by viewBinding(FragmentBudgetControlGetStartedBinding::bind)
  private val viewModel: BudgetControlGetStartedViewModel by viewModel()

  override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
          ) {
            super.onViewCreated(view, savedInstanceState)
            // Both system back and the toolbar icon call onBackClicked, so the view model decides
            // what going back means and the fragment only acts on the resulting GoBack event.
            initializeBackPressCallback {
              viewModel.onBackClicked()
            }
            initializeToolbar()
            initializeListeners()
            initializeViewModel()
          }

  private fun initializeListeners() {
    initializeClickListeners()
  }

  private fun initializeToolbar() {
    binding.toolbar.setNavigationOnClickListener {
      viewModel.onBackClicked()
    }
  }

  private fun initializeClickListeners() {
            binding.pmbGetStarted.setOnClickListener {
              viewModel.onGetStartedClicked()
            }
          }

  private fun initializeViewModel() {
    // The observer is bound to viewLifecycleOwner, so it stops receiving events once this view is
    // destroyed, even if the fragment itself stays alive.
    viewModel.navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
    viewModel.initialize()
  }

  private fun handleNavigation(navigation: BudgetControlGetStartedNavigation) {
            when (navigation) {
              is BudgetControlGetStartedNavigation.GoBack -> navigateBack()
              is BudgetControlGetStartedNavigation.SalaryPayments -> navigateToSalaryPayments()
            }
          }

  private fun navigateBack() {
    findNavController().popBackStack()
  }

  private fun navigateToSalaryPayments() {
            // Navigates by the graph action rather than a destination id, so the target screen and
            // any transition come from the navigation graph.
            val directions = BudgetControlGetStartedFragmentDirections.actionBudgetControlGetStartedFragmentToBudgetControlSalaryPaymentsFragment()
            findNavController().navigate(directions)
          }
}
