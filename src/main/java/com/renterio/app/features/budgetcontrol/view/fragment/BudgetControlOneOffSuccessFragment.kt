/*
 * Shows the confirmation screen after a one-off budget control step and sends the user back to the
 * overview. The label argument is read from the navigation bundle and passed to the view model as
 * a construction parameter. The view model then pushes the label back through labelLiveData to
 * fill the subtitle. Both the done button and the system back press are handled by the view model,
 * and its navigation events pop the back stack.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlOneOffSuccessBinding
import com.renterio.app.extensions.updateStatusBarAttr
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlOneOffSuccessNavigation
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlOneOffSuccessViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BudgetControlOneOffSuccessFragment :
    BaseFragment(R.layout.fragment_budget_control_one_off_success) {
  private val args by navArgs<BudgetControlOneOffSuccessFragmentArgs>()
  /**
   * The view model reads args when it is created, so the fragment's arguments must already be set
   * by then.
   */
  private val viewModel by
      viewModel<BudgetControlOneOffSuccessViewModel>(parameters = { parametersOf(args.label) })
  private val binding by viewBinding(FragmentBudgetControlOneOffSuccessBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initializeStatusBar()
    initializeBackPressCallback(backAction = viewModel::onBackClicked)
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
    with(viewModel) {
      labelLiveData.observe(viewLifecycleOwner, ::handleLabel)
      navigation.observe(viewLifecycleOwner, ::handleNavigation)
    }
  }

  private fun handleLabel(label: String) {
    binding.tvDoneSubtitle.text = getString(R.string.maximiser_oneOffSuccessInfoKey, label)
  }

  private fun handleNavigation(navigation: BudgetControlOneOffSuccessNavigation) {
    when (navigation) {
      is BudgetControlOneOffSuccessNavigation.BudgetControlOverview -> {
        navigateToBudgetControlOverview()
      }
    }
  }

  private fun navigateToBudgetControlOverview() {
    // Pops down to the overview destination and keeps it, because inclusive is false, removing
    // every screen above it.
    findNavController().popBackStack(R.id.budgetControlOverviewFragment, false)
  }
}
