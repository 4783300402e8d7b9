package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.renterio.app.R
import com.renterio.app.features.switching.models.loan.EmploymentStatus
import com.renterio.app.features.switching.view.models.loans.LoanEmploymentStatusView
import com.renterio.app.features.switching.view.models.loans.LoanValidationErrorResolver
import com.renterio.app.features.switching.view.viewmodels.loans.LoanEmploymentStatusViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.loan.LoanEmploymentStatusAdapter
import com.renterio.app.databinding.FragmentLoanEmploymentStatusBinding
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that displays the employment status selection screen.
 * It allows the user to select their employment status from a list of options.
 */
class LoanEmploymentStatusFragment : BaseFragment(R.layout.fragment_loan_employment_status) {

    private val binding by viewBinding(FragmentLoanEmploymentStatusBinding::bind)
    private val loanEmploymentStatusViewModel: LoanEmploymentStatusViewModel by viewModel()
    /**
     * Lazy, so one adapter lives as long as the fragment and is reattached when the view is
     * recreated. Taps are forwarded to the view model, and the highlight comes back through
     * render.
     */
    private val adapter: LoanEmploymentStatusAdapter by lazy {
        LoanEmploymentStatusAdapter { loanEmploymentStatusViewModel.onEmploymentStatusSelected(it) }
    }
    /**
     * Lazy because `resources` is only available once the fragment is attached, so this must not
     * be built at construction time.
     */
    private val validationErrorResolver by lazy { LoanValidationErrorResolver(resources) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeScrollListeners()
        initializeClickListeners()
        // System back and the toolbar arrow both defer to the view model, which answers with a
        // GoBack effect. Neither pops the back stack directly.
        initializeBackPressCallback { loanEmploymentStatusViewModel.onBackPressed() }
        initializeAdapter()
        // Runs last so the adapter is attached and the toolbar set up before the first state is
        // rendered.
        initializeViewModel()
    }

    /**
     * Initializes the toolbar with a navigation click listener.
     * Sets the view model to handle the back press action.
     */
    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            loanEmploymentStatusViewModel.onBackPressed()
        }
    }

    /**
     * Sets up scroll listeners to apply a shadow effect on the toolbar based on scrolling.
     */
    private fun initializeScrollListeners() {
        binding.toolbar.setupShadowOnToolbarOnScroll(
            binding.rvEmploymentStatus,
        )
    }

    /**
     * Initializes click listeners for UI interactions.
     */
    private fun initializeClickListeners() {
        binding.mbDone.setOnClickListener { loanEmploymentStatusViewModel.onDonePressed() }
    }

    /**
     * Initializes the adapter for the RecyclerView displaying employment status options.
     */
    private fun initializeAdapter() {
        val recyclerView = binding.rvEmploymentStatus
        recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                recyclerView.adapter = null
            }
        })
    }

    /**
     * Initializes the ViewModel by binding to state and effect LiveData.
     * Starts the ViewModel processing.
     */
    private fun initializeViewModel() {
        with(loanEmploymentStatusViewModel) {
            state.observe(viewLifecycleOwner, ::render)
            effect.observe(viewLifecycleOwner, ::handle)
            // Called after both observers are registered, so state and effects produced by
            // initialization reach this view.
            initialize()
        }
    }

    /**
     * Renders the UI state based on the ViewModel's state.
     *
     * @param state The state object containing the data to render.
     */
    private fun render(state: LoanEmploymentStatusView.State?) {
        // A null state is ignored, leaving the current selection and button text as they are.
        state ?: return
        adapter.updateSelection(state.employmentStatus)
        binding.mbDone.text = getCtaText(state.employmentStatus)
    }

    /**
     * Provides the CTA text based on the selected employment status.
     *
     * @param employmentStatus The current employment status.
     * @return CTA text.
     */
    private fun getCtaText(employmentStatus: EmploymentStatus): String {
        // Only these three statuses get "Next". Any other status, including any new enum value,
        // falls into else and shows "Done".
        return when (employmentStatus) {
            EmploymentStatus.FULL_TIME, EmploymentStatus.PART_TIME, EmploymentStatus.SELF_EMPLOYED -> getString(R.string.nextKey)
            else -> getString(R.string.doneKey)
        }
    }

    /**
     * Handles effects emitted by the ViewModel.
     *
     * @param effect The effect object to handle.
     */
    private fun handle(effect: LoanEmploymentStatusView.Effect?) {
        // A null effect is ignored.
        effect ?: return
        when (effect) {
            is LoanEmploymentStatusView.Effect.ShowValidationError -> showErrorSnackBar(effect.errors)
            is LoanEmploymentStatusView.Effect.NavigateTo -> navigate(effect)
        }
    }

    /**
     * Displays an error snackbar for the given validation errors.
     *
     * @param errors The list of validation errors to display.
     */
    private fun showErrorSnackBar(errors: List<Int>) {
        // The errors are string resource ids, combined under a shared title into one message.
        val message = validationErrorResolver.resolve(R.string.loanMultipleErrorsTitleKey, errors)
        // The snackbar is anchored to the done button.
        showPlumSnackBarErrorToast(message, binding.mbDone)
    }

    /**
     * Navigates to the specified destination.
     *
     * @param destination The destination to navigate to.
     */
    private fun navigate(destination: LoanEmploymentStatusView.Effect.NavigateTo) {
        when (destination) {
            is LoanEmploymentStatusView.Effect.NavigateTo.GoBack -> findNavController().popBackStack()
            is LoanEmploymentStatusView.Effect.NavigateTo.Employer -> navigateToEmployerSelection()
        }
    }

    /**
     * Navigates to the loan employer screen.
     */
    private fun navigateToEmployerSelection() {
        val action = LoanEmploymentStatusFragmentDirections.actionLoanEmploymentStatusFragmentToLoanEmployerFragment()
        findNavController().navigate(action)
    }
}
