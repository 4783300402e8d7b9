/*
 * Shows two info cards about the entry amount and term, with the amount formatted as currency for
 * the device's primary locale.
 */
package app.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.utilities.Amount
import app.resources2.AppStrings.StringResourceIds2
import app.infocard.InfoCard
import app.resources.LocaleUtils

@Composable
public fun renderMinimumInvestment(modifier: Modifier = Modifier) {
    // The locale is read from the current Context on every composition and is used only to format
    // the amount in the first title.
    val primaryLocale = LocaleUtils.primaryLocale(LocalContext.current)
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
       horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed value 1.0 goes into the title as a format argument, so the minimum shown
        // changes only by editing this literal.
        val title = stringResource(StringResourceIds2.mmf_fromAsLittleAsTitle, Amount(1.0).formatCurrency(primaryLocale))
        val content = stringResource(StringResourceIds2.mmf_fromAsLittleAsContent)
        // Both cards get a fresh Modifier, so the caller's modifier only affects the enclosing
        // column.
        InfoCard(Modifier, title, content)
        val title2 = stringResource(StringResourceIds2.mmf_noTermLimitTitle)
        val content2 = stringResource(StringResourceIds2.mmf_noTermLimitOnYourMoneyContent)
        InfoCard(Modifier, title2, content2)
    }
}
