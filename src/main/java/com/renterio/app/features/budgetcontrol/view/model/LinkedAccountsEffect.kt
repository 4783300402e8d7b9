/*
 * One-off effects for the linked-accounts screen: errors (one naming the expired bank), a generic
 * failure, and showing or hiding an info notification.
 */
package com.renterio.app.features.budgetcontrol.view.model

sealed class LinkedAccountsEffect {
    data class ExpiredAccountError(val bankName: String): LinkedAccountsEffect()
    object NoPrimaryAccountError: LinkedAccountsEffect()
    object Failure: LinkedAccountsEffect()
    object ShowInfoNotification: LinkedAccountsEffect()
    object HideInfoNotification: LinkedAccountsEffect()
}
