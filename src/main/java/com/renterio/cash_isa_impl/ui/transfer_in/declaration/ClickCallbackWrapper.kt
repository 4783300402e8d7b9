package com.renterio.cash_isa_impl.ui.transfer_in.declaration

/**
 * kind only distinguishes instances; invoke never reads it.
 */
class ClickCallbackWrapper(
    val onClick: () -> Unit,
    val kind: Int
) : Function0<Unit> {
    // Every kind simply forwards to the wrapped callback
    override fun invoke() {
        onClick()
    }
}
