package com.renterio.savers_impl.ui.combo

/** Maps an item index to the key of the combo saver item at that index. */
class ComboSaverItemsKey(private val key: (item: ComboRowItem) -> Any, private val items: List<ComboRowItem>) :
    Function1<Int, Any> {
  /**
   * The index must lie within items. Keys must be unique across the list.
   */
  override fun invoke(index: Int): Any = key(items[index])
}
