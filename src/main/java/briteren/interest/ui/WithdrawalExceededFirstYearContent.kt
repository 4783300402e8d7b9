/*
 * Draws the breakdown body for the state where withdrawals exceeded the first-year allowance, as
 * four stacked DetailRows: base interest paid, bonus interest earned, lifetime interest earned and
 * yearly withdrawals remaining. All money values are formatted with one locale read at the top.
 * The last row also carries an alert summary whose title, description and subtitle resources,
 * penalty rate and reset date all come from the state.
 */
package briteren.interest.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.renterio.pockets.ui.details.briteRen.models.InterestBreakdownState
import app.resources.LocaleUtils
import app.formatting.AmountFormatter
import cash.interest.buildSummary
import pockets.R

@Composable
fun withdrawalExceededContent(
    state: InterestBreakdownState.WithdrawalExceededFirstYear,
    modifier: Modifier = Modifier,
) {
    // The locale is read once from the current Compose context, so all three currency rows format
    // with the same locale.
    val locale = LocaleUtils.getLocale(LocalContext.current)

    Column(modifier = modifier) {
        DetailRow(
            title = stringResource(R.string.pockets_briteRenBaseInterestPaid),
            value = state.baseInterestPaid.formatCurrency(locale),
            description = stringResource(R.string.pockets_briteRenBaseInterestDescription),
        )

        DetailRow(
            title = stringResource(R.string.pockets_briteRenBonusInterestEarned),
            value = state.bonusInterestEarned.formatCurrency(locale),
            description = stringResource(R.string.pockets_briteRenBonusInterestDescription),
        )

        DetailRow(
            title = stringResource(R.string.pockets_briteRenLifetimeInterestEarned),
            value = state.lifetimeInterestEarned.formatCurrency(locale),
        )

        // The alert description resource gets two format arguments in this order: the penalty rate
        // formatted as a percentage, then the reset date. The subtitle gets only the reset date.
        // The withdrawal count is shown through plain toString, without locale formatting.
        DetailRow(
            title = stringResource(R.string.pockets_briteRenYearlyWithdrawalsRemaining),
            value = state.withdrawalsRemaining.toString(),
            icon =
                buildSummary(
                    title = stringResource(state.alertTitleRes),
                    description =
                        stringResource(
                            state.alertDescriptionRes,
                            AmountFormatter.formatPercentage(state.penaltyInterestRate),
                            state.resetDate,
                        ),
                ),
            description =
                stringResource(
                    state.withdrawalsRemainingSubtitleRes,
                    state.resetDate,
                ),
        )
    }
}
