package fund

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The money market fund's new pocket on its success screen: the pocket, the fund it holds and the fund's variable annual rate. */
@Composable
fun FundSummaryRow(variableAnnualRate: String, fundName: String, pocketName: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = pocketName, style = MaterialTheme.typography.h6)
        Text(text = fundName, style = MaterialTheme.typography.body2)
        Text(text = variableAnnualRate, style = MaterialTheme.typography.subtitle1)
    }
}
