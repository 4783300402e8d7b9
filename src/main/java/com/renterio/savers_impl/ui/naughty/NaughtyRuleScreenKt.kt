/*
 * Draws the naughty-rule settings screen from a NaughtyState: a hint, an on/off switch, then
 * tappable merchant and amount rows. The composables hold no state of their own, and every user
 * action goes up through the callback lambdas, so nothing on screen changes until the caller
 * supplies a new state. The isEnabled flag drives the look of both rows: their background, icon
 * tint and edit-label colour. Their onClick handlers are still passed whatever its value.
 */
package com.renterio.savers_impl.ui.naughty

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.CircleCropTransformation
import com.renterio.savers.domain.models.NaughtyAmount
import com.renterio.ui.compose.list_item.TextListItem
import app.emoji.preview.EmojiText
import designsystem.AppIcon
import theme.accentColor
import theme.disabledTextColor
import theme.iconColor
import theme.neutralColor
import strings.R
import app.resources.LocaleUtils
import uikit.R as UiKitR

/**
 * Scaffold places the back-button app bar on top. The Column applies the Scaffold's inner padding
 * before scrolling so content starts below the bar. A null modifier falls back to the plain
 * Modifier.
 */
@Composable
fun NaughtyRuleScreen(
    state: NaughtyState,
    onBackClicked: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    onEditMerchant: () -> Unit,
    onEditAmount: () -> Unit,
    modifier: Modifier? = null
) = Scaffold(
    modifier = (modifier ?: Modifier).fillMaxSize(),
    topBar = { NaughtyAppBar(onBackClicked = onBackClicked) }
) { padding ->
    Column(modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
        NaughtyHint()
        Divider(modifier = Modifier.padding(top = 24.dp), color = MaterialTheme.colors.neutralColor())

        // The switch is fully controlled: it shows state.isEnabled and only reports taps through
        // onCheckedChange, so it flips only when the caller passes a state with the new value.
        TextListItem(
            subtitleText = stringResource(R.string.brain_naughtyRuleTitle),
            showDivider = false,
            trailingSlot = { Switch(checked = state.isEnabled, onCheckedChange = onCheckedChange) }
        )

        Divider(color = MaterialTheme.colors.neutralColor())
        // After the named isEnabled argument, the rest are positional and must stay in the order
        // merchantName, merchantIcon, onClick.
        MerchantSection(isEnabled = state.isEnabled, state.merchantName, state.logo, onEditMerchant)
        AmountSection(isEnabled = state.isEnabled, state.mood, onEditAmount)
    }
}

/**
 * Formats the amount as currency using the locale LocaleUtils derives from the current context.
 * The leading slot shows the emoji string resource held by naughtyAmount.
 */
@Composable
private fun AmountSection(isEnabled: Boolean, naughtyAmount: NaughtyAmount, onClick: () -> Unit) {
    // Disabled rows are drawn on a tinted background
    val modifier = when {
        isEnabled -> Modifier
        else -> Modifier
            .background(color = MaterialTheme.colors.accentColor(), shape = RectangleShape)
    }
    // The emoji is tinted with the accent colour when enabled and the neutral colour when
    // disabled. It is handed to EmojiText as a lambda returning the colour.
    val tint = when {
        isEnabled -> MaterialTheme.colors.accentColor()
        else -> MaterialTheme.colors.neutralColor()
    }
    TextListItem(
        modifier = modifier,
        subtitleText = naughtyAmount.amount.formatCurrency(LocaleUtils.getLocale(LocalContext.current)),
        onClick = onClick,
        title = stringResource(R.string.amountKey),
        leadingSlot = { EmojiText(stringResource(naughtyAmount.emoji)) { tint } },
        trailingSlot = { EditLabel(isEnabled = isEnabled) }
    )
}

/**
 * Uses the same enabled and disabled background rule as AmountSection, inlined into the call. The
 * leading icon comes from MerchantIcon.
 */
@Composable
private fun MerchantSection(
    isEnabled: Boolean,
    merchantName: String,
    merchantIcon: Category2,
    onClick: () -> Unit
) {
    TextListItem(
        modifier = when {
            isEnabled -> Modifier
            else -> Modifier
                .background(color = MaterialTheme.colors.accentColor(), shape = RectangleShape)
        },
        subtitleText = merchantName,
        onClick = onClick,
        title = stringResource(R.string.brain_naughtyRuleSaverMerchantTitle),
        leadingSlot = { MerchantIcon(merchantIcon, isEnabled) },
        trailingSlot = { EditLabel(isEnabled = isEnabled) }
    )
}

/**
 * Chooses the drawing by Category2 subtype: a local drawable for Category and a remote image for
 * Company. The when has no else branch, so it must cover every Category2 subtype. The modifier is
 * used only by the Company image.
 */
@Composable
internal fun MerchantIcon(merchantIcon: Category2, isEnabled: Boolean, modifier: Modifier? = null) {
    // Only the Category branch uses this tint; the remote logo is drawn with its own colours.
    val tint = if (isEnabled) MaterialTheme.colors.iconColor() else MaterialTheme.colors.neutralColor()
    when (merchantIcon) {
        is Category2.Category -> AppIcon(
            painterResource(merchantIcon.icon),
            tint = { tint }
        )
        is Category2.Company -> {
            // Remote merchant logo, cropped to a circle
            val request = ImageRequest.Builder(LocalContext.current)
                .data(merchantIcon.url)
                .size(Size.ORIGINAL)
                .crossfade(true)
                .transformations(CircleCropTransformation())
                .error(UiKitR.drawable.ic_help)
                .placeholder(UiKitR.drawable.ic_logo_plum_head)
                .build()
            Image(
                painter = rememberAsyncImagePainter(request),
                contentDescription = "",
                modifier = (modifier ?: Modifier).size(40.dp)
            )
        }
    }
}

/**
 * Trailing "edit" text shared by both rows. It uses the accent colour when enabled and the
 * disabled text colour otherwise, with 16dp end padding.
 */
@Composable
private fun EditLabel(isEnabled: Boolean) = Text(
    text = stringResource(R.string.editKey),
    modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
    color = if (isEnabled) MaterialTheme.colors.accentColor() else MaterialTheme.colors.disabledTextColor(),
    style = MaterialTheme.typography.button
)

/**
 * Top hint row whose icon tint is Color.Unspecified, so the drawable keeps its own colours. It has
 * 16dp padding on the start, top and end and none at the bottom, because the divider below adds
 * 24dp of top padding.
 */
@Composable
private fun NaughtyHint(modifier: Modifier? = null) = Row(modifier = (modifier ?: Modifier)
    .wrapContentSize(Alignment.TopStart)
    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)) {
    AppIcon(
        painterResource(UiKitR.drawable.ic_naughty),
        tint = { Color.Unspecified }
    )

    Text(
        text = stringResource(R.string.brain_naughtyRuleHint),
        modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
        style = MaterialTheme.typography.body1
    )
}
