/*
 * Shows the loan no-results screen, passes toolbar back, system back and both button taps to the
 * view model, and turns each navigation value it emits into a nav controller call. Listeners are
 * set in onViewCreated after super, once the binding can reach the views.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanNoResultsBinding
import com.renterio.app.features.switching.view.models.LoanNoResultsNavigation
import com.renterio.app.features.switching.view.viewmodels.loans.LoanNoResultsViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanNoResultsFragment : BaseFragment(R.layout.fragment_loan_no_results) {

    private val viewModel: LoanNoResultsViewModel by viewModel()
    private val binding: FragmentLoanNoResultsBinding by viewBinding(FragmentLoanNoResultsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        // System back and the toolbar arrow both call onBackPressed, so the view model alone
        // decides what back does.
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
    }

    private fun initializeListeners() {
        initializeClickListeners()
    }

    private fun initializeClickListeners() {
        binding.pmbChangeYourPreferences.setOnClickListener {
            viewModel.onChangeYourPreferencesClicked()
        }

        binding.pmbDone.setOnClickListener {
            viewModel.onDoneClicked()
        }
    }

    private fun initializeViewModel() {
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed, even while
        // the fragment stays on the back stack.
        viewModel.navigation.observe(viewLifecycleOwner) {
            handleNavigation(it)
        }
    }

    private fun handleNavigation(navigation: LoanNoResultsNavigation) {
        when (navigation) {
            is LoanNoResultsNavigation.LoanYourPreference -> navigateToChangeYourPreferences()
            is LoanNoResultsNavigation.LostMoneyScreen -> navigateToLostMoneyScreen()
            is LoanNoResultsNavigation.GoBack -> findNavController().popBackStack()
        }
    }

    // Returns to the lost money screen, keeping it on the back stack
    private fun navigateToLostMoneyScreen() {
        // Pops every destination above lostMoneyFragment; if it is not on the back stack, nothing
        // is popped.
        findNavController().popBackStack(R.id.lostMoneyFragment, false)
    }

    private fun navigateToChangeYourPreferences() {
        // The nav graph must define this action from the current destination, or navigate throws.
        findNavController().navigate(
            LoanNoResultsFragmentDirections.actionLoanNoResultsFragmentToLoanPreferencesFragment()
        )
    }
}
