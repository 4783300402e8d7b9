/*
 * Lays out two pocket cards in one row, drawing the left with BriteRenPocket from state.briteRen
 * and the right with renderMmfPocket from state.mmf. Each card's click hands its own value to
 * onClick as a SaveCard, so the caller learns which card was tapped.
 */
package com.renterio.pockets.ui.list.components.pocketCards.combinations

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast
import app.pockets.ui.BriteRenPocket
import app.pockets.ui.renderMmfPocket
import com.renterio.pockets.ui.list.save.PocketCombination
import com.renterio.pockets.ui.list.save.SaveCard

@Composable
fun BriteRenAndMmfPocketCards(
    state: PocketCombination.BriteRenAndMmf,
    onClick: (SaveCard) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp)
    ) {

        // Each card's horizontal constraints name the other's reference, so the two cards form a
        // chain from the parent's start to its end.
        val (briteRenPocketRef, mmfPocketRef) = createRefs()

        // Both cards sit side by side and stretch to the parent's height.
        BriteRenPocket(
            briteRenPocket = state.briteRen,
            onClick = { onClick(state.briteRen) },
            modifier = Modifier.constrainAs(briteRenPocketRef) {
                start.linkTo(
                    anchor = parent.start,
                    margin = 0.dp
                )
                // The 16dp gap between the cards comes only from this margin, because the right
                // card's start margin is 0dp.
                end.linkTo(
                    anchor = mmfPocketRef.start,
                    margin = 16.dp
                )
                top.linkTo(
                    anchor = parent.top,
                    margin = 0.dp
                )
                bottom.linkTo(
                    anchor = parent.bottom,
                    margin = 0.dp
                )
                // The left card keeps its content's width but never less than 164dp; content 120dp
                // wide is laid out at 164dp.
                width = Dimension.preferredWrapContent.atLeast(164.dp)
                height = Dimension.fillToConstraints
            }
        )

        renderMmfPocket(
            mmfPocket = state.mmf,
            onClick = { onClick(state.mmf) },
            modifier = Modifier.constrainAs(mmfPocketRef) {
                start.linkTo(
                    anchor = briteRenPocketRef.end,
                    margin = 0.dp
                )
                end.linkTo(
                    anchor = parent.end,
                    margin = 0.dp
                )
                top.linkTo(
                    anchor = parent.top,
                    margin = 0.dp
                )
                bottom.linkTo(
                    anchor = parent.bottom,
                    margin = 0.dp
                )
                // The right card takes whatever width is left after the left card and the 16dp
                // gap, still at least 164dp.
                width = Dimension.fillToConstraints.atLeast(164.dp)
                height = Dimension.fillToConstraints
            }
        )
    }
}
