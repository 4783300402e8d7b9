package com.renterio.investments.order.accountpicker

import kotlin.jvm.internal.Lambda

// Maps an item index to the content type of the account at that index.
internal class AccountPickerBottomSheetItemContentType internal constructor(
  contentType: Function1<AccountView, Any?>,
  items: List<AccountView>
) : Lambda<Any?>(1), Function1<Int, Any?> {
  private val contentType: Function1<AccountView, Any?> = contentType

  private val items: List<AccountView> = items

  /**
   * Returns the content type of the account at this index. The index must be within the items
   * list.
   */
  override fun invoke(index: Int): Any? {
    return contentType.invoke(items.get(index))
  }
}
