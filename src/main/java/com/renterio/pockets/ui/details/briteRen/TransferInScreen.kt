package com.renterio.pockets.ui.details.briteRen

import com.renterio.cash_isa.navigation.BriteRenTransferInSource

/**
 * Screen the ISA page opens, carrying the transfer-in source; equal sources make equal instances.
 */
data class TransferInScreen(val source: BriteRenTransferInSource) : BriteRenScreen
