/*
 * Compose pieces for widget list rows. showItemView picks a renderer by ItemView subtype, and
 * showListItem lays out a clickable row of a leading slot, a header and a trailing slot above a
 * full-width divider. showHeader draws the title and subtitle for the middle of that row, and
 * showBalance draws a right-aligned formatted amount with a caption under it. Secondary text and
 * divider colors come from theme extensions on MaterialTheme.colors.
 */
package com.renterio.home.ui.home.brain.components.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renterio.utilities.Amount
import locale.currentLocale
import theme.dividerColor
import theme.textSecondary

@Composable
fun showBalance(balance: Amount, subtitle: String) {
    Column(horizontalAlignment = Alignment.End) {
        // The amount is formatted with the locale taken from the composition's current Context.
        Text(
            text = balance.formatCurrency(LocalContext.current.currentLocale()),
            style = MaterialTheme.typography.subtitle1,
        )

        Text(
            text = subtitle,
            color = MaterialTheme.colors.textSecondary(),
            style = MaterialTheme.typography.body2,
        )
    }
}

@Composable
fun showHeader(title: String, subtitle: String, modifier: Modifier) {
    // Padding is chained after the caller's modifier, so the 12dp/16dp inset sits inside the
    // bounds that the constraints give the header.
    Column(
        modifier = modifier.padding(horizontal = 12.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.subtitle1,
        )

        // The title is capped at one line and the subtitle at two, both ellipsized, so the
        // header's height stays bounded.
        Text(
            text = subtitle,
            color = MaterialTheme.colors.textSecondary(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.body2,
        )
    }
}

@Composable
fun showListItem(
    title: String,
    subtitle: String,
    leading: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Column(modifier = modifier) {
        // Keyed on onClick, remember keeps one lambda instance across recompositions until the
        // caller passes a different onClick.
        val onItemClick = remember(onClick) { { onClick() } }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onItemClick),
        ) {
            val (leadingRef, headerRef, trailingRef) = createRefs()

            Box(
                modifier = Modifier.constrainAs(leadingRef) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                },
            ) {
                leading()
            }

            showHeader(
                title,
                subtitle,
                Modifier.constrainAs(headerRef) {
                    // The header spans the gap between the leading and trailing boxes, and
                    // fillToConstraints sets its width to that gap, so long text ellipsizes
                    // instead of running under the trailing content.
                    start.linkTo(leadingRef.end)
                    end.linkTo(trailingRef.start)
                    centerVerticallyTo(parent)
                    width = Dimension.fillToConstraints
                },
            )

            Box(
                modifier = Modifier.constrainAs(trailingRef) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                },
            ) {
                trailing()
            }
        }

        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.dividerColor(),
        )
    }
}

@Composable
fun showItemView(
    itemView: ItemView,
    modifier: Modifier = Modifier,
    onClick: (ItemView) -> Unit = {},
) {
    // The when is exhaustive over the sealed interface, so a new ItemView subtype will not compile
    // until it gets a branch here; the default onClick does nothing.
    when (itemView) {
        is ItemView.ActiveItem -> ItemRow(itemView, modifier, onClick)
        is ItemView.PausedSaverItem -> renderSaverSet(itemView, modifier, onClick)
        is ItemView.CompositeItem -> renderBrainSet(itemView, modifier, onClick)
    }
}
