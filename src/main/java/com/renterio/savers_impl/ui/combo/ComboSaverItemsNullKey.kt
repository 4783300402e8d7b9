package com.renterio.savers_impl.ui.combo

/** Content type of the combo saver items: null for every item. */
object ComboSaverItemsNullKey : Function1<ComboRowItem, Nothing?> {
  /**
   * Returns the same null type for every row, so any row may reuse another row's composition.
   */
  override fun invoke(item: ComboRowItem): Nothing? = null
}
