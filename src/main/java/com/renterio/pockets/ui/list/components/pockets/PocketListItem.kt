/*
 * Renders one entry of the pockets list by choosing a composable for each SaveView.PocketListItem
 * subtype, inside a Box that carries the caller's modifier. Every branch reports a tap by passing
 * the same item back through onSelect, so the caller decides what a tap means for each kind.
 */
package com.renterio.pockets.ui.list.components.pockets

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.pockets.ui.list.save.SaveView
import app.pockets.ActionButton
import app.pockets.InterestCtaCard

@Composable
internal fun PocketListItem(
    item: SaveView.PocketListItem,
    modifier: Modifier,
    onSelect: (SaveView.PocketListItem) -> Unit,
) {
    // The modifier is applied once, on the wrapper, so list spacing is the same whichever branch
    // is drawn.
    Box(modifier = modifier) {
        when (item) {
            is SaveView.PocketListItem.Primary -> {
                PrimaryPocketCard(item = item) {
                    onSelect(item)
                }
            }

            is SaveView.PocketListItem.Customizable -> {
                CustomizablePocket(
                    item = item,
                    onClick = { onSelect(item) }
                )
            }

            is SaveView.PocketListItem.CreateDefaultPocket -> {
                // The create-default entry is an ActionButton labelled with item.aer.
                ActionButton(text = item.aer) {
                    onSelect(item)
                }
            }

            is SaveView.PocketListItem.Header -> {
                PocketsHeader(header = item) {
                    onSelect(item)
                }
            }

            is SaveView.PocketListItem.InterestCta -> {
                InterestCtaCard(item = item) {
                    onSelect(item)
                }
            }
        }
    }
}
