/*
 * Packages the about-section state and the learn-more callback as composable lazy-list item
 * content. Invoking it draws the about section with both values and does not use the item scope it
 * receives.
 */
package app.fund.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.State2
import com.renterio.money_market_fund_impl.ui.learnMoreScreen.LearnMoreType

internal class LearnMoreItemRenderer(
    private val state: State2.About,
    private val onLearnMoreClick: ((title: String, content: String, learnMoreType: LearnMoreType) -> Unit)
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        drawAboutSection(
            state,
            onLearnMoreClick
        )
    }
}
