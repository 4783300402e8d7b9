/*
 * Lists the four widget states; only Content carries banners, defaulting to an empty immutable
 * list.
 */
package com.renterio.home.ui.home.system_notifications

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

interface SystemNotificationsView {
    sealed interface State {
        data class Content(val banners: ImmutableList<Banner> = emptyList<Banner>().toImmutableList()) : State
        object Loading : State
        object Empty : State
        object Error : State
    }
}
