/*
 * Navigation event for leaving the mood screen, carrying the chosen amount or null.
 */
package com.renterio.savers_impl.ui.naughty

import com.renterio.savers.domain.models.NaughtyAmount

sealed class MoodEvent {
    sealed class MoodNavigation : MoodEvent() {
        data class Back(val selectedMood: NaughtyAmount?) : MoodNavigation()
    }
}
