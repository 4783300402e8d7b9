/*
 * Holds composable lambdas as fields of one object, so each lambda is built once and reused rather
 * than rebuilt on every recomposition. Two of them are small UI pieces that the feed screen plugs
 * in: the toolbar back icon and the shimmer shown while the first page loads. The other two feed
 * RecurringOrdersFeedScreen a single-emission flow with fixed sample data and fixed load states.
 * Those load states decide which branch FeedStateContent takes: one sample reaches the list and
 * the other reaches the loading placeholder.
 */
package com.renterio.recurring_deposits_impl.ui.feed

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.renterio.savers.ui.SaverTypeView
import com.renterio.ui.compose.progress.ShimmerPlaceholderList
import com.renterio.utilities.Amount
import designsystem.R
import java.time.LocalDate
import java.util.Currency
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.flowOf
import synodex.PocketSource
import theme.iconColor

object FeedComposableSingletons {

    /**
     * Passed as the toolbar's navigation icon; the null content description means accessibility
     * services skip the icon, and the tint comes from the theme's icon colour.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
            tint = MaterialTheme.colors.iconColor,
        )
    }

    /**
     * Three shimmer rows, shown only while the refresh is loading and no item has arrived yet.
     */
    val loadingPlaceholder: @Composable () -> Unit = {
        ShimmerPlaceholderList(itemCount = 3)
    }

    /**
     * Refresh is NotLoading with endOfPaginationReached set to true, and the list holds two
     * groups, so FeedStateContent sees a non-zero item count and draws the list. Prepend and
     * append report no end reached, but with fixed data nothing more ever loads.
     */
    val recurringOrdersFeedPreview: @Composable () -> Unit = {
        RecurringOrdersFeedScreen(
            state = flowOf(
                PagingData.from(
                    buildList {
                        // Upcoming group with two items, ids "1" and "2", one saver and one
                        // product type, each holding a thousand in the same currency as the header
                        // total.
                        add(
                            DateGroupedItems(
                                RecurringOrdersFeedView.Header(
                                    LocalDate.of(2025, 2, 24),
                                    Amount(100.0, Currency.getInstance("GBP")),
                                    RecurringOrdersFeedView.Header.DateType.UPCOMING,
                                ),
                                listOf(
                                    FeedItem(
                                        "1",
                                        "Rainy day saver",
                                        FeedItemType.Saver(SaverTypeView.RAINYDAY),
                                        PocketSource.PrimaryPocket,
                                        Amount(1000.0, Currency.getInstance("GBP")),
                                    ),
                                    FeedItem(
                                        "2",
                                        "Cash ISA",
                                        FeedItemType.ProductType.BriteRen,
                                        PocketSource.PrimaryPocket,
                                        Amount(1000.0, Currency.getInstance("GBP")),
                                    ),
                                ).toImmutableList(),
                            ),
                        )
                        // Past group with one saver item, so the list shows both header kinds and
                        // a group of a single row.
                        add(
                            DateGroupedItems(
                                RecurringOrdersFeedView.Header(
                                    LocalDate.of(2022, 2, 24),
                                    Amount(100.0, Currency.getInstance("GBP")),
                                    RecurringOrdersFeedView.Header.DateType.PAST,
                                ),
                                listOf(
                                    FeedItem(
                                        "3",
                                        "Rainy day saver",
                                        FeedItemType.Saver(SaverTypeView.FIFTY_TWO_WEEKS_CHALLENGE),
                                        PocketSource.PrimaryPocket,
                                        Amount(100000.0, Currency.getInstance("GBP")),
                                    ),
                                ).toImmutableList(),
                            ),
                        )
                    }.toImmutableList(),
                    sourceLoadStates = LoadStates(
                        refresh = LoadState.NotLoading(true),
                        prepend = LoadState.NotLoading(false),
                        append = LoadState.NotLoading(false),
                    ),
                ),
            ),
        )
    }

    /**
     * An empty page whose refresh state is Loading gives an item count of 0, so FeedStateContent
     * takes the shimmer-placeholder branch instead of the list.
     */
    val loadingFeedPreview: @Composable () -> Unit = {
        RecurringOrdersFeedScreen(
            state = flowOf(
                PagingData.empty(
                    LoadStates(
                        refresh = LoadState.Loading,
                        prepend = LoadState.NotLoading(false),
                        append = LoadState.NotLoading(false),
                    ),
                ),
            ),
        )
    }
}
