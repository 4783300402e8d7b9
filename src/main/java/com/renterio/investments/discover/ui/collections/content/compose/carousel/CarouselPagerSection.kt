/*
 * Renders a horizontally paged carousel with a dot indicator below it, and reports the current
 * page to the caller. CarouselCollectionPager takes a PagerState owned by the caller, so the page
 * count and position come from outside. The custom page size and the horizontal padding leave a
 * neighboring page partly visible. A LaunchedEffect watches currentPage and passes each change to
 * onPageSelected, and the indicator reads the same state, so the two stay in step.
 */
package com.renterio.investments.discover.ui.collections.content.compose.carousel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.component.PagerContent
import remote.image.errorColor
import theme.ctaColor

// Each page takes 90% of the available width so the next page peeks in
@OptIn(ExperimentalFoundationApi::class)
private val pageSize = object : PageSize {
    // The result is truncated to an Int: 1000 px gives 900, and 333 px gives 299 because the 0.7
    // of 299.7 is dropped.
    override fun Density.calculateMainAxisPageSize(
        availableSpace: Int,
    ): Int = (availableSpace * 0.9).toInt()
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun CarouselCollectionPager(
    state: PagerState,
    modifier: Modifier,
    onPageSelected: (page: Int) -> Unit = {},
    content: @Composable PagerScope.(Int) -> Unit,
) {
    Column(modifier = modifier) {
        // Keyed on state, so a new PagerState cancels the old collector and starts a new one for
        // the new state.
        LaunchedEffect(state) {
            // snapshotFlow emits the starting page and then each distinct change, so
            // onPageSelected also fires once when the effect starts.
            snapshotFlow { state.currentPage }
                .collect { page ->
                    onPageSelected(page)
                }
        }

        HorizontalPager(
            state = state,
            modifier = Modifier,
            contentPadding = PaddingValues(horizontal = 16.dp),
            pageSize = pageSize,
            pageSpacing = 8.dp,
            verticalAlignment = Alignment.Top,
            pageContent = content,
        )

        val pageCount = state.pageCount

        // With one page or none there is nothing to switch between, so no dots are drawn.
        if (pageCount > 1) {
            PagerContent(
                pagerState = state,
                itemCount = pageCount,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 16.dp),
                lightModeSelectedDotColor = MaterialTheme.ctaColor,
                darkModeSelectedDotColor = errorColor(MaterialTheme.colorScheme),
                selectedDotSize = 6.dp,
                unselectedDotSize = 6.dp,
                spaceBetweenDots = 8.dp,
                dotShape = CircleShape,
            )
        }
    }
}
