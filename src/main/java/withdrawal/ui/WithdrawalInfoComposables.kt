/*
 * Holds a preview of the withdrawal times rows and the three trailing labels those rows show. Each
 * label renders one string resource in subtitle1 with 16dp end padding, which keeps it off the
 * row's edge.
 */
package withdrawal.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds

internal object WithdrawalInfoComposables {

    /**
     * Wraps only the times section in a Surface, so its rows get the theme's background and
     * content colours.
     */
    @Composable
    fun WithdrawalInfoPreview() {
        Surface {
            Column {
                WithdrawalTimesSection()
            }
        }
    }

    /**
     * Held as a val on the object, so each row is given the same lambda instance on every call
     * instead of a new one.
     */
    val beforeTitleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(StringResourceIds.mmf_withdrawalInfoBeforeTitle),
            style = MaterialTheme.typography.subtitle1,
            modifier = Modifier.padding(end = 16.dp)
        )
    }

    val afterTitleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(StringResourceIds.mmf_withdrawalInfoAfterTitle),
            style = MaterialTheme.typography.subtitle1,
            modifier = Modifier.padding(end = 16.dp)
        )
    }

    val weekendTitleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(StringResourceIds.mmf_withdrawalInfoWeekendTitle),
            style = MaterialTheme.typography.subtitle1,
            modifier = Modifier.padding(end = 16.dp)
        )
    }

}
