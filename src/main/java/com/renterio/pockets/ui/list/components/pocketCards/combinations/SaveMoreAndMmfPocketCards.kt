/*
 * Shows the saveMore and mmf cards of a PocketCombination.SaveMoreAndMmf state side by side in one
 * ConstraintLayout, each at most 164.dp wide. A tap on either card passes that card's own SaveCard
 * to the caller's onClick, so the caller decides what the tap does.
 */
package com.renterio.pockets.ui.list.components.pocketCards.combinations

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import com.renterio.pockets.ui.list.save.PocketCombination
import com.renterio.pockets.ui.list.save.SaveCard
import app.pockets.ui.renderMmfPocket
import app.pockets.ui.renderPocket

@Composable
internal fun SaveMoreAndMmfPocketCards(
    state: PocketCombination.SaveMoreAndMmf,
    onClick: (SaveCard) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp)
    ) {
        // Both refs are created before either card because each card's constraints point at the
        // other card's ref.
        val (saveMoreRef, mmfRef) = createRefs()

        // Cards sit side by side, the second one aligned to the first one's top and bottom
        renderPocket(
            pocket = state.saveMore,
            modifier = Modifier.constrainAs(saveMoreRef) {
                start.linkTo(parent.start)
                // This 16.dp margin is the only gap between the cards, since the MMF card links
                // back to this end with no margin.
                end.linkTo(mmfRef.start, 16.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // The card fills the space left beside the MMF card but stops at 164.dp, so it
                // does not stretch further on wide screens.
                width = Dimension.fillToConstraints.atMost(164.dp)
                height = Dimension.preferredWrapContent
            },
            onClick = { onClick(state.saveMore) },
        )

        renderMmfPocket(
            mmfPocket = state.mmf,
            modifier = Modifier.constrainAs(mmfRef) {
                start.linkTo(saveMoreRef.end)
                end.linkTo(parent.end)
                top.linkTo(saveMoreRef.top)
                bottom.linkTo(saveMoreRef.bottom)
                // This width follows the content up to 164.dp, so the saveMore card takes the
                // leftover width up to its own cap.
                width = Dimension.preferredWrapContent.atMost(164.dp)
                height = Dimension.preferredWrapContent
            },
            onClick = { onClick(state.mmf) },
        )
    }
}
