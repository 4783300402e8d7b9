/*
 * Closed set of four transfer states, so a when over them needs no else branch.
 */
package com.renterio.recurring_deposits.ui.models

sealed interface TransferState {
    data object Active : TransferState
    data object Setup : TransferState
    data object Review : TransferState
    data object Edit : TransferState
}
