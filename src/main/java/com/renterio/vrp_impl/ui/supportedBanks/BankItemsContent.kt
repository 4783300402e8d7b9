package com.renterio.vrp_impl.ui.supportedBanks

import androidx.compose.foundation.lazy.LazyListScope
import com.renterio.banks.domain.models.Institution

internal fun LazyListScope.BankItemsContent(
    institutions: List<Institution>,
) {
    items(institutions.size) { index ->
        // First letter of the previous item, so a new heading is emitted only when the first letter changes
        val lastHeader: String? = institutions.getOrNull(index - 1)?.displayName?.first()?.uppercase()
        val currentHeader = institutions[index].displayName.first().uppercase()
        if (currentHeader != lastHeader) {
            BankHeading(text = currentHeader)
        }
        BankListItem(institution = institutions[index])
    }
}
