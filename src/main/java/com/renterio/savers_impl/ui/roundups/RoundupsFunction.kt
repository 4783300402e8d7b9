/*
 * Serves as the observer body for the roundups fragment. A State syncs the two switches and the
 * row visibility, and a RoundupsEvent shows a snack bar. Both paths read the fragment's binding,
 * and the state path also reattaches the two listeners stored on the fragment.
 */
package com.renterio.savers_impl.ui.roundups

import android.view.View
import com.renterio.app.platform.lifecycle.ContextUtils
import com.renterio.toast.SnackBarUtils

/**
 * Observer body shared by the roundups screen: index 0 renders the [State],
 * any other index shows the snack bar for a [RoundupsEvent].
 */
class RoundupsFunction(
    val fragment: RoundupsFragment,
    val classId: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (classId) {
            0 -> {
                val state = value as State
                // Listeners are detached before the switch states are set and reattached
                // afterwards, so setting the state from code does not reach the fragment's
                // listeners.
                fragment.binding.roundupsSwitch.setSwitchListener(null)
                fragment.binding.pmrPoundups.setSwitchListener(null)
                fragment.binding.roundupsSwitch.setSwitchState(state.roundUpEnabled)
                fragment.binding.pmrPoundups.setSwitchState(state.wholeNumberEnabled)
                // The whole-number row shows only while round-ups are on. For example,
                // State(roundUpEnabled=false, wholeNumberEnabled=true) leaves that switch on but
                // hides the row.
                fragment.binding.pmrPoundups.visibility = if (state.roundUpEnabled) View.VISIBLE else View.GONE
                fragment.binding.roundupsSwitch.setSwitchListener(fragment.materialSwitchListener)
                fragment.binding.pmrPoundups.setSwitchListener(fragment.menuRowListener)
            }
            else -> {
                val event = value as RoundupsEvent
                when (event) {
                    RoundupsEvent.PoundupsDisabled,
                    RoundupsEvent.PoundupsEnabled,
                    RoundupsEvent.RoundupsDisabled,
                    RoundupsEvent.RoundupsEnabled -> {
                        // The four toggle events carry no payload, so their text comes straight
                        // from labelKey via the fragment.
                        val message = fragment.getString(event.labelKey)
                        SnackBarUtils.showSnackBar(fragment, message)
                    }
                    is RoundupsEvent.PoundUpError -> {
                        // The error text is resolved through a context taken from the binding
                        // rather than from the fragment.
                        val context = ContextUtils.getContext(fragment.binding)
                        // Falls back to the default failure text when no message was given
                        val message = event.message ?: context.getString(event.labelKey)
                        // Errors use the error snack bar, unlike the confirmations above.
                        SnackBarUtils.showErrorSnackBar(fragment, message)
                    }
                }
            }
        }
    }
}
