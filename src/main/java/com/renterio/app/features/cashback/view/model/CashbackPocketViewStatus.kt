/*
 * Holds one status: a signal with no data to show a withdrawal error snack bar.
 */
package com.renterio.app.features.cashback.view.model

sealed class CashbackPocketViewStatus {
    object WithdrawalSnackBarError : CashbackPocketViewStatus()
}
