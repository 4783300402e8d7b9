/*
 * Defines two actions that run with a SaveFragment as receiver. The first posts SaveIdleState to
 * the view model's event stream, and the second packs deep-link matches from the fragment
 * arguments, plus navigation arguments, into a Koin parameter holder.
 */
package com.renterio.pockets.ui.list.save

import androidx.lifecycle.viewModelScope
import com.renterio.platform.extensions.hasDeepLinkMatch
import com.renterio.platform.lifecycle.emitInScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The emission is launched in viewModelScope, so it is tied to the view model's lifetime rather
 * than to the fragment's.
 */
@Suppress("TOO_MANY_LINES_IN_LAMBDA")
internal val SaveIdleStateAction: SaveFragment.() -> Unit = {
    viewModel.events.emitInScope(viewModel.viewModelScope, SaveIdleState)
}

/**
 * The five values are positional, so any consumer that reads them by index relies on this exact
 * order.
 */
internal val SaveFragmentLoggingAction: SaveFragment.() -> ParametersHolder =
    {
        parametersOf(
            arguments.hasDeepLinkMatch("/_app/deep-links/pockets/new", "is_from_chat"),
            navArgs.accountId,
            arguments.hasDeepLinkMatch("/_app/internal-links/pockets/mmf-deposit", "id"),
            arguments.hasDeepLinkMatch("/_app/internal-links/pockets/cash_isa", "withBriteRenDeposit"),
            navArgs.withBriteRenDeposit,
        )
    }
