/*
 * Shows the confirmation screen after budget control is paused, putting the available balance and
 * the institution name from the navigation argument into a subtitle. Koin passes the argument to
 * the view model. The fragment wires the back and done buttons to the view model, observes its
 * LiveData with the view lifecycle, then calls initialize(). The Finish navigation event pops back
 * to the home destination.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.ui.utils.localeCompat
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlPauseSuccessBinding
import com.renterio.app.extensions.updateStatusBarAttr
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPauseSuccessNavigation
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPauseSuccessView
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlPauseSuccessViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BudgetControlPauseSuccessFragment :
    BaseFragment(R.layout.fragment_budget_control_pause_success) {

    private val args: BudgetControlPauseSuccessFragmentArgs by navArgs()
    /**
     * Koin hands the navigation argument to the view model factory, so the args delegate is first
     * read when viewModel is first accessed in onViewCreated.
     */
    private val viewModel: BudgetControlPauseSuccessViewModel by viewModel {
        parametersOf(args.budgetControlPauseSuccessView)
    }
    private val binding by viewBinding(FragmentBudgetControlPauseSuccessBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeStatusBar()
        // Back presses go to the view model instead of popping the back stack here.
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
        with(viewModel) {
            // Both observers use viewLifecycleOwner, so they are removed when the view is
            // destroyed, and they are registered before initialize() is called.
            budgetControlPauseSuccessView.observe(viewLifecycleOwner) {
                handlePauseSuccessView(it)
            }
            navigation.observe(viewLifecycleOwner) {
                handleNavigation(it)
            }
            initialize()
        }
    }

    private fun handlePauseSuccessView(view: BudgetControlPauseSuccessView) {
        // The string resource's first placeholder gets the balance formatted with the subtitle
        // view's localeCompat value, and the second gets the institution name.
        binding.tvDoneSubtitle.text =
            getString(
                R.string.maximiser_pauseSuccessDescriptionKey,
                view.availableBalance.formatCurrency(binding.tvDoneSubtitle.localeCompat),
                view.institutionName
            )
    }

    private fun handleNavigation(navigation: BudgetControlPauseSuccessNavigation) {
        when (navigation) {
            is BudgetControlPauseSuccessNavigation.Finish -> navigateToHomeScreen()
        }
    }

    private fun navigateToHomeScreen() {
        // Passing false as inclusive keeps the home destination and removes everything above it;
        // if that destination is not on the back stack, nothing is popped.
        findNavController().popBackStack(R.id.newHomeFragment, false)
    }
}
