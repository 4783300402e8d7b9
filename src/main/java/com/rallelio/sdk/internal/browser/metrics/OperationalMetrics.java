/*
 * Records touch counts, the URL and the match type for the current page, and a running total of
 * touches across all pages. When a new URL or match type is set, the outgoing value moves into the
 * matching "previous" field. Touches added after setUrl count toward the new page, so callers
 * should set the URL before reporting touches for it. toMap exports the total, both match types,
 * the previous URL and the previous touch count, but not the current URL or the current touch
 * count.
 */
package com.rallelio.sdk.internal.browser.metrics;

import com.rallelio.sdk.internal.purchasepath.PageViewDTO;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks operational metrics such as touch counts, URLs and match types.
 */
public final class OperationalMetrics {

    public static final String PROPERTY_MATCH_TYPE = "match_type";
    public static final String PROPERTY_PREVIOUS_MATCH = "prev_match_type";

    public static final String PROPERTY_TOTAL_TOUCHES = "total_touches";
    public static final String PROPERTY_PREVIOUS_TOUCHES = "prev_touches";
    public static final String PROPERTY_PREVIOUS_URL = "prev_url";

    private int currentTouchCount = 0;
    private String url = "";
    private PageViewDTO.MatchType currentMatchType = PageViewDTO.MatchType.UNKNOWN;

    private int previousTouchCount = 0;
    private String previousUrl = "";
    private PageViewDTO.MatchType previousMatchType = PageViewDTO.MatchType.UNKNOWN;

    private int totalTouchCount = 0;

    public String getUrl() {
        return url;
    }

    /**
     * Sets the URL value and saves the current count and URL to previous.
     */
    public void setUrl(String url) {
        // The url must be non-null because isEmpty is called on it. An empty url resets the
        // current count without saving anything to previous: with url "a" and 5 touches,
        // setUrl("") leaves the previous fields unchanged, but a later setUrl("b") then records
        // previousUrl "" with 0 touches.
        if (!url.isEmpty()) {
            this.previousUrl = this.url;
            this.previousTouchCount = this.currentTouchCount;
        }

        // The per-page count restarts on every call, including an empty url.
        this.currentTouchCount = 0;
        this.url = url;
    }

    /**
     * Increments the count of user touches on the page.
     * @param numberOfTouches number of touches to add to the count
     */
    public void incrementTouchesCount(int numberOfTouches) {
        // Only the per-page count is reset by setUrl, so the total keeps growing across pages for
        // the life of this object.
        this.totalTouchCount += numberOfTouches;
        this.currentTouchCount += numberOfTouches;
    }

    public int getTotalTouchCount() {
        return totalTouchCount;
    }

    public int getPreviousTouchCount() {
        return previousTouchCount;
    }

    public String getPreviousUrl() {
        return previousUrl;
    }

    public int getCurrentTouchCount() {
        return currentTouchCount;
    }

    public PageViewDTO.MatchType getCurrentMatchType() {
        return currentMatchType;
    }

    /**
     * Sets the current MatchType. The previous match type is stored accordingly.
     */
    public void setCurrentMatchType(PageViewDTO.MatchType currentMatchType) {
        // The shift happens on every call, so setting the same type twice makes previous equal to
        // current.
        this.previousMatchType = this.currentMatchType;
        this.currentMatchType = currentMatchType;
    }

    public PageViewDTO.MatchType getPreviousMatchType() {
        return previousMatchType;
    }

    public Map<String, Object> toMap() {
        final Map<String, Object> map = new HashMap<>();

        insertToMap(map, PROPERTY_TOTAL_TOUCHES, totalTouchCount);
        insertToMap(map, PROPERTY_MATCH_TYPE, currentMatchType);
        insertToMap(map, PROPERTY_PREVIOUS_MATCH, previousMatchType);
        insertToMap(map, PROPERTY_PREVIOUS_URL, previousUrl);
        insertToMap(map, PROPERTY_PREVIOUS_TOUCHES, previousTouchCount);

        return map;
    }

    /**
     * A null value leaves its key out of the map instead of storing null; for example, after
     * setCurrentMatchType(null) there is no match_type entry.
     */
    private static void insertToMap(final Map<String, Object> map, final String key, final Object value) {
        if (value == null) {
            return;
        }

        map.put(key, value);
    }

}
