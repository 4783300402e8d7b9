/*
 * Packs the arguments of three composables into one set of generic fields so that a single class
 * can re-invoke any of them. Each public constructor fixes kind and places its arguments in the
 * shared fields, and invoke casts them back in the matching branch. The mapping differs per kind,
 * so any change to a constructor must be mirrored in invoke, or a cast fails at runtime or two
 * strings swap.
 */
package com.renterio.discover.ui.search

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import briteren.ui.ChevronRow
import com.renterio.investments.discover.ui.collections.content.compose.carousel.CollectionSection

// Restart lambda shared by three composables; kind selects which one is re-invoked.
class SearchScreenSlotLambda private constructor(
    private val kind: Int,
    private val first: Any,
    private val flag: Boolean,
    private val number: Int,
    private val text: String,
    private val action: () -> Unit,
    private val second: Any,
    private val extraFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0: screenTitle goes to number and changed goes to extraFlags.
     */
    constructor(
        listState: LazyListState,
        startInSearchMode: Boolean,
        screenTitle: Int,
        searchQuery: String,
        onBackPressed: () -> Unit,
        onTextChanged: (String) -> Unit,
        changed: Int,
    ) : this(0, listState, startInSearchMode, screenTitle, searchQuery, onBackPressed, onTextChanged, changed)

    /**
     * Kind 1 stores title in first and collectionId in text, so invoke passes collectionId as
     * CollectionSection's first argument.
     */
    constructor(
        collectionId: String,
        title: String,
        flag: Boolean,
        value: Int,
        onSeeAllClick: () -> Unit,
        page: ComposableLambda,
        changed: Int,
    ) : this(1, title, flag, value, collectionId, onSeeAllClick, page, changed)

    /**
     * Kind 2 stores changed in number and defaults in extraFlags, the reverse of the other kinds.
     */
    constructor(
        title: String,
        modifier: Modifier,
        subtitle: String,
        flag: Boolean,
        onClick: () -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(2, modifier, flag, changed, title, onClick, subtitle, defaults)

    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        when (kind) {
            0 -> {
                SearchAppBar(
                    first as LazyListState,
                    flag,
                    number,
                    text,
                    action,
                    second as (String) -> Unit,
                    composer,
                    updateChangedFlags(extraFlags or 1),
                )
            }

            1 -> {
                CollectionSection(
                    text,
                    first as String,
                    flag,
                    number,
                    action,
                    second as ComposableLambda,
                    composer,
                    updateChangedFlags(extraFlags or 1),
                )
            }

            else -> {
                // Only the changed flags in number get the forced bit; the defaults mask in
                // extraFlags is passed as given.
                ChevronRow(
                    text,
                    first as Modifier,
                    second as String,
                    flag,
                    action,
                    composer,
                    updateChangedFlags(number or 1),
                    extraFlags,
                )
            }
        }
    }
}
