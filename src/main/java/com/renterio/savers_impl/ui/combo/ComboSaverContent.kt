/*
 * Builds the Scaffold-style content lambda that renders the rows from the current state value,
 * remembering a fresh list scroll state inside that lambda's composition.
 */
package com.renterio.savers_impl.ui.combo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

internal fun ComboSaverContent(
    onClick: (ComboRowItem) -> Unit,
    modifier: Modifier,
    state: State<ComboSaverState>
): @Composable (PaddingValues) -> Unit = {
    ComboSaverItems(
        state = state.value,
        listState = rememberLazyListState(),
        onClick = onClick,
        modifier = modifier
    )
}
