/*
 * Three states of a bank connection; only Success carries a value.
 */
package com.renterio.banks_impl.ui.institutionconnection

internal sealed class ConnectionState {
    object Connecting : ConnectionState()
    data class Success(val bankName: String) : ConnectionState()
    object Failure : ConnectionState()
}
