/*
 * Builds the details screen's top bar. The list's scroll state sets the toolbar elevation, the
 * back icon leads to onBackPressed, and the settings button fades in or out as isSettingsVisible
 * changes.
 */
package com.renterio.watchlist_impl.ui.details.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.ui.compose.appbar.showToolbarWithDefaults
import com.renterio.ui.compose.list_item.clampedWidth
import androidx.compose.material.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes

@Composable
internal fun TopBarContent(
    lazyListState: LazyListState,
    isSettingsVisible: Boolean,
    onSettingsPressed: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier,
) {
    // Whatever number clampedWidth derives from the list state is used directly as the elevation
    // in dp.
    val elevation = lazyListState.clampedWidth().dp

    showToolbarWithDefaults(
        modifier = modifier.fillMaxWidth(),
        elevation = elevation,
        actions = {
            AnimatedVisibility(visible = isSettingsVisible) {
                AnimatedVisibilityContent(onClick = onSettingsPressed)
            }
        },
        navigationIcon = { Icon(painterResource(DrawableRes.ic_back), contentDescription = null) },
        onBack = onBackPressed
    )
}
