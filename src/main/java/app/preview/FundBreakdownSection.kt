/*
 * Builds the fund breakdown block as one left-aligned column: a titled list of two fixed
 * asset-type rows, the fund's own details, then investor information. The caller's strings go
 * straight to showFundDetails and InvestorInfoSection, and nothing is formatted or checked here.
 * The content lambda is never drawn as composable content; it is only handed on as the click
 * callback of the investor section.
 */
package app.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.fund.details.InvestorInfoSection
import app.resources2.AppStrings.StringResourceIds2
import app.ui.showFundDetails
import com.renterio.ui.compose.list_item.TextListItem

/**
 * The column adds no horizontal padding of its own, so the heading sets its 16dp start inset
 * itself, while the rows and the nested sections keep whatever insets they apply.
 */
@Composable
public fun renderFundBreakdown(fundManager: String, fundName: String, started: String, fundSize: String, index: Int, modifier: Modifier = Modifier, content: () -> Unit = {}) {
    Column(modifier = modifier.fillMaxWidth(),
       horizontalAlignment = Alignment.Start
    ) {
        val breakdownTitle = stringResource(StringResourceIds2.mmf_detailsFundBreakdownTitle)
        Text(text = breakdownTitle,
           modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
           style = MaterialTheme.typography.titleLarge
        )
        Spacer(Modifier.height(12.dp))
        val title = stringResource(StringResourceIds2.mmf_detailsGovernmentLoansTitle)
        val subtitle = stringResource(StringResourceIds2.mmf_detailsGovernmentLoansSubtitle)
        // Both asset rows use the same styles, so the subtitle is shown in the larger titleLarge
        // style above the smaller bodySmall title, and dividers are turned off so the rows read as
        // one group.
        TextListItem(
           title = title,
           subtitle = subtitle,
           titleStyle = MaterialTheme.typography.bodySmall,
           subtitleStyle = MaterialTheme.typography.titleLarge,
           showDivider = false,
           trailingContent = { GovernmentLoansIcon() }
        )
        val title2 = stringResource(StringResourceIds2.mmf_detailsGovernmentBondsTitle)
        val subtitle2 = stringResource(StringResourceIds2.mmf_detailsGovernmentBondsSubtitle)
        TextListItem(
           title = title2,
           subtitle = subtitle2,
           titleStyle = MaterialTheme.typography.bodySmall,
           subtitleStyle = MaterialTheme.typography.titleLarge,
           showDivider = false,
           trailingContent = { GovernmentBondsIcon() }
        )
        Spacer(Modifier.height(16.dp))
        // fundManager, fundName, started, fundSize and index pass through unchanged and in this
        // order.
        showFundDetails(fundManager, fundName, started, fundSize, index)
        Spacer(Modifier.height(16.dp))
        // fundName is used again here, so the investor section and the details above show the same
        // fund name.
        InvestorInfoSection(fundName, onClick = content)
    }
}
