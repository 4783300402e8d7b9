/*
 * Renders a scrollable sheet of withdrawal information inside a Scaffold whose toolbar is given
 * the same scroll state and the close callback. WithdrawalSheet shows a generic info item first.
 * It then destructures the passed state into minimum balance, lower rate and maximum withdrawals
 * and hands them to WithdrawalInfoContent. That content draws a title and two warning items, whose
 * strings embed the amount formatted for the locale, the withdrawal count and the rate as a
 * percentage.
 */
package app.investments.briteren

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.R
import locale.currentLocale
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.utilities.Amount
import app.formatting.AmountFormatter

@Composable
private fun WithdrawalInfoContent(amount: Amount, lowerRate: Double, maxWithdrawals: Int) {
    val title = stringResource(R.string.briteRenWithdrawalInfo_importantWithdrawalInfoTitle)
    Text(
            text = title,
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.h6
    )
    // The locale comes from the current Compose context, so the currency text follows that
    // context's locale when this composes.
    val localizedAmount = amount.formatCurrency(LocalContext.current.currentLocale())
    // Both warnings embed the same percentage text for lowerRate, and each string becomes one list
    // item without a divider and with a warning icon.
    listOf(
            stringResource(R.string.briteRenExplainer_minBalanceWarning, localizedAmount, AmountFormatter.formatPercentage(lowerRate)),
            stringResource(R.string.briteRenExplainer_avoidUnnecessaryWithdrawalsWarning, maxWithdrawals, AmountFormatter.formatPercentage(lowerRate))
    ).forEach { text ->
        TextListItem(
                title = text,
                titleTextStyle = MaterialTheme.typography.body1,
                showDivider = false,
                leadingSlot = { Icon(Icons.Outlined.Warning, contentDescription = null) }
        )
    }
}

@Composable
private fun GenericInfoText() {
    val text = stringResource(R.string.briteRenWithdrawalInfo_genericText)
    // Unlike the warnings, this item keeps TextListItem's default divider setting and uses an info
    // icon.
    TextListItem(
            title = text,
            titleTextStyle = MaterialTheme.typography.body1,
            leadingSlot = { Icon(Icons.Outlined.Info, contentDescription = null) }
    )
}

@Composable
fun WithdrawalSheet(
        state: BriteRenWithdrawalState,
        modifier: Modifier = Modifier,
        onClosePressed: () -> Unit
) {
    // This one scroll state drives the column's scrolling and is also passed to the toolbar, so
    // both see the same scroll position.
    val scrollState = rememberScrollState()

    Scaffold(
            modifier = modifier,
            topBar = { BriteRenToolbarContent(scrollState, onClosePressed) }
    ) { contentPadding ->
        Column(Modifier.padding(contentPadding).verticalScroll(scrollState)) {
            // The generic note is placed above the withdrawal title and warnings.
            GenericInfoText()
            // This destructuring follows BriteRenWithdrawalState's constructor order, so reordering its
            // properties changes which value each name receives.
            val (minBalance, lowerRate, maxWithdrawals) = state
            WithdrawalInfoContent(minBalance, lowerRate, maxWithdrawals)
        }
    }
}
