/*
 * Draws the merchant-choice screen in Compose, stacking a top bar with back, a title section with
 * a see-all body, a clickable search row, a divider, and a lazy list of merchant rows with radio
 * buttons. The composables keep no state of their own beyond the list's scroll position. Every
 * user action is passed up through lambdas, so the caller decides what selection or navigation
 * follows. A row's radio button reports its merchant, and which radio is checked comes only from
 * each row's isSelected.
 */
package com.renterio.savers_impl.ui.naughty

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renterio.savers.domain.models.Merchant
import com.renterio.ui.compose.component.TitleSection
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.ui.compose.utils.testTag
import app.resources2.AppStrings

/**
 * The radio button's click reports the merchant, and its checked state mirrors item.isSelected, so
 * it stays as it was until the caller supplies new rows.
 */
@Composable
fun MerchantListItem(
    item: MerchantRow,
    onSelected: (Merchant) -> Unit,
) {
    TextListItem(
        title = item.merchant.name,
        subtitleText = stringResource(AppStrings.brain_naughtyRuleSaverMerchantTitle),
        leadingSlot = { MerchantIcon(item.logo, true, null) },
        trailingSlot = {
            RadioButton(
                modifier = Modifier.testTag("rb_merchant_item"),
                selected = item.isSelected,
                onClick = { onSelected(item.merchant) },
            )
        }
    )
}

@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // A tap on the icon or anywhere else along the row calls onClick.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onClick) {
            Icon(imageVector = Icons.Filled.Search, contentDescription = null)
        }
        Text(
            text = stringResource(AppStrings.searchKey),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body1,
        )
    }
}

@Composable
fun NaughtyMerchantsScreen(
    merchants: List<MerchantRow>,
    onBackClicked: () -> Unit,
    onSeeAllClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    onOptionClicked: (Merchant) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered across recompositions, so the list keeps its scroll position when the merchant
    // rows change.
    val listState = rememberLazyListState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            NaughtyRuleSetUpTopBar(onBackClicked = onBackClicked)
        },
        content = { paddingValues ->
            Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                // The title, search field and divider sit above the list in the column and do not
                // scroll with it.
                TitleSection(
                    title = stringResource(AppStrings.brain_naughtyMerchantTitle),
                    subtitle = stringResource(AppStrings.brain_naughtyMerchantSubTitle),
                    content = {
                        NaughtyRuleSetUpBody(
                            onSeeAllClicked = onSeeAllClicked,
                        )
                    }
                )
                SearchField(onClick = onSearchClicked)
                Divider()
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    state = listState,
                ) {
                    // No key is passed, so rows are identified by position, and every row gets the
                    // same onOptionClicked.
                    items(items = merchants) { merchant ->
                        MerchantListItem(
                            item = merchant,
                            onSelected = onOptionClicked
                        )
                    }
                }
            }
        },
    )
}
