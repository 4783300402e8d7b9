package app.briteren.maxwithdrawals

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.formatting.AmountFormatter
import com.renterio.app.R as IconsR
import com.renterio.app.R as StringsR
import com.renterio.cash_isa_impl.ui.maxwithdrawals.State

/**
 * The text below the image switches to the exhausted copy only when withdrawalsRemaining is
 * exactly 0.
 */
@Composable
internal fun WithdrawalsBanner(
    state: State,
    scrollState: ScrollState,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Image(
            painter = painterResource(IconsR.drawable.ic_megaphone_simple),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 16.dp),
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Any count other than 0, including a negative one, takes the remaining-withdrawals
        // branch.
        when (state.withdrawalsRemaining) {
            0 -> NoWithdrawalsRemaining(state)
            else -> MoreThanZeroWithdrawalsRemaining(state)
        }
    }
}

/**
 * Ends with a 16dp spacer, so callers add no gap of their own below the body.
 */
@Composable
private fun ColumnScope.TitleWithBody(
    title: String,
    body: AnnotatedString,
) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 16.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium,
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = body,
        modifier = Modifier.padding(horizontal = 16.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun ColumnScope.MoreThanZeroWithdrawalsRemaining(state: State) {
    // When the current rate already equals the punishment rate, the penalty warning is shown.
    when (state.currentInterestRate) {
        state.punishmentRate -> PenaltyRateWarning(state)
        else -> NormalRateWarning(state)
    }
}

@Composable
private fun ColumnScope.NoWithdrawalsRemaining(state: State) {
    val title = stringResource(
        StringsR.string.briteRenMaxWithdrawal_yourRateWillDropTitle,
        AmountFormatter.format(state.punishmentRate),
    )
    // The count is passed twice: once to choose the plural form, once as the first format
    // argument.
    val bodyString = pluralStringResource(
        StringsR.plurals.briteRenMaxWithdrawal_youUsedYourWithdrawalsSubtitle,
        state.maxWithdrawalsAllowed,
        state.maxWithdrawalsAllowed,
        AmountFormatter.format(state.currentInterestRate),
        AmountFormatter.format(state.punishmentRate),
    )
    // The highlighted phrase is built from the same count and plural rules, so that its text can
    // appear word for word in the body.
    val bodyWithColoredPart = highlightSubstring(
        text = bodyString,
        substring = pluralStringResource(
            StringsR.plurals.briteRenMaxWithdrawal_withdrawals_placeholder,
            state.maxWithdrawalsAllowed,
            state.maxWithdrawalsAllowed,
        ),
    )
    TitleWithBody(title, bodyWithColoredPart)
}

@Composable
private fun ColumnScope.NormalRateWarning(state: State) {
    val title = stringResource(StringsR.string.briteRenMaxWithdrawal_areYouSureTitle)
    // Both the plural form and the count come from withdrawalsRemaining here, not
    // maxWithdrawalsAllowed.
    val bodyString = pluralStringResource(
        StringsR.plurals.briteRenMaxWithdrawal_sufficientWithdrawalsSubtitle,
        state.withdrawalsRemaining,
        state.withdrawalsRemaining,
        AmountFormatter.format(state.currentInterestRate),
        AmountFormatter.format(state.punishmentRate),
    )
    val bodyWithColoredPart = highlightSubstring(
        text = bodyString,
        substring = pluralStringResource(
            StringsR.plurals.briteRenMaxWithdrawal_moreWithdrawals_placeholder,
            state.withdrawalsRemaining,
            state.withdrawalsRemaining,
        ),
    )
    TitleWithBody(title, bodyWithColoredPart)
}


@Composable
private fun ColumnScope.PenaltyRateWarning(state: State) {
    val title = stringResource(StringsR.string.briteRenMaxWithdrawal_areYouSureTitle)
    val bodyString = pluralStringResource(
        StringsR.plurals.briteRenMaxWithdrawal_ratePermanentlyDroppingSubtitle,
        state.withdrawalsRemaining,
        state.withdrawalsRemaining,
        AmountFormatter.format(state.currentInterestRate),
        AmountFormatter.format(state.punishmentRate),
    )
    val bodyWithColoredPart = highlightSubstring(
        text = bodyString,
        substring = pluralStringResource(
            StringsR.plurals.briteRenMaxWithdrawal_moreWithdrawals_placeholder,
            state.withdrawalsRemaining,
            state.withdrawalsRemaining,
        ),
    )
    TitleWithBody(title, bodyWithColoredPart)
}

// Gives the first occurrence of [substring] in [text] the font weight of the theme's title style.
@Composable
private fun highlightSubstring(text: String, substring: String): AnnotatedString {
    // For example, with text "You have 2 more withdrawals" and substring "2 more withdrawals",
    // start is 9 and end is 27 (exclusive).
    val start = text.indexOf(substring)
    // A body without the phrase is shown plain: a span from -1 would throw when the text is laid out.
    if (start < 0) return AnnotatedString(text)
    // Only the weight comes from titleSmall; size and colour stay those of the body style.
    val style = SpanStyle(fontWeight = MaterialTheme.typography.titleSmall.fontWeight)
    val end = start + substring.length

    return AnnotatedString(
        text = text,
        spanStyles = listOf(AnnotatedString.Range(style, start, end)),
    )
}
