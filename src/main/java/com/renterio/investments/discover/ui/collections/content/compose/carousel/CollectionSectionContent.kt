/*
 * Builds a titled collection block: a header row with an optional see-all button, and below it a
 * carousel whose pages are drawn by the caller's page lambda. CollectionSection creates the pager
 * state itself from pageCount and hands it to CarouselCollectionPager, leaving onPageSelected at
 * its default that does nothing.
 */
package com.renterio.investments.discover.ui.collections.content.compose.carousel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun CollectionSection(
    collectionId: String,
    title: String,
    showButton: Boolean,
    pageCount: Int,
    onSeeAllClick: () -> Unit,
    page: @Composable (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        CollectionHeader(
            title = title,
            showButton = showButton,
            onSeeAllClick = onSeeAllClick,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Keyed by collection so each collection keeps its own pager state
        key(collectionId) {
            // Keyed on pageCount, remember returns the same lambda object until the count changes.
            // Going from 3 to 5 pages builds a new lambda that returns 5.
            val pageCountState = remember(pageCount) { { pageCount } }
            // The pager reads its page count through this lambda rather than from a plain number.
            val pagerState = rememberPagerState(pageCount = pageCountState)
            CarouselCollectionPager(
                state = pagerState,
                content = { page(it) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun CollectionHeader(
    title: String,
    showButton: Boolean,
    onSeeAllClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(16.dp))

        // weight(1f) gives the title all the width left after the spacers and the button, which
        // pushes the button to the end of the row.
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 16.dp),
        )

        // When showButton is false, the row holds only the spacers and the title.
        if (showButton) {
            TextButton(onClick = onSeeAllClick) {
                CarouselComposables.seeAllButton()
            }
        }

        Spacer(Modifier.width(8.dp))
    }
}
