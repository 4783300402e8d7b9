/*
 * Screen state: the loaded next steps if any, plus loading and failure flags.
 */
package com.renterio.manual_linking.ui.success

data class VelleRenSourceSuccessState(
    val nextSteps: NextStepsView? = null,
    val loading: Boolean = false,
    val failed: Boolean = false,
)
