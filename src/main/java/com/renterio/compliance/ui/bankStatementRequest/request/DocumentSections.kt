/*
 * Builds the section that shows the chosen file's name in a bordered, tappable row.
 * YourDocumentSection places a header above SelectedFileButton and passes the onAction callback
 * through to it. Tapping the row emits RequestAction.RemoveFile, and EditIcon supplies the row's
 * trailing pen image.
 */
package com.renterio.compliance.ui.bankStatementRequest.request

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.AppStrings
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.ui.compose.utils.withTestTag
import remote.image.ImageContent
import remote.image.borderColor

/**
 * Pen image drawn at 24dp square, with 8dp of padding before it and 16dp after. No click handler
 * is set here, so it relies on the surrounding row for interaction.
 */
@Composable
fun EditIcon() {
    val resourceId = DrawableRes.ic_pen
    val painter = painterResource(id = resourceId)
    ImageContent(
        painter = painter,
        modifier = Modifier
            .padding(start = 8.dp, end = 16.dp)
            .size(24.dp),
    )
}

@Composable
fun SelectedFileButton(
    fileName: String,
    onAction: (RequestAction) -> Unit,
) {
    // Modifier order matters here. Padding comes first, so the border and clip sit inside the 16dp
    // margin. The border uses the theme's small shape and is applied before the clip, which uses a
    // 12dp rounded shape.
    TextListItem(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .border(2.dp, MaterialTheme.colors.borderColor, MaterialTheme.shapes.small)
            .clip(RoundedCornerShape(12.dp))
            .withTestTag("selected_document_button"),
        title = stringResource(
            id = AppStrings.StringResourceIds2.bankStatementDocumentRequest_requestScreenSelectedFileTitle,
        ),
        text = fileName,
        onClick = { onAction(RequestAction.RemoveFile) },
        maxLines = 1,
        showDivider = false,
        leadingContent = {},
        trailingContent = { EditIcon() },
    )
}

/**
 * Only top padding is set here; horizontal insets come from each child.
 */
@Composable
fun YourDocumentSection(
    selectedFileState: SelectedFileState,
    onAction: (RequestAction) -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = 24.dp),
    ) {
        Text(
            text = stringResource(
                id = AppStrings.StringResourceIds2.bankStatementDocumentRequest_requestScreenYourDocumentSectionTitle,
            ),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.h6,
        )
        Spacer(
            modifier = Modifier.height(24.dp),
        )
        // This takes a non-null SelectedFileState, while RequestUiState.Content holds it as
        // nullable, so callers must unwrap it before showing this section.
        SelectedFileButton(
            fileName = selectedFileState.fileName,
            onAction = onAction,
        )
    }
}
