/*
 * Shows the details of one budget-control transaction and hands every user action to a view model,
 * which answers with navigation events. The transaction arrives as a navigation argument and is
 * passed into the view model when Koin creates it. The fragment observes two streams: one fills
 * the emoji, title, amount and date views, and the other picks the next screen. The toolbar's back
 * arrow and the system back press both call onBackClicked, and the switch calls onExcludeClicked.
 * The fragment never navigates inside a click handler; navigation happens only when a navigation
 * event is observed.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlTransactionBinding
import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlTransactionNavigation
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlTransactionViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.localeCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BudgetControlTransactionFragment :
    BaseFragment(R.layout.fragment_budget_control_transaction) {

    private val binding by viewBinding(FragmentBudgetControlTransactionBinding::bind)

    private val args by navArgs<BudgetControlTransactionFragmentArgs>()

    /**
     * The view model is created lazily. Listeners and the back-press callback only touch it inside
     * lambdas, so the first real access is in initializeViewModel, when the arguments are
     * readable. parametersOf hands the argument's transaction to the view model's constructor.
     */
    private val viewModel by viewModel<BudgetControlTransactionViewModel> {
        parametersOf(args.budgetControlTransaction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeOnClickListeners()
        initializeScrollListener()
        initializeViewModel()
        // The system back press goes to the same view model call as the toolbar arrow, so both
        // back paths lead to the same navigation event.
        initializeBackPressCallback { viewModel.onBackClicked() }
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClicked()
        }
    }

    private fun initializeOnClickListeners() {
        binding.pmbSwitch.setOnClickListener {
            viewModel.onExcludeClicked()
        }
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvRegular)
    }

    private fun initializeViewModel() {
        // Observing with viewLifecycleOwner ties each observer to the view's lifetime, so the
        // binding is not touched after the view is destroyed.
        viewModel.transactionLiveData.observe(viewLifecycleOwner) {
            showTransaction(it)
        }

        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            handleNavigation(event)
        }
    }

    private fun showTransaction(transaction: BudgetControlTransaction) {
        binding.etvEmoji.setText(transaction.emoji)
        binding.tvTitle.setText(transaction.label)
        // The amount is formatted with the locale taken from the amount's own text view.
        binding.tvAmount.text = transaction.amount.formatCurrency(binding.tvAmount.localeCompat)
        // The formatted day, month and year is inserted as the format argument of the onDayKey
        // string resource.
        binding.tvDate.text = getString(R.string.onDayKey, transaction.getDayMonthYearFormatted())
    }

    private fun handleNavigation(event: BudgetControlTransactionNavigation) {
        // Each event type maps to exactly one action: ExcludeTransaction opens the exclude screen
        // with the event's transaction, and GoBack pops this screen.
        when (event) {
            is BudgetControlTransactionNavigation.ExcludeTransaction -> navigateToExcludeTransaction(event.transaction)
            is BudgetControlTransactionNavigation.GoBack -> navigateBack()
        }
    }

    private fun navigateToExcludeTransaction(transaction: BudgetControlTransaction) {
        findNavController().navigate(
            BudgetControlTransactionFragmentDirections.actionBudgetControlTransactionFragmentToBudgetControlExcludeTransactionFragment(
                transaction
            )
        )
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }
}
