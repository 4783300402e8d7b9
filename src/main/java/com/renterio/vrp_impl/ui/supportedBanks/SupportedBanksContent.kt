/*
 * Keeps composable lambdas as properties of one object so each is built once and can be passed as
 * slot content. Several wrap SupportedBanksScreen with a fixed SupportedBanksState and an onAction
 * that ignores every action, so the screen renders a set configuration with nothing able to change
 * it. Small pieces nest: the search field reuses the eyeglass icon, the empty state reuses the
 * info badge, and the private Surface wrappers reuse the screen lambdas. Each reference is read
 * only when the enclosing lambda runs, so declaration order does not matter.
 */
package com.renterio.vrp_impl.ui.supportedBanks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.DimenResources
import app.resources.DrawableRes
import app.resources2.StringResourceIds2
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.ui.compose.progress.ShimmerPlaceholderList
import remote.image.ImageContent

// Shared composable lambdas used by the supported banks screen and its previews.
internal object SupportedBanksContent {
    val crossIconContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableRes.ic_cross),
            contentDescription = "",
        )
    }
    /**
     * Loading is off and the result list is empty.
     */
    val institutionListSheetContent: @Composable () -> Unit = {
        SupportedBanksScreen(
            state = SupportedBanksState(
                isLoading = false,
                bankSearchResults = emptyList()
            ),
            onAction = {}
        )
    }
    /**
     * Loading is off and showError is set, while bankSearchResults keeps its default value.
     */
    val filterSheetContent: @Composable () -> Unit = {
        SupportedBanksScreen(
            state = SupportedBanksState(
                isLoading = false,
                showError = true
            ),
            onAction = {}
        )
    }
    /**
     * Every field of the state keeps its default, so what this shows follows those defaults.
     */
    val actionButtonContent: @Composable () -> Unit = {
        SupportedBanksScreen(
            state = SupportedBanksState(),
            onAction = {}
        )
    }
    val eyeglassIconContent: @Composable () -> Unit = {
        ImageContent(
            painter = painterResource(DrawableRes.ic_eyeglass),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.f())
        )
    }
    /**
     * The click handler is empty, so the button only displays the eyeglass icon.
     */
    val searchFieldContent: @Composable () -> Unit = {
        IconButton(
            onClick = {},
            content = eyeglassIconContent
        )
    }
    /**
     * The LazyItemScope receiver means this and the other two such lambdas can only be invoked as
     * lazy list item content.
     */
    val loadingIndicatorContent: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    /**
     * Draws a circle-clipped background on a dim_40 square box as the badge behind the info icon.
     */
    val infoRowContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(dimensionResource(DimenResources.dim_40))
                .background(MaterialTheme.colors.f(), CircleShape)
        ) {
            Image(
                painter = painterResource(DrawableRes.ic_info),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
    /**
     * Shows the empty-search title with no divider, pads only the end by dim_16 and places the
     * info badge as the leading content.
     */
    val emptyStateContent: @Composable LazyItemScope.() -> Unit = {
        TextListItem(
            modifier = Modifier.padding(end = dimensionResource(DimenResources.dim_16)),
            text = stringResource(StringResourceIds2.discoverSearch_emptyTitle),
            showDivider = false,
            leadingContent = infoRowContent
        )
    }
    /**
     * Emits ten shimmer placeholders inside a single lazy item rather than one per item.
     */
    val shimmerItemContent: @Composable LazyItemScope.() -> Unit = {
        ShimmerPlaceholderList(count = 10)
    }
    /**
     * A Material Surface supplies the theme's surface background and content color around the
     * screen.
     */
    private val crossIconButtonContent: @Composable () -> Unit = {
        Surface(content = institutionListSheetContent)
    }
    private val filterButtonContent: @Composable () -> Unit = {
        Surface(content = filterSheetContent)
    }
    private val actionButtonScaffoldContent: @Composable () -> Unit = {
        Surface(content = actionButtonContent)
    }
}
