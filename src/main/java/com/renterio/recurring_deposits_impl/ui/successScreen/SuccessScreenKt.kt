/*
 * Renders the confirmation screen shown after a deposit is set up. A full-screen column centres an
 * emoji bubble above the deposit details and pins a full-width done button beneath them.
 * SuccessScreen handles layout and the button callback. SuccessDetails turns SuccessData into a
 * headline and a one-sentence subtitle: it formats the amount with the context's locale, formats
 * the start date with a fixed pattern, and picks a one-time or a recurring subtitle string by
 * frequency.
 */
package com.renterio.recurring_deposits_impl.ui.successScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chat.compose.BubbleType
import app.chat.compose.PlumHeadBubble
import androidx.compose.material3.LocalContentColor
import com.renterio.ui.compose.button.PlumButton
import app.resources2.AppStrings
import com.renterio.recurring_deposits.ui.models.Frequency
import app.resources.StringRes
import locale.currentLocale
import com.renterio.app.R.string as Str
import text.TextComponent
import text.TextComponentParams
import java.time.format.DateTimeFormatter

@Composable
fun SuccessScreen(
    data: SuccessData,
    modifier: Modifier,
    onAction: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.background,
                shape = RectangleShape,
            )
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this column all the height left over after the button, so the bubble
        // and details are centred in the space above it and the button stays at the bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PlumHeadBubble(BubbleType.Emoji(StringRes.moneyFlyingEmoji))
            Spacer(modifier = Modifier.height(32.dp))
            SuccessDetails(data)
        }

        // Pressing the button only invokes onAction; this screen does no navigation of its own.
        PlumButton(
            onAction,
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
        ) {
            Text(modifier = Modifier.padding(8.dp), text = stringResource(AppStrings.doneKey), color = LocalContentColor.current)
        }
    }
}

@Composable
fun SuccessDetails(data: SuccessData) {
    val context = LocalContext.current
    val currency = context.currentLocale()
    val amount = data.amount.formatCurrency(currency)
    // ofPattern without a locale uses the JVM default locale for the short month name, while the
    // amount uses the context's locale. The pattern gives a two-digit day, a short month and a
    // four-digit year.
    val date = DateTimeFormatter.ofPattern("dd MMM yyyy").format(data.startDate)
    val frequency = data.frequency
    val destination = data.destination
    // This is resolved for every frequency but is only read in the recurring branch below.
    val frequencyText = stringResource(data.frequency.toSuccessStringRes())

    // ONE_TIME fills a three-argument string (amount, destination, date). Any other Frequency
    // value uses the recurring string, which adds the frequency text before the date.
    val subtitle = when (frequency) {

        Frequency.ONE_TIME -> context.getString(
            Str.recurringDeposit_successSubtitle,
            amount,
            destination,
            date
        )

        else ->
            context.getString(
                Str.recurringDeposit_successSubtitleRecurring,
                amount,
                destination,
                frequencyText,
                date
            )
    }

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The headline is a fixed string resource and does not depend on data. The substitutions
        // passed below are the same amount and destination strings that were formatted into
        // subtitle, so they match text that is actually in it.
        Text(
            text = stringResource(Str.transfers_weAreOnIt),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.headlineLarge,
        )

        // The amount and destination are rendered with the emphasised style
        TextComponent(
            subtitle,
            TextComponentParams(substitutions = listOf(amount, data.destination)),
            Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp),
            MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
            ),
            TextAlign.Center,
            MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
        )
    }
}
