/*
 * Lays out a fund's details as a padded vertical stack of four titled rows, each pairing a
 * localized string resource title with a caller-supplied value, followed by the risk level.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.fund.details.renderTitledValue
import app.fund.details.showRiskLevel
import app.mmf.R

@Composable
internal fun showFundDetails(
        fundManager: String,
        fundName: String,
        started: String,
        fundSize: String,
        riskLevel: Int,
) {
    // The 16 dp horizontal padding is set on the column, so all rows and the risk level share the
    // same side insets.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
        renderTitledValue(
            title = stringResource(R.string.mmf_detailsFundManagerTitle),
            value = fundManager
        )

        renderTitledValue(
            title = stringResource(R.string.mmf_detailsFundNameTitle),
            value = fundName
        )

        renderTitledValue(
            title = stringResource(R.string.mmf_detailsStartedTitle),
            value = started
        )

        renderTitledValue(
            title = stringResource(R.string.mmf_detailsFundSizeTitle),
            value = fundSize
        )

        // The risk level comes last, under the four titled rows, and its second argument is fixed
        // to false here.
        showRiskLevel(riskLevel, false)
    }
}
