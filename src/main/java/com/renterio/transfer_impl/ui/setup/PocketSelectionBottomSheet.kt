/*
 * Renders a picker where the user chooses a pocket for one side of a transfer. SelectorContent
 * sets the heading from whether the source or the destination is being chosen, then sends the
 * grouped pockets either to one flat list or to separate recommended and other sections. Every
 * list goes through PickerList, which puts a PickerItem in each row with an optional trailing icon
 * chosen from that item's PickerState. PickerItem passes the row's display, the selector state and
 * onAction to PickerActionInvoker, so a tap becomes a UI action. PickerImage chooses the leading
 * artwork from the kind of Image the row carries.
 */
package com.renterio.transfer_impl.ui.setup

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image as FoundationImage
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.transfer_impl.R
import com.renterio.transfer_impl.ui.setup.models.Category
import com.renterio.transfer_impl.ui.setup.models.Image
import com.renterio.transfer_impl.ui.setup.models.PickerDisplay
import com.renterio.transfer_impl.ui.setup.models.PickerState
import com.renterio.transfer_impl.ui.setup.models.SelectorContents
import com.renterio.transfer_impl.ui.setup.models.SelectorState
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView
import com.renterio.ui.compose.list_item.TextListItem
import remote.image.BackgroundBox
import remote.image.RemoteImage
import components.dividerColor
import components.hoverColor
import components.primaryContainerColor
import app.emoji.preview.EmojiText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import theme.iconTint
import theme.rowBackground
import utils.resolveColor

@Composable
fun SelectorContent(contents: SelectorContents, onAction: (TransferSetupView.UIAction) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The heading branches on every SelectorState value, so a new value needs its own branch
        // here.
        val title = when (contents.state) {
            SelectorState.SELECTING_FROM -> stringResource(R.string.fromKey)
            SelectorState.SELECTING_TO -> stringResource(R.string.toKey)
        }

        Text(
            modifier = Modifier.padding(16.dp),
            text = title,
            color = MaterialTheme.colors.dividerColor(),
            style = MaterialTheme.typography.body1
        )

        // The size counts category keys in the map, not pockets. A map holding only RECOMMENDED,
        // with any number of pockets, gets the untitled flat list. A map with zero keys or with
        // two keys gets both titled sections, and empty ones still show their titles.
        if (contents.pockets.size == 1) {
            SinglePocketContent(contents, onAction)
        } else {
            MultiPocketContent(contents, onAction)
        }
    }
}

// Recommended pockets and all other pockets as two titled sections.
@Composable
private fun MultiPocketContent(
    contents: SelectorContents,
    onAction: (TransferSetupView.UIAction) -> Unit
) {
    Column(modifier = Modifier) {
        // A category missing from the map becomes an empty list through orEmpty, so this section's
        // title still appears with no rows under it.
        PickerSection(
            items = contents.pockets[Category.RECOMMENDED].orEmpty().toImmutableList(),
            state = contents.state,
            title = stringResource(R.string.transfer_preferredGroupTitle),
            onAction = onAction
        )
        Divider()
        PickerSection(
            items = contents.pockets[Category.OTHER].orEmpty().toImmutableList(),
            state = contents.state,
            title = stringResource(R.string.transfer_otherGroupTitle),
            onAction = onAction
        )
    }
}

// All non-empty pocket groups merged into one list without section titles.
@Composable
private fun SinglePocketContent(
    contents: SelectorContents,
    onAction: (TransferSetupView.UIAction) -> Unit
) {
    // The flat list is reached only when the map has exactly one entry. The result is therefore
    // that group's pockets, or an empty list when that group is empty.
    val allPockets = contents.pockets.values.filter {
        it.isNotEmpty()
    }.flatten().toImmutableList()
    PickerList(
        items = allPockets,
        state = contents.state,
        onAction = onAction
    )
}

@Composable
private fun PickerSection(
    items: ImmutableList<PickerDisplay>,
    state: SelectorState,
    title: String,
    onAction: (TransferSetupView.UIAction) -> Unit
) {
    Column(modifier = Modifier) {
        Text(
            modifier = Modifier.padding(16.dp),
            text = title,
            color = MaterialTheme.colors.dividerColor(),
            style = MaterialTheme.typography.body1
        )
        PickerList(items, state, onAction)
    }
}

@Composable
private fun PickerList(
    items: ImmutableList<PickerDisplay>,
    state: SelectorState,
    onAction: (TransferSetupView.UIAction) -> Unit
) {
    LazyColumn {
        // Each row spans the full width. PickerItem takes weight(1f), so the trailing icon keeps
        // its own size at the end of the row.
        items(items) { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.rowBackground())
            ) {
                PickerItem(item, state, onAction)
                // SELECTED adds a tick and ACTIONABLE adds an arrow. DESELECTED adds nothing, so
                // the text item fills the whole row.
                when (item.state) {
                    PickerState.SELECTED -> PickerIcon(R.drawable.ic_tick)
                    PickerState.ACTIONABLE -> PickerIcon(R.drawable.ic_arrow_right)
                    PickerState.DESELECTED -> Unit
                }
            }
        }
    }
}

@Composable
private fun RowScope.PickerItem(
    display: PickerDisplay,
    state: SelectorState,
    onAction: (TransferSetupView.UIAction) -> Unit
) {
    // The subtitle is resolved through getSubtitle, which needs a Context, so the composition's
    // current context is read here.
    val context = LocalContext.current
    TextListItem(
        modifier = Modifier
            .weight(1f),
        title = display.displayName,
        action = PickerActionInvoker(display, state, onAction),
        titleColor = Color.Unspecified,
        subtitle = display.subtitle.getSubtitle(context),
        showDivider = false,
        iconSlot = {
            PickerImage(display)
        }
    )
}

@Composable
private fun RowScope.PickerIcon(@DrawableRes iconRes: Int) {
    // The icon is centred vertically against the taller text item and inset 16dp from the row's
    // end. A null contentDescription marks it as decorative.
    Icon(
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(end = 16.dp),
        painter = painterResource(id = iconRes),
        contentDescription = null,
        tint = MaterialTheme.iconTint()
    )
}

@Composable
private fun PickerImage(display: PickerDisplay) {
    val context = LocalContext.current
    when (val image = display.image) {
        is Image.Vector -> {
            VectorImage(image)
        }

        is Image.Emoji -> {
            // image.color is resolved against the context, and the result is wrapped in a Compose
            // Color to fill the circle behind the emoji.
            EmojiText(
                text = image.emoji,
                background = {
                    BackgroundBox(backgroundColor = Color(context.resolveColor(image.color)))
                }
            )
        }

        is Image.Url -> {
            // The image and its container are both fixed at 40dp to match the vector case. ic_bank
            // shows while the image loads and ic_logo_error shows if loading fails.
            RemoteImage(
                image = image.url,
                modifier = Modifier.size(40.dp),
                containerModifier = Modifier.size(40.dp),
                errorDrawableResInner = R.drawable.ic_logo_error,
                placeholderDrawableResInner = R.drawable.ic_bank,
                shouldMask = true
            )
        }
    }
}

@Composable
private fun VectorImage(vector: Image.Vector) {
    Box(contentAlignment = Alignment.Center, modifier = Modifier.size(40.dp)) {
        // A tinted vector sits on a hover-coloured background, is inset 8dp and is recoloured with
        // the primary container colour. An untinted vector keeps its own colours and is stretched
        // with FillBounds to fill the whole 40dp box.
        if (vector.shouldUseTinting) {
            BackgroundBox(backgroundColor = MaterialTheme.colors.hoverColor())
            FoundationImage(
                painter = painterResource(id = vector.id),
                contentDescription = "",
                modifier = Modifier.fillMaxSize().padding(8.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.primaryContainerColor())
            )
        } else {
            FoundationImage(
                painter = painterResource(id = vector.id),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
