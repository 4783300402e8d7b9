/*
 * Fades between renderings of the edit mandate screen each time a new state arrives.
 */
package com.renterio.vrp_impl.ui.manage.edit

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import com.renterio.vrp_impl.ui.manage.MandateListEvent

@Composable
internal fun EditCrossfadeContent(
    mandate: EditMandate,
    paddingValues: PaddingValues,
    formState: ScrollState,
    onAction: (MandateListEvent) -> Unit,
): Unit {
    // The target is compared with data class equality, so a change to any field, not just
    // contentState, starts a fade.
    Crossfade(
        targetState = mandate,
        label = "Mandate Content Crossfade",
    ) {
        // Uses the lambda's own mandate (it), so the copy that is fading out keeps showing the old
        // state.
        EditContentSwitcher(
            mandate = it,
            paddingValues = paddingValues,
            formState = formState,
            onAction = onAction,
        )
    }
}
