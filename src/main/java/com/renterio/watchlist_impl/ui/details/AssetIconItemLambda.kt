package com.renterio.watchlist_impl.ui.details

import B0.Composer
import com.renterio.watchlist.domain.models.WatchlistIcon
import com.renterio.watchlist_impl.ui.details.components.HeaderSection
import g0.LazyItemScope

/**
 * Lazy item that draws the watchlist header from state.
 */
class AssetIconItemLambda(private val state: WatchlistDetailsState) : Function3<LazyItemScope, Composer, Int, Unit> {

    override operator fun invoke(item: LazyItemScope, composer: Composer, forceRecomposeScope: Int) {
        // Nothing changed and the composer may skip this group
        if ((forceRecomposeScope and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val icon = state.icon
            // The header is drawn only when both icon and name are set. Otherwise the item
            // composes nothing but still occupies its slot in the list.
            if (icon != null) {
                val name = state.name
                if (name != null) {
                    HeaderSection.Header(
                        icon,
                        name,
                        state.contentCount,
                        null,
                        composer,
                        WatchlistIcon.`$stable`
                    )
                }
            }
        }
    }
}
