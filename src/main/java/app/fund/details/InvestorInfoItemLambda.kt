package app.fund.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.State2

/**
 * Lazy list item content showing the investor-info section.
 */
internal fun investorInfoItem(
    detailsState: State2.InvestorInfo,
    onClick: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    InvestorInfoSection(investorInfoTitle = detailsState.title, onClick = onClick)
}
