/*
 * Wraps a learn-more callback as a no-argument function, with the title, content and a numeric
 * button type fixed at construction. Each invocation maps the button type to a LearnMoreType and
 * forwards it with the stored title and content.
 */
package app.fund.details

import com.renterio.money_market_fund_impl.ui.learnMoreScreen.LearnMoreType

internal class LearnMoreClickAction(
    private val onLearnMoreClick: (title: String, content: String, learnMoreType: LearnMoreType) -> Unit,
    private val title: String,
    private val content: String,
    private val buttonType: Int
) : () -> Unit {
    override fun invoke() {
        // Button type 0 maps to VAR, 1 and 2 both map to FEES, and 3 maps to BOND. Any other
        // value, including a negative one, falls through to LOW_RISK.
        when (buttonType) {
            0 -> onLearnMoreClick(
                title,
                content,
                LearnMoreType.VAR
            )
            1 -> onLearnMoreClick(
                title,
                content,
                LearnMoreType.FEES
            )
            2 -> onLearnMoreClick(
                title,
                content,
                LearnMoreType.FEES
            )
            3 -> onLearnMoreClick(
                title,
                content,
                LearnMoreType.BOND
            )
            else -> onLearnMoreClick(
                title,
                content,
                LearnMoreType.LOW_RISK
            )
        }
    }
}
