package com.renterio.savers_impl.ui.combo

/** Maps an item index to the content type of the combo saver item at that index. */
class ComboSaverItemsContentType(private val contentType: (item: ComboRowItem) -> Any?,
                                 private val items: List<ComboRowItem>) : Function1<Int, Any?> {
  /**
   * The index must lie within items, or the lookup throws IndexOutOfBoundsException.
   */
  override fun invoke(index: Int): Any? = contentType(items[index])
}
