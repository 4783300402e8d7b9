/*
 * Shows a header and four tappable rows, one for each offered DocumentType, and reports the tapped
 * row's type through onTypeSelected. The composable holds no state of its own, so whatever follows
 * a tap, such as hiding the sheet, is left to the caller.
 */
package com.renterio.compliance.ui.overview.legalName

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import com.renterio.compliance.domain.models.overview.DocumentType
import com.renterio.ui.compose.list_item.TextListItem
import remote.image.dividerColor

/**
 * Each row's onClick passes a fixed DocumentType constant, so the link between a label and its
 * value exists only in these lambdas.
 */
@Composable
fun DocumentTypePickerSheet(
    onTypeSelected: (DocumentType) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The header uses the dividerColor extension on MaterialTheme colours, with 16dp padding
        // on every side.
        Text(
            text = stringResource(AppStrings.StringResourceIds2.kycLegalName_documentType),
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colors.dividerColor,
            style = MaterialTheme.typography.body1,
        )


        TextListItem(
            title = stringResource(AppStrings.StringResourceIds2.kycLegalName_marriageCertificate),
            onClick = {
                onTypeSelected(DocumentType.MARRIAGE_CERTIFICATE)
            },
            showDivider = true,
        )
        TextListItem(
            title = stringResource(AppStrings.StringResourceIds2.kycLegalName_deedPoll),
            onClick = {
                onTypeSelected(DocumentType.DEED_POLL)
            },
            showDivider = true,
        )
        TextListItem(
            title = stringResource(AppStrings.StringResourceIds2.kycLegalName_divorceDecree),
            onClick = {
                onTypeSelected(DocumentType.DIVORCE_DECREE)
            },
            showDivider = true,
        )
        // OTHER is the last row and still draws its divider, like the rows above it.
        TextListItem(
            title = stringResource(AppStrings.StringResourceIds2.kycLegalName_otherDocument),
            onClick = {
                onTypeSelected(DocumentType.OTHER)
            },
            showDivider = true,
        )
    }
}
