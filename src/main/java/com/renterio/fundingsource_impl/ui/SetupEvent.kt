/*
 * Lists the one-off events the setup flow emits. DoneEvent groups the finishing outcomes, and
 * AllDone carries the bank name, logo and consent duration. The others cover skipping, dismissing
 * and an error with a string resource.
 */
package com.renterio.fundingsource_impl.ui

import androidx.annotation.StringRes

sealed class SetupEvent {
    sealed class DoneEvent: SetupEvent() {
        object ProceedEvent: DoneEvent()
        data class AllDone(val bankName: String,
                           val bankLogo: String,
                           val defaultConsentDuration: Int): DoneEvent()
        object CompleteEvent: DoneEvent()
    }

    object SkipEvent: SetupEvent()
    object DismissEvent: SetupEvent()
    data class Error(@StringRes val stringResource: Int): SetupEvent()
}
