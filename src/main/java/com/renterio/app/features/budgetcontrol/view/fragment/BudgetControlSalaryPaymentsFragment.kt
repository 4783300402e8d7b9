/*
 * Lists the user's linked bank accounts for selection and lets them continue to an income step,
 * with every decision left to a Koin-supplied view model. The view model publishes three LiveData
 * streams: navigation events, the account list, and one-off effects. onViewCreated wires the back
 * handling, the toolbar, the continue button and the scroll shadow, then observes all three
 * streams before calling viewModel.initialize(). The list replaces a placeholder with the recycler
 * and its footer, effects raise error snackbars or toggle an alert banner, and navigation either
 * pops the back stack or opens the income screen with a bank name.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.view.View

import com.renterio.app.R
import com.renterio.app.databinding.FragmentBudgetControlSalaryPaymentsBinding
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlSalaryPaymentsNavigation
import com.renterio.app.features.budgetcontrol.view.model.LinkedAccountsEffect
import com.renterio.app.features.budgetcontrol.view.recyclerviews.BudgetLinkedAccountsAdapter
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlSalaryPaymentsViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visible
import com.renterio.ui.views.PlumAlertView

import org.koin.androidx.viewmodel.ext.android.viewModel

class BudgetControlSalaryPaymentsFragment : BaseFragment(R.layout.fragment_budget_control_salary_payments) {
    /**
     * Resolved lazily through Koin, so the view model is created on first access from
     * onViewCreated.
     */
    private val viewModel: BudgetControlSalaryPaymentsViewModel by viewModel()
    /**
     * Only touched from onViewCreated onward, when the inflated view exists to bind against.
     */
    private val binding by viewBinding(FragmentBudgetControlSalaryPaymentsBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // System back and the toolbar arrow both go to onBackClicked, so the view model decides,
        // and the result returns through the navigation stream.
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
        setupShadowOnToolbarOnScroll(binding.toolbar, binding.nsvSalaryPayments)
    }

    private fun initializeViewModel() {
        // Observers use viewLifecycleOwner, so updates stop once the fragment's view is destroyed
        // and never reach a stale binding.
        viewModel.navigation.observe(viewLifecycleOwner) { navigation -> handleNavigation(navigation) }
        viewModel.linkedAccountViewListLiveData.observe(viewLifecycleOwner) { view -> handleLinkList(view) }
        viewModel.linkedAccountsEffect.observe(viewLifecycleOwner) { liveData -> handleLinkedAccountsEffect(liveData) }
        // Called after all three observers are registered, so the first values the view model
        // emits are handled.
        viewModel.initialize()
    }

    private fun handleLinkedAccountsEffect(effect: LinkedAccountsEffect) {
        // Each effect maps to one reaction: three show an error snackbar, and the other two show
        // or hide the pevSwitchInfo banner.
        when (effect) {
            is LinkedAccountsEffect.Failure -> showFailureState()
            is LinkedAccountsEffect.ExpiredAccountError -> showExpiredAccountError(effect.bankName)
            is LinkedAccountsEffect.ShowInfoNotification -> showInfoNotification()
            is LinkedAccountsEffect.HideInfoNotification -> hideInfoNotification()
            is LinkedAccountsEffect.NoPrimaryAccountError -> showNoPrimaryAccountError()
        }
    }

    private fun showFailureState() {
        showPlumSnackBarErrorToast(getString(R.string.failureSubtitleStatusKey))
    }

    private fun showExpiredAccountError(bankName: String) {
        // The bank name from the effect is formatted into the re-link message.
        showPlumSnackBarErrorToast(getString(R.string.relinkAccountMessageKey, bankName))
    }

    private fun showInfoNotification() {
        // State and text are set before visible(), so the banner first appears already configured.
        binding.pevSwitchInfo.apply {
            setState(PlumAlertView.State.WARNING_STANDARD)
            setText(getString(R.string.maximiser_switchPrimaryAccountNotificationKey))
            visible()
        }
    }

    private fun hideInfoNotification() {
        binding.pevSwitchInfo.gone()
    }

    private fun showNoPrimaryAccountError() {
        showPlumSnackBarErrorToast(getString(R.string.maximiser_switchPrimaryAccountErrorKey))
    }

    private fun handleLinkList(view: List<LinkedAccount>) {
        // Every emitted list builds a new adapter, whose tap callback passes the chosen account to
        // onAccountSelected.
        binding.rvLinkedAccounts.adapter = BudgetLinkedAccountsAdapter(view) { viewModel.onAccountSelected(it) }
        // The placeholder is hidden and the list and footer are shown, and nothing here switches
        // them back.
        binding.pphiAccounts.gone()
        binding.rvLinkedAccounts.visible()
        binding.tvSwitchFooter.visible()
    }

    private fun handleNavigation(navigation: BudgetControlSalaryPaymentsNavigation) {
        when (navigation) {
            is BudgetControlSalaryPaymentsNavigation.GoBack -> navigateBack()
            is BudgetControlSalaryPaymentsNavigation.YourIncome -> navigateToYourIncome(navigation.bankName)
        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun navigateToYourIncome(bankName: String) {
        // Only bankName is passed, so isSkipSalaryConditionsAndConfirm keeps its default of false.
        findNavController().navigate(
            BudgetControlSalaryPaymentsFragmentDirections.actionBudgetControlSalaryPaymentsFragmentToBudgetControlYourIncomeFragment(
                bankName,
            ),
        )
    }
}
