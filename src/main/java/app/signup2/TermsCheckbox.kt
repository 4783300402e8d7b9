package app.signup2

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.designsystem.checkboxLabelColor
import app.designsystem.checkboxUncheckedColor
import app.resources2.AppStrings
import app.text.TextComponent
import app.text.TextComponentParams
import app.theme.checkboxCheckedColor

/**
 * Checkbox row for terms and conditions acceptance.
 * Handles the entire checkbox implementation including text formatting and link handling.
 *
 * @param checked Current checked state of the checkbox
 * @param linksEnabled Whether terms and policy links should be clickable
 * @param onCheckedChange Callback when checkbox state changes
 * @param onTermsClicked Callback when terms link is clicked
 * @param onPolicyClicked Callback when privacy policy link is clicked
 * @param modifier Modifier to be applied to the layout
 */
@Composable
fun TermsCheckbox(
    checked: Boolean,
    linksEnabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onTermsClicked: () -> Unit,
    onPolicyClicked: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // remember is keyed on both inputs, so the wrapped callback is rebuilt when either changes
        // rather than keeping a stale one.
        Checkbox(
            checked = checked,
            onCheckedChange = remember(linksEnabled, onCheckedChange) {
                { isChecked ->
                    if (linksEnabled) {
                        // Taps are forwarded only while links are enabled; otherwise the box stays
                        // at the checked value the caller passed in.
                        onCheckedChange(isChecked)
                    }
                }
            },
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.checkboxCheckedColor,
                uncheckedColor = MaterialTheme.colors.checkboxUncheckedColor,
            ),
        )
        val termsText = stringResource(AppStrings.StringResourceIds2.signup_phoneEntryTermsAndConditions)
        val policyText = stringResource(AppStrings.StringResourceIds2.signup_phoneEntryPrivacyPolicy)
        // The two labels are resolved first and substituted into the sentence, so the exact same
        // strings can be located inside checkboxText below.
        val checkboxText = stringResource(
            AppStrings.StringResourceIds2.signup_phoneEntryCheckboxText,
            termsText,
            policyText,
        )

        val linkStyle = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.checkboxLabelColor)
        TextComponent(
            text = checkboxText,
            params = if (linksEnabled) {
                // Map keys must occur verbatim in checkboxText, which holds because both come from
                // the same resources.
                TextComponentParams.Links(
                    links = mapOf(termsText to onTermsClicked, policyText to onPolicyClicked),
                )
            } else {
                // With links disabled, the labels keep their emphasis but have no click handlers.
                TextComponentParams.Highlights(listOf(termsText, policyText))
            },
            linkStyle = linkStyle,
        )
    }
}
