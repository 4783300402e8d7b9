/*
 * Fills a LazyRow with an optional leading item followed by one item per chip entry.
 */
package com.renterio.ui.compose.badge

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.SelectableChipColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import kotlinx.collections.immutable.ImmutableList

/**
 * The constructor arguments are given positionally in PlumChipGroupContent: selectable receives
 * useLargerSpacingBetweenChips, itemModifier receives chipModifier and spacing receives
 * cornerRadius.
 */
class ChipGroupRowContent(
    val leadingContent: ((Composer, Int) -> Unit)?,
    val state: ImmutableList<PlumChipGroupEntry>,
    val filterChipColors: SelectableChipColors,
    val selectable: Boolean,
    val itemModifier: Modifier?,
    val spacing: Float,
    val onEntrySelected: (ImmutableList<PlumChipGroupEntry>, PlumChipGroupEntry) -> Unit,
    val mode: PlumChipGroupMode,
    val textStyle: TextStyle,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val leading = leadingContent
        // The leading item exists only when leadingContent is non-null, so a state of three
        // entries gives either three or four items.
        if (leading != null) {
            val itemContent = ChipGroupItemContent(leading)
            scope.item(null, null, composableLambdaInstance(949099431, true, itemContent))
        }

        // One lazy item per chip entry
        val contentTypeOf = `PlumChipGroupKt$PlumChipGroupContent_Wu8B24Y$lambda$9$$inlined$items$default$1`.INSTANCE
        val size = state.size
        val contentType = `PlumChipGroupKt$PlumChipGroupContent_Wu8B24Y$lambda$9$$inlined$items$default$3`(
            contentTypeOf, state
        )
        val chipItem = `PlumChipGroupKt$PlumChipGroupContent_Wu8B24Y$lambda$9$$inlined$items$default$4`(
            state, filterChipColors, selectable, itemModifier, state, spacing, onEntrySelected, mode, textStyle
        )
        // Items are added with null keys, so LazyRow identifies each chip by its position, and the
        // content type is derived from the entries in state.
        scope.items(size, null, contentType, composableLambdaInstance(-632812321, true, chipItem))
    }
}
