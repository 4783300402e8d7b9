/*
 * Shows the confirmation screen after a withdrawal, with the withdrawn amount, and leaves it when
 * Done or back is pressed. The amount comes from the navigation arguments and is handed to the
 * view model as a Koin parameter. The fragment observes the view model's amount and navigation
 * LiveData, then calls initialize. Done clicks and back presses are forwarded to the view model,
 * which answers with a BudgetControlWithdrawSuccessNavigation value that the fragment turns into a
 * back-stack pop.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.extensions.updateStatusBarAttr
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawSuccessNavigation
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlWithdrawSuccessViewModel
import com.renterio.app.databinding.FragmentBudgetControlWithdrawSuccessBinding
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.utilities.Amount
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

// Constant
private const val FRAGMENT_LAYOUT: Int = R.layout.fragment_budget_control_withdraw_success

class BudgetControlWithdrawSuccessFragment : BaseFragment(FRAGMENT_LAYOUT) {

    // ViewModel
    private val viewModel: BudgetControlWithdrawSuccessViewModel by viewModel { parametersOf(args.amount) }

    // Binding
    private val binding: FragmentBudgetControlWithdrawSuccessBinding by viewBinding(FragmentBudgetControlWithdrawSuccessBinding::bind)

    // Args
    private val args: BudgetControlWithdrawSuccessFragmentArgs by navArgs()

    //region Base Fragment
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeStatusBar()
        // Back presses go to the view model instead of popping directly, so the view model decides
        // what back does.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeClickListeners()
        initializeViewModel()
    }
    //endregion

    //region Initialization
    private fun initializeStatusBar() {
        // If the fragment has no activity, the call is skipped and the status bar stays unchanged.
        activity?.updateStatusBarAttr(R.attr.colorPrimary)
    }

    private fun initializeClickListeners() {
        binding.pmbDone.setOnClickListener { viewModel.onDoneClicked() }
    }

    private fun initializeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked when the view is recreated.
        viewModel.amountToWithdraw.observe(viewLifecycleOwner, ::handleAmount)
        viewModel.navigation.observe(viewLifecycleOwner, ::handleNavigation)
        // Called after both observers are registered, so whatever initialize triggers reaches the
        // handlers.
        viewModel.initialize()
    }
    //endregion

    //region Handle UI
    private fun handleAmount(amount: Amount) {
        with(binding.tvDoneSubtitle) {
            // The amount is formatted as currency for the current locale and inserted into the
            // string resource's placeholder.
            text = getString(R.string.maximiser_withdrawSuccessKey, amount.formatCurrency(getLocaleCompat()))
        }
    }

    private fun handleNavigation(navigation: BudgetControlWithdrawSuccessNavigation) {
        when(navigation) {
            is BudgetControlWithdrawSuccessNavigation.PocketScreen -> navigateToPocketScreen()
        }
    }
    //endregion

    //region Navigation
    private fun navigateToPocketScreen() {
        // With inclusive false, popBackStack keeps the target destination on screen; it returns
        // false when that destination is not on the back stack, which triggers the fallback.
        if (!findNavController().popBackStack(R.id.budgetControlPocketFragment, false)) {
            // In case Budget Control Pocket Fragment is not destination, navigate back to accounts fragment
            findNavController().popBackStack(R.id.accountsFragment, false)
        }
    }
    //endregion

}
