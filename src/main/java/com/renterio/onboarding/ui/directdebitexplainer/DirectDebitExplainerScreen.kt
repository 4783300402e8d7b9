/*
 * Renders the direct debit explainer as a scrolling list inside a scaffold, with a checkbox row
 * over it and a modal bottom sheet for further information. The screen owns the list, sheet and
 * scroll-flag state and passes them down to the content composable. The actions object supplies
 * the back, more-info and continue callbacks, so taps are reported outward rather than handled
 * here.
 */
package com.renterio.onboarding.ui.directdebitexplainer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.directdebit.ui.CheckboxRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshotFlow

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DirectDebitExplainerScreen(
    actions: DirectDebitExplainerActions,
    countryCode: String
) {
    val listState: LazyListState = rememberLazyListState()
    // Uses plain remember rather than a saveable, so the flag is not kept when the activity is
    // recreated.
    val hasScrolledToBottom = remember {
        mutableStateOf(false)
    }
    // The sheet starts hidden, and skipHalfExpanded makes show() open it fully instead of stopping
    // half way.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()
    
    // Back closes an open sheet first and leaves the screen only when no sheet is visible; hide()
    // suspends, so it runs in the remembered scope.
    BackHandler {
        if (modalBottomSheetState.isVisible) {
            coroutineScope.launch {
                modalBottomSheetState.hide()
            }
        } else {
            actions.onBackPressed.invoke()
        }
    }
    
    ModalBottomSheetLayout(
        sheetContent = DirectDebitExplainerComposables.bottomSheetLayoutContent,
        sheetState = modalBottomSheetState,
        sheetShape = RectangleShape,
        scrimColor = Color.Black.copy(alpha = 0.3f)
    ) {
        // The top bar receives the same list state as the list, so both read one scroll position.
        Scaffold(
            topBar = {
                DirectDebitExplainerTopBar(
                    appBarState = listState,
                    callbacks = actions
                )
            }
        ) {
            // Marks the list as read once its last item has become visible
            LaunchedEffect(listState) {
                // Re-emits whenever the set of visible items changes during scrolling or layout.
                snapshotFlow {
                    listState.layoutInfo.visibleItemsInfo
                }.filter {
                    // Once the flag is true, later emissions are dropped, so scrolling back up
                    // never clears it.
                    hasScrolledToBottom.value.not()
                }.collect {
                    // With 5 items, a last visible index of 4 against 5 - 1 gives true; an empty
                    // list gives null against -1, so the flag stays false.
                    hasScrolledToBottom.value =
                        it.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1
                }
            }
            
            DirectDebitExplainerScreenContent(
                countryCode = countryCode,
                listState = listState,
                isChecked = hasScrolledToBottom.value,
                coroutineScope = coroutineScope,
                onContinuePressed = actions.onContinuePressed,
                onMoreInfoPressed = actions.onMoreInfoPressed,
                modalBottomSheetState = modalBottomSheetState
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DirectDebitExplainerScreenContent(
    countryCode: String,
    listState: LazyListState,
    isChecked: Boolean,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    onMoreInfoPressed: () -> Unit,
    onContinuePressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            // The list holds only this item, so totalItemsCount is 1 and the flag becomes true as
            // soon as this item is among the visible items.
            item {
                DirectDebitExplainerComposables.firstItemContent(countryCode) {
                    // The tap is reported before the sheet opens; show() suspends while it
                    // animates, so it is launched in the screen's scope.
                    onMoreInfoPressed()
                    coroutineScope.launch {
                        modalBottomSheetState.show()
                    }
                }
            }
        }
        // Drawn after the list in the same Box, so it sits above it; its checked state comes from
        // the scroll flag.
        CheckboxRow(
            checked = isChecked,
            onClick = onContinuePressed
        )
    }
}
