/*
 * Builds an allowance card from an IsaAllowanceState: a heading, a summary of tax year, allowance
 * and remaining limit over a progress bar, and an alert chip with a formatted end date that can be
 * shown or hidden. SeeBreakdownButton places that card in a ContentScaffold, followed by a divider
 * and a full-width button that calls the caller's onCtaClick. AllowanceSummary turns both Amount
 * values into currency strings for the given locale. It passes them to AllowanceDetails, which
 * lays them out as two label and value rows. Everything displayed comes from the state or
 * parameters passed in.
 */
package app.dalravik

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.LocaleUtils
import app.ui.compose.ContentScaffold
import chip.TextChip
import app.ui.content.ColorSchemes
import cash.interest.buildSummary
import palette.progressColor
import com.renterio.pockets.ui.details.briteRen.IsaAllowanceState
import com.renterio.platform.extensions.formatRelativeDate
import com.renterio.utilities.Amount
import java.util.Locale
import ui.info.TitleButton
import pockets.R

@Composable
fun BriteRenContent(state: IsaAllowanceState) {

    // The locale is read once from the current Context and reused for the currency amounts and the
    // alert date, so both follow the same locale.
    val locale = LocaleUtils.currentLocale(LocalContext.current)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.pockets_briteRenAllowance),
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Raw Amounts go in here along with the locale; currency formatting happens inside
        // AllowanceSummary, not in this composable.
        AllowanceSummary (
            locale = locale,
            taxYear = state.taxYear,
            allowance = state.allowance,
            limitRemaining = state.limitRemaining,
            progress = state.progress
        )

        // The alert block animates in and out as state.showAlert changes. While it is fully hidden
        // its content is not composed, so the alert resources and end date are resolved only when
        // it is shown.
        AnimatedVisibility(visible = state.showAlert) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(8.dp))

                val title = stringResource(state.alertTitleRes)

                // End date with its first letter capitalised for the locale
                val raw = state.endDate.formatRelativeDate(locale, "dd MMM yyyy")
                // Only the first character changes, using locale-aware title case. An empty string
                // comes back unchanged.
                val formatted = raw.replaceFirstChar { it.titlecase(locale) }
                // The formatted date is passed as the format argument of alertSubtitleRes, so that
                // string resource is expected to take one argument.
                val subtitle = stringResource(state.alertSubtitleRes, formatted)


                // Only the text property of buildSummary's result reaches the chip, which uses the
                // selected colour scheme.
                TextChip(
                    text = buildSummary(
                        title = title,
                        description = subtitle
                    ).text,
                    colors = ColorSchemes.selectedColors()
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun SeeBreakdownButton(state: IsaAllowanceState, onCtaClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier is applied to the scaffold only; the inner column then fills whatever
    // space the scaffold gives it.
    ContentScaffold(modifier) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // BriteRenContent adds its own 16dp horizontal padding, while the divider and button
            // below it stay full width.
            BriteRenContent(state)
            Divider()
            // The onPrimary background is set on the button itself, so it covers the full width.
            TitleButton(
                title = stringResource(R.string.pockets_briteRenSeeBreakdown),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.onPrimary),
                onClick = onCtaClick
            )
        }
    }
}

@Composable
fun AllowanceSummary(
    locale: Locale,
    taxYear: String,
    allowance: Amount,
    limitRemaining: Amount,
    progress: Float,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both amounts are formatted with the same locale, so AllowanceDetails only handles
        // display strings.
        AllowanceDetails(
            taxYear = taxYear,
            allowance = allowance.formatCurrency(locale),
            limitRemaining = limitRemaining.formatCurrency(locale)
        )
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        // The progress value is passed through unchanged as a fraction of the bar. For example,
        // 0.25 fills a quarter of the width. The track behind it is onSurface at 5% alpha.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .height(4.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colors.progressColor(),
            backgroundColor = MaterialTheme.colors.onSurface.copy(alpha = 0.05f)
        )
    }
}

@Composable
fun AllowanceDetails(
    taxYear: String,
    allowance: String,
    limitRemaining: String
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SpaceBetween pushes the label to the start and the value to the end, so the tax year
        // title and the formatted allowance sit at opposite edges.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tax year string is inserted as the format argument of the title resource.
            Text(
                text = stringResource(R.string.pockets_briteRenTaxYearTitle, taxYear),
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.SemiBold)
            )

            Text(
                text = allowance,
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.SemiBold)
            )
        }

        // This second row repeats the same layout in body2 without the SemiBold weight, which
        // keeps the remaining limit visually below the allowance row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.pockets_briteRenLimitRemaining),
                style = MaterialTheme.typography.body2
            )

            Text(
                text = limitRemaining,
                style = MaterialTheme.typography.body2
            )
        }
    }
}
