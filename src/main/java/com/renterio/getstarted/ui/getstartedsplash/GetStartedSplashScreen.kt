/*
 * Suspends while animating the pager to the page after the current one.
 */
package com.renterio.getstarted.ui.getstartedsplash

import pager.PagerState

internal suspend fun onSplashButtonClick(
    pagerState: PagerState
) {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
