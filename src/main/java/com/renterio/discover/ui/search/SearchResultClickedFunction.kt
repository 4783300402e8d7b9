/*
 * Turns a tapped result's deep link into an Instrument event on the view model's scope, which the
 * fragment collects to navigate.
 */
package com.renterio.discover.ui.search

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope

internal class SearchResultClickedFunction(private val receiver: SearchViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        receiver.events.emitInScope(
            scope = receiver.viewModelScope,
            SearchNavigationEvent.Instrument(deeplink = p1)
        )
    }
}
