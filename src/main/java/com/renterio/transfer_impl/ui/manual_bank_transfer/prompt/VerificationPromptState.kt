package com.renterio.transfer_impl.ui.manual_bank_transfer.prompt

/**
 * The default instance is the state the ViewModel starts from.
 */
internal data class State(
    val loading: Boolean = false,
    val hasError: Boolean = false,
    val institutionName: String = ""
) {
    // Derived from the other fields; not part of equals, hashCode or toString
    val isIdle: Boolean = !hasError && !loading
}
