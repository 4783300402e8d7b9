/*
 * Shows the interest breakdown when the balance is below the minimum. It uses the same four
 * DetailRow entries as the active state, plus an alert chip on the base-interest row. The alert
 * summary comes from a description resource whose arguments depend on whether the balance is zero.
 * buildSummary joins the alert title and summary into the AnnotatedString that DetailRow draws as
 * a chip.
 */
package briteren.interest.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.formatting.AmountFormatter
import app.resources.LocaleUtils
import app.resources2.AppStrings
import androidx.compose.ui.res.stringResource
import cash.interest.buildSummary
import com.renterio.pockets.ui.details.briteRen.models.InterestBreakdownState

@Composable
fun BelowMinimumBreakdown(
    belowMinimumState: InterestBreakdownState.BelowMinimumBalance,
    modifier: Modifier = Modifier
) {
    val locale = LocaleUtils.getLocale(LocalContext.current)

    Column(modifier = modifier) {
        val messageTitle = stringResource(belowMinimumState.alertTitleRes)
        // The two branches pass their arguments in different orders, so alertDescriptionRes must
        // hold placeholders in the matching order. With a zero balance, the minimum balance comes
        // first and the variable annual rate second. Otherwise, the penalty rate comes first and
        // the minimum balance second.
        val messageSummary = if (belowMinimumState.isBalanceZero) {
            stringResource(
                belowMinimumState.alertDescriptionRes,
                belowMinimumState.minimumBalance.formatCurrency(locale),
                AmountFormatter.formatPercentage(belowMinimumState.variableAnnualInterestRate)
            )
        } else {
            stringResource(
                belowMinimumState.alertDescriptionRes,
                AmountFormatter.formatPercentage(belowMinimumState.penaltyInterestRate),
                belowMinimumState.minimumBalance.formatCurrency(locale)
            )
        }

        // Only this row gets the icon, so only it draws the chip and uses the smaller 8dp bottom
        // padding above it.
        DetailRow(
            title = stringResource(AppStrings.pockets_briteRenBaseInterestPaid),
            value = belowMinimumState.baseInterestPaid.formatCurrency(locale),
            icon = buildSummary(messageTitle, messageSummary),
            description = stringResource(AppStrings.pockets_briteRenBaseInterestDescription)
        )
        DetailRow(
            title = stringResource(AppStrings.pockets_briteRenBonusInterestEarned),
            value = belowMinimumState.bonusInterestEarned.formatCurrency(locale),
            description = stringResource(AppStrings.pockets_briteRenBonusInterestDescription)
        )
        DetailRow(
            title = stringResource(AppStrings.pockets_briteRenLifetimeInterestEarned),
            value = belowMinimumState.lifetimeInterestEarned.formatCurrency(locale)
        )
        // This is the last row, so the divider is switched off, as in the active breakdown.
        DetailRow(
            title = stringResource(AppStrings.pockets_briteRenYearlyWithdrawalsRemaining),
            value = belowMinimumState.withdrawalsRemaining.toString(),
            description = stringResource(belowMinimumState.withdrawalsRemainingSubtitleRes, belowMinimumState.resetDate),
            divider = false
        )
    }
}
