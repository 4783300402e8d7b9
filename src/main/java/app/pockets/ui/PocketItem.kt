/*
 * Maps a SaveMore card's resource ids onto a HeaderCard that uses the brain icon from
 * SaveComposables.
 */
package app.pockets.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.banner.HeaderCard
import com.renterio.pockets.ui.list.save.SaveCard

@Composable
fun renderPocket(
    pocket: SaveCard.SaveMore,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The badge title fills the label slot, and the caller's handler and modifier are passed
    // through.
    HeaderCard(
        title = stringResource(pocket.title),
        subtitle = stringResource(pocket.subtitle),
        label = stringResource(pocket.badgeTitle),
        iconSlot = SaveComposables.brainIconContentOne,
        onClick = onClick,
        modifier = modifier
    )
}
