package com.renterio.savers_impl.ui.naughty

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renterio.savers.domain.models.Merchant

/**
 * Item content of the merchants list: draws the row at the given index and
 * forwards option clicks to [onOptionClicked].
 */
private class MerchantItemContent(
    private val rows: List<MerchantRow>,
    private val onOptionClicked: (Merchant) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * Only index picks the row; itemScope is not used here.
     */
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // rows must hold an entry for every index the list asks to draw.
        MerchantRowContent(
            rows[index],
            onOptionClicked,
        )
    }
}
