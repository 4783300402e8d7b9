package com.renterio.vrp_impl.ui.supportedBanks

import androidx.compose.foundation.lazy.LazyListScope
import com.renterio.banks.domain.models.Institution

internal fun LazyListScope.BankItemsContent(
    institutions: List<Institution>,
) {
    // Last letter heading shown, so a new heading is emitted only when the first letter changes
    var lastHeader: String? = null
    items(institutions.size) { index ->
        val currentHeader = institutions[index].displayName.first().uppercase()
        if (currentHeader != lastHeader) {
            BankHeading(text = currentHeader)
            lastHeader = currentHeader
        }
        BankListItem(institution = institutions[index])
    }
}
