package deeplink

import androidx.navigation.q_2
import app.navigation.api.InvestmentsDiscoverDestination
import app.navigation.api.InvestmentsRoute
import com.renterio.investments.common.investmentproducts.domain.models.UserInvestmentFocus
import java.util.Locale
import logging.Logger2

class InvestmentsDiscoverLink(
    focus: String = "NONE",
    isReversible: Boolean,
) : InvestmentsDiscoverDestination, InvestmentsRoute {

    override fun route(): q_2 {
        return destination.route()
    }

    val destination: InvestmentsRoute.Default = InvestmentsRoute.Default

    override val url: String =
        try {
            // Locale.ROOT keeps upper-casing independent of the device locale, so the match
            // ignores case.
            val investmentFocusValue =
                UserInvestmentFocus.valueOf(focus.uppercase(Locale.ROOT))
            "exampleapp://app.example/_app/internal-links/investments_discover?investmentFocus=$investmentFocusValue&isCancellable=$isReversible"
        } catch (e: IllegalArgumentException) {
            // An unknown focus makes valueOf throw; it is logged and NONE is used instead.
            Logger2.d(e)
            "exampleapp://app.example/_app/internal-links/investments_discover?investmentFocus=${UserInvestmentFocus.NONE}&isCancellable=$isReversible"
        }
}
