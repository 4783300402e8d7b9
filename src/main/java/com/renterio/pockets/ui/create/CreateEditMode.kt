/*
 * Picks how the flow starts: blank, prefilled from an AccountDefault, or editing a given Pocket.
 */
package com.renterio.pockets.ui.create

import com.renterio.account.domain.models.AccountDefault
import com.renterio.pockets.ui.list.Pocket

sealed interface CreateEditMode {
  object Create : CreateEditMode
  data class CreatePrefilled(val accountDefault: AccountDefault): CreateEditMode
  data class Edit(val editingPocket: Pocket) : CreateEditMode
}
