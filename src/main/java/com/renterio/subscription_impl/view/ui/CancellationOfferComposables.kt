/*
 * Renders a subscription cancellation offer screen in Jetpack Compose. OfferScreen collects a
 * StateFlow of CancellationOfferView.State and hands plain values and callbacks down. OfferHeader
 * shows a price badge and title, and OfferActions shows accept and decline buttons whose enabled
 * flags are the inverse of the state's loading flags. Preview lays a fading strip over the header.
 * FeatureItem turns markdown text into a Compose AnnotatedString by copying strikethrough, bold
 * and italic spans. Apart from the collected flow value, every value and callback comes from the
 * caller.
 */
package com.renterio.subscription_impl.view.ui

import android.text.style.StrikethroughSpan
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import ui.button.Button
import com.renterio.subscription_impl.view.models.CancellationOfferView
import subscriptions.resources.DrawableIds
import io.noties.markwon.Markwon
import io.noties.markwon.core.spans.EmphasisSpan
import io.noties.markwon.core.spans.StrongEmphasisSpan
import kotlinx.coroutines.flow.StateFlow
import app.resources.DrawableRes
import app.resources.LocaleUtils
import app.resources2.AppStrings
import theme.buttonBackground
import theme.fadeColor
import theme.outlineColor

/**
 * The full screen for the cancellation offer flow, with the accept and decline
 * actions centered at the bottom.
 */
@Composable
fun OfferScreen(
    stateFlow: StateFlow<CancellationOfferView.State>,
    onBackPressed: () -> Unit,
    onAcceptButtonClicked: () -> Unit,
    onDeclineButtonClicked: () -> Unit,
    modifier: Modifier,
) {
    // collectAsState keeps the latest emitted State and recomposes on each new emission. The
    // lambdas below read state.value, so the buttons and header always show the current loading
    // flags and texts.
    val state = stateFlow.collectAsState()

    // The actions go in the floating action button slot, centered, so they float over the content.
    // The content Box gets the Scaffold's padding values so the header stays clear of the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            IconButton(onClick = onBackPressed) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
            }
        },
        floatingActionButton = {
            OfferActions(
                onAccept = onAcceptButtonClicked,
                acceptText = state.value.acceptButtonText,
                acceptEnabled = !state.value.acceptButtonLoading,
                onDecline = onDeclineButtonClicked,
                declineText = state.value.declineButtonText,
                declineEnabled = !state.value.declineButtonLoading,
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        content = { paddingValues ->
            Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                // Both children share one Box with no alignment set. Preview is drawn after
                // OfferHeader, so its gradient paints over the header's lower part.
                OfferHeader(state = state.value)
                // Preview fills the same Box, so its bottom strip lands at the bottom edge of the
                // padded content area.
                Preview()
            }
        },
    )
}

/**
 * Gradient that fades out the bottom of the screen.
 */
@Composable
fun Preview() {
    // The outer Box fills the available space so the inner strip can be aligned to its bottom
    // center.
    Box(modifier = Modifier.fillMaxSize()) {
        // A 100dp strip, full width, blending from fadeColor at its top into the theme background
        // at its bottom.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .height(100.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(MaterialTheme.colors.fadeColor(), MaterialTheme.colors.background),
                    ),
                ),
        )
    }
}

/**
 * Formats discountedPrice with formatCurrency using the primary locale from the current resources.
 * It passes state.startColor and state.endColor to Color(...) to build the badge gradient.
 */
@Composable
fun OfferHeader(state: CancellationOfferView.State) {
    val context = LocalContext.current
    // The locale comes from the context's resources, so the price format follows the app's
    // configured locale.
    val locale = LocaleUtils.primaryLocale(context.resources)

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        // 32dp of vertical padding separates the badge from the top bar and from the title.
        PriceTag(
            text = state.discountedPrice.formatCurrency(locale),
            primaryColor = Color(state.startColor),
            secondaryColor = Color(state.endColor),
            modifier = Modifier.padding(
                vertical = 32.dp,
            ),
        )
        Text(
            text = state.title,
            modifier = Modifier.padding(
                horizontal = 16.dp,
            ),
            style = MaterialTheme.typography.h5,
        )
    }
}

/**
 * Stacks the accept button above the decline button with a 16dp gap, and each fills the column
 * width. The enabled flags come in already inverted from the loading state.
 */
@Composable
fun OfferActions(
    onAccept: () -> Unit,
    acceptText: String,
    acceptEnabled: Boolean,
    onDecline: () -> Unit,
    declineText: String,
    declineEnabled: Boolean,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ){
        PrimaryButton(
            onClick = onAccept,
            modifier = Modifier.fillMaxWidth(),
            text = acceptText,
            enabled = acceptEnabled,
        )
        OptionButton(
            onClick = onDecline,
            modifier = Modifier.fillMaxWidth(),
            text = declineText,
            enabled = declineEnabled,
        )
    }
}

/**
 * Centers the offer illustration and places a 100dp circular badge near it. Padding comes before
 * size, so the padded block is 180dp wide and 160dp tall and is centered. The circle sits at that
 * block's top-left, which puts it 40dp left of center and 30dp above center.
 */
@Composable
fun PriceTag(
    text: String,
    primaryColor: Color,
    secondaryColor: Color,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        Image(
            painter = painterResource(DrawableIds.ic_discount_offer),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
        )
        // Circular price badge placed over the offer illustration
        Column(
            modifier = Modifier
                .padding(end = 80.dp, bottom = 60.dp)
                .clip(CircleShape)
                .align(Alignment.Center)
                .size(100.dp)
                .background(Brush.verticalGradient(listOf(primaryColor, secondaryColor))),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The text uses the background color so it stands out against the gradient circle.
            Text(
                text = text,
                color = MaterialTheme.colors.background,
                style = MaterialTheme.typography.h6,
            )
            // A slash plus the singular month string, so the badge reads as a price per month.
            Text(
                text = "/${stringResource(id = AppStrings.cancellationOffer_month_singular)}",
                color = MaterialTheme.colors.background,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}

@Composable
fun PrimaryButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {

    // Uses the app's Button with its default colors, as the main call to action.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
    ) {
        Text(text = text)
    }
}

@Composable
fun OptionButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {

    // Marks the secondary choice with the buttonBackground color, a 2dp outline border and zero
    // elevation, so it looks flat next to PrimaryButton.
    Button(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.buttonBackground(),
        enabled = enabled,
        border = BorderStroke(2.dp, MaterialTheme.colors.outlineColor()),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
    ) {
        Text(text = text)
    }
}

@Composable
fun FeatureItem(text: String, modifier: Modifier) {
    // A tick image followed by the feature text, with 32dp between them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(32.dp),
    ) {
        Image(
            painter = painterResource(DrawableRes.ic_tick),
            contentDescription = null,
        )

        // Markwon.create needs an Android Context, which is read here in the composable scope.
        val context = LocalContext.current
        Text(
            text = buildAnnotatedString {
                // Render the markdown text and map its spans onto text styles
                val markdown = Markwon.create(context).toMarkdown(text)
                // The plain text goes in at offset 0 of an empty builder. That way the start and
                // end indices of markdown's spans line up with the builder's text. For example,
                // "**Free** trial" becomes "Free trial" with a strong-emphasis span over 0..4, and
                // only "Free" is bolded.
                append(markdown.toString())
                // Asking for Any returns every span over the whole text. The when below has no
                // else branch, so span types other than the three listed are dropped.
                val spans = markdown.getSpans(0, markdown.length, Any::class.java)
                for (span in spans) {
                    // Each matched span adds a style over its own range. Where ranges overlap,
                    // such as bold inside italic, both styles apply to the shared characters.
                    when (span) {
                        is StrikethroughSpan -> addStyle(
                            SpanStyle(textDecoration = TextDecoration.LineThrough),
                            markdown.getSpanStart(span),
                            markdown.getSpanEnd(span),
                        )
                        is StrongEmphasisSpan -> addStyle(
                            SpanStyle(fontWeight = FontWeight.Bold),
                            markdown.getSpanStart(span),
                            markdown.getSpanEnd(span),
                        )
                        is EmphasisSpan -> addStyle(
                            SpanStyle(fontStyle = FontStyle.Italic),
                            markdown.getSpanStart(span),
                            markdown.getSpanEnd(span),
                        )
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
