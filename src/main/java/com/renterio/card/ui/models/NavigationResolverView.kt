/*
 * Navigation effects either carry a CardNavigation forward or go back. As plain interfaces, they
 * stay open to more implementations.
 */
package com.renterio.card.ui.models

import com.renterio.cardApi.domain.models.CardNavigation

class NavigationResolverView {
    interface Effect {
        interface Navigate : Effect {
            data class Further(val cardNavigation: CardNavigation) : Navigate
            object Back : Navigate
        }
    }
}
