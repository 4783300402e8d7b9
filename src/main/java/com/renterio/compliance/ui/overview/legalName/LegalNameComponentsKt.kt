/*
 * Composables for the legal-name document screen. ActionButton is a full-width button with a text
 * label. DocumentTypeField picks the row's title, value, edit state and edit label from whether
 * the callbacks object is Empty or Populated. DocumentRow shows a chosen image's file name in a
 * bordered, rounded list item that calls the image's change handler when tapped.
 */
package com.renterio.compliance.ui.overview.legalName

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.button.PlumButton
import com.renterio.compliance.domain.models.overview.DocumentType
import com.renterio.ui.compose.list_item.TextListItem
import app.singleton.InfoRow
import app.singleton.EditState
import app.resources2.AppStrings
import theme.borderColor

/**
 * The label colour comes from LocalContentColor, so it follows whatever content colour PlumButton
 * provides for its enabled or disabled state.
 */
@Composable
fun ActionButton(onClick: () -> Unit, stringResId: Int) {
    PlumButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp),
        content = {
            Text(
                text = stringResource(stringResId),
                modifier = Modifier.padding(8.dp),
                color = LocalContentColor.current,
                style = MaterialTheme.typography.button
            )
        }
    )
}

@Composable
fun DocumentTypeField(state: LegalNameCallbacks, modifier: Modifier) {
    val subTitle: String
    val title: String
    // Any state that is not Empty is cast to Populated below, so a third subtype would throw
    // ClassCastException here.
    if (state is LegalNameCallbacks.Empty) {
        subTitle = stringResource(AppStrings.chooseWithDotsKey)
        title = stringResource(AppStrings.kycLegalName_documentType)
    } else {
        state as LegalNameCallbacks.Populated
        // When Populated, the value shows the selected document type, for example DEED_POLL shows
        // the deed-poll string, instead of the "choose" prompt.
        subTitle = when (state.type) {
            DocumentType.MARRIAGE_CERTIFICATE ->
                stringResource(AppStrings.kycLegalName_marriageCertificate)

            DocumentType.DEED_POLL ->
                stringResource(AppStrings.kycLegalName_deedPoll)

            DocumentType.DIVORCE_DECREE ->
                stringResource(AppStrings.kycLegalName_divorceDecree)

            DocumentType.OTHER ->
                stringResource(AppStrings.kycLegalName_otherDocument)
        }

        // The title is the same string in both branches; only the value text differs.
        title = stringResource(AppStrings.kycLegalName_documentType)
    }

    InfoRow(
        title = title,
        value = subTitle,
        modifier = modifier,
        editState = when (state) {
            is LegalNameCallbacks.Empty -> EditState.Empty
            else -> EditState.Populated
        },
        leading = {},
        onEdit = when (state) {
            is LegalNameCallbacks.Empty -> null
            else -> stringResource(AppStrings.editKey)
        },
        onClick = state.onChangeTypeClicked
    )
}

@Composable
fun DocumentRow(state: SelectedImage) {
    // The border is drawn before the clip, and both use rounded shapes, so the outline follows the
    // rounded corners.
    TextListItem(
        modifier = Modifier.padding(horizontal = 16.dp).padding(top = 32.dp)
            .border(2.dp, MaterialTheme.colors.borderColor(), MaterialTheme.shapes.small)
            .clip(RoundedCornerShape(12.dp)),
        title = state.fileName,
        onClick = state.onChangeClicked,
        maxLines = 1,
        showDivider = false,
        leadingSlot = DocumentComposableSingletons.cameraIconLambda,
        trailingSlot = DocumentComposableSingletons.rightButtonLambda
    )
}
