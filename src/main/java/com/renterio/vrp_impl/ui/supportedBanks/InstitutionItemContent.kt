package com.renterio.vrp_impl.ui.supportedBanks

import androidx.compose.runtime.Composable
import com.renterio.banks.domain.models.Institution

// Renders one of the two institution composables, chosen by the flag.
internal class InstitutionItemContent(
    private val institution: Institution,
    private val isVisible: Boolean
) {
    @Composable
    operator fun invoke() {
        // false shows the list row; true shows only the logo.
        when (isVisible) {
            false -> BankListItem(institution = institution)
            else -> BankLogo(institution = institution)
        }
    }
}
