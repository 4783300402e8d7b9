package com.renterio.ui.compose.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/**
 * A row of chips, one an entry, showing its display value (or its string resource, or its value).
 * A tap reports the entries with the tapped one's selection applied by [mode] (several selected,
 * only one, or none kept) and the tapped entry. Written from the decompiled chipGroupContent
 * (PlumChipGroupKt.kt, left out: a composer passed by hand), which lays the chips out in a LazyRow.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PlumChipGroup(
    chips: ImmutableList<PlumChipGroupEntry>,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.body2,
    mode: PlumChipGroupMode = PlumChipGroupMode.SINGLE_SELECTION,
    useLargerSpacingBetweenChips: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    onSelectionChange: (List<PlumChipGroupEntry>, PlumChipGroupEntry?) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(if (useLargerSpacingBetweenChips) 12.dp else 8.dp),
    ) {
        items(chips) { entry ->
            FilterChip(
                selected = entry.isSelected,
                onClick = {
                    val selected = !entry.isSelected
                    val updated = chips.map { chip ->
                        when {
                            chip == entry -> chip.withSelected(mode != PlumChipGroupMode.NO_SELECTION && selected)
                            mode == PlumChipGroupMode.SINGLE_SELECTION && selected -> chip.withSelected(false)
                            mode == PlumChipGroupMode.NO_SELECTION -> chip.withSelected(false)
                            else -> chip
                        }
                    }
                    onSelectionChange(updated, entry)
                },
            ) {
                Text(
                    text = entry.displayValue
                        ?: entry.displayStringRes?.let { stringResource(it) }
                        ?: entry.chipValue,
                    style = textStyle,
                )
            }
        }
    }
}
