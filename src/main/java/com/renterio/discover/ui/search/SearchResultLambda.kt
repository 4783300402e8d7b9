/*
 * Restart lambda that recomposes one search result, as an item when kind is 0 and as a row for any
 * other value.
 */
package com.renterio.discover.ui.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SearchResultLambda(
    private val searchResult: SearchResultView,
    private val onResultClicked: (String) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        when (kind) {
            0 -> {
                // OR-ing 1 into the saved flags marks the re-invocation as forced, so the callee
                // does not skip.
                SearchResultItem(searchResult, onResultClicked, composer, updateChangedFlags(changed or 1))
            }

            else -> {
                SearchResultRow(searchResult, onResultClicked, composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
