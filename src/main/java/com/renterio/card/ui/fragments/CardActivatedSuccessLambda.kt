package com.renterio.card.ui.fragments

import com.renterio.card.ui.models.CardActivatedSuccessView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Passes only the card id; the receiving definition must read it as its first parameter.
 */
internal fun cardActivatedSuccessParameters(fragment: CardActivatedSuccessFragment): () -> ParametersHolder =
    { parametersOf(fragment.args.cardId) }

internal fun cardActivatedSuccessBack(fragment: CardActivatedSuccessFragment): () -> Unit =
    { fragment.viewModel.navigationEvents.send(CardActivatedSuccessView.Navigate.Back) }
