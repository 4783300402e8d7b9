/*
 * Lays out the home screen in Compose as a scaffold whose top bar holds the toolbar and a
 * pull-refresh indicator, above a scrolling column of widgets. Every widget gets the same shared
 * flow of home events plus its own handler. The screen state only decides whether the system
 * notifications banner or the KYC widget appears. One scroll state drives both the column and the
 * toolbar elevation, and one pull-refresh state links the column's drag gesture to the indicator
 * and to onRefresh.
 */
package com.renterio.home.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.widget.hometoolbar.HomeToolbar
import com.renterio.widget.hometoolbar.HomeToolbarActionsHandler
import com.renterio.home.ui.home.brain.Brain
import com.renterio.home.ui.home.activity_feed.ActivityFeed
import com.renterio.home.ui.home.kyc.KycWidget
import com.renterio.home.ui.home.linked_accounts.LinkedAccountsWidget
import com.renterio.home.ui.home.system_notifications.SystemNotifications
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdown
import com.renterio.home.ui.home.kyc.KycEffect
import com.renterio.home.ui.home.system_notifications.NotificationsEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Each of the six HomeFragmentDelegate parameters goes to exactly one widget. The KYC and system
 * notifications handlers are both routed through KycOrNotificationsBanner, so only one of them is
 * in use at a time.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeScreen(
    state: State2,

    toolbarExternalActionsHandler: HomeToolbarActionsHandler,
    wealthBreakDownExternalActionsHandler: HomeFragmentDelegate,
    kycBannerExternalActionsHandler: HomeFragmentDelegate,
    linkedAccountsExternalActionsHandler: HomeFragmentDelegate,
    activityFeedExternalActionsHandler: HomeFragmentDelegate,
    brainExternalActionsHandler: HomeFragmentDelegate,
    systemNotificationsExternalActionsHandler: HomeFragmentDelegate,

    widgetEffects: SharedFlow<HomeEvents>,

    onRefresh: HomeFragmentAction
) {
    // Because refreshing is always passed as false, the indicator shows only while the user drags,
    // and onRefresh runs when the pull is released past the threshold.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = { onRefresh() }
    )
    // The column's verticalScroll writes this state, and the elevation below reads it.
    val scrollState = rememberScrollState()
    // The toolbar is lifted once the content has been scrolled
    val toolbarElevation by remember {
        // This is recomputed on every scroll change, but with structural equality it notifies
        // readers only when the result flips. For example, scrolling from 0 to 40 px changes the
        // elevation once, and further scrolling changes nothing until the offset returns to 0.
        derivedStateOf(structuralEqualityPolicy()) {
            if (scrollState.value == 0) 0.dp else AppBarDefaults.TopAppBarElevation
        }
    }

    Scaffold(
        topBar = {
            HomeToolbar(
                externalActionsHandler = toolbarExternalActionsHandler,
                elevation = toolbarElevation
            )
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Reads the same pullRefreshState that the column's pullRefresh modifier updates,
                // which is how a drag on the content moves this indicator.
                PullRefreshIndicator(
                    refreshing = false,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .pullRefresh(pullRefreshState)
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(scrollState)
        ) {
            Spacer(modifier = Modifier.height(16.dp))

            // This screen passes no modifier here, so any spacing around this widget comes from
            // the widget itself.
            WealthBreakdown(
                widgetEffect = widgetEffects,
                externalActionsHandler = wealthBreakDownExternalActionsHandler
            )

            // Arguments after the first are passed by position (KYC handler, notifications
            // handler, then the event flow), so they must stay in the banner's parameter order.
            KycOrNotificationsBanner(
                isSystemNotificationsEnabled = state.isSystemNotificationsEnabled,
                kycBannerExternalActionsHandler,
                systemNotificationsExternalActionsHandler,
                widgetEffects
            )

            // Brain, ActivityFeed and LinkedAccountsWidget each get 16dp start, end and bottom
            // padding, which spaces consecutive widgets 16dp apart.
            Brain(
                widgetEffect = widgetEffects,
                externalActionsHandler = brainExternalActionsHandler,
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
            )

            ActivityFeed(
                widgetEffect = widgetEffects,
                externalActionsHandler = activityFeedExternalActionsHandler,
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
            )

            LinkedAccountsWidget(
                widgetEffect = widgetEffects,
                externalActionsHandler = linkedAccountsExternalActionsHandler,
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
            )
        }
    }
}

/**
 * Shows exactly one of two banners. Only the KYC branch adds padding here, so SystemNotifications
 * gets none from this caller.
 */
@Composable
fun KycOrNotificationsBanner(
    isSystemNotificationsEnabled: Boolean,
    kycEffect: KycEffect,
    notificationsEffect: NotificationsEffect,
    widgetEffects: Flow<HomeEvents>
) {
    // When this flag flips, Compose drops one branch's composable and creates the other, so
    // remembered state inside a banner does not carry across.
    if (isSystemNotificationsEnabled) {
        SystemNotifications(
            externalActionsHandler = notificationsEffect,
            widgetEffect = widgetEffects
        )
    } else {
        KycWidget(
            widgetEffect = widgetEffects,
            externalActionsHandler = kycEffect,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 16.dp
            )
        )
    }
}
