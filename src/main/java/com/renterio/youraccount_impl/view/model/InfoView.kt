/*
 * Holds the info screen's state and effects; only Terms navigation carries data, the URL to open.
 */
package com.renterio.youraccount_impl.view.model

object InfoView {
    data class State(
        val isTopBarModal: Boolean = false,
        val versionName: String = ""
    )

    sealed class Effect {
        object Help : Effect()
        sealed class Navigate : Effect() {
            data class Terms(val url: String) : Navigate()
            object RateTheApp : Navigate()
        }
    }
}
