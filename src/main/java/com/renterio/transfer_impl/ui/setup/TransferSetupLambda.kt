/*
 * Serves two actions for TransferSetupFragment, chosen by the `$id` given at construction. The
 * first builds Koin parameters from the screen's navigation arguments, and the second reports that
 * the screen was seen and leaves it.
 */
package com.renterio.transfer_impl.ui.setup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.renterio.transfer.domain.models.TransferDetails
import org.koin.core.parameter.parametersOf

class TransferSetupLambda(
    private val receiver: TransferSetupFragment,
    private val `$id`: Int,
) : () -> Any? {

    override fun invoke(): Any? =
        when (this.`$id`) {
            0 -> {
                val navArgs = receiver.navArgs
                parametersOf(
                    TransferDetails(
                        mode = navArgs.mode,
                        destinationId = navArgs.destinationId,
                        presetAmount = navArgs.preselectedAmount?.toDouble(),
                        originId = navArgs.originId,
                    )
                )
            }
            else -> {
                // Any `$id` other than 0 lands here, and the result is set on the parent fragment
                // manager before navigating up.
                val bundleOf = bundleOf("transfer_setup_screen_seen" to true)
                receiver.parentFragmentManager.setFragmentResult("transfer_setup_screen", bundleOf)
                receiver.findNavController().navigateUp()
                // Returning Unit lets this branch fit the Any? result type.
                Unit
            }
        }
}
