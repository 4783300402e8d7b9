/*
 * Builds the promo card that invites the user to explore more investments. The title and subtitle
 * come from the ComposeView's resources. The card's action slot holds ExploreMoreCtaAction, and
 * the card's callbacks go to PortfolioFragmentActionCallback.
 */
package com.renterio.portfolio.ui.portfoliofragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import promo.PromoCard
import promo.PromoCardState
import app.resources2.StringResourceIds

class ExploreMoreCtaContent(
    private val view: ComposeView,
    private val fragment: PortfolioFragment
) {

    @Composable
    fun Content() {
        // The strings are resolved through the view's resources on each composition, so they
        // follow the current configuration.
        PromoCard(
            state = PromoCardState(
                title = view.resources.getString(StringResourceIds.portfolio_exploreMoreInvestmentsCtaTitle),
                subtitle = view.resources.getString(StringResourceIds.portfolio_exploreMoreInvestmentsCtaSubtitle),
                actionCta = { ExploreMoreCtaAction(fragment).Content() }
            ),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            actionCallback = PortfolioFragmentActionCallback(fragment, 1)
        )
    }
}
