/*
 * Shows the yield and the two fee figures as title and value rows, then two info cards that
 * explain them. The figures come in as ready-made strings, and the two fee strings are used twice,
 * both in their rows and inside the second card's text.
 */
package app.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings.StringResourceIds2
import app.ui.showTitleValue
import app.infocard.InfoCard

@Composable
public fun renderYieldAndFees(`yield`: String, plumFees: String, fundManagerFees: String, modifier: Modifier = Modifier) {
    // The column adds full width and a 16dp horizontal inset after the caller's modifier, so the
    // rows and cards share the same margins.
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
       horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val title = stringResource(StringResourceIds2.mmf_detailsYieldTitle)
        // Each row pairs a resolved title with a caller value shown as given, so any percentage
        // sign or rounding must already be in the string.
        showTitleValue(title, `yield`, Modifier)
        val title2 = stringResource(StringResourceIds2.mmf_plumFees)
        showTitleValue(title2, plumFees, Modifier)
        val title3 = stringResource(StringResourceIds2.mmf_fundManagerFees)
        showTitleValue(title3, fundManagerFees, Modifier)
        // The 24dp gap separates the three figure rows from the explanatory cards below.
        Spacer(Modifier.height(24.dp))
        val title4 = stringResource(StringResourceIds2.mmf_yieldOrVar)
        val content = stringResource(StringResourceIds2.mmf_yieldOrVarContent)
        // Both info cards get the default Modifier as their first argument.
        InfoCard(Modifier, title4, content)
        val title5 = stringResource(StringResourceIds2.mmf_feesAreFactoredInto)
        // plumFees and fundManagerFees are passed as format arguments in this order, so they must
        // match the placeholder order in the resource or the two values will appear swapped.
        val content2 = stringResource(StringResourceIds2.mmf_feesAreFactoredIntoContent, plumFees, fundManagerFees)
        InfoCard(Modifier, title5, content2)
    }
}
