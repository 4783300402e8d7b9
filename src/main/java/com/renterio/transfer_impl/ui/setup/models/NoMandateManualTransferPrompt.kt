/*
 * A CtaState case that holds only a bank name.
 */
package com.renterio.transfer_impl.ui.setup.models

internal data class NoMandateManualTransferPrompt(val bankName: String) : CtaState()
