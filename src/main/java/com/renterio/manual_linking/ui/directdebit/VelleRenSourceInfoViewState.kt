/*
 * Immutable account details for display, in which the IBAN and account number may be null and the
 * name defaults to empty.
 */
package com.renterio.manual_linking.ui.directdebit

data class VelleRenSourceInfoViewState(
    val iban : String? = null,
    val name : String = "",
    val accountNumber : String? = null,
)
