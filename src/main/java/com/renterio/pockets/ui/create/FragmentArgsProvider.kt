/*
 * Acts as the Koin parameter supplier for several screens. The index fixed at construction decides
 * which type owner is cast to and which values are passed, in order, as parameters.
 */
package com.renterio.pockets.ui.create

import com.renterio.transfer.domain.models.TransferDetails
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Builds the injection parameters from the navigation arguments of a fragment,
 * or from transfer details for the last case.
 */
class FragmentArgsProvider(
    val owner: Any,
    private val index: Int,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        // owner must be of the type that goes with the index, or the cast throws
        // ClassCastException. Any index other than 0, 1 or 2 treats owner as TransferDetails.
        return when (index) {
            0 -> {
                val fragment = owner as AccountCreatedConfirmationFragment
                // The three navigation values are passed positionally, in this order.
                parametersOf(
                    fragment.navArgs.value.createdPocketId,
                    fragment.navArgs.value.depositedAmount,
                    fragment.navArgs.value.settlementEstimateDate,
                )
            }

            1 -> parametersOf(
                (owner as AccountTypeSelectionListFragment).navArgsDelegate.value.createAccountModel)

            2 -> parametersOf(
                (owner as CreatePocketDepositFragment).navArgs.value.createdPocketId)

            else -> parametersOf(owner as TransferDetails)
        }
    }
}
