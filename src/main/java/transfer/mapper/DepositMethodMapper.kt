package transfer.mapper

import com.renterio.transfer.domain.models.DepositMethod
import com.renterio.transfer_impl.data.remote.raw.DepositMethodRaw

/**
 * The deposit method as the deposits API names it. Google Pay deposits are sent as mobile wallet
 * deposits; a manual bank transfer is never created through the API.
 */
internal fun DepositMethod.toRaw(): DepositMethodRaw = when (this) {
    DepositMethod.DIRECT_DEBIT -> DepositMethodRaw.DIRECT_DEBIT
    DepositMethod.INSTANT_DEPOSIT -> DepositMethodRaw.INSTANT_DEPOSIT
    DepositMethod.GOOGLE_PAY -> DepositMethodRaw.MOBILE_WALLET
    DepositMethod.BANK_TRANSFER -> error("Bank transfers are not created as deposits.")
}
