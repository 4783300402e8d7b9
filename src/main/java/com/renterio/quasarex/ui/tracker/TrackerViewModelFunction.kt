/*
 * Adapts three callbacks to one Function1 chosen by kind. Kind 0 passes a TrackerProgress to
 * onProgressLoaded and kind 1 passes a Failure to onLoadFailed, both with receiver as
 * TrackerViewModel. Any other kind wraps a MissionId in TrackerEvent.Mission for receiver as an
 * event handler.
 */
package com.renterio.quasarex.ui.tracker

import com.renterio.core.Failure
import com.renterio.quasarex.domain.model.MissionId
import com.renterio.quasarex.domain.model.TrackerProgress

// Single callback class whose behaviour is selected by [kind].
class TrackerViewModelFunction(
    val receiver: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The casts throw ClassCastException when receiver or p1 does not match the type that kind
     * expects.
     */
    override operator fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> TrackerViewModelInitialize1.onProgressLoaded(
                this.receiver as TrackerViewModel,
                p1 as TrackerProgress
            )
            1 -> TrackerViewModelInitialize1.onLoadFailed(this.receiver as TrackerViewModel, p1 as Failure)
            else->{
                (receiver as (TrackerEvent) -> Unit).invoke(TrackerEvent.Mission(p1 as MissionId))
            }
        }
}
