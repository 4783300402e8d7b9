/*
 * Sealed set of deep-link navigation outcomes. Variants carry a nullable Android Intent, extracted
 * strings or a budget control error type, so a `when` expression can handle each case
 * exhaustively.
 */
package com.renterio.app.features.chat.view.models

import android.content.Intent
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlErrorType

sealed class DeepLinkNavigationAction {

    object InstantDepositErrorAction : DeepLinkNavigationAction()

    data class GenericDeepLinkAction(val intent: Intent?) : DeepLinkNavigationAction()

    /**
     * Data-class equality compares both the nullable intent and the non-null accountId.
     */
    data class InstantDepositNavigationAction(val intent: Intent?, val accountId: String) :
        DeepLinkNavigationAction()

    data class InstitutionsNavigationAction(
        val institution: String,
        val session: String
    ) : DeepLinkNavigationAction()

    data class CheckEmailNavigationAction(val code: String) : DeepLinkNavigationAction()

    object BudgetControlDepositSuccessAction : DeepLinkNavigationAction()

    /**
     * Success needs no data and is a singleton, while failure carries the specific error type.
     */
    data class BudgetControlDepositFailureAction(val errorType: BudgetControlErrorType) :
        DeepLinkNavigationAction()
}
