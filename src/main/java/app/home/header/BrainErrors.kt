/*
 * Provides two brain card pieces. One is a card-type error screen that shows BrainIconTitle and
 * receives the retry callback. The other is an info card that gets the call-to-action text, a
 * fixed string resource, and the dismiss and confirm handlers from the actions.
 */
package app.home.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renterio.home.ui.home.brain.BrainActions
import com.renterio.ui.compose.component.error.components.ErrorType
import app.error.ErrorScreen
import app.resources2.StringResourceIds2
import ui.info.InfoCard

@Composable
internal fun ErrorContent(onTryAgainPressed: () -> Unit) {
    ErrorScreen(onTryAgainPressed, content = { BrainIconTitle() }, type = ErrorType.CARD)

}

@Composable
internal fun CtaButton(cta: String, actions: BrainActions) {
    InfoCard(
        cta,
        stringResource(StringResourceIds2.brainKey),
        Modifier,
        actions::onDismiss,
        actions::onConfirm,
    )

}
