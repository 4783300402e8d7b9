/*
 * Shows the review step of a budget-control transfer: the amount to transfer, a date line, and a
 * list of weekly instalments, with a continue button. The BudgetControl from the navigation
 * arguments is handed to the view model when Koin creates it. The view model pushes screen data
 * through transferOverviewView, which is rendered into the binding, and navigation events, which
 * are mapped to NavController actions. Button, toolbar and system back presses only call the view
 * model, so every screen change goes back through the navigation LiveData.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlTransferOverviewBinding
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlTransferOverviewNavigation
import com.renterio.app.features.budgetcontrol.view.model.TransferOverviewView
import com.renterio.app.features.budgetcontrol.view.recyclerviews.BudgetControlWeeklyAllowanceAdapter
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlTransferOverviewViewModel
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.DateFormat
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.parseFormatToDayWithSuffixAndMonth
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class BudgetControlTransferOverviewFragment : BaseFragment(
    R.layout.fragment_budget_control_transfer_overview
) {
    private val binding by viewBinding(FragmentBudgetControlTransferOverviewBinding::bind)
    /**
     * Both this and args are lazy delegates, so the parameter lambda reads args only when the view
     * model is first used, even though args is declared below.
     */
    private val viewModel: BudgetControlTransferOverviewViewModel by viewModel(
        parameters = { parametersOf(args.budgetcontrol) },
    )
    private val args: BudgetControlTransferOverviewFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // System back and toolbar back both call onBackClicked, so the view model decides what
        // back does and answers with a GoBack event.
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
        binding.pmbContinue.setOnClickListener {
            viewModel.onContinueClicked()
        }
    }

    private fun initializeScrollListener() {
        binding.apply {
            setupShadowOnToolbarOnScroll(toolbar, binding.nsvTransferOverview)
        }
    }

    private fun initializeViewModel() {
        viewModel.apply {
            // Observing with viewLifecycleOwner ties the observers to the view, so they stop when
            // the view is destroyed and are attached again when it is recreated.
            transferOverviewView.observe(viewLifecycleOwner) { handleTransferOverviewView(it) }
            navigation.observe(viewLifecycleOwner) { handleNavigation(it) }
            // Called after both observers are registered, so whatever initialize publishes is
            // rendered or handled.
            initialize()
        }
    }

    private fun handleTransferOverviewView(transferOverviewView: TransferOverviewView) {
        binding.apply {
            // The amount is formatted with the text view's locale, so the currency format follows
            // the device settings.
            tvAmountValue.text =
                transferOverviewView.budgetToBeTransferred.formatCurrency(tvAmountValue.getLocaleCompat())
            // transferDate is parsed as ISO8601_SIMPLE, reformatted as a day with suffix and a
            // month, and placed into the string resource.
            tvInterestPocketDate.text =
                getString(
                    R.string.maximiser_toAnInterestPocketOnKey,
                    parseFormatToDayWithSuffixAndMonth(
                        tvInterestPocketDate.context,
                        transferOverviewView.transferDate,
                        DateFormat.ISO8601_SIMPLE,
                    ),
                )
            // Each emission builds a fresh adapter, replacing any earlier instalment list instead
            // of updating it.
            rvAllowances.adapter = BudgetControlWeeklyAllowanceAdapter(transferOverviewView.instalments)
        }
    }

    private fun handleNavigation(navigation: BudgetControlTransferOverviewNavigation) {
        when (navigation) {
            is BudgetControlTransferOverviewNavigation.GoBack -> navigateBack()
            is BudgetControlTransferOverviewNavigation.InterestPocketTCs -> {
                navigateToInterestPocketTCs(navigation.accountToCreate)
            }

            is BudgetControlTransferOverviewNavigation.SubscriptionsDetails -> navigateToSubscriptionsDetails(
                navigation.source,
            )
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToInterestPocketTCs(accountToCreate: CreateAccount) {
        // Opens the terms graph with the account to create and a fixed true flag.
        findNavController().navigate(
            BudgetControlTransferOverviewFragmentDirections
                .actionBudgetControlTransferOverviewFragmentToNavGraphBudgetControlTerms(
                    accountToCreate,
                    true,
                ),
        )
    }

    private fun navigateToSubscriptionsDetails(source: SubscriptionUpsellSource) {
        findNavController().navigate(
            BudgetControlTransferOverviewFragmentDirections
                .actionBudgetControlTransferOverviewFragmentToNavGraphSubscriptions(
                    source = source,
                ),
        )
    }
}
