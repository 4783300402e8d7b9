/*
 * Shows a list of loan purposes and sends each user action to LoanPurposeViewModel: a row tap, the
 * choose button, the toolbar navigation icon and the system back button. The view model answers
 * through two LiveData streams. State marks the selected purpose in the adapter. Navigation either
 * pops the back stack or shows an error for a missing choice. The enter transition is postponed in
 * onCreate and started again just before the list is first drawn.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanPurposeBinding
import com.renterio.app.features.switching.view.models.loans.LoanPurposeView
import com.renterio.app.features.switching.view.viewmodels.loans.LoanPurposeViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.loan.LoanPurposeAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanPurposeFragment : BaseFragment(R.layout.fragment_loan_purpose) {
    private val binding by viewBinding<FragmentLoanPurposeBinding> { FragmentLoanPurposeBinding.bind(it) }

    internal val loanPurposeViewModel: LoanPurposeViewModel by viewModel()

    /**
     * Created on first use and kept for the fragment's whole life, so a recreated view gets the
     * same adapter instance back.
     */
    private val loanPurposeAdapter by lazy {
        LoanPurposeAdapter {
            loanPurposeViewModel.onPurposeSelected(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with startPostponedEnterTransition in initializeAdapter; if that call never runs,
        // the transition stays postponed.
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeAdapter()
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { loanPurposeViewModel.onBackPressed() }
    }

    private fun initializeAdapter() {
        val recyclerView = binding.rvLoanPurpose
        recyclerView.adapter = loanPurposeAdapter
        // The RecyclerView is destroyed with the view but the adapter lives on with the fragment,
        // so it is detached here when the view lifecycle ends.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                recyclerView.adapter = null
            }
        })

        // Resume the postponed enter transition once the list is about to be drawn
        OneShotPreDrawListener.add(binding.rvLoanPurpose) {
            startPostponedEnterTransition()
        }
    }

    private fun initializeListeners() {
        // Bound to viewLifecycleOwner, so this callback is removed when the view is destroyed and
        // added again with the next view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    loanPurposeViewModel.onBackPressed()
                }
            }
        )

        initializeBackPressCallback { loanPurposeViewModel.onBackPressed() }

        binding.toolbar.setupShadowOnToolbarOnScroll(binding.rvLoanPurpose)

        binding.mbChoose.setOnClickListener { loanPurposeViewModel.onChooseButtonClicked() }
    }

    private fun initializeViewModel() {
        loanPurposeViewModel.run {
            state.observe(viewLifecycleOwner) { renderState(it) }
            navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
            initialize()
        }
    }

    private fun renderState(state: LoanPurposeView.State?) {
        // A null state is ignored and leaves the current selection as it is.
        state ?: return

        loanPurposeAdapter.updateSelectedLoanPurpose(state.purpose)
    }

    private fun handleNavigation(navigation: LoanPurposeView.Navigation?) {
        // A null event does nothing. GoBack leaves this screen, and ShowNoPurposeSelected reports
        // the error.
        when (navigation ?: return) {
            is LoanPurposeView.Navigation.GoBack -> findNavController().popBackStack()
            is LoanPurposeView.Navigation.ShowNoPurposeSelected -> showNoPurposeSelected()
        }
    }

    private fun showNoPurposeSelected() {
        // The choose button is passed along with the message, since that button is the action that
        // triggered the error.
        showPlumSnackBarErrorToast(
            getString(R.string.loanPurposeErrorKey),
            binding.mbChoose
        )
    }
}
