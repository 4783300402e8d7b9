package com.rallelio.sdk.internal.util;

import android.net.Uri;

import com.rallelio.sdk.internal.browser.metrics.OperationalMetrics;
import com.rallelio.sdk.internal.models.MetaInfo;
import com.rallelio.sdk.internal.purchasepath.CheckoutManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventUtils {

    private static final String TAG = "EventUtils";

    private EventUtils() {
        // non-instantiable
    }

    /**
     * Gets basic event properties for source URL-based events.
     *
     * @param uri the source URL
     * @param buttonInfo the MetaInfo structure containing Button-specific properties
     * @return a JSONObject with event properties
     */
    public static JSONObject propertiesForUrl(final Uri uri, final MetaInfo buttonInfo) {
        // The URL is reported without query or fragment. is_unsupported_partner_url is the
        // negation of isPartnerUrl(). buttonInfo must not be null.
        return JsonBuilder.toJson(
            "promotion_source_token", buttonInfo.getSourceToken(),
            "url", BrowserUtils.stripParameters(uri),
            "checkout_extension", CheckoutManager.getInstance().hasExtension(),
            "is_unsupported_partner_url", !buttonInfo.isPartnerUrl()
        );
    }

    /**
     * Adds the operational metrics to the eventProperties JSONObject and returns that same object
     * @param eventProperties JSONObject to add to
     * @param operationalMetrics OperationalMetrics to add
     * @param isWebViewEvent flag to determine what properties to populate in the eventProperties JSONObject
     * @return JSONObject containing the combined event and operational metrics
     */
    public static JSONObject concatOperationalMetrics(
        JSONObject eventProperties, OperationalMetrics operationalMetrics, boolean isWebViewEvent) {
        // Without metrics the properties are returned untouched.
        if (operationalMetrics == null) {
            return eventProperties;
        }

        try {
            // WebView events keep a url already present and take the metrics URL only when it is
            // absent. Other events get the prev_* fields instead.
            if (isWebViewEvent) {
                if (!eventProperties.has("url")) {
                    eventProperties.put("url", operationalMetrics.getUrl());
                }
            } else {
                eventProperties.put("prev_match_type", operationalMetrics.getPreviousMatchType());
                eventProperties.put("prev_url", operationalMetrics.getPreviousUrl());
                eventProperties.put("prev_touches", operationalMetrics.getPreviousTouchCount());
            }
            // Added for both kinds of event, overwriting any existing match_type or total_touches.
            eventProperties.put("match_type", operationalMetrics.getCurrentMatchType());
            eventProperties.put("total_touches", operationalMetrics.getTotalTouchCount());
        } catch (JSONException exception) {
            ButtonLog.warn(TAG, "Error concatenating operational metrics", exception);
        }

        return eventProperties;
    }
}
