/*
 * Builds the internal link to the investments discover screen, turning the focus text into a
 * UserInvestmentFocus constant and carrying isReversible as isCancellable.
 */
package deeplink

import androidx.navigation.NavOptions
import app.navigation.api.DeepLinkRoutes
import app.navigation.api.InvestmentsDiscoverDestination
import app.navigation.api.InvestmentsRoute
import app.navigation.api.StocksOnboardingDestination
import com.renterio.investments.common.investmentproducts.domain.models.UserInvestmentFocus
import java.util.Locale
import logging.Logger

class InvestmentsDiscoverLink(
    focus: String = "NONE",
    isReversible: Boolean,
) : InvestmentsDiscoverDestination, StocksOnboardingDestination, InvestmentsRoute {

    override val navOptions: NavOptions
        get() = destination.navOptions

    val destination: DeepLinkRoutes = DeepLinkRoutes.CardOrderLinkDestination

    override val url: String =
        try {
            // Locale.ROOT keeps the uppercasing the same under every device locale; for example,
            // "none" becomes NONE.
            val investmentFocusValue =
                UserInvestmentFocus.valueOf(focus.uppercase(Locale.ROOT))
            "exampleapp://app.example/_app/internal-links/investments_discover?investmentFocus=$investmentFocusValue&isCancellable=$isReversible"
        } catch (e: IllegalArgumentException) {
            // valueOf throws for text that matches no constant, so the error is logged and the
            // link falls back to NONE.
            Logger.d(e)
            "exampleapp://app.example/_app/internal-links/investments_discover?investmentFocus=${UserInvestmentFocus.NONE}&isCancellable=$isReversible"
        }
}
