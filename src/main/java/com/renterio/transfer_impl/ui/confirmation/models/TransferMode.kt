/*
 * Defines the closed set of transfer kinds a confirmation can carry, parcelable so it can travel
 * in Android bundles; only Deposit holds data, its deposit method.
 */
package com.renterio.transfer_impl.ui.confirmation.models

import android.os.Parcelable
import com.renterio.transfer.domain.models.DepositMethod
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class TransferMode : Parcelable {

    data object Withdrawal : TransferMode()

    data object GooglePay : TransferMode()

    data class Deposit(val method: DepositMethod) : TransferMode()

    data object InterPocket : TransferMode()

    data object MMFWithdrawal : TransferMode()

    data object MMFDeposit : TransferMode()

    data object BriteRenWithdrawal : TransferMode()
}
