package com.renterio.discover.ui.collection

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.ListItemUtils
import kotlinx.coroutines.flow.StateFlow
import remote.image.ListItemSlot

@Composable
fun CompleteCollectionScreen(
    screenState: StateFlow<CompleteCollectionState>,
    onAssetClicked: (InvestmentAsset) -> Unit,
    onBackPressed: () -> Unit,
    onTryAgainPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Collects the whole CompleteCollectionState, not only the title, so every state change
    // recomposes from here.
    val screenTitle = screenState.collectAsState()
    // Hoisted and passed down so a single scroll position is shared below this point.
    val listState = rememberLazyListState()

    ListItemSlot {
        CollectionScreenLayout(
            modifier = modifier,
            listState = listState,
            onBackPressed = onBackPressed,
            titleState = screenTitle,
            onTryAgainPressed = onTryAgainPressed,
            onAssetClicked = onAssetClicked
        )
    }
}

@Composable
fun CompleteCollectionAppBar(
    title: String,
    listState: LazyListState,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The toolbar width is derived from listState, so it changes only as that list scrolls.
    val calculatedWidth = ListItemUtils.clampedWidth(listState = listState)

    showTitleToolbar(
        modifier = modifier,
        listItemWidth = calculatedWidth,
        title = title,
        backIconPreviewProvider = backIconPreview,
        onBack = onBack
    )
}
