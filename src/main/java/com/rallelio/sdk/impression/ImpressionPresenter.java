/*
 * Tracks viewable impressions for one offer view on top of BaseImpressionPresenter, which supplies
 * the current state, impression id, trackers and view controller. configureWith installs an offer
 * and restarts the base state. When trackImpressionEvent runs, it links the impression id to the
 * offer URL, sends a viewable-impression event, logs it and then rolls the id over. The debug
 * dialog methods read the same offer, creative type and current id.
 */
package com.rallelio.sdk.impression;

import com.rallelio.sdk.internal.events.EventTracker;
import com.rallelio.sdk.internal.impression.BaseImpressionPresenter;
import com.rallelio.sdk.internal.impression.ImpressionDebugger;
import com.rallelio.sdk.internal.impression.ImpressionsTracker;
import com.rallelio.sdk.internal.models.Configuration;
import com.rallelio.sdk.internal.util.ButtonLog;
import com.rallelio.sdk.internal.util.TimeProvider;

import java.util.Locale;
import java.util.UUID;

class ImpressionPresenter extends BaseImpressionPresenter<ImpressionViewController> {

    /**
     * Reported in every event and debug string, and stays OTHER until setCreativeType is called.
     */
    private CreativeType creativeType = CreativeType.OTHER;
    /**
     * Starts as the empty offer rather than null, so the getters used in events and debug output
     * work before configureWith.
     */
    private OfferDetails offerDetails = OfferDetails.buildEmptyOffer();

    ImpressionPresenter(TimeProvider timeProvider, Configuration configuration,
                        EventTracker eventTracker, ImpressionsTracker impressionsTracker) {

        super(timeProvider, configuration, impressionsTracker, eventTracker);
    }

    @Override
    protected void trackImpressionEvent() {
        // The base behavior runs first, and everything below uses the impression id that is
        // current at this point.
        super.trackImpressionEvent();

        // associate the offer URL with the current impression id
        if (offerDetails.getUrl() != null) {
            impressionsTracker.addImpressionIdToURL(offerDetails.getUrl(), impressionData.getImpressionId());
        }

        // Every property is sent as a string. visibleRate goes through String.valueOf, so 0.5f is
        // sent as "0.5", not in the two-decimal form used in the log.
        eventTracker.trackEventWithProperties(
                "btn:viewable-impression",
                "url", offerDetails.getUrl(),
                "offer_id", offerDetails.getOfferId(),
                "visible_rate_type", offerDetails.getVisibleRateType().getEventValue(),
                "visible_rate", String.valueOf(offerDetails.getVisibleRate()),
                "creative_type", creativeType.getEventValue(),
                "impression_id", impressionData.getImpressionId().toString());

        ButtonLog.infoFormat(ImpressionDebugger.class.getSimpleName(),
                "An impression view [%s] was successfully tracked and queued for reporting! Details: %s",
                impressionData.getImpressionId(), getOfferDetailsString());

        // A new id is drawn only after the event and the log have used the old one, so the next
        // impression of this view is reported under a fresh id.
        impressionData.regenerateUUID();
    }

    UUID getImpressionId() {
        return impressionData.getImpressionId();
    }

    CreativeType getCreativeType() {
        return creativeType;
    }

    OfferDetails getOfferDetails() {
        return offerDetails;
    }

    void setCreativeType(CreativeType creativeType) {
        this.creativeType = creativeType;
    }

    /**
     * The new offer is stored before resetState and onReady so that they run with it. Calling this
     * again with another offer starts tracking over.
     */
    void configureWith(OfferDetails offerDetails) {
        this.offerDetails = offerDetails;

        resetState();
        onReady();
    }

    /**
     * Does nothing when no view controller is attached. Otherwise it passes the state name, the id
     * and the offer fields, all as strings.
     */
    void onShowDebugDetailsDialogClick() {
        ImpressionViewController view = getViewController();
        if (view != null) {
            view.showDebugDetailsDialog(
                    currentState.toString(),
                    impressionData.getImpressionId().toString(),
                    offerDetails.getOfferId(),
                    String.valueOf(offerDetails.getVisibleRate()),
                    offerDetails.getVisibleRateType().getEventValue(),
                    creativeType.getEventValue(),
                    offerDetails.getUrl());
        }
    }

    /**
     * Copies the same text that the impression log line prints.
     */
    void onDebugDetailsDialogCopyClick() {
        ImpressionViewController view = getViewController();
        if (view != null) {
            view.setClipboard("Offer Details", getOfferDetailsString());
        }
    }

    /**
     * Formats with the default locale, so the %.2f rate 0.5f becomes 0.50 in an English locale and
     * 0,50 where a comma is the decimal mark.
     */
    private String getOfferDetailsString() {
        return String.format(Locale.getDefault(),
                "{ impressionId='%s', offerId='%s', visibleRate='%.2f', visibleRateType='%s', creativeType='%s', url='%s' }",
                getImpressionId().toString(),
                offerDetails.getOfferId(),
                offerDetails.getVisibleRate(),
                offerDetails.getVisibleRateType().getEventValue(),
                creativeType.getEventValue(),
                offerDetails.getUrl());
    }
}
