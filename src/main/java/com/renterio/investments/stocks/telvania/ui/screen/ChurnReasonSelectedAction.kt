/*
 * Save callback that reports the chosen reason first, then returns to the FEEDBACK page, so the
 * reason is reported before that page shows.
 */
package com.renterio.investments.stocks.telvania.ui.screen

import com.renterio.investments.stocks.telvania.ui.entity.ChurnReason
import com.renterio.investments.stocks.telvania.ui.entity.TelvaNiaPage

internal class ChurnReasonSelectedAction(
    private val onReasonSelected: (ChurnReason) -> Unit,
    private val navigateTo: (TelvaNiaPage) -> Unit,
) : Function1<ChurnReason, Unit> {
    override fun invoke(reason: ChurnReason) {
        onReasonSelected(reason)
        navigateTo(TelvaNiaPage.FEEDBACK)
    }
}
