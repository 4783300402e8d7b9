/*
 * Builds the unsupported-banks screen: a Scaffold whose top bar holds a back button and whose body
 * is the bank list, plus the round bank logo used in the message row. The screen owns the
 * LazyListState. The body scrolls it, and the top bar reads it to raise its elevation once content
 * has moved under the bar.
 */
package com.renterio.vrp_impl.ui.unsupportedBanks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.CircleCropTransformation

/** Shows the bank's logo cropped to a circle, with a generic bank icon while loading or on failure. */
@Composable
fun BankLogo(logo: String) {
    // Size.ORIGINAL loads the image at its own pixel size, while the 40dp modifier below only sets
    // the drawn size.
    val request =
        ImageRequest.Builder(LocalContext.current)
            .data(logo)
            .size(Size.ORIGINAL)
            .crossfade(true)
            .transformations(CircleCropTransformation())
            .placeholder(DrawableRes.ic_bank)
            .error(DrawableRes.ic_bank)
            .build()
    val painter = rememberAsyncImagePainter(request)
    Image(
        painter = painter,
        contentDescription = "",
        modifier = Modifier.size(40.dp),
    )
}

@Composable
fun UnsupportedBanksScreen(
    state: UnsupportedBanksState,
    onNavigateBack: () -> Unit,
    onItemClick: ((UnsupportedBanksAction) -> Unit)?,
) {
    val listState = rememberLazyListState()
    // The derived Boolean notifies readers only when its value flips, so the top bar recomposes on
    // crossing the top edge rather than on each scrolled pixel. For example, index 0 with offset 0
    // gives false and 0dp elevation. Index 0 with offset 5, or index 2, gives true and the default
    // TopAppBar elevation. remember keeps one derived state across recompositions.
    val isScrolled =
        remember {
            derivedStateOf(structuralEqualityPolicy()) {
                listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
            }
        }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(
                        onClick = onNavigateBack,
                        content = UnsupportedBanksComposables.backIconLambda,
                    )
                },
                elevation = if (isScrolled.value) AppBarDefaults.TopAppBarElevation else 0.dp,
            )
        },
        content = { paddingValues ->
            UnsupportedBanksListContent2(
                listState = listState,
                state = state,
                onItemClick = onItemClick,
                paddingValues = paddingValues,
            )
        },
    )
}
