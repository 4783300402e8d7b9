/*
 * Shows the interest breakdown for the active state as a column of four DetailRow entries: base
 * interest paid, bonus interest earned, lifetime interest earned and yearly withdrawals remaining.
 * The three amounts are formatted as currency with the locale read from the current context. The
 * withdrawals count is shown as a plain number.
 */
package briteren.interest.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.resources.LocaleUtils
import app.resources2.AppStrings
import androidx.compose.ui.res.stringResource
import com.renterio.pockets.ui.details.briteRen.models.InterestBreakdownState

@Composable
fun ActiveInterestBreakdown(
    activeState: InterestBreakdownState.Active,
    modifier: Modifier = Modifier
) {
    // The locale is resolved once per composition and shared by all three currency values below.
    val locale = LocaleUtils.getLocale(LocalContext.current)

    Column(modifier = modifier) {
        DetailRow(
            title = stringResource(AppStrings.pockets_briteRenBaseInterestPaid),
            value = activeState.baseInterestPaid.formatCurrency(locale),
            description = stringResource(AppStrings.pockets_briteRenBaseInterestDescription)
        )
        DetailRow(
            title = stringResource(AppStrings.pockets_briteRenBonusInterestEarned),
            value = activeState.bonusInterestEarned.formatCurrency(locale),
            description = stringResource(AppStrings.pockets_briteRenBonusInterestDescription)
        )
        // Lifetime interest has no description, so DetailRow gives its value 0dp top padding.
        DetailRow(
            title = stringResource(AppStrings.pockets_briteRenLifetimeInterestEarned),
            value = activeState.lifetimeInterestEarned.formatCurrency(locale)
        )
        // The subtitle resource takes resetDate as its single format argument. The divider is off
        // because this is the last row of the column.
        DetailRow(
            title = stringResource(AppStrings.pockets_briteRenYearlyWithdrawalsRemaining),
            value = activeState.withdrawalsRemaining.toString(),
            description = stringResource(activeState.withdrawalsRemainingSubtitleRes, activeState.resetDate),
            divider = false
        )
    }
}
