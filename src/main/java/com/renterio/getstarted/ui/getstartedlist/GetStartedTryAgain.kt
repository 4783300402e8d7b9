package com.renterio.getstarted.ui.getstartedlist

import kotlinx.coroutines.flow.update

internal class GetStartedTryAgain(private val receiver: Any) : Function0<Unit> {
    override fun invoke() {
        val receiver = this.receiver as GetStartedViewModel

        receiver.apply {
            // Hides the previous state before progress is requested again.
            state.update { GetStartedUiState.Hidden }
            getProgress()
        }
    }
}
