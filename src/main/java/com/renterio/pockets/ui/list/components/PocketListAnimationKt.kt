/*
 * Renders the card pair that matches a pocket combination, fading it out while multiselect mode is
 * on and back in when it ends. PocketListContent stacks two fading layers in one Box: one visible
 * only during multiselect, the other only outside it. The second picks a card composable by the
 * PocketCombination subtype and passes onEvent through, so each SaveCard event reaches the caller.
 */
package com.renterio.pockets.ui.list.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import com.renterio.pockets.ui.list.components.pocketCards.combinations.BriteRenAndMmfPocketCards
import com.renterio.pockets.ui.list.components.pocketCards.combinations.BriteRenAndSaveMorePocketCards
import com.renterio.pockets.ui.list.components.pocketCards.combinations.SaveMoreAndMmfPocketCards
import com.renterio.pockets.ui.list.save.PocketCombination
import com.renterio.pockets.ui.list.save.SaveCard

/**
 * Content to be animated during multiselect.
 */
@Composable
fun PocketCardsAnimatedVisibility(visible: Boolean, content: @Composable () -> Unit) {
    // Only opacity animates; after visible turns false the content stays composed until the
    // fade-out finishes, so both layers can overlap briefly in the Box.
    AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
        content()
    }
}

@Composable
fun PocketListContent(
    state: PocketCombination,
    multiselectMode: Boolean,
    onEvent: (SaveCard) -> Unit
) {
    Box {
        PocketCardsAnimatedVisibility(visible = multiselectMode) {}
        PocketCardsAnimatedVisibility(visible = !multiselectMode) {
            when (state) {
                // NoCombination draws nothing, leaving this layer empty.
                PocketCombination.NoCombination -> {}

                is PocketCombination.BriteRenAndMmf -> {
                    BriteRenAndMmfPocketCards(state, onEvent)
                }

                is PocketCombination.BriteRenAndSaveMore -> {
                    BriteRenAndSaveMorePocketCards(state, onEvent)
                }

                is PocketCombination.SaveMoreAndMmf -> {
                    SaveMoreAndMmfPocketCards(state, onEvent)
                }
            }
        }
    }
}
