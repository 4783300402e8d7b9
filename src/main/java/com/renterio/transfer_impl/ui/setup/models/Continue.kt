/*
 * Call-to-action state for continuing, disabled unless enabled explicitly.
 */
package com.renterio.transfer_impl.ui.setup.models

data class Continue(
    val isEnabled: Boolean = false
): CtaState()
