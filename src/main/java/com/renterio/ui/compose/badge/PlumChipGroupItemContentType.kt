package com.renterio.ui.compose.badge

import kotlin.jvm.functions.Function1

/**
 * Provides content type identification for chip group items.
 *
 * @property items List of chip group entries to generate type keys for
 * @property contentType Function that determines the content type for each chip
 */
class PlumChipGroupItemContentType(
  private val contentType: (PlumChipGroupEntry) -> Any?,
  private val items: List<PlumChipGroupEntry>
) : Function1<Int, Any?> {
  /**
   * i must be a valid index into items; a null from contentType is passed through unchanged, since
   * the result type is nullable.
   */
  override fun invoke(i: Int): Any? {
    return contentType(items[i])
  }
}
