/*
 * Holds the screen's state and a stream of events that ChooseTitleClickListener emits into.
 */
package com.renterio.sipp.ui.onboarding.choosetitle

import androidx.lifecycle.ViewModel
import com.renterio.sipp.domain.models.TitleOption
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

internal class ChooseTitleViewModel(
    titleOptions: IntArray,
    selectedTitle: TitleOption,
) : ViewModel() {
    /**
     * Each int indexes TitleOption.entries, so 0 maps to the first entry; an out-of-range value
     * throws while building the state.
     */
    val state = MutableStateFlow(State(
        titleOptions = titleOptions.map { TitleOption.entries[it] },
        selectedTitle = selectedTitle,
    ))

    /**
     * Under default settings nothing is replayed, so events emitted while nothing collects are
     * lost.
     */
    val events = MutableSharedFlow<ChooseTitleEvent>()
}
