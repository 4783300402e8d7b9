/*
 * Models the brain screen as loading, error or loaded content; only Content holds data, and all of
 * its fields except the summary and splitter have defaults.
 */
package com.renterio.brain.ui.new_brain

import com.renterio.brain.ui.new_brain.BrainView.BrainTab
import com.renterio.vrp_public.domain.models.VrpBannerStatus
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

sealed interface BrainViewState {
  data object Loading : BrainViewState

  data object Error : BrainViewState

  /**
   * By default every BrainTab entry is listed with RULES selected, the VRP banner is hidden and
   * overdraft is null.
   */
  data class Content(
    val brainValueCardState: SavingSummaryState,
    val splitter: Splitter,
    val overdraft: Overdraft? = null,
    val savers: Savers = Savers(),
    val solsaTiaFeatures: SolsaTiaFeatures = SolsaTiaFeatures(),
    val selectedTab: BrainTab = BrainTab.RULES,
    val tabs: ImmutableList<BrainTab> = BrainTab.entries.toImmutableList(),
    val vrpBannerStatus: VrpBannerStatus = VrpBannerStatus.HIDDEN,
  ) : BrainViewState
}
