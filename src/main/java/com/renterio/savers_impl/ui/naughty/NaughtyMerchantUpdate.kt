/*
 * Applies a merchant returned from the merchant picker to the rule state and saves it, doing
 * nothing when its id equals the current merchantId, so choosing the same merchant again causes no
 * save.
 */
package com.renterio.savers_impl.ui.naughty

import com.renterio.savers.domain.models.Merchant
import kotlinx.coroutines.flow.update

internal class NaughtyMerchantUpdate(val fragment: SaverNaughtyRuleFragment, val merchant: Merchant) {
    suspend fun run() {
        val viewModel = fragment.viewModel
        viewModel.apply {
            if (merchant.id != stateFlow.value.merchantId) {
                state.update {
                    it.copy(
                        merchantName = merchant.name,
                        logo = Category2.forLogo(merchant.logo, merchant.category),
                        merchantId = merchant.id,
                        category = merchant.category
                    )
                }
                // Runs after the update, so the new merchant is already in state when saving
                // starts.
                saveMerchantToRule()
            }
        }
    }
}
