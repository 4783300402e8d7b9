/*
 * Models the performance section as either a list of performance data items or a placeholder
 * carrying drawable and string resource ids for its image, title, subtitle and call-to-action
 * text. One placeholder is fully fixed, while the other takes its subtitle from the caller.
 */
package com.renterio.portfolio.ui.performance.models

import app.resources2.StringResourceIds2
import app.resources4.Drawables

sealed interface PerformanceInfo {
  data class Performance(
    val performance: List<PerformanceDataItem>,
    val shouldShowExploreButton: Boolean = false,
  ) : PerformanceInfo

  sealed class Placeholder(
    val imageResource: Int,
    val titleResource: Int,
    open val subtitleResource: Int,
    val ctaTextResource: Int,
  ) : PerformanceInfo {
    /**
     * A single shared instance whose four resource ids are all fixed.
     */
    object ExploreMoreInvestments : Placeholder(
      imageResource = Drawables.money_notes,
      titleResource = StringResourceIds2.investmentPortfolio_pendingPerformanceTitle,
      subtitleResource = StringResourceIds2.investmentPortfolio_pendingPerformancePlaceholderSubtitle,
      ctaTextResource = StringResourceIds2.investmentPortfolio_pendingPerformancePlaceholderCta,
    )

    /**
     * Only the subtitle varies per instance; it is forwarded to the base constructor and also
     * overrides the open base property.
     */
    data class StartInvesting(
      override val subtitleResource: Int,
    ) : Placeholder(
      imageResource = Drawables.coins_stack,
      titleResource = StringResourceIds2.investmentPortfolio_emptyPerformanceTitle,
      subtitleResource = subtitleResource,
      ctaTextResource = StringResourceIds2.investmentsActionKey,
    )
  }
}
