/*
 * Renders the investment portfolio total as a summary row between two spacers. Both BalanceState
 * amounts are formatted as currency in the locale read from the passed Context's resources, not
 * from the composition.
 */
package ui.pocketlist

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.pockets.ui.list.components.SummaryRow
import com.renterio.pockets.ui.list.save.BalanceState
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.app.R.string as StringResourceIds2

@Composable
internal fun InvestmentPortfolioHeader(
    balanceState: BalanceState,
    context: Context,
) {
    // Each spacer adds 16dp above and below the row; they only stack vertically if the caller
    // places this inside a vertical layout.
    Spacer(modifier = Modifier.height(16.dp))
    // The arguments are positional: the title, futureAvailableAmount as the
    // main figure, then savingsAmount inside the availableAmountKey text.
    SummaryRow(
        stringResource(StringResourceIds2.investmentPortfolio_totalBalance),
        balanceState.futureAvailableAmount.formatCurrency(
            locale = context.resources.getLocaleCompat()
        ),
        context.getString(StringResourceIds2.availableAmountKey, balanceState.savingsAmount.formatCurrency(locale = context.resources.getLocaleCompat())),
    )
    Spacer(modifier = Modifier.height(16.dp))
}
