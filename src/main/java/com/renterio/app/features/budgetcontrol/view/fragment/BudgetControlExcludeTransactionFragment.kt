/*
 * Shows a screen where the user picks one-off or regular expense for a budget transaction. Clicks
 * go to a view model, and the screen reacts to the effects the view model emits. The transaction
 * comes in through navigation arguments and is handed to the Koin-built view model as a
 * constructor parameter. onViewCreated wires back handling, the toolbar, clicks and scrolling,
 * then subscribes to effects and only after that calls initialize. Each effect becomes an error
 * snackbar, a back-stack pop, or navigation to one of two destinations.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlExcludeTransactionBinding
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlExcludeTransactionView
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlExcludeTransactionViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BudgetControlExcludeTransactionFragment : BaseFragment(
    R.layout.fragment_budget_control_exclude_transaction
) {

    private val binding: FragmentBudgetControlExcludeTransactionBinding by viewBinding(
        FragmentBudgetControlExcludeTransactionBinding::bind
    )
    private val args: BudgetControlExcludeTransactionFragmentArgs by navArgs()
    /**
     * Lazy, so args is first read when the view model is first touched in onViewCreated, after the
     * fragment's arguments are attached; parametersOf hands the transaction to the view model's
     * Koin definition.
     */
    private val viewModel: BudgetControlExcludeTransactionViewModel by viewModel {
        parametersOf(
            args.budgetControlTransaction
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the system back press and the toolbar's navigation icon go through onBackClicked,
        // so the view model decides when to leave by emitting GoBack.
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
        binding.apply {
            pmrOneOff.setOnClickListener {
                viewModel.onOneOffClicked()
            }
            pmrRegularExpense.setOnClickListener {
                viewModel.onRegularExpenseClicked()
            }
        }
    }

    private fun initializeScrollListener() {
        // Ties the toolbar's shadow to the scroll position of nsvExcludeTransaction through the
        // shared helper.
        setupShadowOnToolbarOnScroll(
            binding.toolbar,
            binding.nsvExcludeTransaction
        )
    }

    private fun initializeViewModel() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second observer.
        viewModel.effect.observe(viewLifecycleOwner) {
            handle(it)
        }
        viewModel.initialize()
    }

    private fun handle(effect: BudgetControlExcludeTransactionView.Effect?) {
        when (effect) {
            // A null effect is ignored, so an empty value delivered to the observer triggers
            // nothing.
            null -> Unit
            is BudgetControlExcludeTransactionView.Effect.Failure -> showErrorToast()
            is BudgetControlExcludeTransactionView.Effect.NavigateTo -> navigate(effect)
        }
    }

    private fun showErrorToast() {
        showPlumSnackBarErrorToast(
            getString(R.string.failureSubtitleStatusKey)
        )
    }

    private fun navigate(navigation: BudgetControlExcludeTransactionView.Effect.NavigateTo) {
        // The when covers every NavigateTo case shown; only OneOffSuccess carries data, its label,
        // which is forwarded to the next screen.
        when (navigation) {
            is BudgetControlExcludeTransactionView.Effect.NavigateTo.GoBack -> navigateBack()
            is BudgetControlExcludeTransactionView.Effect.NavigateTo.OneOffSuccess -> navigateToOneOffSuccess(
                label = navigation.label
            )

            is BudgetControlExcludeTransactionView.Effect.NavigateTo.RegularExpense -> navigateToRegularExpense()
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToOneOffSuccess(label: String) {
        // Passes the label into the one-off success destination, which receives it under the
        // "label" key.
        findNavController().navigate(
            BudgetControlExcludeTransactionFragmentDirections
                .actionBudgetControlExcludeTransactionFragmentToBudgetControlOneOffSuccessFragment(
                    label = label
                )
        )
    }

    private fun navigateToRegularExpense() {
        findNavController().navigate(
            BudgetControlExcludeTransactionFragmentDirections
                .actionBudgetControlExcludeTransactionFragmentToBudgetControlRegularExpensesFragment()
        )
    }
}
