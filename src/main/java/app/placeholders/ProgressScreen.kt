/*
 * Lays out progress placeholders in a vertically scrolling column: a single indicator, a narrow
 * row of two list items, then two more ProgressScaffold instances. Every scaffold and list item
 * here is given an empty lambda. The wide and narrow row composables differ only in arrangement,
 * alignment and padding.
 */
package app.placeholders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ProgressScaffold
import com.renterio.ui.compose.progress.ProgressListItems

@Composable
fun ProgressScreen() {
    // Scroll is applied before padding, so the 16dp inset scrolls with the content; children are
    // spaced 16dp apart.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        singleProgressIndicator()
        progressRowNarrow()
        // Each of these scaffolds gets an empty lambda for its progress slot.
        ProgressScaffold(
            progress = { }
        )
        ProgressScaffold(
            progress = { }
        )
    }
}

@Composable
fun singleProgressIndicator() = ProgressScaffold(
    progress = { }
)

@Composable
fun progressRowWide() {
    // The wide row pushes its two items to the edges with SpaceBetween, centres them vertically
    // and pads all sides by 16dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProgressListItems { }
        ProgressListItems { }
    }
}

@Composable
fun progressRowNarrow() {
    // The narrow row uses SpaceAround with only top (16dp) and bottom (8dp) padding, so there is
    // no side inset beyond the column's own.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        ProgressListItems { }
        ProgressListItems { }
    }
}
