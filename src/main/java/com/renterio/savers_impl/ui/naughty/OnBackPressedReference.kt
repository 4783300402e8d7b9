/*
 * Back callback for the screen: emits NaughtyEvent.Navigation.Back in the view model's scope,
 * which NaughtyEventCollector turns into navigateUp.
 */
package com.renterio.savers_impl.ui.naughty

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope

internal class OnBackPressedReference(val receiver: NaughtyViewModel) : () -> Unit {
    override fun invoke() {
        receiver.apply {
            eventChannel.emitInScope(viewModelScope, NaughtyEvent.Navigation.Back)
        }
    }
}
