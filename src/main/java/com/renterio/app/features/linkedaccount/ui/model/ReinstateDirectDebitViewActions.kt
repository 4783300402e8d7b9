/*
 * Sealed set of four actions for the reinstate direct debit screen, each carrying an optional
 * message.
 */
package com.renterio.app.features.linkedaccount.ui.model

sealed class ReinstateDirectDebitViewActions {

    /**
     * Message defaults to an empty string rather than null.
     */
    data class LOADING(val message: String? = "") : ReinstateDirectDebitViewActions()

    data class FAILURE(val message: String? = "") : ReinstateDirectDebitViewActions()

    data class SUCCESS(val message: String? = "") : ReinstateDirectDebitViewActions()

    data class BACKPRESSED(val message: String? = "") : ReinstateDirectDebitViewActions()
}
