/*
 * Counts the state's timer down one second at a time and publishes progress on each tick. When it
 * passes zero it reports a redirect failure.
 */
package com.renterio.banks_impl.ui.institutionconnection

import countdown.Timer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun InstitutionConnectingViewModel.runTimer() {
    val totalSeconds = stateFlow.value.timer.remainingSeconds

    for (remaining in totalSeconds downTo 0) {
        // With 30 total seconds, a remaining value of 30 gives 0, 15 gives 0.5 and 0 gives 1. The
        // loop makes 31 ticks.
        val fraction = 1f - (remaining.toFloat() / totalSeconds)

        stateFlow.update {
            it.copy(
                timer = Timer(
                    remainingSeconds = remaining,
                    progress = fraction,
                    ringBorder = 1.25f,
                )
            )
        }

        delay(1_000)
    }

    onRedirectFailure()
}
