/*
 * Shows a monthly budget screen for the BudgetControl passed in through navigation arguments,
 * which is handed to a Koin-created view model as a parameter. The fragment wires the back press,
 * toolbar and continue button to the view model, then observes two streams: budgetView, which
 * fills the amounts, the breakdown list and two pie charts, and navigation, which either pops the
 * back stack or opens the weekly allowance screen. Observers are attached before initialize() is
 * called. The fragment only renders state and forwards clicks.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlMonthlyBudgetBinding
import com.renterio.app.features.budgetcontrol.model.BudgetControl
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlMonthlyBudgetNavigation
import com.renterio.app.features.budgetcontrol.view.model.BudgetView
import com.renterio.app.features.budgetcontrol.view.recyclerviews.BudgetControlBreakdownAdapter
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlMonthlyBudgetViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.localeCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

private const val PIE_CHART_HOLE_RADIUS = 70f

class BudgetControlMonthlyBudgetFragment : BaseFragment(R.layout.fragment_budget_control_monthly_budget) {

    /**
     * Both delegates are lazy, so reading args here works even though args is declared below; the
     * BudgetControl reaches the view model's constructor through parametersOf.
     */
    private val viewModel by viewModel<BudgetControlMonthlyBudgetViewModel> { parametersOf(args.budgetcontrol) }
    private val args by navArgs<BudgetControlMonthlyBudgetFragmentArgs>()
    private val binding: FragmentBudgetControlMonthlyBudgetBinding by viewBinding(FragmentBudgetControlMonthlyBudgetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system back press and the toolbar arrow both call onBackClicked, so leaving the
        // screen always goes through the view model's GoBack event rather than popping directly.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListener()
    }

    private fun initializeClickListeners() {
        binding.pmbContinue.setOnClickListener { viewModel.onContinueClicked() }
    }

    private fun initializeScrollListener() {
        binding.let {
            setupShadowOnToolbarOnScroll(it.toolbar, it.nsvMonthlyBudget)
        }
    }

    private fun initializeViewModel() {
        // Each budgetView emission rebuilds the whole screen, including a new breakdown adapter.
        viewModel.budgetView.observe(viewLifecycleOwner) { handleBudgetView(it) }
        viewModel.navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
        viewModel.initialize()
    }

    private fun handleBudgetView(it: BudgetView) {
        with(binding) {
            // Monthly Budget
            tvAmountValue.text = it.spendingBudget.formatCurrency(
                tvAmountValue.localeCompat
            )
            // The after-tax income is shown as totalBudget formatted in the view's locale and
            // inserted into the plusSignPrefixKey string, so it gets a plus-sign prefix.
            tvIncomeAfterTaxValue.text =
                tvIncomeAfterTaxValue.context.getString(
                    R.string.plusSignPrefixKey,
                    it.totalBudget.formatCurrency(
                        tvIncomeAfterTaxValue.localeCompat
                    )
                )

            // Breakdown
            rvBreakdown.adapter =
                BudgetControlBreakdownAdapter(it.breakdowns)

            // Both charts get the same styling and the same pieDataSet instance. The hole radius
            // is a percent of the chart radius in MPAndroidChart, and invalidate() is needed to
            // redraw after data is replaced.
            arrayOf(
                pchartMonthlyBudget,
                pchartMonthlyBudgetItem
            ).forEach { pieChart ->
                with(pieChart) {
                    holeRadius = PIE_CHART_HOLE_RADIUS
                    description.isEnabled = false
                    legend.isEnabled = false
                    data = it.pieDataSet
                    invalidate()
                }
            }
        }
    }

    /**
     * The when has one branch per navigation event; a new event type needs a branch here.
     */
    private fun handleNavigation(it: BudgetControlMonthlyBudgetNavigation) {
        when (it) {
            is BudgetControlMonthlyBudgetNavigation.GoBack -> navigateBack()
            is BudgetControlMonthlyBudgetNavigation.WeeklyAllowance -> navigateToWeeklyAllowance(it.budgetControl)
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Forwards the BudgetControl unchanged as the argument of the weekly allowance destination.
     */
    private fun navigateToWeeklyAllowance(budgetControl: BudgetControl) {
        findNavController().navigate(
            BudgetControlMonthlyBudgetFragmentDirections.actionBudgetControlMonthlyBudgetFragmentToBudgetControlWeeklyAllowanceFragment(
                budgetControl
            )
        )
    }

}
