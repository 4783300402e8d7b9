/*
 * Lists every user event the brain screen can emit as a closed set; events with no payload are
 * singletons, and the rest carry what was tapped.
 */
package com.renterio.brain.ui.new_brain

import com.renterio.brain.ui.new_brain.BrainView.BrainTab
import com.renterio.savers.ui.SaverTypeView

sealed interface BrainViewAction {
  data class TabSelected(val tab: BrainTab) : BrainViewAction

  data class SaverClicked(val type: SaverTypeView) : BrainViewAction

  /**
   * Has the same payload type as SaverClicked, so only the subtype tells a handler which element
   * was tapped.
   */
  data class PromoClicked(val type: SaverTypeView) : BrainViewAction

  data object SummaryInfoClicked : BrainViewAction

  data object SplitterClicked : BrainViewAction

  data object OverdraftClicked : BrainViewAction

  data class SolsaTiaFeatureClicked(val feature: SolsaTiaItem) : BrainViewAction

  data object VrpBannerClicked : BrainViewAction

  data object TryAgainClicked : BrainViewAction
}
