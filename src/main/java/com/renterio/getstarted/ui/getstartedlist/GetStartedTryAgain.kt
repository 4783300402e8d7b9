package com.renterio.getstarted.ui.getstartedlist

import kotlinx.coroutines.flow.update

internal class GetStartedTryAgain(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        val receiver = this.receiver as GetStartedViewModel

        receiver.apply {
            // Shows loading in place of the error while progress is requested again.
            state.update { GetStartedUiState.Loading }
            getProgress()
        }
    }
}
