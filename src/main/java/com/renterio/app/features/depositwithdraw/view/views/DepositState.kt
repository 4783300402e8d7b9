/*
 * Lists two deposit flow states: making a deposit or a transfer.
 */
package com.renterio.app.features.depositwithdraw.view.views

enum class DepositState {
    DEPOSIT,
    TRANSFER,
}
