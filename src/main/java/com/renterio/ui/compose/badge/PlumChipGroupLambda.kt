/*
 * Keeps every argument needed to call chipGroupContent, so that call can be made again later just
 * by invoking this object. All values are fixed when the object is constructed and are only read
 * afterwards. The call passes them by position, so their order must follow the parameter order of
 * chipGroupContent.
 */
package com.renterio.ui.compose.badge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import kotlinx.collections.immutable.ImmutableList

/** Recomposition entry of [chipGroupContent] with its captured arguments. */
@OptIn(ExperimentalMaterialApi::class)
class PlumChipGroupLambda(
  val input: ImmutableList<PlumChipGroupEntry>,
  val modifier: Modifier,
  val chipModifier: Modifier,
  val chipCornerRadius: Dp,
  val shouldSpreadEvenly: Boolean,
  val horizontalArrangement: PaddingValues,
  val textStyle: TextStyle,
  val mode: PlumChipGroupMode,
  val filterChipColors: SelectableChipColors,
  val content: @Composable () -> Unit,
  val onEntrySelected: (entry: PlumChipGroupEntry, previousSelectedEntry: PlumChipGroupEntry?) -> Unit,
  val changed: Int,
  val changed1: Int,
  val defaults: Int
) {
  /**
   * Must be invoked from a composable context, since it calls a composable.
   */
  @Composable
  operator fun invoke() {
    // The arguments are passed positionally, so reordering them would send a value to a different
    // parameter.
    chipGroupContent(
      input,
      modifier,
      chipModifier,
      chipCornerRadius,
      shouldSpreadEvenly,
      horizontalArrangement,
      textStyle,
      mode,
      filterChipColors,
      content,
      onEntrySelected
    )
  }
}
