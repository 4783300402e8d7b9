/*
 * Shows a direct-debit icon beside a question text that works as a link. Tapping the link calls
 * the caller's onClick. The icon has a fixed size, and the text box takes the rest of the row's
 * width.
 */
package app.directdebit.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.text.TextComponent
import app.text.TextComponentParams
import app.theme.errorConstantColor
import com.renterio.onboarding.ui.directdebitexplainer.SheetActionLambda

/**
 * The caller's modifier comes first, and the fixed start, end and bottom padding is added after
 * it. The onClick lambda is handed unchanged to the text link.
 */
@Composable
internal fun DirectDebitExplainer(
    modifier: Modifier = Modifier,
    onClick: SheetActionLambda,
) {
    Row(
        modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 100.dp,
            ),
    ) {
        // contentDescription is null, so accessibility services skip the icon. Its drawable is
        // tinted with the theme's error constant colour.
        Image(
            painter = painterResource(app.resources.R.drawable.ic_direct_debit),
            contentDescription = null,
            modifier = Modifier.size(80.dp),
            colorFilter = ColorFilter.tint(errorConstantColor(MaterialTheme.colors)),
        )
        // weight(1f, true) makes the box fill all the width left after the 80dp image. The 8dp
        // start padding separates the text from the icon.
        Box(
            modifier = Modifier
                .weight(1f, true)
                .padding(start = 8.dp)
                .wrapContentHeight(Alignment.CenterVertically),
            contentAlignment = Alignment.Center,
        ) {
            val textString = stringResource(app.resources2.R.string.directDebit_whyNeededQuestion)
            // This reads the same resource as textString, so the map key equals the whole
            // displayed text.
            val linkText = stringResource(app.resources2.R.string.directDebit_whyNeededQuestion)

            // The whole question text is rendered as a single clickable link.
            TextComponent(
                text = textString,
                params = TextComponentParams.Links(
                    mapOf(Pair(linkText, onClick))
                ),
                style = MaterialTheme.typography.j.copy(
                    color = MaterialTheme.colors.g(),
                )
            )
        }
    }
}
