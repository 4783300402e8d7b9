/*
 * Main screen contract: state with bottom menu entries and an optional spend badge, plus one-off
 * effects for navigation, a notification or an incoming intent.
 */
package com.renterio.app.features.intro.models

import android.content.Intent
import app.navigation.api.SharedContractBase

class MainView {
    data class State(
        val spendBadge: Badge? = null,
        val bottomMenuItems: List<BottomMenuItem> = emptyList(),
    )

    data class Badge(
        val id: Int,
        val isVisible: Boolean
    )

    sealed interface Effect {
        data class NavigateTo(val deepLink: SharedContractBase) : Effect

        object ShowBatcaveNotification : Effect

        data class HandleIntent(val intent: Intent?) : Effect
    }
}

// Key used to tell main view effects apart.
fun MainView.Effect.distinctKey(): Any? = when (val effect = this) {
    is MainView.Effect.HandleIntent -> effect.intent?.filterHashCode()
    // Object and data-class effects key on themselves; an intent keys on filterHashCode, which
    // ignores extras, and a null intent keys as null.
    MainView.Effect.ShowBatcaveNotification, is MainView.Effect.NavigateTo -> effect
}
