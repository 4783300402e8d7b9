/*
 * Lays out a full-width, horizontally centered column with a title string above the schedule rows
 * that ScheduleContent emits. The caller's modifier comes first, then the per-call paddingValues,
 * then a dim_16 horizontal inset, so the insets stack rather than replace one another. Every
 * child, the title and each row alike, is separated by dim_32 spacing.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.resources.DimenResources
import app.resources2.StringResourceIds2

/**
 * Only the modifier is fixed at construction. Invoking an instance like a function renders the
 * content, with padding values supplied on each call.
 */
class InterestWithdrawalContent(
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .padding(horizontal = dimensionResource(DimenResources.dim_16)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(DimenResources.dim_32)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val withdrawalTitle = stringResource(StringResourceIds2.interestWithdrawalTimesKey)

            // The title's extra dim_24 top padding adds to the column spacing above the title
            // only.
            Text(
                text = withdrawalTitle,
                modifier = Modifier.padding(top = dimensionResource(DimenResources.dim_24)),
                style = MaterialTheme.typography.titleMedium
            )

            // ScheduleContent is a ColumnScope extension, so it can only run inside a Column. Each
            // row it emits becomes a direct child of this Column and is spaced by dim_32.
            ScheduleContent()
        }
    }
}
