/*
 * Stores each typed query in the search state and sets the screen title to match. The query and
 * the title are written in two separate updates.
 */
package com.renterio.discover.ui.search

import kotlinx.coroutines.flow.update
import app.resources2.AppStrings

internal class SearchQueryChangedFunction(private val receiver: SearchViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        with(receiver) {
            searchState.update { old -> old.copy(searchQuery = p1) }

            // Update the screen title depending on if we had non-default start
            when {
                // Any non-blank query, even a single space followed by text, switches to the
                // search title and turns search mode on.
                p1.isNotBlank() -> searchState.update { old ->
                    old.copy(
                        screenTitle = AppStrings.searchKey,
                        shouldStartInSearchMode = true
                    )
                }

                // This reads the view model's own flag, not the state copy; when it is true, a
                // blank query leaves the title unchanged.
                !shouldStartInSearchMode -> searchState.update { old ->
                    old.copy(
                        screenTitle = AppStrings.discoverSearch_allAssetsTitle,
                        shouldStartInSearchMode = false
                    )
                }
            }
        }
    }
}
