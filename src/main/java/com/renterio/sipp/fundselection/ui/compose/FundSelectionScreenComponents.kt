/*
 * Builds the fund selection screen. A Scaffold hosts a toolbar whose height is derived from the
 * list's scroll state, and its body crossfades between a loading spinner and the fund list based
 * on the current state. One LazyListState, created in the scaffold, is shared by the toolbar and
 * the list, so scrolling the list drives the toolbar height.
 */
package com.renterio.sipp.fundselection.ui.compose

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dispatch4.DispatchingLambda
import app.resources2.StringResourceIds2
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.ListItemUtils
import sipp.actions.FundSelectionEvent
import sipp.actions.FundSelectionState

@Composable
fun FundItemList(
    state: FundSelectionState,
    onEvent: (FundSelectionEvent) -> Unit,
    listState: LazyListState,
    modifier: Modifier
) {
    // The list reuses the caller's listState, which is the same instance the toolbar reads. Its
    // items come from DispatchingLambda, built from the state, the modifier and onEvent.
    LazyColumn(
        state = listState,
        content = DispatchingLambda(9, state, modifier, onEvent)
    )
}

@Composable
fun FundSelectionScaffold(
    state: FundSelectionState,
    onEvent: (FundSelectionEvent) -> Unit,
    onClosePressed: () -> Unit
) {
    // Remembered so the scroll position survives recomposition. It is passed to both the top bar
    // and the content slot.
    val listState = rememberLazyListState()
    // Every new state value passed in as targetState makes Crossfade animate from the old content
    // to the new.
    Scaffold(
        topBar = {
            ContributeButton(
                height = ListItemUtils.clampedWidth(listState),
                onClick = onClosePressed
            )
        },
        content = { paddingValues ->
            Crossfade(
                targetState = state,
                label = "Fund Selection content",
                content = FundSelectionContentSlot(
                    onEvent,
                    listState,
                    paddingValues
                )
            )
        }
    )
}

@Composable
fun LoadingIndicator(modifier: Modifier) {
    // The box's TopStart alignment is overridden for the spinner by its own align(Center), which
    // centres a 36dp indicator.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        CircularProgressIndicator(
            modifier = Modifier.align(alignment = Alignment.Center)
                .size(36.dp)
        )
    }
}

@Composable
fun ContributeButton(
    height: Float,
    onClick: () -> Unit
) {
    // The title is resolved on each composition, so it follows the current configuration's
    // strings.
    val title = stringResource(StringResourceIds2.contributeKey)
    showTitleToolbar(
        height = height,
        title = title,
        navigationIcon = FundSelectionComposableSingletons.closeIcon,
        onNavigationClick = onClick
    )
}
