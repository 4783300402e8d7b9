/*
 * Wraps a WealthBreakdownActions listener as a plain no-argument function, so the code fixed at
 * construction picks which callback each invocation runs.
 */
package app.ui.composeadapters

import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownActions

// Forwards a click to the listener callback selected by clickType.
class ClickAction(
    val clickListener: WealthBreakdownActions,
    val clickType: Int,
) : () -> Unit {

    companion object {
        const val REFRESH = 0
        const val SEE_ALL = 1
        const val DISMISS = 2
    }

    override fun invoke() {
        when (clickType) {
            REFRESH -> {
                clickListener.onRefresh()
            }

            SEE_ALL -> {
                clickListener.onSeeAll()
            }

            DISMISS -> {
                clickListener.onDismiss()
            }

            else -> {
                // Any other code, such as 5, falls through to onBack.
                clickListener.onBack()
            }
        }
    }
}
