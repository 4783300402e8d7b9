/*
 * Renders a customer-service prompt in which a placeholder phrase is formatted into a longer
 * sentence and made tappable, so that tapping the phrase calls onClick.
 */
package app.ui.backicon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.AppStrings
import textcomponent.LinkTextComponent
import textcomponent.TextComponentParams

@Composable
fun contactCustomerService(modifier: Modifier, onClick: () -> Unit) {
    val linkedString1 = stringResource(AppStrings.StringResourceIds2.pinReset_contactCustomerService_placeholder)

    // The same placeholder string is both inserted into the sentence and used as the link key, so
    // the tappable text always matches the displayed words.
    LinkTextComponent(text = stringResource(AppStrings.StringResourceIds2.pinReset_contactCustomerService, linkedString1),
        textComponentParams = TextComponentParams.Links(
            mapOf(
                linkedString1 to onClick
            )
        ),
        modifier = modifier)
}
