package briteren.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.formatting.AmountFormatter
import app.resources.LocaleUtils
import app.resources2.AppStrings
import com.renterio.app.R
import com.renterio.pockets.ui.details.briteRen.HeaderState

/**
 * The cash ISA page's header, written from its caller (BriteRenComposables.kt): the ISA's title, its
 * available balance (and the future balance when a payment has yet to settle), its total earnings,
 * whose position is reported to [onEarningsTextPositionChanged], its rate, the withdrawal info and
 * the deposit and withdraw buttons, each enabled by its flag.
 */
@Composable
fun BriteRenHeader(
    state: HeaderState,
    onDepositClick: () -> Unit,
    onWithdrawClick: () -> Unit,
    onWithdrawalInfoClick: () -> Unit,
    onEarningsTextPositionChanged: (Float) -> Unit,
) {
    val locale = LocaleUtils.currentLocale(LocalContext.current)
    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(text = state.title, style = MaterialTheme.typography.subtitle1)
        Text(text = state.availableBalance.formatCurrency(locale), style = MaterialTheme.typography.h4)
        if (state.futureBalance != state.availableBalance) {
            Text(text = state.futureBalance.formatCurrency(locale), style = MaterialTheme.typography.body2)
        }
        Text(text = stringResource(R.string.mmf_totalEarnings), style = MaterialTheme.typography.body2)
        Text(
            text = state.totalEarnings.formatCurrency(locale),
            modifier = Modifier.onGloballyPositioned { onEarningsTextPositionChanged(it.positionInParent().y) },
            style = MaterialTheme.typography.subtitle1,
        )
        Text(
            text = stringResource(AppStrings.interestRateKey, AmountFormatter.format(state.currentInterestRate)),
            style = MaterialTheme.typography.body2,
        )
        WithdrawInfo(modifier = Modifier.padding(top = 8.dp), onClick = onWithdrawalInfoClick)
        DepositWithdrawInfo(state.isDepositEnabled, state.isWithdrawEnabled, onDepositClick, onWithdrawClick)
    }
}
