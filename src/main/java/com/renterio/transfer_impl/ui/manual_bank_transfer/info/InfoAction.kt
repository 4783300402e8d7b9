/*
 * User actions on the info screen: copy one item's contents, copy all contents, or navigate back.
 * MoreDetails also implements this interface.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info

sealed interface InfoAction {
    data class CopyItem(val contents: String) : InfoAction
    data class CopyAll(val contents: String) : InfoAction
    data object NavigateBack : InfoAction
}
