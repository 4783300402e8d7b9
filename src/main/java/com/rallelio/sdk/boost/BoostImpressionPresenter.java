package com.rallelio.sdk.boost;

import com.rallelio.sdk.internal.boost.BoostResponsePrivate;
import com.rallelio.sdk.internal.events.EventTracker;
import com.rallelio.sdk.internal.impression.BaseImpressionPresenter;
import com.rallelio.sdk.internal.impression.ImpressionsTracker;
import com.rallelio.sdk.internal.models.Configuration;
import com.rallelio.sdk.internal.util.TimeProvider;

/**
 * <p>BoostImpressionPresenter</p>
 * <p>Implementation of {@link BaseImpressionPresenter} to manage the state of a {@link BoostImpressionViewController} for tracking impressions
 * of a {@link BoostView} with an associated {@link BoostResponsePrivate}</p>
 */
class BoostImpressionPresenter extends
        BaseImpressionPresenter<BoostImpressionViewController> {
    private BoostResponsePrivate boostResponse;

    /**
     * Creates a BoostImpressionPresenter to manage the state of a BoostImpressionViewController
     * @param timeProvider A time provider used to check time intervals
     * @param configuration The Button service configuration
     * @param eventTracker Tracks events
     * @param impressionsTracker Tracker of all impressions for the current session
     */
    BoostImpressionPresenter(
            TimeProvider timeProvider,
            Configuration configuration,
            EventTracker eventTracker,
            ImpressionsTracker impressionsTracker) {
        // The super constructor takes the impressions tracker before the event tracker, the
        // reverse of this constructor's parameter order.
        super(timeProvider, configuration, impressionsTracker, eventTracker);
    }

    @Override
    protected void trackImpressionEvent() {
        // boostResponse is null until setBoostResponse runs. An impression tracked before that
        // throws here.
        super.trackImpressionEvent();
        eventTracker.trackEventWithProperties("btn:viewable-impression", boostResponse.getEventProperties());
    }

    void setBoostResponse(BoostResponsePrivate boostResponse) {
        this.boostResponse = boostResponse;
        // State is reset so the new response is judged as a fresh impression, not one already
        // counted.
        resetState();
        // A view controller may not be attached yet. When one is, visibility is rechecked right
        // away for the new response.
        final BoostImpressionViewController viewController = getViewController();
        if (viewController != null){
            viewController.checkVisibility();
        }
    }
}
