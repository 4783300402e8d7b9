/*
 * Screen where the user picks a loan purpose from a list and confirms it with a button. List taps,
 * the confirm button, the toolbar arrow and system back are all forwarded to
 * LoanPurposeOldViewModel, which decides what happens. The fragment reacts to three LiveData
 * streams from the view model: the current selection is pushed into the list adapter, a navigation
 * action pops the back stack, and a view status may show an error snackbar. The enter transition
 * is held back until the first selection value arrives.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.renterio.app.R
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.app.features.switching.view.models.LoanPurposeNavigationAction
import com.renterio.app.features.switching.view.models.LoanPurposeViewStatus
import com.renterio.app.features.switching.view.viewmodels.LoanPurposeOldViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.LoanPurposeRecyclerViewAdapter
import com.renterio.app.databinding.FragmentLoanPurposeBinding
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanPurposeOldFragment : BaseFragment(R.layout.fragment_loan_purpose) {

    /**
     * Resolved through Koin and scoped to this fragment.
     */
    private val viewModel: LoanPurposeOldViewModel by viewModel()

    private val binding: FragmentLoanPurposeBinding by viewBinding(FragmentLoanPurposeBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Held until handleSelectedLoanPurpose calls startPostponedEnterTransition, so the list
        // already shows its selection state when the animation runs.
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        // The adapter must exist before the view model is observed, because
        // handleSelectedLoanPurpose does nothing when the adapter is missing.
        attachAdapter()
        initializeListeners()
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeBackPressCallback()
        initializeScrollListener()
    }

    fun attachAdapter() {
        binding.rvLoanPurpose.adapter =
            LoanPurposeRecyclerViewAdapter { loanPurpose: LoanPurpose -> viewModel.onLoanPurposeSelected(loanPurpose) }
    }

    private fun initializeClickListeners() {
        binding.mbChoose.setOnClickListener { viewModel.onChooseButtonClicked() }
    }

    /**
     * Tied to viewLifecycleOwner, so the callback is removed with the view; being enabled, it
     * replaces the default back handling with the view model's.
     */
    private fun initializeBackPressCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            })
    }

    private fun initializeScrollListener() {
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.rvLoanPurpose)
    }

    private fun initializeViewModel() {
        with(viewModel) {
            selectedLoanPurposeLiveData.observe(viewLifecycleOwner) { handleSelectedLoanPurpose(it) }
            loanPurposeNavigationAction.observe(viewLifecycleOwner) { handleNavigationAction(it) }
            loanPurposeViewStatus.observe(viewLifecycleOwner) { handleViewStatus(it) }
            // Observers are attached first, then initialize() is called.
            initialize()
        }
    }

    private fun handleViewStatus(viewStatus: LoanPurposeViewStatus) {
        // Only the no-selection status has a visible effect; any other status is ignored. The
        // snackbar is anchored to the choose button.
        if (viewStatus == LoanPurposeViewStatus.NoSelectionSnackBarError) {
            showPlumSnackBarErrorToast(
                getString(R.string.loanPurposeErrorKey),
                binding.mbChoose,
            )
        }
    }

    /**
     * A null purpose is passed through unchanged; the safe cast skips the update if the list has a
     * different adapter.
     */
    private fun handleSelectedLoanPurpose(loanPurpose: LoanPurpose?) {
        (binding.rvLoanPurpose.adapter as? LoanPurposeRecyclerViewAdapter)?.updateSelectedLoanPurpose(
            loanPurpose = loanPurpose
        )
        startPostponedEnterTransition()
    }

    private fun handleNavigationAction(action: LoanPurposeNavigationAction) {
        // The only action handled is going back, which pops this screen off the navigation stack.
        when (action) {
            is LoanPurposeNavigationAction.GoBackNavigationAction -> navigateBack()
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }
}
