/*
 * Shows the rainy-day saving rule screen: it observes the view model's rule, sets the switch, row
 * text and extra rows from each value, and only then attaches the switch listener, so the listener
 * is not yet set when the first state is applied. Toggling the switch calls enable or disable on
 * the view model, shows or hides the extra rows and shows a snackbar built from the rule currently
 * held. The toolbar arrow and the system back press both pop the back stack.
 */
package com.renterio.app.features.brain.view.fragment

import android.os.Bundle
import android.view.View
import com.renterio.app.R
import com.renterio.app.databinding.FragmentRainyDayBinding
import com.renterio.app.features.brain.view.models.RainyDaySavingRule
import com.renterio.app.features.brain.view.viewmodels.RainyDayViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.showPlumSnackBarSuccessToast
import com.renterio.ui.utils.visible
import com.renterio.ui.utils.invisible
import com.renterio.ui.views.PlumMaterialSwitch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RainyDayFragment: BaseFragment(R.layout.fragment_rainy_day) {
    private val viewModel by viewModel<RainyDayViewModel>()
    private val binding by viewBinding(FragmentRainyDayBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeToolbar()
        initializeListeners()
        initializeViewModels()

        // Routes the system back press through the same action as the toolbar arrow.
        initializeBackPressCallback { backPressedAction() }
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { backPressedAction() }
    }

    private fun initializeListeners() {
        initializeClickListeners()
    }

    private fun initializeClickListeners() {
        binding.pmrRainyDay.setOnClickListener {
            // The row can be tapped only while visible, and it is made invisible whenever the rule
            // is disabled.
            findNavController().navigate(RainyDayFragmentDirections.toRainyDayMoodFragment())
        }
    }

    private fun initializeSwitchesClickListener() {
        binding.pmsRainyDay.setSwitchListener(enableSwitchListener)
    }

    private val enableSwitchListener = object: PlumMaterialSwitch.PlumSwitchListener {
        override fun onSwitchOn() {
            viewModel.enable()
            showExtraViews()
            showMessage(true)
        }

        override fun onSwitchOff() {
            viewModel.disable()
            hideExtraViews()
            showMessage(false)
        }
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    private fun initializeViewModels() {
        // Runs populateSavingRule on each new rule while the view lifecycle is active.
        viewModel.savingRuleLD.observe(viewLifecycleOwner, ::populateSavingRule)
        viewModel.getMood()
    }

    private fun populateSavingRule(savingRule: RainyDaySavingRule) {
        binding.pmsRainyDay.setSwitchState(savingRule.enabled)
        savingRule.toMenu(binding.pmrRainyDay)

        when {
            savingRule.enabled -> {
                showExtraViews()
            }
            !savingRule.enabled -> {
                hideExtraViews()
            }
        }

        // Attached on every emission, after setSwitchState, so the first state is set before any
        // listener exists.
        initializeSwitchesClickListener()
    }

    private fun showExtraViews() {
        binding.pmrMoisture.visible()
        binding.pmrRainyDay.visible()
    }

    private fun hideExtraViews() {
        binding.pmrMoisture.invisible()
        binding.pmrRainyDay.invisible()
    }

    private fun showMessage(enable: Boolean) {
        // Returns without a message when the fragment has no context; the locale formats the
        // amount.
        val locale = context?.getLocaleCompat() ?: return

        // Shows nothing if the LiveData has no rule yet.
        viewModel.savingRuleLD.value?.let {
            if (enable) {
                showPlumSnackBarSuccessToast(getString(R.string.rainyDayEnabledKey, it.getAmountFormatted(locale)))
            } else if (!enable) {
                showPlumSnackBarSuccessToast(getString(R.string.rainyDayDisabledKey))
            }
        }
    }
}
