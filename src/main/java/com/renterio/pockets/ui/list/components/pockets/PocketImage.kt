/*
 * Loads a pocket image from imageUrl through RemoteImage at 40dp with a 16dp trailing gap, the
 * same spacing as the logo in PocketCardContent.
 */
package com.renterio.pockets.ui.list.components.pockets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import remote.image.RemoteImage

@Composable
internal fun PocketImage(imageUrl: String) {
    RemoteImage(
        url = imageUrl,
        modifier = Modifier.padding(end = 16.dp),
        imageModifier = Modifier.size(40.dp)
    )
}
