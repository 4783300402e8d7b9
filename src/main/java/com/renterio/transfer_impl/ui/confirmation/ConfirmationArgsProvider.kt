/*
 * Supplies Koin injection parameters for the transfer confirmation fragment. Variant 0 wraps
 * chat-to-a-human parameters built from the confirmation error strings and the transfers
 * navigation graph id. Any other variant wraps the fragment's nav arguments converted to
 * confirmation details.
 */
package com.renterio.transfer_impl.ui.confirmation

import com.renterio.transfer_impl.ui.confirmation.models.toConfirmationDetails
import app.transfer.res.ViewIds
import app.navigation.api.ChatToAHumanParams
import org.koin.core.parameter.parametersOf
import app.resources2.AppStrings

internal class ConfirmationArgsProvider(
    val fragment: TransferConfirmationFragment,
    val variant: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (variant) {
            0 -> {
                parametersOf(
                    ChatToAHumanParams(
                        fragment.getString(AppStrings.transfers_confirmErrorTitle),
                        fragment.getString(AppStrings.transfers_confirmErrorDescription),
                        ViewIds.nav_graph_transfers,
                        true,
                    ),
                )
            }

            else -> {
                // This is evaluated on each invoke, so the details reflect navArgs at call time.
                parametersOf(fragment.navArgs.toConfirmationDetails())
            }
        }
    }
}
