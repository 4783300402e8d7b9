/*
 * Maps a value by a fixed selector: type 0 casts it to Failure and passes it to handleFailure, and
 * any other type casts it to a UIAction and returns Unit.
 */
package com.renterio.transfer_impl.ui.success

import com.renterio.core.Failure
import com.renterio.transfer_impl.ui.success.models.SuccessView

class ResultMapper(private val type: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (type) {
            0 -> TransferSuccessViewModelOnRepeatTransferClicked1.handleFailure(value as Failure)
            else -> {
                value as SuccessView.UIAction
                Unit
            }
        }
}
