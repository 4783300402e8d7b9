/*
 * Shows the round-ups settings screen and keeps its two switches in step with the view model. Each
 * user toggle posts an event and calls updateSettings for just that setting. State LiveData drives
 * the checked states of both switches, and events LiveData shows error toasts. Two flows are
 * collected in the view lifecycle scope: one feeds the round-ups saving rule to applySavingRule,
 * and the other copies the VRP prompt flag into state. Both subtitles are built from fixed
 * round-up amounts, formatted in the view's locale.
 */
package com.renterio.savers_impl.ui.roundups

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.renterio.platform.view.BaseFragment
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers_impl.R
import com.renterio.app.databinding.FragmentRoundupsBinding
import com.renterio.ui.view.component.PlumMaterialSwitch
import com.renterio.ui.view.list_item.PlumMenuRow
import extensions.getLocale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.R as ResourcesR
import com.renterio.app.platform.lifecycle.viewBinding

class RoundupsFragment : BaseFragment(R.layout.fragment_roundups) {
    private val viewModel by viewModel<RoundUpsViewModel>()
    private val binding by viewBinding(FragmentRoundupsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }
            roundupsSwitch.setSwitchListener(materialSwitchListener)
            roundupsRow.setSwitchListener(menuRowListener)
        }

        viewModel.run {
            // Observers bound to viewLifecycleOwner stop when the view is destroyed, so they never
            // write to a binding that no longer exists.
            state.observe(viewLifecycleOwner, ::observeState)
            events.observe(viewLifecycleOwner, ::observeEvents)

            // Applies the round-ups rule each time the saving rules are emitted
            viewModelScope.launch {
                // Collection runs in the view lifecycle scope, so it ends when the view is
                // destroyed and starts again when the view is recreated.
                getSavingRulesUseCase()
                    .onEach { savingRules ->
                        savingRules.firstOrNull { it.type == SavingRuleType.ROUNDUPS }?.let { applySavingRule(it) }
                    }
                    .catch { Logger.log(it) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }

            // The outer viewModelScope coroutine only sets up the flow; launchIn returns a Job
            // without waiting, so collection runs in the view lifecycle scope.
            viewModelScope.launch {
                shouldPromptToVrpFlowUseCase()
                    .onEach { shouldPromptToVRP ->
                        state.value = state.value?.copy(shouldPromptToVRP = shouldPromptToVRP)
                    }
                    .catch { Logger.log(it) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }
        }

        // A back press pops the back stack, the same as toolbar navigation.
        addBackPressedCallback {
            parentFragmentManager.popBackStack()
        }

        binding.pstvRoundups.setScreenSubtitle(
            getString(
                ResourcesR.string.roundUpsScreenTitleKey,
                RoundUpAmounts.amountOne.formatCurrency(binding.pstvRoundups.getLocale())
            )
        )
        // The string takes amountFive, then amountOne, in the order of its placeholders, and both
        // are formatted with the locale of pstvRoundups.
        binding.roundupsRow.setMenuSubtitle(
            getString(
                ResourcesR.string.poundUpsSubtitleKey,
                RoundUpAmounts.amountFive.formatCurrency(binding.pstvRoundups.getLocale()),
                RoundUpAmounts.amountOne.formatCurrency(binding.pstvRoundups.getLocale())
            )
        )
    }

    private fun observeState(state: RoundupsState) {
        // Each state change writes both switches, so they always mirror isEnabled and
        // isPoundupsEnabled.
        binding.roundupsSwitch.isChecked = state.isEnabled
        binding.roundupsRow.isChecked = state.isPoundupsEnabled
    }

    private fun observeEvents(event: RoundupsEvent) {
        if (event is RoundupsEvent.PoundupsError) {
            // Errors with a null message are dropped without a toast.
            event.message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        }
    }

    private val materialSwitchListener = object : PlumMaterialSwitch.SwitchListener {
        override fun onSwitchOn() {
            // The event is posted first, then only isEnabled is updated; the menu row listener
            // below does the same for isPoundupsEnabled.
            viewModel.events.value = RoundupsEvent.RoundupsEnabled
            viewModel.updateSettings(isEnabled = true)
        }

        override fun onSwitchOff() {
            viewModel.events.value = RoundupsEvent.RoundupsDisabled
            viewModel.updateSettings(isEnabled = false)
        }
    }

    private val menuRowListener = object : PlumMenuRow.SwitchListener {
        override fun onChecked() {
            viewModel.events.value = RoundupsEvent.PoundupsEnabled
            viewModel.updateSettings(isPoundupsEnabled = true)
        }

        override fun onUnchecked() {
            viewModel.events.value = RoundupsEvent.PoundupsDisabled
            viewModel.updateSettings(isPoundupsEnabled = false)
        }
    }
}
