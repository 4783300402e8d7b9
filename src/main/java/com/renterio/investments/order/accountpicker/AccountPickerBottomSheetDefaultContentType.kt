package com.renterio.investments.order.accountpicker

import kotlin.jvm.internal.Lambda

// Default content type of the account list items: none.
object AccountPickerBottomSheetDefaultContentType : Lambda<Void?>(1), Function1<Any?, Void?> {
  /**
   * Always null, so every account row shares the same content type.
   */
  override fun invoke(it: Any?): Void? {
    return null
  }
}
