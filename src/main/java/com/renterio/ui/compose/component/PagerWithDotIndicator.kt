package com.renterio.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A horizontal pager with a row of dots under it, the current page's dot highlighted. Each page
 * shows [content]; [onPageSelected] hears the index of every page that becomes current, the first
 * one included. (Written from the get-started splash, its caller; the tree's own indicator,
 * PagerComponent, is left out.)
 */
@Composable
fun PagerWithDotIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    onPageSelected: (Int) -> Unit = {},
    content: @Composable () -> Unit,
) {
    LaunchedEffect(pagerState.currentPage) {
        onPageSelected(pagerState.currentPage)
    }
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f).fillMaxWidth()) {
            content()
        }
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            repeat(pagerState.pageCount) { page ->
                val color = if (page == pagerState.currentPage) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface.copy(alpha = 0.2f)
                Box(modifier = Modifier.size(8.dp).background(color, CircleShape))
            }
        }
    }
}
