package com.renterio.ui.compose.badge

import kotlin.jvm.functions.Function1

/**
 * Maps an item index to the key of the chip group entry at that index.
 *
 * @property items List of chip group entries to generate keys for
 * @property key Function that extracts the key from each chip entry
 */
class PlumChipGroupItemKey(
  private val key: (PlumChipGroupEntry) -> Any,
  private val items: List<PlumChipGroupEntry>
) :
  Function1<Int, Any> {
  /**
   * i must be a valid index into items, otherwise items[i] throws IndexOutOfBoundsException; the
   * key comes from the list as it is at call time.
   */
  override operator fun invoke(i: Int): Any {
    return key(items[i])
  }
}
