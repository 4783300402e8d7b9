/*
 * Models one-shot outputs of the create/edit flow, separate from rendered state: navigation
 * requests and two messages carrying a validation issue or an edit status.
 */
package com.renterio.pockets.ui.create

import com.renterio.account.domain.models.CreateAccount
import com.renterio.pockets.ui.list.Pocket

sealed class CreateEditEffect {

  /**
   * Nesting every navigation target under one sealed parent lets a consumer handle all navigation
   * in a single exhaustive branch.
   */
  sealed class CreateEditNavigation: CreateEditEffect() {
    object Dismiss: CreateEditNavigation()
    data object Upsell: CreateEditNavigation()
    data class AccountTypeSelection(val accountToCreate: CreateAccount): CreateEditNavigation()
    data class DeletePocket(val pocket: Pocket): CreateEditNavigation()
  }

  data class ShowPocketValidationIssue(val issue: CreateEditPocketValidationIssue): CreateEditEffect()
  data class ShowChangedPocketProperty(val status: EditPocketStatus): CreateEditEffect()

}
