/*
 * Shows a rainy-day saving rule as a menu row with an on/off switch, driven by two view-model
 * flows that are collected only while the view is at least STARTED. uiState fills the row's title,
 * locale-formatted amount and emoji whenever it carries a saving rule. eventFlow carries effects
 * that set the switch and row visibility or show snackbars. Switch toggles go to
 * viewModel.setEnabled, and the resulting effects come back through applyRainyDayState, which sets
 * the switch and then re-attaches its listener.
 */
package com.renterio.savers_impl.ui.rainy_day

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.platform.view.BaseFragment
import com.renterio.app.databinding.FragmentRainyDayBinding
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.view.component.PlumMaterialSwitch
import com.renterio.ui.view.list_item.PlumMenuRow
import kotlinx.coroutines.launch
import app.resources.ids.LayoutIds
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.resources2.AppStrings
import app.resources.DrawableRes
import app.resources.LocaleUtils
import viewutils.hide
import app.ui.util.show

class RainyDayFragment :
    BaseFragment(LayoutIds.fragment_rainy_day) {
    /**
     * Obtained through Koin, so it is scoped to this fragment rather than to its view.
     */
    private val viewModel: RainyDayViewModel by viewModel()

    private val binding by viewBinding(FragmentRainyDayBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            navigateUpWithAnalytics(SaversAnalyticsName.RainyDay())
        }
        binding.pmrRainyDay.setOnClickListener {
            navigateTo(RainyDayInfoRoute2.toRainyDayInfo())
        }
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so the row is only updated while visible.
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    state.savingRule?.let { rule ->
                        with(binding.pmrRainyDay) {
                            // Title and emoji are string resource ids taken from rainyDayEnum, and
                            // the subtitle is its amount formatted with the context's locale.
                            setMenuTitle(context.getString(rule.rainyDayEnum.title))
                            setMenuSubtitle(
                                LocaleUtils.getLocale(context).run {
                                    rule.rainyDayEnum.amount.formatCurrency(this)
                                },
                            )
                            setMenuLeftEmojiText(context.getString(rule.rainyDayEnum.emoji))
                            setMenuLeftIconBackgroundDrawable(DrawableRes.circle_icon_smoke)
                            setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
                            setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY)
                        }
                    }
                }
            }
        }
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { eventEffect ->
                    when (eventEffect) {
                        is RainyDayEffect.SwitchStateEffect -> applyRainyDayState(eventEffect.isChecked)

                        is RainyDayEffect.ErrorEffect -> {
                            // Put the switch back to its previous state without notifying the view model
                            val enabled = !binding.rainyDaySwitch.switchState
                            // The inverted switch value is read before any change. If the switch
                            // shows on after the user turned it on and the request failed, enabled
                            // is false, and the switch and rows go back to off.
                            SnackBarUtils.showErrorWithOffset(
                                this@RainyDayFragment,
                                eventEffect.message ?: binding.context.getString(AppStrings.failureSubtitleStatusKey),
                            )
                            // The listener is detached before the state is rewritten, and
                            // applyRainyDayState attaches it again as its last step.
                            binding.rainyDaySwitch.setSwitchListener(null)
                            applyRainyDayState(enabled)
                        }

                        is RainyDayEffect.ToastEffect -> {
                            when (eventEffect.action) {
                                RainyDayToastAction.CHANGE_TO_DISABLED -> SnackBarUtils.showInfo(
                                    this@RainyDayFragment,
                                    getString(AppStrings.rainyDayDisabledKey),
                                )
                                // No snackbar appears when the fragment has no context, when
                                // getLocale returns null, or when the current uiState has no
                                // saving rule.
                                RainyDayToastAction.CHANGE_TO_ENABLED -> context?.let { context ->
                                    val locale = LocaleUtils.getLocale(context) ?: return@let
                                    // Reads the latest uiState snapshot instead of collecting, so
                                    // the amount matches the rule already shown in the row.
                                    val rainyDayRule = viewModel.uiState.value.savingRule
                                    rainyDayRule?.let {
                                        SnackBarUtils.showInfo(
                                            this@RainyDayFragment,
                                            getString(
                                                AppStrings.rainyDayEnabledKey,
                                                rainyDayRule.rainyDayEnum.amount.formatCurrency(locale),
                                            ),
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        viewModel.initialize()
        // System back uses the same analytics event as the toolbar's navigation icon.
        setupBackPressedCallback {
            navigateUpWithAnalytics(SaversAnalyticsName.RainyDay())
        }
    }

    /**
     * This listener is attached only inside applyRainyDayState, so toggles reach the view model
     * only after a SwitchStateEffect or ErrorEffect has been handled.
     */
    private val switchListener = object : PlumMaterialSwitch.SwitchListener {
        override fun onSwitchOn() {
            viewModel.setEnabled(true)
        }

        override fun onSwitchOff() {
            viewModel.setEnabled(false)
        }
    }

    /**
     * Row visibility follows the flag. For example, false hides pmrMoisture and pmrRainyDay and
     * turns the switch off, while true shows both rows and turns it on.
     */
    private fun applyRainyDayState(isChecked: Boolean) = with(binding) {
        if (isChecked) {
            binding.pmrMoisture.show()
            binding.pmrRainyDay.show()
        } else {
            binding.pmrMoisture.hide()
            binding.pmrRainyDay.hide()
        }
        rainyDaySwitch.setSwitchState(isChecked)
        rainyDaySwitch.setSwitchListener(switchListener)
    }
}
