/*
 * Renders the transfer setup form. It provides a header indicator, plus content that is a column
 * with an origin row above a destination row, both read from one OriginDestinationState. Each row
 * shows either a choose-a-pocket prompt or the chosen account's image, name and optional edit
 * label. Taps on either row go through a remembered TransferSetupActionCallback, which hides the
 * keyboard and sends the Origin or Destination action to the shared onAction handler. Only the
 * origin row adds a subtitle, which it derives from the account using the current Context.
 */
package com.renterio.transfer_impl.ui.setup

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renterio.transfer_impl.ui.setup.models.DisplayAccount
import com.renterio.transfer_impl.ui.setup.models.Image
import com.renterio.transfer_impl.ui.setup.models.OriginDestinationState
import com.renterio.transfer_impl.ui.setup.models.TransferSetupView
import app.singleton.EditState
import app.singleton.InfoRow
import design.Indicator
import remote.image.RemoteImage as RemoteImageWithFallback
import design.indicatorColor
import app.emoji.preview.EmojiText
import app.resources.DrawableRes
import strings.StringRes

/**
 * The box aligns both children to its end edge, centered vertically, so the 18 dp circle outlined
 * in the primary color sits over the end of the indicator.
 */
@Composable
fun TransferSetupHeader() {
    Box(contentAlignment = Alignment.CenterEnd) {
        Indicator(color = MaterialTheme.colors.indicatorColor())
        Box(
            modifier = Modifier
                .size(18.dp)
                .border(2.dp, MaterialTheme.colors.primary, CircleShape)
        )
    }
}

@Composable
private fun DestinationSection(
    state: OriginDestinationState,
    onAction: (TransferSetupView.UIAction) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keying remember on the keyboard controller and onAction rebuilds the callback only when one
    // of them changes, so InfoRow gets the same click instance across ordinary recompositions.
    val destinationActionCallback = remember(keyboardController, onAction) {
        TransferSetupActionCallback(keyboardController, onAction, 0)
    }

    // Binding destination in the when subject lets the Populated branch read its image, name and
    // isEditable directly.
    when (val destination = state.destination) {
        // The empty state shows the prompt with EditState.Empty and no edit label, yet a tap still
        // sends the destination action.
        DisplayAccount.Empty -> InfoRow(
            title = stringResource(StringRes.toKey),
            value = stringResource(StringRes.transfers_chooseAPocket),
            editState = EditState.Empty,
            leading = SetupSectionComposables.emptyDestinationLeading,
            onClick = destinationActionCallback
        )

        is DisplayAccount.Populated -> {
            // An editable account gets EditState.Populated plus the edit label. Otherwise the row
            // is NotEditable and onEdit is null, but onClick stays attached in both cases.
            InfoRow(
                leading = {
                    val ctx = LocalContext.current
                    when (val img = destination.image) {
                        is Image.Emoji -> {
                            // Emoji images go through EmojiText at 16 sp, with ImageContent given
                            // the Context and image as its trailing content.
                            EmojiText(emoji = img.emoji, fontSize = 16.sp) {
                                ImageContent(
                                    ctx,
                                    img
                                )
                            }
                        }

                        is Image.Url -> RemoteImageWithFallback(
                            url = img.url,
                            modifier = Modifier.size(40.dp),
                            imageModifier = Modifier.size(40.dp),
                            placeholderRes = DrawableRes.ic_bank,
                            errorRes = DrawableRes.ic_logo_error,
                            addCrossfadeTransition = true
                        )

                        is Image.Vector -> androidx.compose.foundation.Image(
                            painter = painterResource(img.id),
                            contentDescription = "",
                            modifier = Modifier
                                .size(40.dp)
                                .fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )
                    }
                },
                title = stringResource(StringRes.toKey),
                value = destination.name,
                editState = if (destination.isEditable) EditState.Populated
                else EditState.NotEditable,
                onEdit = if (destination.isEditable)
                    stringResource(StringRes.editKey)
                else
                    null,
                onClick = destinationActionCallback
            )
        }
    }
}

@Composable
internal fun OriginSection(
    state: OriginDestinationState,
    onAction: (TransferSetupView.UIAction) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Built the same way as the destination callback, but with kind 1, so taps report the origin
    // action.
    val originActionCallback = remember(keyboardController, onAction) {
        TransferSetupActionCallback(keyboardController, onAction, 1)
    }

    when (val origin = state.origin) {
        DisplayAccount.Empty -> InfoRow(
            title = stringResource(StringRes.fromKey),
            value = stringResource(StringRes.transfers_chooseAPocket),
            editState = EditState.Empty,
            leading = SetupSectionComposables.emptyOriginLeading,
            onClick = originActionCallback
        )

        is DisplayAccount.Populated -> {
            // getSubtitle runs with the current Context on every recomposition of this branch. The
            // destination row has no subtitle.
            val subtitle = origin.getSubtitle(LocalContext.current)
            // The leading image uses the same three cases and sizes as the destination row, only
            // listed in a different order. A remote URL shows at 40 dp, with the bank icon while
            // loading, the error logo on failure and a crossfade when it appears.
            InfoRow(
                leading = {
                    val ctx = LocalContext.current
                    when (val img = origin.image) {
                        is Image.Url -> RemoteImageWithFallback(
                            url = img.url,
                            modifier = Modifier.size(40.dp),
                            imageModifier = Modifier.size(40.dp),
                            placeholderRes = DrawableRes.ic_bank,
                            errorRes = DrawableRes.ic_logo_error,
                            addCrossfadeTransition = true
                        )

                        is Image.Vector -> androidx.compose.foundation.Image(
                            painter = painterResource(img.id),
                            contentDescription = "",
                            modifier = Modifier
                                .size(40.dp)
                                .fillMaxWidth(),
                            contentScale = ContentScale.FillWidth
                        )

                        is Image.Emoji -> {
                            EmojiText(emoji = img.emoji, fontSize = 16.sp) {
                                ImageContent(
                                    ctx,
                                    img
                                )
                            }
                        }
                    }
                },
                title = stringResource(StringRes.fromKey),
                value = origin.name,
                subtitle = subtitle,
                editState = if (origin.isEditable) EditState.Populated
                else EditState.NotEditable,
                onEdit = if (origin.isEditable)
                    stringResource(StringRes.editKey)
                else
                    null,
                onClick = originActionCallback
            )
        }
    }
}

/**
 * onAction defaults to a no-op, so the content can be previewed or shown without handling actions;
 * both rows receive the same handler.
 */
@Composable
fun TransferSetupContent(
    state: OriginDestinationState,
    onAction: (TransferSetupView.UIAction) -> Unit = {}
) {
    // With a bare Modifier the column wraps its content width and centers rows of differing widths
    // within it.
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Origin is emitted first, so it appears above the destination row.
        OriginSection(state, onAction)
        // Destination section
        DestinationSection(state, onAction)
    }
}
