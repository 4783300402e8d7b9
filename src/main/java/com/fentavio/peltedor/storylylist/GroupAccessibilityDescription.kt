/*
 * Returns a function that gives the spoken description of a story group item view: its position,
 * the item count, its title and its seen state, in the pinned or unpinned template. Any other view
 * gives an empty string.
 */
package com.fentavio.peltedor.storylylist

import android.view.View
import resources.NewsViewModel

/**
 * Builds the accessibility description of a story group item view.
 */
internal fun GroupAccessibilityDescription(
    adapter: PeltedorListRecyclerView.Adapter
): (View) -> Any = {
    val storyGroup = (it as? StoryGroupItemView)?.galleBexItem
    if (storyGroup != null) {
        // If no item has the same id, indexOfFirst gives -1, so the position read out is 0.
        val index = adapter.items.indexOfFirst { x -> storyGroup.id == x?.id }
        adapter.recyclerView.strings.formatString(
            when (storyGroup.pinned) {
                true -> NewsViewModel.st_desc_story_group_pinned
                else -> NewsViewModel.st_desc_story_group_unpinned
            },
            arrayOf(index + 1, adapter.items.count(), storyGroup.title, adapter.recyclerView.strings.stringOf(if (storyGroup.seen) NewsViewModel.st_desc_seen else NewsViewModel.st_desc_unseen))
        )
    } else ""
}
