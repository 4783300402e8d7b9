/*
 * Lays out a pocket list section header with ConstraintLayout: a title, an optional subtitle below
 * it and an optional create button at the end. The button is composed only when createPocketType
 * is not NONE. The title's end anchor is switched on the same test, so the title can use the full
 * width when there is no button. The button's click goes straight to onClick.
 */
package com.renterio.pockets.ui.list.components.pockets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renterio.app.R.string as StringResourceIds2
import com.renterio.pockets.ui.list.save.SaveView
import ui.button.ThemedTextButton
import ui.transfer.BodyText

@Composable
fun PocketsHeader(
    header: SaveView.PocketListItem.Header,
    onClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
        // One reference per child: amount is for the subtitle and action is for the create button.
        val (title, amount, action) = createRefs()

        Text(
            text = stringResource(header.titleRes),
            modifier = Modifier.constrainAs(title) {
                // Title and subtitle link to each other's edges, so they stack vertically between
                // the parent's top and bottom.
                top.linkTo(parent.top)
                bottom.linkTo(amount.top)
                start.linkTo(parent.start)
                if (header.createPocketType != SaveView.PocketListItem.Header.CreatePocketType.NONE) {
                    // A 16dp margin keeps the title from touching the button; without a button the
                    // title stretches to the parent's end.
                    end.linkTo(action.start, 16.dp)
                } else {
                    end.linkTo(parent.end)
                }
                // fillToConstraints sizes the text to the space between its anchors, so a long
                // title wraps instead of running under the button.
                width = Dimension.fillToConstraints
            },
            style = MaterialTheme.typography.h6,
        )

        // The subtitle is drawn only when subtitleRes is set; aer is formatted into that
        // string.
        header.subtitleRes?.let {
            // FormattedSubtitle pairs the subtitleRes string with header.aer, and toDisplayText
            // resolves it against the current context.
            BodyText(
                text = SaveView.PocketListItem.FormattedSubtitle(
                    header.aer,
                    it
                ).toDisplayText(LocalContext.current),
                modifier = Modifier.constrainAs(ref = amount) {
                    top.linkTo(title.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(action.start, 16.dp)
                    width = Dimension.fillToConstraints
                }
            )
        }

        if (header.createPocketType != SaveView.PocketListItem.Header.CreatePocketType.NONE) {
            ThemedTextButton(
                text = stringResource(StringResourceIds2.createKey),
                modifier = Modifier.constrainAs(ref = action) {
                    // Because it is linked to both the parent's top and bottom, the button is
                    // centered vertically against the title block.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                onClick = onClick
            )
        }
    }
}
