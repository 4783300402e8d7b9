/*
 * A CtaState variant whose only data is a bank name.
 */
package com.renterio.transfer_impl.ui.setup.models

internal data class VerificationPrompt(
    val bankName: String,
) : CtaState()
