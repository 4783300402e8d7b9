/*
 * Declares a suspending check of a transfer amount from a source to a destination that may be
 * null, giving a ValidityStatus.
 */
package app.transfer

import com.renterio.transfer.domain.models.TransferParticipant
import com.renterio.transfer.domain.models.ValidityStatus
import com.renterio.utilities.Amount

interface TransferValidator {

    suspend fun validateTransfer(
        amount: Amount,
        source: TransferParticipant,
        destination: TransferParticipant?,
    ): ValidityStatus
}
