/*
 * One Function2 class serves two composables by switching on kind. Each secondary constructor
 * fixes kind and packs its arguments into the same eight untyped slots. invoke then casts the
 * slots back to the types its target needs. The slot order is shared between each constructor and
 * its branch in invoke, so reordering either side breaks the casts at runtime.
 */
package com.renterio.activity_feed_impl.ui.feed

import com.renterio.getstarted.ui.getstartedsplash.GetStartedSplashKt
import j0.J_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Restart lambda shared by the activity feed screen (kind 0) and the get started splash button (kind 1). */
class FeedScreenLambda private constructor(
    val kind: Int,
    val feedState: Any?,
    val feedItemsState: Any?,
    val lazyListState: Any?,
    val onFeedItemClicked: Function1<Any?, Unit>?,
    val onOpenFiltersClicked: Any?,
    val onClearFilters: Any?,
    val onVrpBannerClicked: Any?,
    val modifier: Any?,
    val changedFlags: Int,
) : Function2<B0.j_2, Int, Unit> {

    /**
     * Splash slot mapping: splashScope goes to feedState, buttonRef to feedItemsState, scope to
     * lazyListState, onLastSplashButtonPressed to onFeedItemClicked, pagerState to
     * onOpenFiltersClicked, cta to onClearFilters, text to onVrpBannerClicked and
     * onSplashButtonPressedEvent to modifier.
     */
    constructor(
        splashScope: O1.r_2?,
        buttonRef: O1.i_2?,
        scope: CoroutineScope?,
        pagerState: J_2?,
        cta: String?,
        text: String?,
        onLastSplashButtonPressed: Function1<Any?, Unit>?,
        onSplashButtonPressedEvent: Function1<Any?, Unit>?,
        changedFlags: Int,
    ) : this(
        1,
        splashScope,
        buttonRef,
        scope,
        onLastSplashButtonPressed,
        pagerState,
        cta,
        text,
        onSplashButtonPressedEvent,
        changedFlags,
    )

    /**
     * Feed arguments go into the slots of the same name, with kind set to 0.
     */
    constructor(
        feedState: ActivityFeedState?,
        feedItemsState: Flow<*>?,
        lazyListState: g0.G_2?,
        onFeedItemClicked: Function1<Any?, Unit>?,
        onOpenFiltersClicked: Function0<Unit>?,
        onClearFilters: Function0<Unit>?,
        onVrpBannerClicked: Function0<Unit>?,
        modifier: N0.g_2?,
        changedFlags: Int,
    ) : this(
        0,
        feedState,
        feedItemsState,
        lazyListState,
        onFeedItemClicked,
        onOpenFiltersClicked,
        onClearFilters,
        onVrpBannerClicked,
        modifier,
        changedFlags,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: B0.j_2, changed: Int) {
        // Both branches ignore the incoming changed and pass changedFlags, with bit 1 set, through
        // B0.c_2.I.
        when (kind) {
            0 -> ActivityFeedScreenKt.ActivityFeedHeader(
                feedState as ActivityFeedState,
                feedItemsState as Flow<g4.B0_2<if_.e_2>>,
                lazyListState as g0.G_2,
                onFeedItemClicked!!,
                onOpenFiltersClicked as Function0<Unit>,
                onClearFilters as Function0<Unit>,
                onVrpBannerClicked as Function0<Unit>,
                modifier as N0.g_2?,
                composer,
                B0.c_2.I(changedFlags or 1),
            )
            else -> GetStartedSplashKt.SplashButton(
                feedState as O1.r_2,
                feedItemsState as O1.i_2,
                lazyListState as CoroutineScope,
                onOpenFiltersClicked as J_2,
                onClearFilters as String,
                onVrpBannerClicked as String?,
                onFeedItemClicked!!,
                modifier as Function1<Any?, Unit>,
                composer,
                B0.c_2.I(changedFlags or 1),
            )
        }
    }
}
