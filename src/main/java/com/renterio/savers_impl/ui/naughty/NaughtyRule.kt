/*
 * Builds the screen for picking a naughty-rule amount. It has a top bar with a back action, a
 * heading, a subheading naming the merchant, and a lazy list of mood options. NaughtyRuleScreen
 * passes the moods and the click callback to AmountOptions, which draws one MoodOptionItem and
 * then a divider for each entry. Selection is not held here. Each MoodOption carries its own
 * isSelected, so the caller has to supply an updated list before the radio check moves. The
 * functions only draw UI and send the chosen NaughtyAmount upward.
 */
package com.renterio.savers_impl.ui.naughty

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.DimenResources
import app.resources.LocaleUtils
import app.resources2.AppStrings
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.ui.compose.utils.testTag
import app.emoji.preview.EmojiText
import com.renterio.savers.domain.models.NaughtyAmount
import theme.borderColor
import theme.primaryFixedColor
import theme.textTertiary

/**
 * One row per mood, showing the title and amount from mood.amount. The radio button passes the
 * option's amount back through onOptionClicked.
 */
@Composable
fun MoodOptionItem(
    mood: MoodOption,
    onOptionClicked: (NaughtyAmount) -> Unit,
    modifier: Modifier
) {
    // The amount is formatted with the locale that LocaleUtils.getLocale returns for the
    // current context, so it follows that locale's currency format.
    TextListItem(
        modifier = modifier,
        title = stringResource(mood.amount.title),
        captionText = mood.amount.amount.formatCurrency(LocaleUtils.getLocale(LocalContext.current)),
        leadingSlot = {
            Box(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colors.primaryFixedColor(),
                        shape = CircleShape
                    )
                    .padding(dimensionResource(id = DimenResources.dim_8)),
                contentAlignment = Alignment.Center
            ) {
                // The glyph comes from a string resource named by the amount, so each
                // NaughtyAmount supplies its own badge emoji.
                EmojiText(emoji = stringResource(mood.amount.emoji))
            }
        },
        trailingSlot = {
            RadioButton(
                selected = mood.isSelected,
                onClick = { onOptionClicked(mood.amount) },
                modifier = Modifier.testTag("rb_amount_preset_item"),
            )
        }
    )
}

/**
 * The given modifier goes to every row, not to the LazyColumn, so any padding or sizing a caller
 * passes is repeated on each item.
 */
@Composable
fun AmountOptions(
    amountOptions: List<MoodOption>,
    modifier: Modifier,
    onOptionClicked: (NaughtyAmount) -> Unit
) {
    // An empty list draws nothing at all, not even a divider.
    LazyColumn {
        // No key is passed, so rows are identified by position. If the list is reordered, rows
        // recompose by index rather than following their mood.
        items(amountOptions) { moodOption ->
            MoodOptionItem(
                mood = moodOption,
                modifier = modifier,
                onOptionClicked = onOptionClicked
            )
            // A divider follows every row, including the last. It is inset from the start by the
            // dim_64 dimension so it does not reach the row's leading edge.
            Divider(
                thickness = dimensionResource(id = DimenResources.dim_1),
                modifier = Modifier
                    .padding(start = dimensionResource(id = DimenResources.dim_64))
                    .wrapContentWidth(),
                color = MaterialTheme.colors.borderColor()
            )
        }
    }
}

/**
 * Only modifier reaches the outer Column. AmountOptions receives a plain Modifier, so row styling
 * cannot be controlled from this screen.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun NaughtyRuleScreen(
    moods: List<MoodOption>,
    merchant: String,
    onBackClicked: () -> Unit,
    onOptionClicked: (NaughtyAmount) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // Back navigation is handled entirely through onBackClicked on the top bar.
        NaughtyRuleSetUpTopBar(onBackClicked = onBackClicked)
        Text(
            text = stringResource(AppStrings.brain_naughtyRulePickAmountText),
            modifier = Modifier
                .testTag("text_pick_amount")
                .padding(
                    start = dimensionResource(id = DimenResources.dim_16),
                    end = dimensionResource(id = DimenResources.dim_16),
                    top = dimensionResource(id = DimenResources.dim_16)
                ),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.h6,
        )
        // The merchant string fills the format argument of the sub-text. Its dim_32 bottom padding
        // is the only spacing between the text and the option list.
        Text(
            text = stringResource(AppStrings.brain_naughtyRulePickAmountSubText, merchant),
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = DimenResources.dim_16),
                    end = dimensionResource(id = DimenResources.dim_16),
                    bottom = dimensionResource(id = DimenResources.dim_32)
                ),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colors.textTertiary
        )
        AmountOptions(
            amountOptions = moods,
            modifier = Modifier,
            onOptionClicked = onOptionClicked
        )
    }
}
