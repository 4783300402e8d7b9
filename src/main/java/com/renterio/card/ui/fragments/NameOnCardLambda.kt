/*
 * Provides the name-on-card fragment's Koin parameters (userId, source, cardId, in that order) and
 * a back lambda that posts NavigateTo.Back into its view model's effects.
 */
package com.renterio.card.ui.fragments

import com.renterio.card.ui.models.NameOnCardView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal fun actionLambda(fragment: NameOnCardFragment): () -> ParametersHolder =
    { parametersOf(fragment.args.userId, fragment.args.source, fragment.args.cardId) }

internal fun navigationLambda(fragment: NameOnCardFragment): () -> Unit =
    { fragment.viewModel.effects.value = NameOnCardView.Effect.NavigateTo.Back }
