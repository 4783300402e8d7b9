/*
 * Immutable UI state for the naughty-rule screen. Every field except logo has a default, so a
 * caller must supply a logo. toString is overridden so the text starts with State rather than the
 * class name.
 */
package com.renterio.savers_impl.ui.naughty

import com.renterio.savers.domain.models.MerchantCategory
import com.renterio.savers.domain.models.NaughtyAmount

data class NaughtyState(
    val saverId: String = "",
    val isEnabled: Boolean = false,
    val merchantName: String = "",
    val mood: NaughtyAmount = NaughtyAmount.MILDLY_MISCHIEVOUS,
    val logo: Category2,
    val merchantId: String = "",
    val category: MerchantCategory = MerchantCategory.UNKNOWN,
    val shouldEnableView: Boolean = false,
    val shouldPromptToVrpFlow: Boolean = false,
) {
    override fun toString(): String =
        "State(saverId=$saverId, isEnabled=$isEnabled, merchantName=$merchantName, mood=$mood, logo=$logo, " +
            "merchantId=$merchantId, category=$category, shouldEnableView=$shouldEnableView, " +
            "shouldPromptToVrpFlow=$shouldPromptToVrpFlow)"
}
