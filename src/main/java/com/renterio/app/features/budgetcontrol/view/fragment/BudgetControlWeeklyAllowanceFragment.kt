/*
 * Shows how a budget, received as a navigation argument, is split into weekly allowances, and
 * routes the user onward from there. The argument is handed to the view model as a construction
 * parameter. onViewCreated wires the back, toolbar and button handlers, subscribes to the view
 * model's two streams, and only then calls initialize. Render state fills the toolbar, amount,
 * summary text, list and chart, while navigation events become back-stack pops or generated
 * directions. Instalments returned by the edit screen arrive through onNavigationResult and are
 * passed to the view model, or null if none could be read.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlWeeklyAllowanceBinding
import com.renterio.app.features.budgetcontrol.model.BudgetControl
import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalments
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWeeklyAllowanceNavigation
import com.renterio.app.features.budgetcontrol.view.model.WeeklyAllowancesView
import com.renterio.app.features.budgetcontrol.view.recyclerviews.BudgetControlWeeklyAllowanceAdapter
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlWeeklyAllowanceViewModel
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.localeCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Holds the same text as the key read in onNavigationResult, which uses a string literal rather
 * than this constant, so both must be changed together.
 */
const val EDIT_ALLOWANCE: String = "EDIT_ALLOWANCE"

private const val PIE_CHART_HOLE_RADIUS: Float = 70f

class BudgetControlWeeklyAllowanceFragment :
    BaseFragment(R.layout.fragment_budget_control_weekly_allowance),
    NavigationResult {

    private val args: BudgetControlWeeklyAllowanceFragmentArgs by navArgs()
    /**
     * The arguments are read lazily, so the first access to the view model requires the fragment
     * arguments to contain "budgetcontrol"; otherwise fromBundle throws.
     */
    private val viewModel: BudgetControlWeeklyAllowanceViewModel by viewModel {
        parametersOf(args.budgetcontrol)
    }
    private val binding by viewBinding(FragmentBudgetControlWeeklyAllowanceBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The system back press and the toolbar arrow both defer to the view model, so the screen
        // is popped only when it emits GoBack.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeToolbar()
        initializeListeners()
        // The view model is wired last, so every click and scroll handler already exists when the
        // first state arrives.
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
    }

    private fun initializeListeners() {
        initializeClickListeners()
        initializeScrollListener()
    }

    private fun initializeClickListeners() {
        binding.pmbContinue.setOnClickListener { viewModel.onContinueClicked() }
        binding.tvEditWeeklyAllowances.setOnClickListener { viewModel.onEditWeeklyAllowancesClicked() }
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvWeeklyAllowances)
    }

    private fun initializeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment survives.
        viewModel.weeklyAllowancesView.observe(
            viewLifecycleOwner,
            Observer { handleWeeklyAllowancesView(it) }
        )
        viewModel.navigation.observe(
            viewLifecycleOwner,
            Observer { handleNavigation(it) }
        )
        // Called after both observers are registered, so whatever initialize emits has a
        // subscriber.
        viewModel.initialize()
    }

    private fun handleWeeklyAllowancesView(weeklyAllowancesView: WeeklyAllowancesView) {
        binding.toolbar.title =
            getString(R.string.somethingBudgetKey, weeklyAllowancesView.month)

        binding.tvAmountValue.text = weeklyAllowancesView.spendingBudget.formatCurrency(
            binding.tvAmountValue.localeCompat
        )

        // The instalment count is passed twice, once to choose the plural form and once as the
        // format argument; with 4 instalments the form for 4 is picked and 4 is inserted.
        binding.tvAllowancesInfo.text =
            resources.getQuantityString(
                R.plurals.distributedInAllowancesPluralKey,
                weeklyAllowancesView.instalments.size,
                weeklyAllowancesView.instalments.size
            )

        // A new adapter is built for every emitted state, replacing the whole list rather than
        // updating rows.
        binding.rvAllowances.adapter =
            BudgetControlWeeklyAllowanceAdapter(weeklyAllowancesView.instalments)

        // The chart is reconfigured on every state, and invalidate forces a redraw with the new
        // data set.
        binding.pchartWeeklyAllowances.apply {
            holeRadius = PIE_CHART_HOLE_RADIUS
            description.isEnabled = false
            legend.isEnabled = false
            data = weeklyAllowancesView.pieDataSet
            invalidate()
        }
    }

    private fun handleNavigation(navigation: BudgetControlWeeklyAllowanceNavigation) {
        when (navigation) {
            is BudgetControlWeeklyAllowanceNavigation.GoBack -> navigateBack()
            is BudgetControlWeeklyAllowanceNavigation.TransferOverview -> {
                navigateToTransferOverview(
                    navigation.budgetControl
                )
            }
            is BudgetControlWeeklyAllowanceNavigation.EditWeeklyAllowances -> {
                navigateToEditWeeklyAllowances(
                    navigation.budgetControlInstalments
                )
            }
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToTransferOverview(budgetControl: BudgetControl) {
        findNavController()
            .navigate(
                BudgetControlWeeklyAllowanceFragmentDirections
                    .actionBudgetControlWeeklyAllowanceFragmentToBudgetControlTransferOverviewFragment(
                        budgetControl
                    )
            )
    }

    private fun navigateToEditWeeklyAllowances(
        budgetControlInstalments: BudgetControlInstalments
    ) {
        findNavController()
            .navigate(
                BudgetControlWeeklyAllowanceFragmentDirections
                    .actionToBudgetControlAllowancesEditFragment(budgetControlInstalments)
            )
    }

    override fun onNavigationResult(result: Bundle) {
        // Because the cast is safe, a missing key or a value of any other type reaches the view
        // model as null rather than throwing.
        viewModel.onNavigationResult(result.get("EDIT_ALLOWANCE") as? BudgetControlInstalments)
    }
}
