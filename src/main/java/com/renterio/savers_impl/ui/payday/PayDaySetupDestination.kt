/*
 * Where setup navigation goes: setup for a given id, or nowhere.
 */
package com.renterio.savers_impl.ui.payday

sealed class PayDaySetupDestination {
    data class PayDaySetup(val id: String) : PayDaySetupDestination()

    object PayDaySetupNone : PayDaySetupDestination()
}
