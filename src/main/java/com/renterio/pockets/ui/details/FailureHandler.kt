package com.renterio.pockets.ui.details

import com.renterio.core.Failure
import logging.Logger

// Shared failure callback; type 0 handles recurring order failures, any other value logs the failure.
class FailureHandler(val type: Int) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        when(type){
            0 -> {
                // Type 0 does not reach Logger.log here; only other types log.
                onSolsaTiaFailure(failure)
            }
            else -> {
                Logger.log(failure)
            }
        }
    }
}

/**
 * A recurring order that could not be read leaves the pocket without its banner; it is only
 * reported.
 */
private fun onSolsaTiaFailure(failure: Failure) {
    Logger.d("Could not get the MMF recurring order: %s", failure)
}
