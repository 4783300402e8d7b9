/*
 * Stacks three TextListItem rows, each showing a title with a trailing label taken from
 * WithdrawalInfoComposables. The first two rows share one subtitle string, and the weekend row has
 * none. Every row turns off its divider, so the rows follow each other with no lines between them.
 */
package withdrawal.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renterio.ui.compose.list_item.TextListItem
import app.resources2.StringResourceIds

@Composable
internal fun WithdrawalTimesSection() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row's title and trailing label come in matching pairs (before with before, after
        // with after, weekend with weekend), so renaming or reordering one means changing both.
        TextListItem(
            title = stringResource(StringResourceIds.mmf_withdrawalInfoBeforeTimeTitle),
            subtitleText = stringResource(StringResourceIds.mmf_withdrawalInfoTimeSubtitle),
            titleTextStyle = MaterialTheme.typography.body1,
            subtitleTextStyle = MaterialTheme.typography.caption,
            showDivider = false,
            trailingSlot = WithdrawalInfoComposables.beforeTitleLambda,
        )

        TextListItem(
            title = stringResource(StringResourceIds.mmf_withdrawalInfoAfterTimeTitle),
            subtitleText = stringResource(StringResourceIds.mmf_withdrawalInfoTimeSubtitle),
            titleTextStyle = MaterialTheme.typography.body1,
            subtitleTextStyle = MaterialTheme.typography.caption,
            showDivider = false,
            trailingSlot = WithdrawalInfoComposables.afterTitleLambda,
        )

        // This row leaves subtitleText and subtitleTextStyle to TextListItem's defaults and sets
        // only the title and the trailing label.
        TextListItem(
            title = stringResource(StringResourceIds.mmf_withdrawalInfoWeekendTimeTitle),
            titleTextStyle = MaterialTheme.typography.body1,
            showDivider = false,
            trailingSlot = WithdrawalInfoComposables.weekendTitleLambda,
        )
    }
}
