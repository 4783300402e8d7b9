/*
 * Holds the mutable context of one create or edit session: the mode it started in, enabled
 * features, subscription tier, purpose, target pocket id and goal amount, all but mode
 * reassignable after construction.
 */
package com.renterio.pockets.ui.create

import com.renterio.config.models.Feature
import com.renterio.pockets.ui.list.Pocket

data class CreateEditData(
  val mode: CreateEditMode,
  var featuresEnabled: List<Feature> = emptyList(),
  var userIsProOrMore: Boolean = false,
  var creationPurpose: String? = null,
  var pocketId: String? = null,
  var originalPocket: Pocket? = null,
  var goalAmount: Double = 0.0
) {
  /**
   * Replaces the generated string so output starts with "Data(" instead of the class name; a new
   * constructor property appears here only if added by hand.
   */
  override fun toString(): String =
    "Data(mode=$mode, featuresEnabled=$featuresEnabled, userIsProOrMore=$userIsProOrMore, " +
      "creationPurpose=$creationPurpose, pocketId=$pocketId, originalPocket=$originalPocket, " +
      "goalAmount=$goalAmount)"
}
