/*
 * Holds the connection screen's logo, its connection status (starting at Connecting) and a timer,
 * which defaults to Timer(4, 0f, 1.25f).
 */
package com.renterio.banks_impl.ui.institutionconnection

import app.sca.Timer

internal data class InstitutionConnectionState(
    val logo: String,
    val status: ConnectionState = ConnectionState.Connecting,
    val timer: Timer = Timer(4, 0f, 1.25f),
) {
    override fun toString(): String = "State(logo=$logo, status=$status, timer=$timer)"

    companion object
}
