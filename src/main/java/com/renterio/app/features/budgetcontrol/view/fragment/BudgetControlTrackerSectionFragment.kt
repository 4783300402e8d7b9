/*
 * Shows one budget tracker section: a strip of tracker days, the selected day's suggested daily
 * allowance, a list of transactions and a dismissible "tap to exclude" panel. On view creation it
 * routes back presses to the view model, builds the day adapter, then registers observers on five
 * view model streams before calling initialize. User actions (day clicks, transaction clicks,
 * closing the panel) go to the view model. Results come back through those streams. Opening a
 * transaction is handed to the parent BudgetControlOverviewFragment, while going back pops this
 * fragment's own nav stack.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlTrackerSectionBinding
import com.renterio.app.extensions.allowMultiScroll
import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlOverviewTrackerNavigation
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlTrackerDailyAllowancesView
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlTrackerDayView
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlTrackerSectionEffect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlTrackerView
import com.renterio.app.features.budgetcontrol.view.recyclerviews.BudgetControlTrackerAdapter
import com.renterio.app.features.budgetcontrol.view.recyclerviews.BudgetControlTransactionsAdapter
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlTrackerSectionViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class BudgetControlTrackerSectionFragment :
    BaseFragment(R.layout.fragment_budget_control_tracker_section) {

    private val viewModel by viewModel<BudgetControlTrackerSectionViewModel>()
    private val binding by viewBinding { FragmentBudgetControlTrackerSectionBinding.bind(it) }

    /**
     * Assigned in initRecyclerViewAdapter, which onViewCreated runs before the observers are
     * attached, so it is set before any data arrives.
     */
    private lateinit var trackerAdapter: BudgetControlTrackerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back press does not pop directly; the view model answers through the navigation
        // stream, which reaches navigateBack.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initRecyclerViewAdapter()
        initializeViewModel()
    }

    // region Private Methods
    private fun initRecyclerViewAdapter() {
        binding.rvTrackerDays.apply {
            allowMultiScroll()
            // Day taps go straight to the view model, which decides the new selection and emits an
            // updated allowances view.
            trackerAdapter = BudgetControlTrackerAdapter(viewModel::onTrackerDayClicked)
            adapter = trackerAdapter
        }
    }

    private fun initializeViewModel() {
        viewModel.apply {
            // The full tracker view redraws both the day strip and the transactions, while the
            // next two streams can update the day strip or the panel on their own.
            budgetControlTrackerView.observe(viewLifecycleOwner, ::handleTrackerView)
            trackerDailyAllowancesView.observe(viewLifecycleOwner, ::handleTrackerDailyAllowancesView)
            showTapToExclude.observe(viewLifecycleOwner, ::showTapToExcludeView)
            viewEffect.observe(viewLifecycleOwner, ::handleViewEffect)
            navigation.observe(viewLifecycleOwner, ::handleNavigation)
            // Called last so every observer is already registered when the view model starts
            // emitting.
            initialize()
        }
    }

    private fun handleTrackerView(view: BudgetControlTrackerView) {
        // The same trackerDayViews list feeds both the day strip and the transactions adapter,
        // keeping the two lists consistent for one emission.
        handleTrackerDailyAllowancesView(view.allowancesView)
        handleTransactions(
            transactions = view.transactions,
            trackerDayViews = view.allowancesView.trackerDayViews,
            showTapToExclude = view.showTapToExclude
        )
    }

    private fun handleTrackerDailyAllowancesView(view: BudgetControlTrackerDailyAllowancesView) {
        binding.tvDailyAllowanceValue.apply {
            // Text is the selected day's suggested allowance in the device locale; the colour is a
            // theme attribute picked from that day's status and resolved against the current
            // theme.
            text = view.selectedTrackerDay.suggestedAllowance.formatCurrency(getLocaleCompat())
            setTextColor(context.getThemedColor(view.selectedTrackerDay.getTrackerDayStatus().textColorAttr))
        }

        (binding.rvTrackerDays.adapter as? BudgetControlTrackerAdapter)?.submitList(view.trackerDayViews)

        // The tracker group is only revealed once allowance data has been bound.
        binding.gTracker.visible()
    }

    private fun handleTransactions(
        transactions: List<BudgetControlTransaction>,
        trackerDayViews: List<BudgetControlTrackerDayView>,
        showTapToExclude: Boolean
    ) {
        showTapToExcludeView(showTapToExclude)

        binding.rvTransactions.apply {
            // Each emission replaces the adapter with a new one built from the given lists,
            // instead of diffing into an existing adapter.
            adapter = BudgetControlTransactionsAdapter(
                transactions = transactions,
                trackerDayViews = trackerDayViews,
                clickListener = viewModel::onTransactionClicked
            )
            visible()
        }
    }

    private fun showTapToExcludeView(show: Boolean) {
        with(binding.pavTapToExclude) {
            if (show) {
                setTitleSubtitleText(
                    title = getString(R.string.maximiser_tapToExcludeKey),
                    subtitle = getString(R.string.maximiser_tapToExcludeInfoKey)
                )
                setEmojiText(
                    text = getString(R.string.pointingDownEmojiKey),
                    background = R.drawable.circle_icon_smoke
                )
                // The close listener is set again each time the panel is shown, and it only
                // notifies the view model; hiding follows from a later false emission.
                setOnCloseClickListener {
                    viewModel.onTapToExcludeCloseClicked()
                }
                visible()
            } else {
                gone()
            }
        }
    }

    /**
     * Placeholders are shown only while loading and hidden on both success and failure.
     */
    private fun handleViewEffect(state: BudgetControlTrackerSectionEffect) {
        // Methods
        fun showLoadingState() {
            binding.pspPlaceholders.visible()
        }

        fun showSuccessState() {
            binding.pspPlaceholders.gone()
        }

        fun showFailureState() {
            binding.pspPlaceholders.gone()
            // The error goes through the parent fragment; if there is none, the placeholders still
            // hide but no error is shown.
            parentFragment?.showPlumSnackBarErrorToast(getString(R.string.failureSubtitleStatusKey))
        }

        // Handle effect
        when (state) {
            is BudgetControlTrackerSectionEffect.Loading -> showLoadingState()
            is BudgetControlTrackerSectionEffect.Success -> showSuccessState()
            is BudgetControlTrackerSectionEffect.Failure -> showFailureState()
        }
    }

    private fun handleNavigation(navigation: BudgetControlOverviewTrackerNavigation) {
        when (navigation) {
            is BudgetControlOverviewTrackerNavigation.GoBack -> navigateBack()
            is BudgetControlOverviewTrackerNavigation.Transaction -> navigateToTransaction(transaction = navigation.transaction)
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * If the parent is not a BudgetControlOverviewFragment, the click has no effect.
     */
    private fun navigateToTransaction(transaction: BudgetControlTransaction) {
        (parentFragment as? BudgetControlOverviewFragment)?.onTransactionClicked(transaction)
    }
    // endregion
}
