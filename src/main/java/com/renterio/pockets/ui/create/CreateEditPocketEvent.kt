/*
 * One-off events sent from pocket creation to the screen: a network status change, navigation to
 * the created account, or a validation issue.
 */
package com.renterio.pockets.ui.create

import com.renterio.account.domain.models.Account

sealed class CreateEditPocketEvent {
    data class NetworkStatus(val status: CreateEditPocketNetworkStatus) : CreateEditPocketEvent()
    data class PocketNavigation(val account: Account) : CreateEditPocketEvent()
    data class PocketValidationIssue(val issue: CreateEditPocketValidationIssue) : CreateEditPocketEvent()
}
