/*
 * Places two pocket cards from one PocketCombination state side by side in a ConstraintLayout row.
 * The right card's vertical edges follow the left card's, and each card passes its own SaveCard to
 * the shared onClick.
 */
package com.renterio.pockets.ui.list.components.pocketCards.combinations

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import app.pockets.ui.BriteRenPocket
import app.pockets.ui.renderPocket as SaveMorePocket
import com.renterio.pockets.ui.list.save.SaveCard
import com.renterio.pockets.ui.list.save.PocketCombination

/**
 * Cash ISA and Save More pocket cards shown side by side, each capped at 164dp wide
 * and stretched to the same height.
 */
@Composable
fun BriteRenAndSaveMorePocketCards(state: PocketCombination.BriteRenAndSaveMore, onClick: (SaveCard) -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp),
    ) {
        // The two cards link to each other's start and end, forming a horizontal chain between the
        // parent's edges.
        val (briteRen, saveMore) = createRefs()

        // Keyed on onClick and state, so the lambda is rebuilt only when either changes rather
        // than on every recomposition.
        val briteRenClick = remember(onClick, state) { { onClick(state.briteRen) } }
        val saveMoreClick = remember(onClick, state) { { onClick(state.saveMore) } }

        BriteRenPocket(
            briteRenPocket = state.briteRen,
            modifier = Modifier
                .constrainAs(briteRen) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // The 16dp margin is the gap between the cards.
                    end.linkTo(saveMore.start, 16.dp)
                    bottom.linkTo(parent.bottom)
                    // The width fills the space between the links but stops at 164dp.
                    width = Dimension.fillToConstraints.atMost(164.dp)
                    height = Dimension.fillToConstraints
                },
            onClick = briteRenClick,
        )

        SaveMorePocket(
            pocket = state.saveMore,
            modifier = Modifier.constrainAs(saveMore) {
                // Tying top and bottom to the left card, with a fill height, makes both cards the
                // same height.
                top.linkTo(briteRen.top)
                start.linkTo(briteRen.end)
                end.linkTo(parent.end)
                bottom.linkTo(briteRen.bottom)
                width = Dimension.fillToConstraints.atMost(164.dp)
                height = Dimension.fillToConstraints
            },
            onClick = saveMoreClick,
        )
    }
}
