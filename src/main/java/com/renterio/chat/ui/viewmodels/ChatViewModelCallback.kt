/*
 * Handles an Either result: on Right it drops queued runs of the view model's ticker, marking it
 * pending when single-shot, then showLoading reposts it after 500 ms; Left is ignored.
 */
package com.renterio.chat.ui.viewmodels

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onRight

class ChatViewModelCallback(
    private val viewModel: ChatViewModel
) : (Either<Failure, List<Any?>>) -> Unit {
    override fun invoke(result: Either<Failure, List<Any?>>) {
        result.onRight {
            viewModel.refreshTimer.run {
                if (singleShot) pending = true
                handler.removeCallbacks(this)
            }
            viewModel.showLoading()
        }
    }
}
