package com.renterio.watchlist_impl.ui.details

import B0.Composer
import com.renterio.watchlist_impl.ui.details.components.EmptyDetailsView
import g0.LazyItemScope

/**
 * Lazy item showing the empty-state view, which calls onAddAssetsClick when used.
 */
class AddAssetsButtonLambda(
    private val onAddAssetsClick: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(item: LazyItemScope, composer: Composer, forceRecomposeScope: Int) {
        // Nothing changed and the composer may skip this group
        if ((forceRecomposeScope and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            EmptyDetailsView.render(0, composer, null, onAddAssetsClick)
        }
    }
}
