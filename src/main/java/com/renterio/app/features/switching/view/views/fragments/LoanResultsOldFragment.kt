/*
 * Shows the recommended loan quotes from a navigation argument, passes every user action to the
 * view model, and carries out the navigation events the view model sends back. The view model is
 * created from the argument bundle, so a missing or null recommendation fails when the view model
 * is first accessed. onViewCreated sets up the toolbar, button, scroll shadow and back handling
 * first. It then observes the view model and calls initialize(). The quote list and each screen
 * change are driven only by the two observed LiveData streams, never directly by the click
 * handlers.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanResultsBinding
import com.renterio.app.features.switching.models.LoanRecommendedQuote
import com.renterio.app.features.switching.models.LoanResponseRecommendation
import com.renterio.app.features.switching.view.models.LoanResultsNavigation
import com.renterio.app.features.switching.view.viewmodels.LoanResultsOldViewModel
import com.renterio.app.features.switching.view.views.bottomsheetdialogs.InfoBottomSheetDialog
import com.renterio.app.features.switching.view.views.recyclerviews.LoanResultsAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoanResultsOldFragment : BaseFragment(R.layout.fragment_loan_results) {
    /**
     * The lambda runs when the view model is first created, which reads args and passes the
     * recommendation to the Koin factory as its constructor parameter.
     */
    private val viewModel: LoanResultsOldViewModel by viewModel {
        parametersOf(args.loanResponseRecommendation)
    }

    /**
     * Resolved lazily from the fragment's arguments through LoanResultsOldFragmentArgs.fromBundle,
     * which throws if the recommendation is absent or null.
     */
    private val args: LoanResultsOldFragmentArgs by navArgs()

    private val binding by viewBinding(FragmentLoanResultsBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeClickListeners()
        initializeScrollListener()
        // Back presses go to the view model, which decides the outcome through the navigation
        // stream.
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setRightClickToolbarListener(
            object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    viewModel.onHelpClicked()
                }
            },
        )

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onCloseClicked()
        }
    }

    private fun initializeScrollListener() {
        binding.apply {
            setupShadowOnToolbarOnScroll(toolbar, nsvLoanRecommendations)
        }
    }

    private fun initializeClickListeners() {
        binding.pmbChangeYourPreferences.setOnClickListener {
            viewModel.onChangeYourPreferencesClicked()
        }
    }

    private fun initializeViewModel() {
        viewModel.apply {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
            // binding is not touched after that.
            loanResponseRecommendationLiveData.observe(viewLifecycleOwner) { loanResponseRecommendation ->
                handleLoans(loanResponseRecommendation)
            }
            navigation.observe(viewLifecycleOwner) { navigation -> handleNavigation(navigation) }
            initialize()
        }
    }

    private fun handleLoans(loanResponseRecommendation: LoanResponseRecommendation) {
        // Each emission builds a new adapter instead of updating the old one. The adapter's
        // callbacks point back at the view model, so quote clicks come back as navigation events.
        binding.rvLoanResults.adapter =
            LoanResultsAdapter(
                quotes = loanResponseRecommendation.quotes,
                onViewDealClick = viewModel::onViewDealClicked,
                onAprClick = viewModel::onAprClicked,
                onPillClick = viewModel::onPillClicked,
            )
    }

    private fun handleNavigation(navigation: LoanResultsNavigation) {
        // Exit returns to the lost-money screen, and ChangeYourPreferences returns to the
        // preferences screen; both pop the stack instead of pushing.
        when (navigation) {
            is LoanResultsNavigation.HelpBottomSheet -> showHelpBottomSheet()
            is LoanResultsNavigation.ChangeYourPreferences -> navigateToChangeYourPreferences()
            is LoanResultsNavigation.Exit -> navigateToLostMoneyScreen()
            is LoanResultsNavigation.QuoteDetails -> navigateToQuoteDetails(navigation.quote)
            is LoanResultsNavigation.ShowInfoDialog -> showInfoDialog(navigation.title, navigation.description)
        }
    }

    private fun showInfoDialog(
        title: String,
        description: String,
    ) {
        // context is null when the fragment is detached, and then the dialog is silently skipped.
        context?.let { safeContext ->
            InfoBottomSheetDialog(safeContext, title, description).show()
        }
    }

    private fun showHelpBottomSheet() {
        context?.let { safeContext ->
            PlumHelpSheetDialogHelper.showHelpDialog(safeContext)
        }
    }

    private fun navigateToChangeYourPreferences() {
        // With inclusive false, the preferences screen stays on top. If it is not on the back
        // stack, popBackStack returns false and nothing changes.
        findNavController().popBackStack(R.id.loanYourPreferencesFragment, false)
    }

    private fun navigateToLostMoneyScreen() {
        findNavController().popBackStack(R.id.lostMoneyFragment, false)
    }

    private fun navigateToQuoteDetails(quote: LoanRecommendedQuote) {
        // The selected quote is passed as the argument of the details screen.
        findNavController().navigate(LoanResultsOldFragmentDirections.actionLoanResultsOldFragmentToLoanQuoteDetailsOldFragment(quote))
    }
}
