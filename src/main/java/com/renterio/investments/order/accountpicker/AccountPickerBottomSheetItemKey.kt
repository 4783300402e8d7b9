package com.renterio.investments.order.accountpicker

import kotlin.jvm.internal.Lambda

// Maps an item index to the key of the account at that index.
internal class AccountPickerBottomSheetItemKey internal constructor(
  key: Function1<AccountView, String>,
  items: List<AccountView>
) : Lambda<Any>(1), Function1<Int, Any> {
  private val key: Function1<AccountView, String> = key

  private val items: List<AccountView> = items

  /**
   * Returns the key of the account at this index. An index outside the items list makes get throw.
   */
  override fun invoke(index: Int): Any {
    return key.invoke(items.get(index))
  }
}
