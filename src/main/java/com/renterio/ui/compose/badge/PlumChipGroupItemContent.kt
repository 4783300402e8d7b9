package com.renterio.ui.compose.badge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import remote.image.getPrimaryDim

/**
 * Renders a single chip of the group as a FilterChip whose border depends on
 * its selection state.
 *
 * @property items List of chip group entries to render
 * @property filterChipColors Color scheme for chip states
 * @property shouldSpreadEvenly Whether each chip takes an equal fraction of the parent
 * @property chipModifier Base modifier for chip styling
 * @property state Immutable list of current chip states (for selection)
 * @property chipCornerRadius Corner radius of chips
 * @property onEntrySelected Callback invoked when a chip selection changes
 * @property mode Selection behavior (multiple, single, or none)
 * @property textStyle Typography style for chip labels
 */
@OptIn(ExperimentalMaterialApi::class)
class PlumChipGroupItemContent(
  private val items: List<PlumChipGroupEntry>,
  private val filterChipColors: SelectableChipColors,
  private val shouldSpreadEvenly: Boolean,
  private val chipModifier: Modifier,
  private val state: ImmutableList<PlumChipGroupEntry>,
  private val chipCornerRadius: Dp,
  private val onEntrySelected: (entry: PlumChipGroupEntry, previousSelectedEntry: PlumChipGroupEntry?) -> Unit,
  private val mode: PlumChipGroupMode,
  private val textStyle: TextStyle
) {
  /**
   * itemIndex must be a valid index into items, while the width fraction below is taken from
   * state.size rather than items.size.
   */
  @Composable
  operator fun invoke(
    lazyItemScope: LazyItemScope,
    itemIndex: Int
  ) {
    // Determine border styling based on selection state
    val border = if (items[itemIndex].isSelected) {
      // Selected chips take their border color from filterChipColors.c(true, true); unselected
      // chips use MaterialTheme.colors.getPrimaryDim().
      BorderStroke(ChipDefaults.OutlinedBorderSize, filterChipColors.c(true, true).value)
    } else {
      BorderStroke(ChipDefaults.OutlinedBorderSize, MaterialTheme.colors.getPrimaryDim())
    }

    // Each chip takes an equal fraction of the parent (only when spreading evenly)
    var chipContentModifier = if (shouldSpreadEvenly) {
      with(lazyItemScope) {
        // Each chip gets 1f / state.size, e.g. 4 entries give 0.25 each; this is float division,
        // so an empty state yields Infinity instead of throwing.
        chipModifier.c(1f / state.size)
      }
    } else {
      // The 8dp end padding is appended after either branch, so every chip gets it whether or not
      // chips are spread evenly.
      chipModifier
    }.padding(end = 8.dp)

    FilterChip(
      selected = items[itemIndex].isSelected,
      onClick = remember(onEntrySelected, state, mode, items[itemIndex]) {
        // The entry is a data class key, so a change to its isSelected makes it unequal and the
        // click handler is rebuilt with the new entry.
        chipContentUpdateFn(onEntrySelected, state, mode, items[itemIndex])
      },
      modifier = chipContentModifier,
      shape = RoundedCornerShape(chipCornerRadius),
      border = border,
      colors = filterChipColors,
    ) {
      ChipLabelContent(items[itemIndex], textStyle)
    }
  }
}
