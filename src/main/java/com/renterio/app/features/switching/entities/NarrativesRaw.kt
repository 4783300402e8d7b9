/*
 * Wraps a narrative record's nullable snake_case fields and converts them into a Narratives model
 * with no nulls. Absent lists become empty, present lists are mapped element by element, and
 * nested highlights are converted through toHighlights.
 */
package com.renterio.app.features.switching.entities

import com.renterio.app.features.switching.models.lostmoney.Narratives
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class NarrativesRaw(
  private val title: String? = null,
  private val description: List<String>? = null,
  private val next_button_title: String? = null,
  private val icon_url: String? = null,
  private val disclaimer: List<String>? = null,
  private val highlights: List<HighlightRaw>? = null
) {

  companion object {
    /**
     * Fills every field, unlike the constructor defaults, which leave them all null.
     */
    fun empty() = NarrativesRaw(
      title = String.empty(), description = emptyList(), next_button_title = String.empty(),
      icon_url = String.empty(), disclaimer = emptyList(), highlights = emptyList()
    )
  }

  /**
   * A present list keeps its order and length, with each element mapped one to one.
   */
  fun toNarratives() = Narratives(
    title = title.toSafeString(),
    description = description?.map { it.toSafeString() } ?: emptyList(),
    nextButtonTitle = next_button_title.toSafeString(),
    iconUrl = icon_url.toSafeString(),
    disclaimer = disclaimer?.map { it.toSafeString() } ?: emptyList(),
    highlights = highlights?.map { it.toHighlights() } ?: emptyList(),
  )
}
