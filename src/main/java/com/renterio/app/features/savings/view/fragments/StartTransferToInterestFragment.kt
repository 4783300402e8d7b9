/*
 * Shows the primary pocket balance and preset amounts that can be moved into an interest pocket,
 * and passes each tap to the view model. On view creation the fragment sets up the toolbar and
 * subscribes to four view-model streams, then starts the view model. Primary state fills the
 * balance, the total row and the optional 50% and 25% rows. Interest state fills the pocket's
 * emoji, balance, rate and tinted background. Action state enables or disables every amount row at
 * once, and navigation events either pop the back stack or move to the terms or custom-amount
 * screens.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.renterio.app.NavGraphAccountsDirections
import com.renterio.app.R
import com.renterio.app.databinding.FragmentStartTransferToInterestBinding
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.app.features.savings.view.viewmodel.StartTransferToInterestViewModel
import com.renterio.app.features.savings.view.views.ActionsState
import com.renterio.app.features.savings.view.views.InterestPocketState
import com.renterio.app.features.savings.view.views.PrimaryState
import com.renterio.app.features.savings.view.views.TransferNavigation
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getModifiedLayerDrawable
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.utilities.Amount
import com.renterio.utilities.blank
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartTransferToInterestFragment :
    BaseFragment(R.layout.fragment_start_transfer_to_interest) {

    /**
     * Koin supplies this view model, scoped to the fragment, so it outlives view recreation.
     */
    private val viewModel: StartTransferToInterestViewModel by viewModel()
    private val binding: FragmentStartTransferToInterestBinding by viewBinding(FragmentStartTransferToInterestBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeViewModel()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
    }

    private fun initializeViewModel() {
        // Observers are bound to viewLifecycleOwner, so LiveData detaches them when the view is
        // destroyed and reattaches them to the new view on recreation.
        viewModel.primaryAccountState.observe(viewLifecycleOwner) { state -> handlePrimaryState(state) }
        viewModel.interestState.observe(viewLifecycleOwner) { state -> renderInterestDetails(state) }
        viewModel.navigationLiveData.observe(viewLifecycleOwner) { navigationEvent -> handleNavigationEvent(navigationEvent) }
        viewModel.actionsState.observe(viewLifecycleOwner) { actionsState -> handleActionsState(actionsState) }

        // initialize() runs after all four observers are attached, so every state it publishes has
        // a registered observer.
        viewModel.initialize()
    }

    private fun handlePrimaryState(state: PrimaryState) {
        when (state) {
            is PrimaryState.Normal -> renderPrimary(state)
            // The error case renders nothing, so the rows keep whatever state they already had.
            PrimaryState.NoAvailableBalanceError -> {
                showPlumSnackBarErrorToast(getString(R.string.thinAirMoneyKey))
            }
        }
    }

    private fun renderPrimary(state: PrimaryState.Normal) {
        setPrimaryBalance(state)
        // A null preset leaves its row untouched. Each non-null preset is destructured into a
        // Double percentage and an Amount.
        state.fiftyPercentagePreset?.let { (percentage, amount) -> setupPreset(percentage, amount, binding.pmr50Percent) }
        state.twentyFivePercentagePreset?.let { (percentage, amount) -> setupPreset(percentage, amount, binding.pmr25Percent) }
    }

    private fun setupPreset(percentage: Double, amount: Amount, presetRow: PlumMenuRow) {
        showPreset(presetRow, percentage, amount)

        // Each render replaces the listener, so a later Normal state rebinds the row to the newest
        // percentage and amount.
        presetRow.setOnClickListener {
            viewModel.onPresetClicked(percentage, amount)
        }
    }

    private fun showPreset(presetRow: PlumMenuRow, percentage: Double, amount: Amount) {
        presetRow.setMenuTitle(amount.formatCurrency(presetRow.getLocaleCompat()))
        // The percentage is truncated, not rounded: 50.0 shows as "50" and 33.7 as "33".
        presetRow.setMenuSubtitle(getString(R.string.percentageOfPocketKey, percentage.toInt().toString(), getString(R.string.primaryPocketKey)))
        presetRow.isVisible = true
    }

    private fun setPrimaryBalance(state: PrimaryState.Normal) {
        // One formatted string serves as both the pocket header text and the total row title.
        val primaryAmount = state.totalPreset.amount.formatCurrency(binding.clPockets.tvPrimaryAmount.getLocaleCompat())
        binding.clPockets.tvPrimaryAmount.text = primaryAmount
        binding.pmrTotalPrimary.let { totalPrimaryRow ->
            totalPrimaryRow.isVisible = true
            totalPrimaryRow.setMenuTitle(primaryAmount)
            // The total row uses the same onPresetClicked path as the percentage rows, with the
            // total preset's own percentage and amount.
            totalPrimaryRow.setOnClickListener {
                viewModel.onPresetClicked(state.totalPreset.percentage, state.totalPreset.amount)
            }
        }
        // This only notifies the view model. The move to the custom-amount screen comes back as a
        // GoToCustomAmount event on navigationLiveData.
        binding.pmrOwnAmount.setOnClickListener {
            viewModel.onEnterCustomAmountClicked()
        }
    }

    private fun renderInterestDetails(interestPocketState: InterestPocketState) {
        setInterestLabels(interestPocketState)
        setInterestBackground(interestPocketState)
    }

    private fun setInterestLabels(interestPocketState: InterestPocketState) {
        binding.clPockets.let { layout ->
            layout.itvInterestPocket.text = interestPocketState.accountToCreate.emoji
            layout.tvInterestAmount.text = interestPocketState.availableBalance.formatCurrency(layout.tvInterestAmount.getLocaleCompat())
            // The rate text is the formatted percentage, then the blank string, then the rate
            // label uppercased with the view's locale.
            layout.tvInterestRate.text = getString(R.string.percentageNoSpaceKey, interestPocketState.ratePercentage) + String.blank() + getString(R.string.interestAnnualEquivalentRate).uppercase(
                layout.tvInterestRate.getLocaleCompat()
            )
        }
    }

    private fun setInterestBackground(interestPocketState: InterestPocketState) {
        binding.clPockets.let { layout ->
            val color = PocketColorEnum
                .getFromString(interestPocketState.accountToCreate.color)
                .getColorAttr()

            // The solid-colour layer of the rounded gradient drawable is tinted with that colour
            // and set as the pocket's background.
            layout.itvInterestPocket.background = layout.itvInterestPocket.context.getModifiedLayerDrawable(color, R.drawable.rounded_solid_with_gradient_overlay, R.id.layer_solid_color)
        }
    }

    private fun handleNavigationEvent(event: TransferNavigation) {
        when (event) {
            TransferNavigation.GoBack -> { findNavController().popBackStack() }
            is TransferNavigation.GoToInterestTerms -> { navigateToTerms(event.navDetails, event.accountToCreate) }
            is TransferNavigation.GoToCustomAmount -> { navigateToCustomAmount(event.accountToCreate) }
        }
    }

    private fun handleActionsState(state: ActionsState) {
        when (state) {
            is ActionsState.ActionsDisabled -> {
                // Disabling covers all four rows together, and the snackbar appears only when a
                // message resource id is supplied.
                setActionsEnabled(false)
                state.message?.let {
                    showPlumSnackBarErrorToast(getString(it))
                }
            }
            ActionsState.ActionsEnabled -> { setActionsEnabled(true) }
        }
    }

    /**
     * Only isEnabled changes here, and the click listeners stay attached.
     */
    private fun setActionsEnabled(areEnabled: Boolean) {
        binding.pmrTotalPrimary.isEnabled = areEnabled
        binding.pmr50Percent.isEnabled = areEnabled
        binding.pmr25Percent.isEnabled = areEnabled
        binding.pmrOwnAmount.isEnabled = areEnabled
    }

    private fun navigateToTerms(navDetails: NavigationDetails, accountToCreate: CreateAccount) {
        // A global action opens the interest account info screen, passing the account to create
        // along with the navigation details.
        findNavController().navigate(
            NavGraphAccountsDirections.globalActionToInterestAccountInfoFragment(accountToCreate, navDetails = navDetails)
        )
    }

    private fun navigateToCustomAmount(accountToCreate: CreateAccount) {
        // The account model travels in the arguments bundle built by
        // StartTransferToInterestFragmentDirections.
        findNavController().navigate(
            StartTransferToInterestFragmentDirections.actionStartTransferToInterestFragmentToTransferToInterestAmountFragment(
                createAccountModel = accountToCreate
            )
        )
    }
}
