/*
 * Renders the document requirements block of the bank statement request screen as a header
 * followed by four icon rows, each followed by a divider. Only the first row depends on its input.
 * It takes the number of valid months and the oldest eligible month from
 * DocumentsValidMonthDetails, and formats that month as month-name text with year before putting
 * it into a string resource.
 */
package com.renterio.compliance.ui.bankStatementRequest.request

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.AppStrings
import app.ui.widgets.listTitle
import com.renterio.utilities.datetime.DateFormat

/**
 * Stateless composable: what it shows depends only on legalDetails and the app's string and
 * drawable resources.
 */
@Composable
fun LegalDetailsSection(
    legalDetails: DocumentsValidMonthDetails,
) {
    Column(
        modifier = Modifier.padding(vertical = 24.dp),
    ) {
        // The formatter comes from the DateFormat entry, and its output is used only by the date
        // row's subtitle below.
        val iso8601FullMonthYearTextFormat = DateFormat.ISO8601_FULL_MONTH_YEAR_TEXT.dateTimeFormatter
        // DateTimeFormatter.format throws if oldestEligibleMonth lacks a field the pattern needs,
        // so the value must carry at least a month and a year.
        val formattedMonths = iso8601FullMonthYearTextFormat.format(legalDetails.oldestEligibleMonth)
        Text(
            text = stringResource(
                id = AppStrings.StringResourceIds2.bankStatementDocumentRequest_requestScreenDocumentRequirementsHeader,
            ),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.h6,
        )
        Spacer(
            modifier = Modifier.height(24.dp),
        )
        // The title resource gets the month count as its format argument and the subtitle gets the
        // formatted month, so each resource is filled with one argument.
        listTitle(
            title = stringResource(
                AppStrings.StringResourceIds2.bankStatementDocumentRequest_requestScreenDocumentRequirementsDateTitle,
                legalDetails.documentValidMonths.months,
            ),
            subtitle = stringResource(
                AppStrings.StringResourceIds2.bankStatementDocumentRequest_requestScreenDocumentRequirementsDateSubtitle,
                formattedMonths,
            ),
            icon = DrawableRes.ic_calendar,
        )
        // A divider follows every row, including the last, so the section closes with a line.
        Divider()
        listTitle(
            title = stringResource(id = AppStrings.StringResourceIds2.bankStatementDocumentRequest_requestScreenDocumentRequirementsFileTitle),
            subtitle = stringResource(id = AppStrings.StringResourceIds2.bankStatementDocumentRequest_requestScreenDocumentRequirementsFileSubtitle),
            icon = DrawableRes.ic_document,
        )
        Divider()
        listTitle(
            title = stringResource(id = AppStrings.StringResourceIds2.bankStatementDocumentRequest_requestScreenDocumentRequirementsVisibilityTitle),
            subtitle = stringResource(id = AppStrings.StringResourceIds2.bankStatementDocumentRequest_requestScreenDocumentRequirementsVisibilitySubtitle),
            icon = DrawableRes.ic_corner_grid,
        )
        Divider()
        listTitle(
            title = stringResource(id = AppStrings.StringResourceIds2.bankStatementDocumentRequest_requestScreenDocumentRequirementsNameTitle),
            subtitle = "",
            icon = DrawableRes.ic_profile,
        )
        Divider()
    }
}
