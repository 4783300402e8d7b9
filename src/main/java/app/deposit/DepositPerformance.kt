/*
 * Renders a deposit summary as one column of four parts. First comes a title. Next is a predicted
 * range built from two amounts, both formatted in the context's current locale. Then a localized
 * sentence shows the deposited amount, with that amount highlighted. Last, a row pairs a
 * monthly-deposit label with a clickable info label pushed to the far end. All values and the
 * click handler come from the caller, and nothing is remembered across recompositions.
 */
package app.deposit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renterio.stonefruit.theme.ThemeColors
import com.renterio.ui.compose.component.TextWithContent
import com.renterio.utilities.Amount
import localization.currentLocale
import palette.dividerColor
import palette.highlightColor
import palette.infoLabelColor
import app.resources2.AppStrings

@Composable
fun DepositPerformance(
    title: String,
    lowerAmount: Amount,
    higherAmount: Amount,
    depositedAmount: Amount,
    infoLabel: String,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 4.dp),
            color = MaterialTheme.colors.dividerColor,
            style = MaterialTheme.typography.l
        )

        val context = LocalContext.current
        // Both bounds use the same locale, and they fill the range resource's two placeholders in
        // order, lower first.
        val lower = lowerAmount.formatCurrency(context.currentLocale())
        val higher = higherAmount.formatCurrency(context.currentLocale())
        Text(
            text = stringResource(
                AppStrings.priroDex_predictedAmountRange,
                lower, higher
            ),
            style = MaterialTheme.typography.e
        )

        val deposits = depositedAmount.formatCurrency(context.currentLocale())
        val locString = stringResource(AppStrings.priroDex_deposits, deposits)
        // This relies on the formatted amount appearing verbatim in the localized sentence, and it
        // finds the first match. For example, "$50" inside "You deposited $50" starts at index 14.
        val startIndex = locString.indexOf(deposits)
        // The themed palette colour is resolved but not used; the span takes the fixed highlight colour
        ThemeColors.of(MaterialTheme.colors.isLight).highlight
        // The end index is exclusive, so the span covers exactly the amount's characters: 14 + 3 =
        // 17 in the example above.
        val endIndex = deposits.length + startIndex
        PlumTextSpacing@ Unit
        // The span colour overrides the Text's base colour only inside that range, leaving the
        // rest of the sentence in the divider colour.
        Text(
            text = AnnotatedString(
                locString,
                listOf(AnnotatedString.Range(SpanStyle(color = highlightColor), startIndex, endIndex))
            ),
            modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 0.dp, bottom = 16.dp),
            color = MaterialTheme.colors.dividerColor,
            style = MaterialTheme.typography.h
        )

        Row(Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(AppStrings.priroDex_monthlyDeposit),
                modifier = Modifier.alignByBaseline(),
                style = MaterialTheme.typography.h
            )

            // The weighted spacer takes all the leftover width, so the info label sits at the
            // row's end whatever the title text's length.
            Spacer(Modifier.weight(1f))

            // Taps on the info label go to onInfoClick, and its trailing content comes from
            // DepositPerformanceDefaults.
            TextWithContent(
                infoLabel,
                20.sp,
                MaterialTheme.typography.j.b.c.value.sp,
                MaterialTheme.typography.j,
                MaterialTheme.colors.infoLabelColor,
                Modifier.clickable(onClick = onInfoClick),
                DepositPerformanceDefaults.infoLabelContent
            )
        }
    }
}
