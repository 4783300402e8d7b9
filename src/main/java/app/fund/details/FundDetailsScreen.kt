/*
 * Renders a full-width, horizontally padded section for a variable annual rate: a localized title,
 * a description that includes the formatted last-update date, and then the rate value with a "VAR"
 * label beside it. The composable keeps no state of its own and reads everything from the rate
 * passed in.
 */
package app.fund.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.State2
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.formatDisplayDate
import app.resources2.StringResourceIds2
import palette.AppColors

@Composable
private fun VariableRateSection(
    varAnnualRate: State2.VarAnnualRate,
) {
    val sectionTitle = stringResource(StringResourceIds2.mmf_detailsVarTitle)
    // The formatted lastUpdate date is passed as the format argument to the description string
    // resource.
    val sectionDescription = stringResource(
        StringResourceIds2.mmf_detailsVarDescription,
        formatDisplayDate(varAnnualRate.lastUpdate)
    )

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)) {
        // A 32dp gap comes before the title, so the section is spaced apart from what precedes it.
        Spacer(modifier = Modifier.size(32.dp))
        Text(
            text = sectionTitle,
            style = MaterialTheme.typography.f,
        )
        Text(
            text = sectionDescription,
            style = MaterialTheme.typography.j
        )
        Spacer(modifier = Modifier.size(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = varAnnualRate.value,
                style = MaterialTheme.typography.d,
            )
            Spacer(modifier = Modifier.size(4.dp))
            // The fixed "VAR" label is shifted 8dp down relative to the rate text beside it and
            // uses the label colour.
            Text(
                text = "VAR",
                modifier = Modifier.offset(y = 8.dp),
                style = MaterialTheme.typography.j.copy(color = AppColors.labelText)
            )
        }
    }
}
