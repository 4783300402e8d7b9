/*
 * Shows system notification banners in a horizontal pager. SystemNotificationsBanner owns the
 * pager state, builds a NotificationPageSizer tied to the current page and starts a side effect
 * keyed on that state. SystemNotificationsPager then draws one item composable for each banner
 * type and forwards its actions to onItemAction.
 */
package com.renterio.home.ui.home.system_notifications

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import banners.GetStarted2Item
import banners.NetPromoterScoreItem
import banners.NextBestActionItem
import banners.PromoNotificationItem
import banners.SystemNotificationItem
import kotlinx.collections.immutable.ImmutableList

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SystemNotificationsPager(
    items: ImmutableList<Banner>,
    pagerState: PagerState,
    pageSizer: NotificationPageSizer,
    modifier: Modifier = Modifier,
    onItemAction: (SystemNotificationsAction) -> Unit,
) {
    // Page width comes from the sizer, not a fixed value, so widths follow the current banner
    // type; 16 dp of side padding and 8 dp between pages frame each page.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.padding(bottom = 16.dp),
        contentPadding = PaddingValues(
            horizontal = 16.dp,
        ),
        pageSize = pageSizer,
        pageSpacing = 8.dp,
        verticalAlignment = Alignment.CenterVertically,
        userScrollEnabled = items.count() > 1,
    ) { page ->
        when (val item = items[page]) {
            is Banner.NetPromoterScore -> {
                // The net promoter score item gets the raw callback, so it can emit its own
                // actions; the other items only produce ViewAction.
                NetPromoterScoreItem(item, onItemAction)
            }

            is Banner.Promo2 -> {
                PromoNotificationItem(item) {
                    // A tap wraps the banner in a ViewAction; the branches below repeat this for
                    // each remaining banner type.
                    onItemAction(SystemNotificationsAction.ViewAction(item))
                }
            }

            is Banner.GetStarted2 -> {
                GetStarted2Item(item) {
                    onItemAction(SystemNotificationsAction.ViewAction(item))
                }
            }

            is Banner.NextBestAction -> {
                NextBestActionItem(item) {
                    onItemAction(SystemNotificationsAction.ViewAction(item))
                }
            }

            is Banner.QuasaRexStatus -> {
                SystemNotificationItem(item) {
                    onItemAction(SystemNotificationsAction.ViewAction(item))
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SystemNotificationsBanner(
    items: ImmutableList<Banner>,
    modifier: Modifier = Modifier,
    onItemAction: (SystemNotificationsAction) -> Unit,
) {
    // The page count is read through a lambda, so it follows the current size of items.
    val pagerState = rememberPagerState { items.size }
    // Rebuilt whenever items or the current page change, so the pager gets a new page-size object
    // for the new page.
    val pageSizer = remember(items, pagerState.currentPage) { NotificationPageSizer(items, pagerState) }
    // Keyed only on the pager state, so changes to items or onItemAction do not restart the
    // effect; it is cancelled when this composable leaves composition.
    LaunchedEffect(pagerState) {
        systemNotificationsBannerEffect(pagerState, onItemAction)
    }
    SystemNotificationsPager(
        items = items,
        pagerState = pagerState,
        pageSizer = pageSizer,
        modifier = modifier,
        onItemAction = onItemAction,
    )
}
