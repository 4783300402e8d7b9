/*
 * Draws the supported-banks screen from a SupportedBanksState: a closable title bar above one lazy
 * list. The list always opens with the search field, then the bank rows grouped under letter
 * headings or, when there are none and no error, the empty-search item. Text edits leave through
 * onTextChanged, and the close and empty-search actions leave through onAction as
 * SupportedBanksEvent values. The screen itself remembers only the scroll state, which the list
 * and the top bar share.
 */
package com.renterio.vrp_impl.ui.supportedBanks

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bankresources.R as BankR
import colorutils.hexToBgColor
import com.renterio.banks.domain.models.Institution
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.ui.compose.list_item.clampedWidth
import remote.image.BackgroundBox
import remote.image.RemoteImage
import designsystem.tertiaryConstantColor
import java.util.Locale
import vrpresources.R as VrpR

@Composable
fun SupportedBanksScreen(
    state: SupportedBanksState,
    onAction: (SupportedBanksEvent) -> Unit = {},
    onTextChanged: (String) -> Unit,
) {
    // One state feeds both the LazyColumn and the top bar's elevation, so the bar's elevation
    // follows scrolling.
    val listState = rememberLazyListState()

    Scaffold(
        topBar = {
            SupportedBanksTopBar(elevation = listState.clampedWidth, onAction = onAction)
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            state = listState,
        ) {
            SearchFieldItem(query = state.searchQuery, onQueryChange = onTextChanged)
            if (state.bankSearchResults.list.isEmpty()) {
                // With no results and showError set, only the search field is rendered.
                if (!state.showError) {
                    ClearSearchItem(onClick = onAction)
                }
            } else {
                // Rows should be ordered by display name: a heading is emitted whenever the first
                // letter differs from the previous row's, so unsorted input repeats letters.
                BankItemsContent(institutions = state.bankSearchResults.list)
            }
        }
    }
}

@Composable
internal fun BankListItem(institution: Institution) {
    TextListItem(
        leading = { BankLogo(institution) },
        text = institution.displayName,
        onClick = {},
        showDivider = true,
    )
}

@Composable
private fun BankLogo(institution: Institution) {
    RemoteImage(
        imageUrl = institution.logo,
        modifier = Modifier.size(40.dp),
        fallbackPainter = BankR.drawable.ic_bank,
        errorPainter = BankR.drawable.ic_bank,
        crossFadeAnimation = true,
        // While the logo loads, fill the slot with the bank's brand colour
        loadingFallback = { BackgroundBox(color = Color(institution.primaryColor.hexToBgColor())) }
    )
}

@Composable
internal fun BankHeading(text: String) {
    // Upper-cases with the device locale, so callers may pass text in any case.
    Text(
        text = text.uppercase(Locale.getDefault()),
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.subtitle2,
        color = MaterialTheme.colors.tertiaryConstantColor(),
    )
}

@Composable
private fun SupportedBanksTopBar(
    elevation: Float,
    onAction: (SupportedBanksEvent) -> Unit,
) {
    // Closing only sends CloseClicked; leaving the screen is up to whoever handles onAction.
    showTitleToolbar(
        elevation = elevation,
        title = stringResource(VrpR.string.vrp_supportedBanksTitle),
        crossIcon = { Icon(imageVector = Icons.Default.Close, contentDescription = null) },
        onClose = { onAction(SupportedBanksEvent.CloseClicked) },
    )
}
