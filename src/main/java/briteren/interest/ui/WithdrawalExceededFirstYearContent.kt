package briteren.interest.ui

import alerts.infoAlert
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.renterio.pockets.ui.details.briteRen.models.InterestBreakdownState
import app.resources.LocaleUtils
import formatting.formatPercentage
import pockets.R

@Composable
fun withdrawalExceededContent(
    state: InterestBreakdownState.WithdrawalExceededFirstYear,
    modifier: Modifier = Modifier,
) {
    // The locale is read once from the current context and used for all three currency amounts, so
    // they format the same way.
    val locale = LocaleUtils.getLocale(LocalContext.current)

    Column(modifier = modifier) {
        DetailRow(
            label = stringResource(R.string.pockets_briteRenBaseInterestPaid),
            amount = state.baseInterestPaid.formatCurrency(locale),
            subtitle = stringResource(R.string.pockets_briteRenBaseInterestDescription),
        )

        DetailRow(
            label = stringResource(R.string.pockets_briteRenBonusInterestEarned),
            amount = state.bonusInterestEarned.formatCurrency(locale),
            subtitle = stringResource(R.string.pockets_briteRenBonusInterestDescription),
        )

        DetailRow(
            label = stringResource(R.string.pockets_briteRenLifetimeInterestEarned),
            amount = state.lifetimeInterestEarned.formatCurrency(locale),
        )

        // The remaining withdrawals are a plain count, so they use toString rather than currency
        // formatting.
        DetailRow(
            label = stringResource(R.string.pockets_briteRenYearlyWithdrawalsRemaining),
            amount = state.withdrawalsRemaining.toString(),
            alert =
                infoAlert(
                    title = stringResource(state.alertTitleRes),
                    description =
                        stringResource(
                            state.alertDescriptionRes,
                            formatPercentage(state.penaltyInterestRate),
                            state.resetDate,
                        ),
                ),
            subtitle =
                stringResource(
                    state.withdrawalsRemainingSubtitleRes,
                    state.resetDate,
                ),
            singleLine = false,
        )
    }
}
