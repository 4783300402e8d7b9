/*
 * Shows a paged stream of transaction views as a scrolling list under a top app bar whose back
 * action comes from the caller. Each loaded entry is drawn either as a transaction row or as a
 * section header title, and entries not yet loaded draw nothing. The paging items object collected
 * at the top supplies both the list's item count and the entry at each index. HeaderText is the
 * single-line title row used for the headers.
 */
package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.renterio.spend.ui.fragments.FragmentNavigateUpAction
import com.renterio.spend.ui.models.ExternalTransactionsView
import com.renterio.spend.ui.screens.balances.TransactionItem
import kotlinx.coroutines.flow.Flow
import theme.headerTextColor

@Composable
fun TransactionsPagingScreen(
    pagingFlow: Flow<PagingData<ExternalTransactionsView>>,
    onBackClick: FragmentNavigateUpAction,
    modifier: Modifier,
) {
    // Collected inside composition, so the list recomposes as pages arrive, and reading an index
    // near the end of the loaded data asks the pager for the next page.
    val transactions = pagingFlow.collectAsLazyPagingItems()
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .padding(PaddingValues(bottom = 10.dp)),
        topBar = {
            LatestTransactionsAppBar(onBackClick = onBackClick)
        },
    ) { padding ->
        // The material Scaffold already places content below the top bar, so only the bottom inset applies
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = padding.calculateBottomPadding())
        ) {
            // Keys come from each loaded item's hashCode, and the itemKey helper gives
            // still-loading placeholders a key based on their index instead.
            items(
                count = transactions.itemCount,
                key = transactions.itemKey { it.hashCode() },
            ) { index ->
                when (val item = transactions[index]) {
                    is ExternalTransactionsView.TransactionItem -> {
                        // Every transaction on this screen is passed with the external flag set.
                        TransactionItem(
                            transaction = item.item,
                            isExternalTransaction = true
                        )
                    }

                    is ExternalTransactionsView.HeaderItem -> {
                        HeaderText(item.title)
                    }

                    // A null entry is a placeholder for data that has not loaded yet, so it emits
                    // nothing until its page arrives.
                    null -> {}
                }
            }
        }
    }
}

@Composable
fun HeaderText(title: String) {
    // Full-width row with 16dp padding on all sides, keeping the title vertically centred.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = MaterialTheme.colors.headerTextColor,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body2,
        )
    }
}
