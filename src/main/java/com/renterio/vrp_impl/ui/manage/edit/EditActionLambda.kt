/*
 * Turns a typed callback into a no-argument click handler that sends one preset event, picked by
 * index, when invoked. The events belong to several different screens, so the callback is widened
 * to accept Any? before each call. The caller must pair each index with a callback whose parameter
 * type accepts that index's event.
 */
package com.renterio.vrp_impl.ui.manage.edit

import com.renterio.brain.ui.new_brain.BrainViewAction
import com.renterio.cash_isa.navigation.BriteRenTransferInSource
import com.renterio.pockets.ui.details.briteRen.BriteRenEvent
import com.renterio.vrp_impl.ui.success.SuccessEvent
import com.renterio.vrp_impl.ui.supportedBanks.SupportedBanksEvent
import com.renterio.vrp_impl.ui.unsupportedBanks.UnsupportedBanksAction

/**
 * Click handler that passes a fixed action, picked by [index], to [to].
 * Indexes 9 and 10 pass null.
 */
class EditActionLambda(
    private val to: (Nothing) -> Unit,
    private val index: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The Nothing parameter type lets a function with any parameter type be passed in.
        // Widening it to (Any?) -> Unit is what lets every branch below pass its own event type.
        val callback = to as (Any?) -> Unit
        // Indexes 0 and 1 both send BackLink. Any index outside 0..14, including negative ones,
        // goes to the else branch.
        when (index) {
            0 ->  {
                callback.invoke(EditLinkAction.BackLink)
            }

            1 ->  {
                callback.invoke(EditLinkAction.BackLink)
            }

            2 ->  {
                callback.invoke(SuccessEvent.Done)
            }

            3 ->  {
                callback.invoke(SuccessEvent.Close)
            }

            4 ->  {
                callback.invoke(SupportedBanksEvent.Back)
            }

            5 ->  {
                callback.invoke(SupportedBanksEvent.Continue)
            }

            6 ->  {
                callback.invoke(UnsupportedBanksAction.Back)
            }

            7 ->  {
                // The transfer source is fixed at POCKET_DETAILS_MORE_WAYS, whichever screen uses
                // this index.
                callback.invoke(BriteRenEvent.TransferIn(BriteRenTransferInSource.POCKET_DETAILS_MORE_WAYS))
            }

            8 ->  {
                callback.invoke(BriteRenEvent.Dismiss)
            }

            9 ->  {
                callback.invoke(null)
            }

            10 ->  {
                callback.invoke(null)
            }

            11 ->  {
                callback.invoke(BrainViewAction.OpenSettings)
            }

            12 ->  {
                callback.invoke(BrainViewAction.OpenHistory)
            }

            13 ->  {
                callback.invoke(BrainViewAction.OpenInfo)
            }

            14 ->  {
                callback.invoke(BrainViewAction.Close)
            }

            else ->  {
                // For example, index 15 or -1 ends up here and sends Back.
                callback.invoke(BrainViewAction.Back)
            }
        }
    }
}
