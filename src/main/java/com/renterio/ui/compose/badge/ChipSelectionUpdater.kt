/*
 * Builds a new entry list that reflects a click on selectedEntry under the selection mode, then
 * hands that list and the clicked entry to onSelectionChanged.
 */
package com.renterio.ui.compose.badge

import fw.a_2
import kotlinx.collections.immutable.ImmutableList

class ChipSelectionUpdater(
    val onSelectionChanged: (ImmutableList<PlumChipGroupEntry>, PlumChipGroupEntry) -> Unit,
    val items: ImmutableList<PlumChipGroupEntry>,
    val mode: PlumChipGroupMode,
    val selectedEntry: PlumChipGroupEntry,
) : () -> Unit {
    override fun invoke() {
        val updatedItems = ArrayList<PlumChipGroupEntry>(items.size)
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val selected = selectedEntry
            val updatedEntry = when (mode) {
                // Under multiple selection only entries equal to the clicked one are flipped, and
                // every other entry is kept as it is.
                PlumChipGroupMode.MULTIPLE_SELECTION -> {
                    if (entry == selected) PlumChipGroupEntry.withSelected(entry, !entry.selected) else entry
                }
                // Under single selection, with A selected and B clicked, A becomes unselected and
                // B selected. Clicking A while it is already selected leaves A selected and clears
                // every other entry.
                PlumChipGroupMode.SINGLE_SELECTION -> {
                    if (entry == selected && !entry.selected) PlumChipGroupEntry.withSelected(entry, true)
                    else if (entry != selected) PlumChipGroupEntry.withSelected(entry, false)
                    else entry
                }
                PlumChipGroupMode.NO_SELECTION -> entry
            }
            updatedItems.add(updatedEntry)
        }
        val newState = a_2.b(updatedItems)
        onSelectionChanged(newState, selectedEntry)
    }
}
