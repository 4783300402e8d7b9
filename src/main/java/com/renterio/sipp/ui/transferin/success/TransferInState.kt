/*
 * Defines the one action that the transfer-in success screen can emit.
 */
package com.renterio.sipp.ui.transferin.success

internal sealed class TransferInState {
    data object CompleteTransferIn: TransferInState()
}
