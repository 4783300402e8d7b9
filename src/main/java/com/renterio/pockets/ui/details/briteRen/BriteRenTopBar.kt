package com.renterio.pockets.ui.details.briteRen

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.clampedWidthFromScope

/**
 * The cash ISA page's top bar, written from its caller (ScreenWithBackButton): a back arrow to
 * [onBackClick] and the ISA's title, shown once the page has scrolled past the header's earnings
 * ([earningsTextPosition]), with an elevation that follows [scrollState].
 */
@Composable
fun BriteRenTopBar(
    state: BriteRenScreenState,
    scrollState: ScrollState,
    earningsTextPosition: Float,
    onBackClick: () -> Unit,
) {
    showTitleToolbar(
        elevation = scrollState.clampedWidthFromScope().dp,
        title = (state as? BriteRenScreenState.Content)?.header?.title,
        showTitle = scrollState.value > earningsTextPosition,
        onBack = onBackClick,
    )
}
