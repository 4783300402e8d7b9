/*
 * Shows a modal dialog that stacks an optional title, a body and optional buttons inside an
 * elevated card, centred over a dimmed full-screen backdrop. The layout nests from the platform
 * Dialog into the backdrop Box, then into ResponsiveContainer, which hands a width modifier to the
 * padded Column that holds the card. The title and buttons are composed only when their lambdas
 * are non-null, each with its own spacer, and the body can scroll when the dialog properties ask
 * for it. Dismissal is passed straight through to onDismissRequest.
 */
package com.solnoza.payments.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.solnoza.payments.ui.theme.Breakpoints
import com.solnoza.payments.ui.theme.Spacing
import com.solnoza.payments.ui.utils.systemBarSafeAreaAndImePadding

@Composable
fun CustomDialog(
    modifier: Modifier = Modifier,
    dialogProperties: CustomDialogProperties = CustomDialogProperties.default(),
    onDismissRequest: () -> Unit,
    title: @Composable (() -> Unit)? = null,
    buttons: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Turning off the platform default width lets the backdrop Box and the breakpoint modifiers
    // below decide the card's width instead of the system dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties =
            DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = true
            )
    ) {
        // Full-screen dimmed backdrop that centres the dialog card
        Box(
            modifier =
                Modifier
                    .systemBarSafeAreaAndImePadding()
                    .fillMaxSize()
                    .background(
                        Color.Black.copy(alpha = 0.25f),
                        RectangleShape
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // The breakpoints pair one full-width modifier with two that cap the width at 650dp;
            // the modifier the container picks arrives as `it` in the lambda.
            ResponsiveContainer(
                breakpoints =
                    Breakpoints(
                        Modifier.fillMaxWidth(),
                        Modifier.sizeIn(maxWidth = 650.dp),
                        Modifier.sizeIn(maxWidth = 650.dp)
                    )
            ) {
                // The breakpoint modifier comes first and the caller's dialogPadding is chained
                // after it, so the padding applies inside the chosen width.
                Column(
                    modifier = it.then(dialogProperties.dialogPadding)
                ) {
                    ElevatedCard {
                        // The caller's modifier is applied here on the card's inner column, not on
                        // the outer dialog, and cardPadding is added after it.
                        Column(
                            modifier = modifier.then(dialogProperties.cardPadding),
                            verticalArrangement = Arrangement.Top,
                        ) {
                            title?.let {
                                CompositionLocalProvider {
                                    ProvideTextStyle(MaterialTheme.typography.titleLarge) {
                                        Box(
                                            modifier =
                                                Modifier
                                                    .fillMaxWidth()
                                                    .align(Alignment.CenterHorizontally),
                                            contentAlignment = Alignment.Center,
                                        ) {
                                            it()
                                        }
                                    }
                                }
                                // This spacer sits inside the let, so it appears only when a title
                                // is present.
                                Spacer(modifier = Modifier.height(Spacing.REGULAR))
                            }
                            // A weight of 1f with fill set to false lets the body take no more
                            // than the height the title and buttons leave free, without stretching
                            // short content. Long content is clipped or scrolled here instead of
                            // pushing the buttons off the card.
                            val contentModifier =
                                Modifier
                                    .weight(weight = 1f, fill = false)
                                    .fillMaxWidth()
                                    .let {
                                        // Scrolling is added only on request; the scroll state is
                                        // remembered, so the scroll position is kept across
                                        // recompositions.
                                        if (dialogProperties.makeContentScrollable)
                                            it.verticalScroll(rememberScrollState())
                                        else
                                            it
                                    }
                            Column(modifier = contentModifier) { content() }
                            // The buttons and the spacer above them are skipped together when no
                            // buttons lambda is given, so the body then ends the card.
                            buttons?.let {
                                Spacer(modifier = Modifier.height(Spacing.LARGE))
                                Column(modifier = Modifier.fillMaxWidth()) { it() }
                            }
                        }
                    }
                }
            }
        }
    }
}
