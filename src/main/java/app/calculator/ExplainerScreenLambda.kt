/*
 * Packs the arguments of one of two composable calls into shared fields so a single Compose
 * content function can replay either one. Each constructor fixes mode and stores its arguments in
 * the same fields. invoke then switches on mode, casts the fields back to the types that
 * constructor stored, and calls ExplainerDetails or ActivityFeedContent with the composer it
 * receives.
 */
package app.calculator

import activityfeed.ActivityFeedState
import activityfeed.FeedItemsState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.renterio.activity_feed_impl.ui.feed.ActivityFeedContent
import com.renterio.money_market_fund_impl.ui.explainerScreen.MmfExplainerViewState

// Shared by two screens: mode 0 recomposes the explainer details, mode 1 the activity feed content
@Suppress("UNCHECKED_CAST")
class ExplainerScreenLambda : Function2<Composer, Int, Unit> {
    /**
     * Set only by the constructors, to 0 or 1. invoke sends any value other than 0 to the activity
     * feed branch.
     */
    val mode: Int
    val state: Any
    val secondaryState: Any
    val firstAction: () -> Unit
    val secondAction: () -> Unit
    val thirdAction: () -> Unit
    val fourthAction: () -> Unit
    val fifthAction: () -> Unit
    /**
     * Typed as a bare Function because mode 0 stores a no-argument handler here, while mode 1
     * stores the one-argument item click handler.
     */
    val callback: Function<Unit>
    /**
     * Holds a Modifier in mode 0 but the one-argument filter handler in mode 1.
     */
    val extra: Any
    val changedFlags: Int

    constructor(
        content: MmfExplainerViewState.Content,
        scrollState: ScrollState,
        onNoLimitClick: () -> Unit,
        onLeadingReturnsClick: () -> Unit,
        onEasyAccessClick: () -> Unit,
        onSecureClick: () -> Unit,
        onFundInfoClick: () -> Unit,
        onProjectionClick: () -> Unit,
        modifier: Modifier,
        changedFlags: Int
    ) {
        mode = 0
        state = content
        secondaryState = scrollState
        firstAction = onNoLimitClick
        secondAction = onLeadingReturnsClick
        thirdAction = onEasyAccessClick
        fourthAction = onSecureClick
        fifthAction = onFundInfoClick
        callback = onProjectionClick
        extra = modifier
        this.changedFlags = changedFlags
    }

    /**
     * Parameter order differs from field order here. The two one-argument handlers go to callback
     * and extra, which leaves the four no-argument handlers for secondAction through fifthAction.
     */
    constructor(
        state: ActivityFeedState,
        feedItemsState: FeedItemsState,
        onBackPressed: () -> Unit,
        onFeedItemClicked: (Any?) -> Unit,
        onFilterSelected: (Any?) -> Unit,
        onOpenFiltersClicked: () -> Unit,
        onDismissFilters: () -> Unit,
        onClearFilters: () -> Unit,
        onVrpBannerClicked: () -> Unit,
        changedFlags: Int
    ) {
        mode = 1
        this.state = state
        secondaryState = feedItemsState
        firstAction = onBackPressed
        callback = onFeedItemClicked
        extra = onFilterSelected
        secondAction = onOpenFiltersClicked
        thirdAction = onDismissFilters
        fourthAction = onClearFilters
        fifthAction = onVrpBannerClicked
        this.changedFlags = changedFlags
    }

    /**
     * The casts match because every field is a val set together with mode in one constructor. The
     * changed argument is ignored, and the stored flags get their lowest bit set, which forces the
     * body to run.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> ExplainerDetails(
                state as MmfExplainerViewState.Content,
                secondaryState as ScrollState,
                firstAction,
                secondAction,
                thirdAction,
                fourthAction,
                fifthAction,
                callback as () -> Unit,
                extra as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            else -> ActivityFeedContent(
                state as ActivityFeedState,
                secondaryState as FeedItemsState,
                firstAction,
                callback as (Any?) -> Unit,
                extra as (Any?) -> Unit,
                secondAction,
                thirdAction,
                fourthAction,
                fifthAction,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
