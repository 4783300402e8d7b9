/*
 * Composes the fixed text blocks of the transfer-in explainer screen from string resources: a
 * header, an important-information block and two tick-list sections. Each block pads 16dp
 * horizontally and ends in a divider, so they can be stacked directly one after another. The two
 * list sections resolve their strings here and hand them to Section, which lays out the rows. All
 * text is looked up through StringResourceIds2 during composition, so it follows the current
 * resource configuration.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import app.resources2.StringResourceIds2
import theme.dividerColor

// The modifier parameter is accepted but not applied; the layout always starts from Modifier.
@Composable
fun Header(
    modifier: Modifier = Modifier,
) {
    // With 32dp above and below and 8dp between title and subtitle, the header stands taller than
    // the section titles, which get 24dp of vertical padding.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(32.dp))

        Text(
            text = stringResource(StringResourceIds2.briteRenTransferInExplainer_headerTitle),
            style = MaterialTheme.typography.h4
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(StringResourceIds2.briteRenTransferInExplainer_headerSubtitle),
            color = MaterialTheme.colors.dividerColor(),
            style = MaterialTheme.typography.caption,
        )
        Spacer(Modifier.height(32.dp))
        Divider()
    }
}

// The modifier parameter is accepted but not applied; the layout always starts from Modifier.
@Composable
fun ImportantInformation(
    modifier: Modifier = Modifier,
) {
    val headerString =
        stringResource(StringResourceIds2.briteRenTransferInExplainer_importantInformationSectionTitle)
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = headerString,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 24.dp),
            style = MaterialTheme.typography.h6
        )

        // This block follows Section's title, body, divider order but takes its body from
        // ImportantInformationList rather than from a list of strings.
        ImportantInformationList()
        Divider()
    }


}


@Composable
fun WhatYouConfirmSection() {
    val whatYouConfirmSectionTitle =
        stringResource(StringResourceIds2.briteRenTransferInExplainer_whatYouConfirmSectionTitle)
    // Section requires an ImmutableList, hence the conversion; the listOf order is the display
    // order of the three tick rows.
    val items = listOf(
        stringResource(StringResourceIds2.briteRenTransferInExplainer_whatYouConfirmSectionItem1),
        stringResource(StringResourceIds2.briteRenTransferInExplainer_whatYouConfirmSectionItem2),
        stringResource(StringResourceIds2.briteRenTransferInExplainer_whatYouConfirmSectionItem3)
    ).toImmutableList()

    // No subtitle is passed, so this section goes straight from its third tick row to the divider.
    Section(
        modifier = Modifier,
        title = whatYouConfirmSectionTitle,
        items = items
    )

}

@Composable
fun WhatYouNeedSection() {

    val whatYouNeedSectionTitle =
        stringResource(StringResourceIds2.briteRenTransferInExplainer_whatYouNeedSectionTitle)
    // Adding or removing an item only needs a resource entry added to or dropped from this list;
    // Section renders however many it receives.
    val items = listOf(
        stringResource(StringResourceIds2.briteRenTransferInExplainer_whatYouNeedSectionItem1),
        stringResource(StringResourceIds2.briteRenTransferInExplainer_whatYouNeedSectionItem2),
        stringResource(StringResourceIds2.briteRenTransferInExplainer_whatYouNeedSectionItem3),
        stringResource(StringResourceIds2.briteRenTransferInExplainer_whatYouNeedSectionItem4),
    ).toImmutableList()

    // Unlike the confirm section, this one passes a caption, which Section draws in caption style
    // between the fourth tick row and the divider.
    Section(
        modifier = Modifier,
        title = whatYouNeedSectionTitle,
        items = items,
        subtitle = stringResource(StringResourceIds2.briteRenTransferInExplainer_whatYouNeedSectionCaption)
    )

}
