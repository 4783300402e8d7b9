/*
 * CtaState for Google Pay: disabled by default, with allowed payment methods passed as one string.
 */
package com.renterio.transfer_impl.ui.setup.models

internal data class GooglePay(
    val isEnabled: Boolean = false,
    val allowedPaymentMethods: String
) : CtaState()
