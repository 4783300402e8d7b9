/*
 * Renders the declaration step of a transfer-in as one stateless composable. The top holds
 * instructions and a form link, and the bottom holds a signature tile and the call-to-action
 * button. DeclarationScreen only reads an immutable State and reports taps outward, either as
 * DeclarationUiAction values through onEvent or, for the button, through onCtaClicked. Private
 * helpers build each section from just the slices of State and the callbacks they need. When State
 * carries an error, its two string resources are resolved and shown together in one snackbar.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.declaration

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dalnevex.ActionButton as CtaButton
import app.dalnevex.HelpTopBar
import app.resources2.AppStrings
import com.renterio.cash_isa_impl.R
import com.renterio.ui.compose.list_item.TextListItem
import theme.separator

@Composable
fun DeclarationScreen(
    state: State,
    modifier: Modifier = Modifier,
    onEvent: (DeclarationUiAction) -> Unit,
    onCtaClicked: () -> Unit,
) {
    // Remembered across recompositions so the effect below and the Scaffold share one snackbar
    // host state.
    val scaffoldState = rememberScaffoldState()
    // Resolved during composition because stringResource is composable and cannot run inside the
    // effect's coroutine; both values come from the same error, so they are null together.
    val errorTitle = state.error?.let { stringResource(it.error) }
    val errorMessage = state.error?.let { stringResource(it.action) }

    // Surfaces the current error, if any, whenever the state changes
    LaunchedEffect(state) {
        // Both values are null together, so no title means no snackbar; with both present, the
        // message is the title, a newline, then the action text.
        if (errorTitle != null) {
            // This suspends until the snackbar is dismissed. A new, unequal State restarts the
            // effect and cancels the pending call, while an equal data-class State does not
            // relaunch it.
            scaffoldState.snackbarHostState.showSnackbar(
                message = listOfNotNull(errorTitle, errorMessage).joinToString("\n"),
            )
        }
    }

    // The content lambda's padding keeps the column clear of the top bar.
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = { HelpTopBar({ onEvent(DeclarationUiAction.OnCloseClicked) }, { onEvent(DeclarationUiAction.OnHelpClicked) }, AppStrings.briteRen_transferInDeclarationTitle) },
        snackbarHost = { hostState -> SnackbarHost(hostState) },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Tapping the form row asks for the declaration's link through onEvent.
            DeclarationInstructions(
                onRetry = { onEvent(DeclarationUiAction.OnDeclarationLinkClicked) },
            )

            // The CTA goes through onCtaClicked rather than onEvent; the signature tile goes
            // on to the signature pad.
            DeclarationSignatureSection(
                signature = state.signature,
                onCtaClick = { onCtaClicked() },
                onSignatureClick = { onEvent(DeclarationUiAction.OnContinueClicked) },
                ctaState = state.ctaState,
            )
        }
    }
}

/**
 * Stacks the heading, the signature tile, a divider and the button; it holds no state, so the tile
 * and the button reflect only what the caller passes in.
 */
@Composable
private fun DeclarationSignatureSection(
    signature: Bitmap?,
    onCtaClick: () -> Unit,
    onSignatureClick: () -> Unit,
    ctaState: DeclarationCtaState,
) {
    Column {
        Text(
            text = stringResource(R.string.briteRen_transferInDeclarationSignatureTitle),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.h5,
        )

        // A null signature shows placeholder text instead of an image.
        DeclarationSignature(
            signature = signature,
            onClick = onSignatureClick,
        )

        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colors.separator,
        )

        // Submit maps to clickable, Retry (while sending) to the progress state, and Back to neither.
        CtaButton(
            onCtaClick,
            ctaState == DeclarationCtaState.Submit.INSTANCE,
            R.string.briteRen_transferInDeclarationCta,
            ctaState == DeclarationCtaState.Retry.INSTANCE,
        )
    }
}

/**
 * Shows the instruction text followed by one tappable row whose click is passed straight to
 * onRetry.
 */
@Composable
private fun DeclarationInstructions(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.briteRen_transferInDeclarationInstructions),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.body1,
        )

        // The end padding insets only the row, so the instruction text above keeps its own 16dp
        // padding.
        TextListItem(
            modifier = Modifier.padding(end = 16.dp),
            title = stringResource(R.string.briteRen_transferInDeclarationFormButtonText),
            onClick = onRetry,
            showDivider = true,
        ) {
            // The arrow is decorative, so it has no content description.
            Icon(
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = null,
            )
        }
    }
}

/**
 * Draws a rounded, tappable tile that shows either the captured signature bitmap or a placeholder.
 */
@Composable
private fun DeclarationSignature(
    signature: Bitmap?,
    onClick: () -> Unit
) {
    // Modifier order matters here. Padding comes before size, so the spacing sits outside the
    // tile. Size cannot shrink the width fixed by fillMaxWidth, so the tile spans the width minus
    // 32dp and is 88dp tall. Clip comes before background and clickable, so both the fill and the
    // ripple stay inside the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .size(88.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.separator)
            .clickable {
                onClick.invoke()
            },
        contentAlignment = Alignment.Center
    ) {
        if (signature != null) {
            // The bitmap is drawn in an 88dp square centred in the tile, not stretched across its
            // full width.
            Image(
                bitmap = signature.asImageBitmap(),
                contentDescription = "",
                modifier = Modifier.size(88.dp),
            )
        } else {
            Text(
                text = stringResource(R.string.briteRen_transferInDeclarationSignaturePlaceholder),
                modifier = Modifier.align(Alignment.Center),
                style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface),
            )
        }
    }
}
