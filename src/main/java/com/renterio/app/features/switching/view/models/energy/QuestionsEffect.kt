/*
 * Outcomes of the questions screen. Five are plain objects with no data, and only
 * SelectDirectDebit carries a payload: the DirectDebitPaymentDay list to show.
 */
package com.renterio.app.features.switching.view.models.energy

import com.renterio.app.features.switching.view.models.DirectDebitPaymentDay

sealed class QuestionsEffect {
    object Loading : QuestionsEffect()
    object Success : QuestionsEffect()
    object Failure : QuestionsEffect()
    object ValidationError : QuestionsEffect()
    object SelectAddress : QuestionsEffect()
    data class SelectDirectDebit(val daysList: List<DirectDebitPaymentDay>) : QuestionsEffect()
}
