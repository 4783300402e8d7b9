/*
 * Runs the loan request screen by sending toolbar back taps to the view model and turning its
 * effects into navigation. onViewCreated wires the toolbar and then subscribes to effect before
 * calling initialize. handle maps each effect to a move: results with a recommendation, a
 * no-results screen, or popping the back stack.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanRequestBinding
import com.renterio.app.features.switching.models.LoanResponseRecommendation
import com.renterio.app.features.switching.view.models.loans.LoanRequestView
import com.renterio.app.features.switching.view.viewmodels.loans.LoanRequestViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanRequestFragment : BaseFragment(R.layout.fragment_loan_request) {

    /**
     * Resolved through Koin and scoped to this fragment.
     */
    private val loanRequestViewModel: LoanRequestViewModel by viewModel()

    /**
     * Bound from the layout given to BaseFragment, so it is only valid while the view exists.
     */
    private val binding: FragmentLoanRequestBinding by viewBinding(FragmentLoanRequestBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        // The back tap does not pop directly; the stack is popped only when the view model replies
        // with GoBack.
        binding.toolbar.setNavigationOnClickListener {
            loanRequestViewModel.onBackPressed()
        }
    }

    private fun initializeViewModel() {
        // Tied to viewLifecycleOwner so effects stop reaching handle once the view is destroyed,
        // even if the fragment lives on.
        loanRequestViewModel.effect.observe(viewLifecycleOwner, ::handle)
        loanRequestViewModel.initialize()
    }

    /**
     * The when covers GoToLoanResults, GoToNoLoanResults and GoBack, one navigation call each.
     */
    private fun handle(effect: LoanRequestView.Effect) {
        when (effect) {
            is LoanRequestView.Effect.GoToLoanResults -> navigateToLoanResults(effect.recommendation)
            is LoanRequestView.Effect.GoToNoLoanResults -> navigateToNoLoanResults()
            is LoanRequestView.Effect.GoBack -> findNavController().popBackStack()
        }
    }

    /**
     * The recommendation from the effect becomes the argument of the results destination.
     */
    private fun navigateToLoanResults(recommendation: LoanResponseRecommendation) {
        findNavController().navigate(
            LoanRequestFragmentDirections.actionLoanRequestFragmentToLoanResultsFragment(
                loanResponseRecommendation = recommendation
            )
        )
    }

    private fun navigateToNoLoanResults() {
        findNavController().navigate(
            LoanRequestFragmentDirections.actionLoanRequestFragmentToLoanNoResultsFragment()
        )
    }
}
