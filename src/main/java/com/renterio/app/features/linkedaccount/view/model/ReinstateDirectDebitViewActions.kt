/*
 * Lists the outcomes a reinstate-direct-debit screen can report. Each outcome carries an optional
 * message that defaults to String.empty() and may also be null.
 */
package com.renterio.app.features.linkedaccount.view.model

import com.renterio.app.utils.empty

sealed class ReinstateDirectDebitViewActions {
    data class SUCCESS(val message: String? = String.empty()) : ReinstateDirectDebitViewActions()
    data class LOADING(val message: String? = String.empty()) : ReinstateDirectDebitViewActions()
    data class FAILURE(val message: String? = String.empty()) : ReinstateDirectDebitViewActions()
    data class BACKPRESSED(val message: String? = String.empty()) : ReinstateDirectDebitViewActions()
}
