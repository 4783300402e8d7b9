/*
 * Lists the three places from which a transfer-in flow can start.
 */
package com.renterio.cash_isa.navigation

enum class BriteRenTransferInSource {
    ONBOARDING,
    POCKET_DETAILS_BANNER,
    POCKET_DETAILS_MORE_WAYS
}
