/*
 * Hosts the screen where the user picks the account a deposit is paid from, with the deposit title
 * and "from account" label set at start-up. It wires views first, then observes four LiveData
 * streams on the view model, then calls initialize() on it. The list renders accounts, and taps go
 * back to the view model. Its navigation, back-icon and validation streams pick which screen to
 * open, which toolbar icon to show, or which error snackbar to display. The toolbar button and the
 * system back press both share one pop-back action.
 */
package com.renterio.app.features.depositwithdraw.view.fragments.deposit

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositNavigationEvent
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositToolbarBackType
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositValidationType
import com.renterio.app.features.depositwithdraw.view.models.deposit.SelectDepositSourceItem
import com.renterio.app.features.depositwithdraw.view.recyclerviews.SelectDepositSourceRecyclerViewAdapter
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.SelectDepositSourceAccountViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarIcon
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectDepositSourceAccountFragment : BaseFragment(R.layout.fragment_account_selection) {

    /**
     * Lazy: the navigation details are read from args only on first access in onViewCreated, when
     * the fragment arguments already exist, so args being declared below is harmless.
     */
    private val viewModel by viewModel<SelectDepositSourceAccountViewModel>() {
        parametersOf(args.navigationDetails)
    }

    private val args: SelectDepositSourceAccountFragmentArgs by navArgs()

    private lateinit var toolbar: PlumToolbar
    private lateinit var chooserFundTitle: TextView
    private lateinit var accountsRecyclerView: RecyclerView
    private lateinit var accountSelectionScrollView: NestedScrollView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: every later step uses the lateinit views assigned here, and touching
        // them earlier throws UninitializedPropertyAccessException.
        initializeViews(view)
        initializeToolbar()
        showDepositUIToPockets()
        initializeScrollListener()
        initializeViewModel()
        initializeBackPressCallback {
            backPressedAction()
        }
    }

    private fun showDepositUIToPockets() {
        toolbar.setTitle(getString(R.string.depositKey))
        chooserFundTitle.text = getString(R.string.fromAccountKey)
    }

    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        chooserFundTitle = view.findViewById(R.id.tv_choose_fund)
        accountsRecyclerView = view.findViewById(R.id.rv_accounts)
        accountSelectionScrollView = view.findViewById(R.id.nsv_account_selection)
    }

    private fun initializeToolbar() {
        toolbar.setNavigationOnClickListener { backPressedAction() }
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(toolbar, accountSelectionScrollView)
    }

    /**
     * Observers are attached to viewLifecycleOwner, so they stop with the view rather than the
     * fragment and are not doubled when the view is recreated.
     */
    private fun initializeViewModel() = with(viewModel) {
        depositAccountSourceLiveData.observe(viewLifecycleOwner, ::renderList)
        navigationLiveData.observe(viewLifecycleOwner, ::goToDepositFlow)
        toolbarBackLiveData.observe(viewLifecycleOwner, ::setupToolbarBackIcon)
        validationLiveData.observe(viewLifecycleOwner, ::handleValidation)
        // initialize() runs only after all four observers are registered, so whatever the view
        // model posts while starting up has a listener.
        initialize()
    }

    /**
     * Each emitted list replaces the adapter outright rather than updating the old one, and the
     * new adapter's click callback forwards the tapped item to the view model.
     */
    private fun renderList(list: List<SelectDepositSourceItem>) {
        val adapter = SelectDepositSourceRecyclerViewAdapter(list)
        adapter.selectDepositItemClickListener = { item -> viewModel.onDepositSourceSelected(item) }
        accountsRecyclerView.adapter = adapter
    }

    private fun goToDepositFlow(event: DepositNavigationEvent) {
        // Each event type maps to one navigation action, and all three forward the event's
        // navDetails unchanged to the next destination.
        when (event) {
            is DepositNavigationEvent.NavigateToDepositAmountSelection -> goToManualAmountEntering(event)
            is DepositNavigationEvent.NavigateToFirstDepositManualAmount -> goToManualAmountForFirstDepositEntering(event)
            is DepositNavigationEvent.NavigateToDepositConfirmation -> goToDepositConfirmation(event)
        }
    }

    private fun goToManualAmountEntering(event: DepositNavigationEvent.NavigateToDepositAmountSelection) = findNavController().navigate(
        SelectDepositSourceAccountFragmentDirections
            .actionSelectDepositSourceAccountFragmentToNavGraphAccountDeposit(
                event.navDetails
            )
    )

    private fun goToManualAmountForFirstDepositEntering(event: DepositNavigationEvent.NavigateToFirstDepositManualAmount) = findNavController().navigate(
        SelectDepositSourceAccountFragmentDirections
            .toManualDeposit(event.navDetails)
    )

    private fun goToDepositConfirmation(event: DepositNavigationEvent.NavigateToDepositConfirmation) = findNavController().navigate(
        SelectDepositSourceAccountFragmentDirections
            .toCreatePocketDepositConfirmation(event.navDetails)
    )

    /**
     * Only the cancel and back types change the icon; any other value leaves the toolbar's current
     * navigation icon as it is.
     */
    private fun setupToolbarBackIcon(backType: DepositToolbarBackType) = when (backType) {
        DepositToolbarBackType.ICON_CANCEL -> {
            toolbar.showNavigationIcon(PlumToolbarIcon.EXIT)
        }
        DepositToolbarBackType.ICON_BACK -> {
            toolbar.showNavigationIcon(PlumToolbarIcon.BACK)
        }
        else -> {}
    }

    /**
     * Only these two validation results show a message, both as an error snackbar with different
     * text; other values produce no UI.
     */
    private fun handleValidation(validationType: DepositValidationType) = when (validationType) {
        DepositValidationType.NOT_ENOUGH_FUNDS_IN_PRIMARY -> showNotEnoughFundsError()
        DepositValidationType.BROKEN_MANDATE -> showNonUsableMandatePrompt()
        else -> {}
    }

    private fun showNotEnoughFundsError() {
        val errorText = getString(R.string.thinAirMoneyKey)
        showPlumSnackBarErrorToast(this, errorText)
    }

    private fun showNonUsableMandatePrompt() {
        val errorText = getString(R.string.ouchLinkBrokenKey)
        showPlumSnackBarErrorToast(this, errorText)
    }

    /**
     * Shared by the toolbar navigation button and the system back callback, so both hide the
     * keyboard before leaving this destination.
     */
    private fun backPressedAction() {
        activity?.hideKeyboard()
        findNavController().popBackStack()
    }
}
