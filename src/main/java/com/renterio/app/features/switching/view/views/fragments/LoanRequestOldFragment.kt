/*
 * Shows the loan request screen and turns navigation events from LoanRequestOldViewModel into
 * NavController moves. The toolbar's back arrow only notifies the view model, and the fragment
 * acts on whatever navigation the view model emits. Each LoanRequestNavigation case maps to one
 * move: popping the back stack, opening the no-results screen, or opening the results screen with
 * the recommendation as its argument.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanRequestBinding
import com.renterio.app.features.switching.models.LoanResponseRecommendation
import com.renterio.app.features.switching.view.models.LoanRequestNavigation
import com.renterio.app.features.switching.view.viewmodels.LoanRequestOldViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanRequestOldFragment : BaseFragment(R.layout.fragment_loan_request) {

    private val viewModel: LoanRequestOldViewModel by viewModel()
    private val binding: FragmentLoanRequestBinding by viewBinding(FragmentLoanRequestBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupViewModel()
    }

    private fun setupToolbar() {
        // Back does not pop here. Any actual pop happens only when the view model emits GoBack and
        // handleNavigation receives it.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    private fun setupViewModel() {
        // Observing with viewLifecycleOwner ties the subscription to the view's lifecycle. Events
        // stop after the view is destroyed, and a recreated view subscribes again.
        viewModel.navigation.observe(viewLifecycleOwner) {
            handleNavigation(it)
        }
        // initialize runs after observe is registered, so navigation produced during
        // initialization still reaches handleNavigation.
        viewModel.initialize()
    }

    private fun handleNavigation(navigation: LoanRequestNavigation) {
        when (navigation) {
            is LoanRequestNavigation.GoBack -> {
                navigateBack()
            }
            is LoanRequestNavigation.LoanNoResults -> {
                navigateToLoanNoResults()
            }
            is LoanRequestNavigation.LoanResults -> {
                // This is the only case that carries data. Its recommendation becomes the argument
                // of the results action.
                navigateToLoanResults(navigation.loanResponseRecommendation)
            }
        }
    }

    private fun navigateToLoanResults(loanResponseRecommendation: LoanResponseRecommendation) {
        findNavController().navigate(
            LoanRequestOldFragmentDirections.actionLoanRequestOldFragmentToLoanResultsOldFragment(loanResponseRecommendation)
        )
    }

    private fun navigateToLoanNoResults() {
        findNavController().navigate(
            LoanRequestOldFragmentDirections.actionLoanRequestOldFragmentToLoanNoResultsOldFragment()
        )
    }

    private fun navigateBack() {
        // The Boolean result of popBackStack is ignored, so a failed pop goes unnoticed.
        findNavController().popBackStack()
    }
}
