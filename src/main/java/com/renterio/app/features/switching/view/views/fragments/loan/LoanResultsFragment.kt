/*
 * Shows the recommended loan quotes passed in as a navigation argument and turns each user action
 * into a call on LoanResultsViewModel, which answers through its navigation LiveData. Koin builds
 * the view model with the argument's LoanResponseRecommendation, so the args must be readable when
 * the view model is first accessed. onViewCreated wires the toolbar, the preferences button, the
 * scroll shadow and the back press to view-model methods. It then observes the quotes and
 * navigation streams on the view lifecycle before calling initialize(). Each navigation event is
 * mapped to a bottom sheet, a dialog or a NavController move.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentLoanResultsBinding
import com.renterio.app.features.switching.models.LoanRecommendedQuote
import com.renterio.app.features.switching.models.LoanResponseRecommendation
import com.renterio.app.features.switching.view.models.LoanResultsNavigation
import com.renterio.app.features.switching.view.viewmodels.loans.LoanResultsViewModel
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

class LoanResultsFragment : BaseFragment(R.layout.fragment_loan_results) {

    private val args: LoanResultsFragmentArgs by navArgs()
    /**
     * Lazy: the Koin lambda runs on first access and reads args at that point, handing the
     * recommendation to the view model as its constructor parameter.
     */
    private val viewModel: LoanResultsViewModel by viewModel { parametersOf(args.loanResponseRecommendation) }
    private val binding: FragmentLoanResultsBinding by viewBinding(FragmentLoanResultsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeClickListeners()
        initializeScrollListener()
        // The back press is passed to the view model instead of being handled in the fragment.
        initializeBackPressCallback { viewModel.onBackPressed() }
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.run {
            setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    viewModel.onHelpClicked()
                }
            })
            setNavigationOnClickListener { viewModel.onCloseClicked() }
        }
    }

    private fun initializeScrollListener() {
        binding.toolbar.setupShadowOnToolbarOnScroll(binding.nsvLoanRecommendations)
    }

    private fun initializeClickListeners() {
        binding.pmbChangeYourPreferences.setOnClickListener { viewModel.onChangeYourPreferencesClicked() }
    }

    private fun initializeViewModel() {
        viewModel.loanResponseRecommendationLiveData.observe(viewLifecycleOwner) { loanResponseRecommendation ->
            handleLoans(loanResponseRecommendation)
        }
        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            handleNavigation(navigation)
        }
        // Observers are attached first, so whatever initialize() posts is rendered and handled
        // within viewLifecycleOwner's lifetime.
        viewModel.initialize()
    }

    private fun handleLoans(loanResponseRecommendation: LoanResponseRecommendation) {
        // A new adapter is created for each emission, so the whole list is rebound. The row
        // callbacks are view-model method references, so the view model handles row clicks.
        binding.rvLoanResults.adapter = LoanResultsAdapter(
            quoteList = loanResponseRecommendation.quotes,
            viewDetailsClickListener = viewModel::onViewDealClicked,
            aprClickListener = viewModel::onAprClicked,
            pillClickListener = viewModel::onPillClicked,
        )
    }

    private fun handleNavigation(loanResultsNavigation: LoanResultsNavigation) {
        // Any LoanResultsNavigation type not listed here falls through to the empty else branch
        // and is ignored.
        when (loanResultsNavigation) {
            is LoanResultsNavigation.HelpBottomSheet -> {
                showHelpBottomSheet()
            }

            is LoanResultsNavigation.ChangeYourPreferences -> {
                navigateToChangeYourPreferences()
            }

            is LoanResultsNavigation.Exit -> {
                navigateToLostMoneyScreen()
            }

            is LoanResultsNavigation.QuoteDetails -> {
                navigateToQuoteDetails(loanResultsNavigation.quote, loanResultsNavigation.quotePositionInList)
            }

            is LoanResultsNavigation.ShowInfoDialog -> {
                showInfoDialog(loanResultsNavigation.title, loanResultsNavigation.description)
            }

            is LoanResultsNavigation.GoBack -> {
                // GoBack pops only the top entry, unlike Exit, which unwinds to lostMoneyFragment.
                findNavController().popBackStack()
            }

            else -> {}
        }
    }

    private fun showInfoDialog(title: String, description: String) {
        // context is null once the fragment is detached; in that case the dialog is not shown and
        // no error is raised. The help sheet below follows the same rule.
        context?.let {
            InfoBottomSheetDialog(
                context = it,
                title = title,
                description = description,
            ).show()
        }
    }

    private fun showHelpBottomSheet() {
        context?.let {
            PlumHelpSheetDialogHelper.showHelpDialog(it)
        }
    }

    private fun navigateToChangeYourPreferences() {
        findNavController().navigate(LoanResultsFragmentDirections.actionLoanResultsFragmentToLoanPreferencesFragment())
    }

    private fun navigateToLostMoneyScreen() {
        // Pops every entry above lostMoneyFragment but keeps it (inclusive = false). If that
        // destination is not on the back stack, the call returns false and nothing is popped.
        findNavController().popBackStack(R.id.lostMoneyFragment, false)
    }

    private fun navigateToQuoteDetails(quote: LoanRecommendedQuote, quotePositionInList: Int) {
        // Passes the tapped quote together with its position in the list as arguments of the quote
        // details destination.
        findNavController().navigate(LoanResultsFragmentDirections.actionLoanResultsFragmentToLoanQuoteDetailsFragment(quote, quotePositionInList))
    }
}
