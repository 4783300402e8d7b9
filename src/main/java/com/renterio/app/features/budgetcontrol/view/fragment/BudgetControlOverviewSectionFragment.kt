/*
 * Shows one section of the budget control overview: a pie chart of money spent against money left,
 * the matching amounts and alert banners, a list of weekly allowances and a pocket card.
 * onViewCreated wires the back press and the click listeners to the view model, then observes four
 * streams from it: section state, pocket, loading effects and navigation. What is drawn comes only
 * from those observed values, and the fragment keeps no state of its own beyond the binding and
 * the view model. Going back pops the nav controller here, while opening other screens is handed
 * up to the parent BudgetControlOverviewFragment.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlOverviewSectionBinding
import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalments
import com.renterio.app.features.budgetcontrol.model.BudgetControlOverviewInstalmentStatusType
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlOverviewSectionEffect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlOverviewSectionNavigation
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlOverviewSectionView
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlSpendingData
import com.renterio.app.features.budgetcontrol.view.recyclerviews.BudgetControlOverviewWeeklyAllowanceAdapter
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlOverviewSectionViewModel
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.cards.PlumPocketCardView
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import com.renterio.ui.views.PlumAlertView
import com.renterio.utilities.blank
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This is the percentage of the chart radius left empty in the middle, which turns the pie into a
 * ring.
 */
private const val PIE_CHART_HOLE_RADIUS = 70f

class BudgetControlOverviewSectionFragment :
    BaseFragment(R.layout.fragment_budget_control_overview_section) {

    private val binding by viewBinding(FragmentBudgetControlOverviewSectionBinding::bind)

    private val viewModel: BudgetControlOverviewSectionViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses go to the view model first, and this screen pops only when a GoBack
        // navigation arrives through the navigation observer.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeListeners() {
        initializeClickListeners()
    }

    private fun initializeClickListeners() = with(binding) {
        tvEditWeeklyAllowances.setOnClickListener { viewModel.onEditWeeklyAllowancesClicked() }
        ppcvPocketCard.setOnClickListener { viewModel.onPocketClicked() }
    }

    private fun initializeViewModel() = with(viewModel) {
        budgetControlOverviewSectionView.observe(viewLifecycleOwner) { view ->
            renderBudgetControlOverviewSectionView(view)
        }
        pocket.observe(viewLifecycleOwner) { pocket ->
            renderPocketView(pocket)
        }
        viewEffect.observe(viewLifecycleOwner) { effect ->
            handleViewEffect(effect)
        }
        navigation.observe(viewLifecycleOwner) { navigation ->
            handleNavigation(navigation)
        }
        // The observers are registered before this call, so whatever initialize starts is drawn by
        // the handlers above. Every observer is bound to viewLifecycleOwner, so each one stops
        // when the view is destroyed.
        initialize()
    }

    private fun renderBudgetControlOverviewSectionView(
        view: BudgetControlOverviewSectionView,
    ) = with(binding) {
        setupSpendingGraph(view.spendingData)
        // Each amount label takes its text color from the resource id carried with that amount, so
        // the labels and the chart slices show the same colors.
        tvAmountLeftValue.setTextColor(
            ContextCompat.getColor(tvAmountLeftValue.context, view.spendingData.leftFor.colorRes)
        )
        tvAmountLeftValue.text = view.spendingData.leftFor.amount.formatCurrency(
            tvAmountLeftValue.getLocaleCompat()
        )
        // daysLeft is passed both as the plural quantity and as the format argument. In English, 1
        // picks the singular form and prints 1, while 5 picks the plural form and prints 5.
        tvAmountLeftInfo.text = resources.getQuantityString(
            R.plurals.maximiser_leftForDaysPluralKey, view.daysLeft, view.daysLeft
        )
        tvAmountSpentValue.setTextColor(
            ContextCompat.getColor(tvAmountSpentValue.context, view.spendingData.spentSoFar.colorRes)
        )
        tvAmountSpentValue.text = view.spendingData.spentSoFar.amount.formatCurrency(
            tvAmountSpentValue.getLocaleCompat()
        )
        pavOverviewInfo.setState(view.alertState)
        pavOverviewInfo.setText(view.status.text, Gravity.CENTER)
        // Only WITHDRAW, shown as a warning, and INSTALMENTS_UPDATED, shown as a success, make the
        // instalment alert visible. Any other status hides it, so a banner from an earlier render
        // does not stay on screen.
        when (view.instalmentStatus.name) {
            BudgetControlOverviewInstalmentStatusType.WITHDRAW -> {
                pavInstalmentsInfo.setState(PlumAlertView.State.WARNING_STANDARD)
                pavInstalmentsInfo.setText(view.instalmentStatus.text, Gravity.CENTER)
                pavInstalmentsInfo.visible()
            }
            BudgetControlOverviewInstalmentStatusType.INSTALMENTS_UPDATED -> {
                pavInstalmentsInfo.setState(PlumAlertView.State.SUCCESS_STANDARD)
                pavInstalmentsInfo.setText(view.instalmentStatus.text, Gravity.CENTER)
                pavInstalmentsInfo.visible()
            }
            else -> pavInstalmentsInfo.gone()
        }

        groupOverviewData.visible()

        // A new adapter is created on every render, which replaces the previous list instead of
        // updating it.
        rvAllowances.adapter = BudgetControlOverviewWeeklyAllowanceAdapter(
            view.weeklyInstalments
        )

        groupWeeklyAllowance.visible()
        ppcvPocketCard.visible()
    }

    private fun setupSpendingGraph(spendingData: BudgetControlSpendingData) {
        binding.pchartWeeklyAllowances.apply {
            // The entries are ordered spent first and left second, and the colors list below
            // follows the same order because the data set applies colors by index. Swapping one
            // list without the other swaps the slice colors. With 30 spent and 70 left, the ring
            // shows slices of 30% and 70%.
            val listAmount = listOf(
                spendingData.spentSoFar.amount,
                spendingData.leftFor.amount,
            ).map {
                PieEntry(it.amount.toFloat())
            }
            val pieDataSet = PieDataSet(listAmount, String.blank()).apply {
                // A text size of zero keeps the slice values from being drawn on the chart.
                valueTextSize = 0f
                colors = listOf(
                    ContextCompat.getColor(context, spendingData.spentSoFar.colorRes),
                    ContextCompat.getColor(context, spendingData.leftFor.colorRes),
                )
            }

            holeRadius = PIE_CHART_HOLE_RADIUS
            // The chart's built-in description and legend are hidden because the amounts appear in
            // the text views instead.
            description.isEnabled = false
            legend.isEnabled = false
            data = PieData(pieDataSet)
            invalidate() // refresh
        }
    }

    private fun renderPocketView(pocket: Pocket) = with(binding) {
        showPocketCard(pocket)
    }

    private fun showPocketCard(pocket: Pocket) = with(binding.ppcvPocketCard) {
        setPocketAmount(pocket.pocketAmount.formatCurrency(getLocaleCompat()))
        setPocketCardBackgroundColor(context.getThemedColor(pocket.colorAttr))
        setEmojiTextView(pocket.emoji)
        setPocketTitle(pocket.pocketName)
        // The card amount uses pocketAmount, but the subtitle uses the separate
        // pocketAvailableAmount field.
        setPocketSubtitle(createSubtitleWithoutGoals(pocket, resources))
        setPocketProgress(pocket.pocketGoal?.completionPercentage)
        setWithdrawLabel(this, pocket)
    }

    private fun createSubtitleWithoutGoals(pocket: Pocket, resources: Resources): String {
        val formattedPocketAmount = pocket.pocketAvailableAmount
            .formatCurrency(resources.getLocaleCompat())
        // The interest wording needs both the flag and a non-null product. For example,
        // hasInterest true with no product still shows the plain available-amount text.
        return if (pocket.hasInterest && pocket.interestProduct != null) {
            resources.getString(
                R.string.interestAvailableAmountKey,
                formattedPocketAmount,
                pocket.interestProduct.ratePercentage
            )
        } else {
            resources.getString(R.string.availableAmountKey, formattedPocketAmount)
        }
    }

    private fun setWithdrawLabel(
        pocketItem: PlumPocketCardView,
        pocket: Pocket
    ) {
        val withdrawLabel = pocket.getWithdrawNotice(pocketItem.resources)
        // An empty notice hides the label rather than showing a blank one.
        if (withdrawLabel.isEmpty()) {
            pocketItem.hideWithdrawLabelText()
        } else {
            pocketItem.setWithdrawLabelText(withdrawLabel)
        }
    }

    private fun handleViewEffect(effect: BudgetControlOverviewSectionEffect) = when (effect) {
        is BudgetControlOverviewSectionEffect.Loading -> showLoadingState()
        is BudgetControlOverviewSectionEffect.Success -> showSuccessState()
        is BudgetControlOverviewSectionEffect.Failure -> showFailureState()
    }

    /**
     * The placeholders stand in for the content only while loading, and both success and failure
     * hide them.
     */
    private fun BudgetControlOverviewSectionFragment.showLoadingState() {
        binding.pspPlaceholders.visible()
    }

    private fun BudgetControlOverviewSectionFragment.showSuccessState() {
        binding.pspPlaceholders.gone()
    }

    private fun BudgetControlOverviewSectionFragment.showFailureState() {
        binding.pspPlaceholders.gone()
        // The error toast is shown through the parent fragment. If there is no parent, the safe
        // call skips it and only the placeholders are hidden.
        parentFragment?.showPlumSnackBarErrorToast(getString(R.string.failureSubtitleStatusKey))
    }

    private fun handleNavigation(navigation: BudgetControlOverviewSectionNavigation) =
        when (navigation) {
            is BudgetControlOverviewSectionNavigation.GoBack -> navigateBack()
            is BudgetControlOverviewSectionNavigation.EditWeeklyAllowances ->
                navigateToEditWeeklyAllowances(navigation.budgetControlInstalments)
            is BudgetControlOverviewSectionNavigation.PocketDetails ->
                navigateToPocket(navigation.pocketId)
        }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Opening the pocket details is passed to the parent. When the parent is not a
     * BudgetControlOverviewFragment, the safe cast yields null and the click does nothing.
     */
    private fun navigateToPocket(pocketId: String){
        (parentFragment as? BudgetControlOverviewFragment)?.let { parentFragment ->
            parentFragment.onPocketClicked(pocketId)
        }
    }

    /**
     * Editing the allowances is delegated the same way, and the parent receives the instalments
     * unchanged from the navigation event.
     */
    private fun navigateToEditWeeklyAllowances(budgetControlInstalments: BudgetControlInstalments) {
        (parentFragment as? BudgetControlOverviewFragment)?.let { parentFragment ->
            parentFragment.onEditAllowancesClicked(budgetControlInstalments)
        }
    }
}
