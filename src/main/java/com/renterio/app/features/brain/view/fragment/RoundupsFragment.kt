/*
 * Shows a roundups switch and a poundups switch, sets them from the view model's state LiveData
 * and sends each user toggle back to the view model. Results of those toggles come back on a
 * separate status LiveData and appear as success or error snackbars. Each new state detaches the
 * switch listeners while the switches are set, so setting them in code is not reported back as a
 * user toggle. Both observers are attached before initialize() is called. The toolbar's navigation
 * button and the system back press both pop the navigation back stack.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.renterio.app.R
import com.renterio.app.databinding.FragmentRoundupsBinding
import com.renterio.app.features.brain.view.models.RoundupsView
import com.renterio.app.features.brain.view.viewmodels.RoundUpsViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.localeCompat
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.showPlumSnackBarSuccessToast
import com.renterio.ui.views.PlumMaterialSwitch
import com.renterio.utilities.Amount
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lets the user switch roundups and poundups on and off.
 */
class RoundupsFragment : BaseFragment(R.layout.fragment_roundups) {

    private val viewModel by viewModel<RoundUpsViewModel>()

    private val binding by viewBinding(FragmentRoundupsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        initializeViewModels()
        initializeBackPressCallback { backPressedAction() }
        showTexts()
    }

    /**
     * Both subtitles are filled with the amounts below, formatted as currency in the roundups
     * screen view's locale. The roundups title gets the one amount. The poundups subtitle gets the
     * five amount first and the one amount second, in the order the string resource expects.
     */
    private fun showTexts() {
        with(binding) {
            pstvRoundups.setScreenSubtitle(
                getString(
                    R.string.roundUpsScreenTitleKey,
                    amountOne.formatCurrency(pstvRoundups.localeCompat)
                )
            )
            pmrPoundups.setMenuSubtitle(
                getString(
                    R.string.poundUpsSubtitleKey,
                    amountFive.formatCurrency(pstvRoundups.localeCompat),
                    amountOne.formatCurrency(pstvRoundups.localeCompat)
                )
            )
        }
    }

    /**
     * State drives the switch positions and status drives the one-off snackbars, both tied to the
     * view lifecycle so no callbacks arrive after the view is destroyed.
     */
    private fun initializeViewModels() {
        viewModel.state.observe(viewLifecycleOwner) { handleRoundupsRules(it) }
        viewModel.status.observe(viewLifecycleOwner) { handleRoundupsStatus(it) }
        viewModel.initialize()
    }

    private fun initializeListeners() {
        initializeSwitchesClickListener()
    }

    private fun initializeSwitchesClickListener() {
        binding.psvRoundups.setSwitchListener(roundupsSwitchListener)
        binding.pmrPoundups.setSwitchListener(poundupsMenusSwitchListener)
    }

    /**
     * The four enable and disable outcomes share the success snackbar and UpdateFailed uses the
     * error snackbar. Each takes its text from the status's own message resource. Any other status
     * shows nothing.
     */
    private fun handleRoundupsStatus(status: RoundupsView.Status) {
        when (status) {
            RoundupsView.Status.PoundUpDisabled -> {
                showPlumSnackBarSuccessToast(getString(status.messageRes))
            }
            RoundupsView.Status.PoundUpEnabled -> {
                showPlumSnackBarSuccessToast(getString(status.messageRes))
            }
            RoundupsView.Status.RoundUpDisabled -> {
                showPlumSnackBarSuccessToast(getString(status.messageRes))
            }
            RoundupsView.Status.RoundUpEnabled -> {
                showPlumSnackBarSuccessToast(getString(status.messageRes))
            }
            RoundupsView.Status.UpdateFailed -> {
                showPlumSnackBarErrorToast(getString(status.messageRes))
            }
            else -> {
            }
        }
    }

    /**
     * The order matters: listeners are removed, switches set, then listeners reattached. If the
     * listeners stayed attached, applying the state could fire onSwitchOn or onSwitchOff and send
     * the view model a toggle the user never made.
     */
    private fun handleRoundupsRules(state: RoundupsView.State) {
        removeSwitchListeners()
        setRoundupsSwitchesUI(state)
        initializeSwitchesClickListener()
    }

    private fun setRoundupsSwitchesUI(state: RoundupsView.State) {
        showRoundUpsEnabled(
            roundupsEnabled = state.roundUpEnabled,
            poundupsEnabled = state.wholeNumberEnabled
        )
        // The poundups row is hidden whenever roundups are off, but its switch position is still
        // set from wholeNumberEnabled.
        binding.pmrPoundups.isVisible = state.roundUpEnabled
    }

    /**
     * Stored as fields so the same instances can be detached and reattached on every state update.
     */
    private val roundupsSwitchListener = object : PlumMaterialSwitch.PlumSwitchListener {
        override fun onSwitchOn() {
            viewModel.onRoundUpsSwitchOn()
        }

        override fun onSwitchOff() {
            viewModel.onRoundUpsSwitchOff()
        }
    }

    private val poundupsMenusSwitchListener = object : PlumMenuRow.PlumSwitchListener {
        override fun onSwitchOn() {
            viewModel.onPoundUpsSwitchOn()
        }

        override fun onSwitchOff() {
            viewModel.onPoundUpsSwitchOff()
        }
    }

    private fun showRoundUpsEnabled(
        roundupsEnabled: Boolean,
        poundupsEnabled: Boolean
    ) {
        binding.psvRoundups.setSwitchState(roundupsEnabled)
        binding.pmrPoundups.switchState = poundupsEnabled
    }

    private fun removeSwitchListeners() {
        binding.psvRoundups.setSwitchListener(null)
        binding.pmrPoundups.setSwitchListener(null)
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            backPressedAction()
        }
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }
}

/**
 * Top-level constants used only to build the subtitle text. They are not used for any calculation.
 */
private val amountOne = Amount(1.0)

private val amountFive = Amount(5.0)
