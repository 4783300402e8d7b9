/*
 * Draws one row of the combo saver list by looking up the item at an index and choosing the
 * composable that matches its type. Title, menu and split-menu rows also get the click callback.
 */
package com.renterio.savers_impl.ui.combo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/** Draws the combo saver list row at an index according to its item type. */
class ComboSaverItemsContent(private val items: List<ComboRowItem>,
                             private val onItemClick: (item: ComboRowItem) -> Unit) {
  @Composable
  fun LazyItemScope.Content(index: Int) {
    // The index must lie within items or the lookup throws. Only the split-menu row is given a
    // modifier: full width, with padding taken from the item's dimension resources.
    when (val item = items[index]) {
      is ComboRowItem.TitleRowItem -> ComboSaverActionRow(item, onItemClick)
      is ComboRowItem.TextItem -> ComboSaverTotal(item)
      is ComboRowItem.DividerItem -> ComboSaverDivider(item)
      is ComboRowItem.MenuRowItem -> ComboSaverListItem(item, onItemClick)
      is ComboRowItem.SplitMenuRowItem -> ComboSaverHeader(item, onItemClick, modifier =
          Modifier.fillMaxWidth().padding(horizontal = dimensionResource(item.horizontalPadding),
              vertical = dimensionResource(item.verticalPadding)))
    }
  }
}
