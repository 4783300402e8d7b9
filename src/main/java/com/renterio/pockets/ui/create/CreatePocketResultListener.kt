/*
 * Handles fragment results for the pocket creation screens, with kind choosing the target
 * fragment. Kind 0 reads a finished-transfer result from the deposit screen's bundle and passes a
 * Success event to its view model's events. Any other kind sets the pocket goal amount on the
 * create screen.
 */
package com.renterio.pockets.ui.create

import android.os.Bundle
import com.renterio.platform.view.BaseFragment
import com.renterio.utilities.Amount
import kotlin.jvm.functions.Function2
import strings.parseAmount

class CreatePocketResultListener(
    val kind: Int,
    val fragment: BaseFragment,
) : Function2<String, Any?, Unit> {
    override fun invoke(
        requestKey: String,
        result: Any?,
    ) {
        // Any kind other than 0 parses requestKey as the goal amount; the result argument is not
        // used on that path.
        when (kind) {
            0 -> {
                val depositFragment = fragment as CreatePocketDepositFragment
                val bundle = result as Bundle
                // An absent finished flag counts as false. The amount is read and cast before that
                // flag is checked, and the settlement estimate falls back to an empty string.
                val didFinish = bundle.getBoolean("param_finished_transfer", false)
                val amount = bundle.getSerializable("transfer_amount") as Amount
                val settlementEstimateDate = bundle.getString("settlement_estimate", "")
                if (didFinish) {
                    val viewModel = depositFragment.viewModel
                    // Success is only emitted once the deposit state is available
                    if (viewModel.depositState != null) {
                        viewModel.events.k(
                            CreatePocketEvent.Success(viewModel.createdPocketId, amount, settlementEstimateDate),
                        )
                    }
                }
            }
            else ->
                (fragment as CreatePocketFragment).viewModel.pocketInput.goalAmount = requestKey.parseAmount()
        }
    }
}
