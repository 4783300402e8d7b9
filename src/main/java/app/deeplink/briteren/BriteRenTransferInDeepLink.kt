package app.deeplink.briteren

import app.navigation.api.DeepLinkRoutes
import com.renterio.cash_isa.navigation.BriteRenTransferInSource
import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents.Source
import contract.ExtendedContract

class BriteRenTransferInDeepLink(
    source: BriteRenTransferInSource,
) : ExtendedContract, DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination {
    override val deepLink: String = run {
        // Exhaustive over the enum, so a new BriteRenTransferInSource won't compile until mapped;
        // the query value reuses the analytics Source strings.
        val sourceValue = when (source) {
            BriteRenTransferInSource.ONBOARDING -> Source.ONBOARDING.value
            BriteRenTransferInSource.POCKET_DETAILS_BANNER -> Source.POCKET_DETAILS_BANNER.value
            BriteRenTransferInSource.POCKET_DETAILS_MORE_WAYS -> Source.POCKET_DETAILS_MORE_WAYS.value
        }
        "exampleapp://app.example/_app/internal-links/cash-isa-transfer-in?source=$sourceValue"
    }
}
