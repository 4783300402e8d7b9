package com.renterio.ui.compose.textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.utils.testTag
import resources.R
import theme.cursorColor
import theme.onErrorColor
import theme.placeholderColor
import theme.searchBarColor

/**
 * @param modifier The [Modifier] to be applied to the Search bar.
 * @param enabled Whether the search field requests focus when first shown.
 * @param placeholder The initial search query.
 * @param elevation The elevation of the top app bar.
 * @param singleLine Whether to add a Divider below the search view.
 * @param leadingContent The content of the navigation icon.
 * @param onBackPress Invoked after the navigation icon is clicked.
 * @param onDismiss Invoked after the query is cleared with the clear action.
 * @param onValueChange Invoked with the new query whenever it changes.
 */
@Composable
fun PlumSearchView(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    placeholder: String = "",
    elevation: Dp = 0.dp,
    singleLine: Boolean = false,
    leadingContent: @Composable () -> Unit,
    onBackPress: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onValueChange: (value: String) -> Unit = {},
) {
    // Keyed on placeholder, so a new placeholder replaces whatever the user typed with that value.
    val query = remember(placeholder) { mutableStateOf(placeholder) }
    val focusRequester = remember { FocusRequester() }
    // The caller's modifier goes to the app bar, not this column, so it never affects the divider
    // below.
    Column(Modifier, horizontalAlignment = Alignment.Start) {
        // Query edits update local state first, then report the new text through onValueChange.
        TopAppBar(
            title = {
                SearchTextField(
                    text = query.value,
                    onValueChange = {
                        query.value = it
                        onValueChange(it)
                    },
                    focusRequester = focusRequester
                )
            },
            modifier = modifier,
            navigationIcon = {
                IconButton(
                    onClick = {
                        query.value = ""
                        onBackPress()
                    }
                ) {
                    // The navigation click clears the local query without calling onValueChange,
                    // then calls onBackPress.
                    leadingContent()
                }
            },
            actions = {
                if (query.value.isNotBlank()) {
                    // Shown only for a non-blank query. Clearing reports "" through onValueChange
                    // before calling onDismiss.
                    IconButton(
                        onClick = {
                            query.value = ""
                            onValueChange("")
                            onDismiss()
                        },
                        content = { Icon(imageVector = Icons.Filled.Close, contentDescription = null) }
                    )
                }
            },
            backgroundColor = MaterialTheme.colors.searchBarColor,
            elevation = elevation,
        )
        // The divider depends on singleLine, not on how the field lays out its text.
        if (singleLine) {
            Divider(color = MaterialTheme.colors.onErrorColor)
        }
    }
    if (enabled) {
        // Keyed on Unit, so focus is requested once each time this enters composition. If enabled
        // turns true later, the effect enters then and requests focus.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * A single-line field whose value is rebuilt whenever the given text differs from its own text.
 */
@Composable
fun SearchTextField(
    text: String,
    onValueChange: (value: String) -> Unit,
    focusRequester: FocusRequester,
) {
    // Kept across edits; when the given text differs from the field's text, the value is reset
    // with the cursor at the end. For "abc" the cursor goes to 3, and any earlier selection is lost.
    // A blank text is shown as an empty field (see decorationBox), which is no difference: resetting
    // it would undo the decorationBox's clearing on every recomposition.
    val value = remember { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }
    if (value.value.text != text && !(text.isBlank() && value.value.text.isEmpty())) {
        value.value = TextFieldValue(text, TextRange(text.length))
    }
    val textStyle = MaterialTheme.typography.subtitle1
    BasicTextField(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .testTag("btf_search"),
        value = value.value,
        onValueChange = {
            value.value = it
            onValueChange(it.text)
        },
        textStyle = textStyle,
        singleLine = true,
        cursorBrush = SolidColor(MaterialTheme.colors.cursorColor),
        decorationBox = { innerTextField ->
            if (text.isBlank()) {
                // While the given text is blank, the hint is drawn before the inner field.
                Text(
                    text = stringResource(R.string.searchKey),
                    color = MaterialTheme.colors.placeholderColor,
                    style = textStyle
                )
                // Empties the field's own value whenever the given text is blank, so
                // whitespace-only input is not shown next to the hint.
                value.value = value.value.copy(text = "")
            }
            innerTextField()
        }
    )
}
