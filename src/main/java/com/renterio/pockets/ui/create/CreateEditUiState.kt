/*
 * Immutable snapshot of what the create/edit form renders; by default it is in CREATE state with a
 * grey colour, no goal, and interactions disabled and not loading.
 */
package com.renterio.pockets.ui.create

import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.utilities.Amount

data class CreateEditUiState(
  val createEditState: CreateEditPocketViewState = CreateEditPocketViewState.CREATE,
  val emoji: String = " ",
  val title: String = "",
  val screenTitle: String? = null,
  val hint: String? = null,
  val pocketColor: PocketColorEnum = PocketColorEnum.GREY_LIGHT,
  val isGoalEnabled: Boolean = false,
  val goalAmount: Amount? = null,
  val areInteractionsEnabled: Boolean = false,
  val isLoading: Boolean = false
) {
  /**
   * Replaces the generated string so output starts with "State(" instead of the class name; new
   * properties must be added here by hand to appear.
   */
  override fun toString(): String =
    "State(createEditState=$createEditState, emoji=$emoji, title=$title, screenTitle=$screenTitle, " +
      "hint=$hint, pocketColor=$pocketColor, isGoalEnabled=$isGoalEnabled, goalAmount=$goalAmount, " +
      "areInteractionsEnabled=$areInteractionsEnabled, isLoading=$isLoading)"
}
