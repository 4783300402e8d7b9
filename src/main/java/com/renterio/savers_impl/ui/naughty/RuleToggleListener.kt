/*
 * Handles a Boolean toggle. For id 0 it turns the switch into a pause-params update for the
 * current saver, and for any other id it forwards the value unchanged. On the id 0 path it reads
 * the view model's current state and ignores the toggle while the view is disabled. Otherwise it
 * logs an enable or disable tap event, then runs updateSavingRulesUseCase in viewModelScope with a
 * NaughtyViewModelCallback to receive the result.
 */
package com.renterio.savers_impl.ui.naughty

import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.savers.domain.usecases.pauseParams
import com.renterio.savers_impl.ui.analytics.NaughtySaverAnalytics

// id 0: rule toggle of SaverNaughtyRuleFragment, otherwise forwards to an onCheckedChange callback
class RuleToggleListener(val mFragment: Any, val id: Int) : (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        when (id) {
            0 -> {
                val fragment = mFragment as SaverNaughtyRuleFragment
                val viewModel = fragment.viewModel
                val state = viewModel.stateFlow.value
                // Returning here skips both the analytics event and the update request, so toggles
                // made while shouldEnableView is false have no effect.
                if (!state.shouldEnableView)
                    return

                if(!enable) {
                    viewModel.analyticsUseCase.trackProperties(NaughtySaverAnalytics.Events.TAP_DISABLE_RULE,
                        properties = listOf(NaughtySaverAnalytics.Property.Page.NAUGHTY_RULE_SAVER, NaughtySaverAnalytics.Property.Buttons.DISABLE_RULE), channels = ALL_EXCEPT_MIXPANEL_AND_FIREBASE)
                }
                else{
                    viewModel.analyticsUseCase.trackProperties(NaughtySaverAnalytics.Events.TAP_ENABLE_RULE,
                        properties = listOf(NaughtySaverAnalytics.Property.Page.NAUGHTY_RULE_SAVER, NaughtySaverAnalytics.Property.Buttons.ENABLE_RULE), channels = ALL_EXCEPT_MIXPANEL_AND_FIREBASE)
                }

                val params = pauseParams(viewModel.stateFlow.value.saverId, enable)
                viewModel.updateSavingRulesUseCase(params = params,
                    scope = viewModel.viewModelScope,
                    onResult = NaughtyViewModelCallback(viewModel, 3))
            }

            else -> {
                // Because of erasure, only the Function1 type is checked at runtime. Any mFragment
                // that is not a function throws here.
                @Suppress("UNCHECKED_CAST")
                val onCheckedChange = mFragment as (Boolean) -> Unit
                onCheckedChange(enable)
            }
        }
    }
}
