/*
 * Lists the widget's screen states: loading, error, a hidden state with only a call-to-action, and
 * content with a header, ordered rows and a call-to-action.
 */
package com.renterio.home.ui.home.brain

import com.renterio.home.ui.home.brain.components.content.ItemView
import kotlinx.collections.immutable.ImmutableList

sealed interface BrainState {
    object Loading : BrainState
    object Error : BrainState
    data class HiddenPrivacy(val cta: String) : BrainState
    data class Content(
        val header: SummaryHeader,
        val items: ImmutableList<ItemView>,
        val cta: String,
    ) : BrainState
}
