package com.renterio.getstarted.ui.getstartedlist

import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.FunctionReference

internal class GetStartedTryAgain(receiver: Any) : FunctionReference(
    0,
    receiver,
    GetStartedViewModel::class.java,
    "onTryAgainPressed",
    "onTryAgainPressed()V",
    0
), Function0<Unit> {
    override fun invoke() {
        val receiver = this.receiver as GetStartedViewModel

        receiver.apply {
            // Hides the previous state before progress is requested again.
            state.update { GetStartedUiState.Hidden }
            getProgress()
        }
    }
}
