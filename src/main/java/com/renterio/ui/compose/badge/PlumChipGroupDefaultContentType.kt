package com.renterio.ui.compose.badge

import kotlin.jvm.functions.Function1

/**
 * Default content type of chip group items: always null.
 */
object PlumChipGroupDefaultContentType : Function1<Any, Nothing?> {
  /**
   * The same null is returned for every item, so no item gets a content type of its own.
   */
  override fun invoke(it: Any) = null
}
