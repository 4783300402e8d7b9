/*
 * Names which pair of save cards is shown together: none, or one of three pairings drawn from the
 * AER card, the save-more card and the variable-rate card.
 */
package com.renterio.pockets.ui.list.save

sealed interface PocketCombination {
    object NoCombination : PocketCombination
    data class BriteRenAndSaveMore(
        val briteRen: SaveCard.AerCard,
        val saveMore: SaveCard.SaveMore
    ) : PocketCombination
    data class SaveMoreAndMmf(
        val saveMore: SaveCard.SaveMore,
        val mmf: SaveCard.VariableRateCard
    ) : PocketCombination
    data class BriteRenAndMmf(
        val briteRen: SaveCard.AerCard,
        val mmf: SaveCard.VariableRateCard
    ) : PocketCombination
}
