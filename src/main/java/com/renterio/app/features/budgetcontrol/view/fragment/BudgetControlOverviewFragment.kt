/*
 * Shows the budget control overview: a tab strip tied to a ViewPager2 whose pages and titles come
 * from BudgetControlOverviewPagerAdapter, under a toolbar with back and settings buttons. Back
 * presses, toolbar clicks, tab selection and the public edit and transaction callbacks all go to
 * the view model. The view model answers through its navigation LiveData, and handleNavigation
 * maps each event to a NavController call. Pocket clicks skip the view model and navigate
 * directly. A result bundle returned to this screen is unpacked and handed back to the view model,
 * presumably so it can refresh the instalments.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlOverviewBinding
import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalments
import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlOverviewNavigation
import com.renterio.app.features.budgetcontrol.view.recyclerviews.BudgetControlOverviewPagerAdapter
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlOverviewViewModel
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetControlOverviewFragment :
    BaseFragment(R.layout.fragment_budget_control_overview),
    NavigationResult {

    /**
     * Koin supplies this view model, scoped to this fragment, so it outlives view recreation.
     */
    private val viewModel: BudgetControlOverviewViewModel by viewModel()
    private val binding by viewBinding(FragmentBudgetControlOverviewBinding::bind)

    /**
     * Only new selections reach the view model; tapping the tab that is already selected sends
     * nothing.
     */
    private val tabLayoutListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The system back press and the toolbar navigation icon both call onBackClicked, so the
        // view model alone decides what going back means.
        initializeBackPressCallback { viewModel.onBackClicked() }
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
        // The adapter must be set before TabLayoutMediator.attach, because attach reads the
        // pager's adapter to decide how many tabs to create.
        initializeAdapter()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        binding.toolbar.setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
            override fun onRightButtonClicked() {
                viewModel.onSettingsClicked()
            }
        })
    }

    private fun initializeListeners() {
        initializeScrollListener()
        initializeClickListeners()
    }

    private fun initializeClickListeners() {
        binding.tlBudgetControlOverview.addOnTabSelectedListener(tabLayoutListener)
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvBudgetControlOverview)
    }

    /**
     * This is the only click handler that navigates without going through the view model's
     * navigation events.
     */
    fun onPocketClicked(pocketId: String) {
        findNavController().navigate(
            BudgetControlOverviewFragmentDirections.toNavGraphBudgetControlPocket(pocketId)
        )
    }

    fun onEditAllowancesClicked(budgetControlInstalments: BudgetControlInstalments) {
        viewModel.onEditClicked(budgetControlInstalments)
    }

    fun onTransactionClicked(transaction: BudgetControlTransaction) {
        viewModel.onTransactionClicked(transaction)
    }

    private fun initializeAdapter() {
        binding.vpBudgetControlOverview.adapter = BudgetControlOverviewPagerAdapter(this)
        // attach creates one tab per pager page and calls this lambda for each one; the safe cast
        // leaves a tab's text null if the pager holds some other adapter type.
        TabLayoutMediator(
            binding.tlBudgetControlOverview,
            binding.vpBudgetControlOverview
        ) { tab, position ->
            val adapter = binding.vpBudgetControlOverview.adapter as? BudgetControlOverviewPagerAdapter
            tab.text = adapter?.getTitle(binding.vpBudgetControlOverview.context, position)
        }.attach()
    }

    private fun initializeViewModel() {
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and is not registered twice when the view is recreated.
        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            handleNavigation(navigation)
        }
    }

    private fun handleNavigation(navigation: BudgetControlOverviewNavigation) {
        // Each navigation event maps to exactly one destination; the edit and transaction events
        // carry their payload into the navigation arguments.
        when (navigation) {
            is BudgetControlOverviewNavigation.GoBack -> navigateBack()
            is BudgetControlOverviewNavigation.BudgetControlSettings -> navigateToBudgetControlSettings()
            is BudgetControlOverviewNavigation.EditWeeklyAllowances -> navigateToEditWeeklyAllowances(
                navigation.budgetControlInstalments
            )

            is BudgetControlOverviewNavigation.TransactionDetails -> navigateToTransactionDetails(
                navigation.transaction
            )
        }
    }

    private fun navigateToTransactionDetails(transaction: BudgetControlTransaction) {
        findNavController().navigate(
            BudgetControlOverviewFragmentDirections.actionBudgetControlOverviewFragmentToBudgetControlTransactionFragment(
                transaction
            )
        )
    }

    private fun navigateBack() {
        // Passing false keeps newHomeFragment itself on the stack and removes everything above it;
        // if it is not on the stack, popBackStack returns false and nothing is removed.
        findNavController().popBackStack(R.id.newHomeFragment, false)
    }

    private fun navigateToBudgetControlSettings() {
        findNavController().navigate(
            BudgetControlOverviewFragmentDirections.actionBudgetControlOverviewFragmentToBudgetControlSettingsFragment()
        )
    }

    private fun navigateToEditWeeklyAllowances(budgetControlInstalments: BudgetControlInstalments) {
        findNavController().navigate(
            BudgetControlOverviewFragmentDirections.actionToBudgetControlAllowancesEditFragment(
                budgetControlInstalments
            )
        )
    }

    override fun onNavigationResult(result: Bundle) {
        val updatedInstalments =
            result.get("EDIT_ALLOWANCE") as? BudgetControlInstalments
        viewModel.onNavigationResult(updatedInstalments)
    }
}
