package com.renterio.savers_impl.ui.resolver

import com.renterio.savers.domain.usecases.SavingRuleSuggester

/**
 * Fully resolved
 * Navigation should happen as per [destination]
 */
internal data class Further(
    val destination: SavingRuleSuggester.Suggestion,
) : ResolverMarker
