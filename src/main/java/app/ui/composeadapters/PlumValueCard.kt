package app.ui.composeadapters

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.renterio.home.ui.home.wealth_breakdown.PlumValueState
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownActions
import com.renterio.ui.compose.progress.ProgressListItems
import com.renterio.ui.compose.textfield.animatedAmountText
import remote.image.hoverColor
import app.resources.LocaleUtils
import app.resources2.AppStrings
import app.ui.composeadapters.BoxedContentLambda

/**
 * [TapHintContainer] renders the side button of the card header with the minimum
 * interactive component size enforcement turned off.
 *
 * @param modifier Modifier for the container.
 * @param onClick Callback triggered when the button is clicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TapHintContainer(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Turning enforcement off stops Material 3 components inside the button from growing to the
    // minimum touch-target size, so the button keeps its own size next to the title.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        BoxedContentLambda(modifier, onClick)()
    }
}

 /**
 * [LoadingIndicator] displays a Compose-styled progress indicator while wealth data is being fetched.
 */

@Composable
fun LoadingIndicator() {
    ProgressListItems {}
}

 /**
 * [PlumValueHeader] renders the clickable title row of the card.
 * The leading and trailing parts are animated in and out depending on [isVisible].
 * 
 * @param isVisible Whether the leading part is shown instead of the trailing part.
 * @param modifier Modifier passed from the parent container.
 * @param onClick Callback triggered when the title row is clicked.
 */
@Composable
fun PlumValueHeader(
    isVisible: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Clip comes before clickable so the ripple stays inside the shape, and padding comes after it
    // so the 12dp inset still responds to taps.
    Row(
        modifier = modifier
            .clip(MaterialTheme.shapes.small)
            .clickable { onClick() }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AnimatedVisibility(
            visible = isVisible
        ) {}
        // With fill = false the title takes at most the leftover width but can stay narrower, so
        // the trailing part sits right after the text instead of at the row end.
        Text(
            text = stringResource(AppStrings.home_plumValueTitle),
            modifier = Modifier.weight(1f, fill = false),
            color = MaterialTheme.colors.hoverColor,
            style = MaterialTheme.typography.subtitle1
        )
        AnimatedVisibility(
            visible = !isVisible
        ) {}
    }
}

/**
 * [AmountRow] arranges the main wealth amount and the trend indicator vertically.
 * It is fully transparent while privacy is enabled or data is loading.
 * 
 * Layout breakdown:
 * 1. The amount is locale-aware formatted currency.
 * 2. The trend follows with a small spacer.
 * 
 * @param content The current formatted wealth values and trend.
 */
@Composable
fun AmountRow(content: PlumValueState.Content) {
    // Alpha 0 hides the amount but keeps its layout size, so the card height stays the same across
    // loading, privacy and ready states.
    Column(
        modifier = Modifier.alpha(if (!content.isPrivacyEnabled && !content.isLoading) 1f else 0f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The locale comes from the current context, so the amount is formatted again whenever
        // this recomposes.
        val currency = content.amount.formatCurrency(
            LocaleUtils.getLocale(LocalContext.current)
        )
        animatedAmountText(
            amount = currency,
            textStyle = MaterialTheme.typography.h4,
            color = MaterialTheme.colors.onSurface,
            enter = fadeIn(),
            exit = fadeOut()
        )
        Spacer(Modifier.size(4.dp))
        Text(
            text = content.valueTrend,
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.subtitle1
        )
    }
}

/**
 * [ValueStateContent] coordinates the display of the wealth values based on the current loading and
 * privacy states. It acts as a central router for the valuation data presentation.
 * 
 * It shows:
 * - A loading spinner if [PlumValueState.Content.isLoading] is true.
 * - A "Tap to view" message if privacy is enabled and data is not loading.
 * - The [AmountRow] in every case, transparent unless data is ready and visible.
 */
@Composable
 fun ValueStateContent(content: PlumValueState.Content, actions: WealthBreakdownActions) {
    Box(modifier = Modifier.padding(start = 12.dp, bottom = 12.dp)) {
        // Loading is checked first, so when loading and privacy are both on, only the indicator
        // shows and the tap-to-view text waits until loading ends.
        when {
            content.isLoading -> {
                LoadingIndicator()
            }
            content.isPrivacyEnabled -> {
                TapToViewText(actions::onSeeAll)
            }
            else -> {}
        }
        // The amount is always composed so the Box keeps its size in every state; drawn last, it
        // sits above the indicator or the tap text.
        AmountRow(content)
    }
}

/**
 * [TapToViewText] displays a call-to-action directing users to reveal their wealth data.
 * It is shown when privacy is enabled.
 * 
 * @param onClick Callback triggered when the text is clicked.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TapToViewText(onClick: () -> Unit) {
    // Padding comes before clip and clickable so the 14dp top gap is outside the tap area;
    // testTagsAsResourceId exposes the tag as a resource id to UI Automator.
    Text(
        text = stringResource(AppStrings.home_tapToView),
        modifier = Modifier
            .padding(top = 14.dp)
            .clip(MaterialTheme.shapes.small)
            .semantics { testTagsAsResourceId = true }
            .testTag("text_disablePlumValuePrivacy")
            .clickable { onClick() },
        color = MaterialTheme.colors.hoverColor,
        style = MaterialTheme.typography.body2
    )
}

/**
 * [PlumValueCard] is the primary Composable orchestrator for the Wealth Breakdown card.
 * It assembles the header row and the dynamic value display based on the [PlumValueState].
 * 
 * Layout Structure:
 * Column {
 *   Row(Header, TapHintContainer) // Top action bar
 *   Spacer
 *   ValueStateContent
 * }
 * 
 * @param state Current wealth state data.
 * @param clickListener Click handlers for the header, the side button and the "Tap to view" text.
 * @param modifier Outer layout modifier for the entire card.
 */
@Composable
fun PlumValueCard(
    state: PlumValueState.Content,
    clickListener: WealthBreakdownActions,
    modifier: Modifier = Modifier
) {
    // Background and border use the same 16dp shape so they line up, and the 4dp padding comes
    // last so content sits inside the border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface, RoundedCornerShape(16.dp))
            .border(1.dp, Color.Black.copy(alpha = 0.05f), RoundedCornerShape(16.dp))
            .padding(4.dp)
    ) {
        // Header row with the title and the side button
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Header and side button both have weight 1f, so they split the row width equally; the
            // header's visible part follows the privacy flag.
            PlumValueHeader(
                isVisible = state.isPrivacyEnabled,
                modifier = Modifier.weight(1f),
                onClick = clickListener::onBack,
            )
            TapHintContainer(
                modifier = Modifier.weight(1f),
                onClick = clickListener::onRefresh
            )
        }
        Spacer(Modifier.height(6.dp))
        // The same actions object is passed on; its onSeeAll handles the tap-to-view text.
        ValueStateContent(state, clickListener)
    }
}
