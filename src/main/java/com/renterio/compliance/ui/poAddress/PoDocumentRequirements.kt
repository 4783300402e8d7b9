/*
 * Renders the document-type picker for proof of address. While loading it shows a shimmer
 * placeholder; otherwise it shows a titled list of document variants separated by dividers. Each
 * row passes its variant to the state's click callback.
 */
package com.renterio.compliance.ui.poAddress

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.compliance.domain.models.address.DocumentTypeVariant
import com.renterio.compliance.ui.poAddress.DocumentRequirements.DocumentTypeState
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.ui.compose.progress.ShimmerPlaceholderList
import resources.R
import theme.secondaryText

@Composable
fun DocumentRequirementsContent(
    state: DocumentTypeState
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // While loading, three shimmer rows stand in for the list, and no real item is drawn until
        // loading is false.
        if(state.loading){
            ShimmerPlaceholderList(
                itemCount = 3,
            )
        }
        else{
            DocumentTypeList(state)
        }
    }
}

@Composable
fun DocumentTypeList(
    state: DocumentTypeState
){
    Text(
        text = stringResource(R.string.poa_DocumentTypeTitle),
        style = MaterialTheme.typography.body1,
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        color = MaterialTheme.colors.secondaryText()
    )
    state.documents.items.forEachIndexed { index, variant ->
        DocumentTypeItem(variant, state.onClicked)
        // Dividers go only between rows. With three items, indices 0 and 1 get a divider and index
        // 2 does not. An empty list draws only the title.
        val isLast = index == state.documents.items.size - 1
        if(!isLast){
            Divider()
        }
    }
}

@Composable
fun DocumentTypeItem(
    item: DocumentTypeVariant,
    onClicked: (DocumentTypeVariant) -> Unit,
) {
    TextListItem(
        title = item.title,
        subtitleText = item.subtitle ?: "",
        onClick = { onClicked(item) }
    )
}
