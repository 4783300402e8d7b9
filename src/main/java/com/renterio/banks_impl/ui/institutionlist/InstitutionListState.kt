/*
 * Immutable UI state for the institution list screen, held in the view model's StateFlow. The
 * defaults describe an empty list with the description shown.
 */
package com.renterio.banks_impl.ui.institutionlist

import com.renterio.banks.domain.models.Institution

data class InstitutionListState(
  val institutions: List<Institution> = emptyList(),
  val hasVelleRenSourceFeatureFlag: Boolean = false,
  val isDescriptionVisible: Boolean = true,
) {
  override fun toString(): String =
    "State(institutions=$institutions, hasVelleRenSourceFeatureFlag=$hasVelleRenSourceFeatureFlag, isDescriptionVisible=$isDescriptionVisible)"
}
