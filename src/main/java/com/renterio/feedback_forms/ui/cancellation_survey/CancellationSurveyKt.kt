/*
 * Builds a subscription cancellation survey screen with a close toolbar, a header and info text, a
 * free-text field with a character counter, and a submit button. The caller owns the survey text
 * and the limit. SurveyInputField only reports edits back through onSurveyTextChanged, so what it
 * shows always comes from the caller's stored value. The only local state is whether the text
 * field has focus, and that flag drives the placeholder and the colours.
 */
package com.renterio.feedback_forms.ui.cancellation_survey

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.button.Button as PrimaryButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.feedback_forms.ui.SubmitButtonComposables
import resources.R
import theme.dividerColor
import theme.secondaryFixedColor

/**
 * Stateless screen: the caller keeps inputText and updates it from onSurveyTextChanged; onSubmit
 * and onDismiss are forwarded untouched.
 */
@Composable
fun CancellationSurveyScreen(
    inputText: String,
    maxChars: Int,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
    onSurveyTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The close icon has no content description, and the toolbar's back action calls
        // onDismiss.
        showTitleToolbar(
            title = stringResource(R.string.subscriptionCancellationSurvey_surveyScreenTitle),
            navigationIcon = { Icon(Icons.Filled.Close, contentDescription = null) },
            onBack = onDismiss
        )

        Column(
            modifier = Modifier.background(MaterialTheme.colors.background,
                RectangleShape)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.subscriptionCancellationSurvey_surveyScreenHeader),
                style = MaterialTheme.typography.subtitle1
            )
            Text(
                text = stringResource(R.string.subscriptionCancellationSurvey_surveyScreenInfo),
                style = MaterialTheme.typography.caption
            )

            // The same inputText also decides whether submit is enabled, so the field and the
            // button stay in step after every edit.
            SurveyInputField(inputText, maxChars, onSurveyTextChanged)

            // A blank check means text of only spaces keeps the button disabled. isLoading is
            // fixed at false, so no spinner is ever shown here.
            PrimaryButton(
                onClick = onSubmit,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                enabled = inputText.isNotBlank(),
                isLoading = false,
                content = SubmitButtonComposables.submitButtonLambda
            )
        }
    }
}

/**
 * Shows the caller's text, or the placeholder, and reports each edit as a whole new string.
 */
@Composable
fun SurveyInputField(
    inputText: String,
    maxChars: Int,
    onSurveyTextChanged: (String) -> Unit
) {
    // remember keeps the focus flag across recompositions; it starts false, so the placeholder
    // shows on first display when inputText is empty.
    var isFocused by remember { mutableStateOf(false) }
    val colorScheme = MaterialTheme.colors
    val dividerColor = colorScheme.dividerColor()
    val fixedSecondaryColor = colorScheme.secondaryFixedColor()
    val placeholderText = stringResource(R.string.subscriptionCancellationSurvey_surveyScreenDefaultInputText)

    // Because height comes before padding in the modifier chain, the 20dp top padding falls inside
    // the 150dp. The field itself is therefore about 130dp tall.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The default text stands in the field until it gains focus or holds input
        TextField(
            value = if (isFocused || inputText.isNotEmpty()) inputText else placeholderText,
            onValueChange = onSurveyTextChanged,
            modifier = Modifier
                .height(150.dp)
                .padding(top = 20.dp)
                .fillMaxWidth()
                .onFocusChanged { isFocused = it.isFocused },
            textStyle = MaterialTheme.typography.body1.copy(
                color = if (isFocused) {
                    // Focused text, the indicator and the counter all share dividerColor, so the
                    // three change colour together.
                    dividerColor
                } else {
                    // This colour also applies to the placeholder while the field is unfocused.
                    fixedSecondaryColor
                }
            ),
            colors = TextFieldDefaults.textFieldColors(
                focusedIndicatorColor = dividerColor,
                unfocusedIndicatorColor = fixedSecondaryColor
            )
        )

        // The counter uses inputText, never the placeholder, so it reads 0/500 while the
        // placeholder shows when maxChars is 500, and 12/500 after 12 characters.
        Text(
            text = "${inputText.length}/$maxChars",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            style = MaterialTheme.typography.caption.copy(
                color = if (isFocused) dividerColor else fixedSecondaryColor
            )
        )
    }
}
