package com.rallelio.sdk.internal.impression;

import java.util.UUID;

/**
 * Data structure for tracking an item's impression metrics: its enter time and viewed time.
 */
public class ImpressionData {

    private UUID impressionId;
    /**
     * Boxed so that null can mean "not recorded yet"; both times stay null until their setters are
     * called.
     */
    private Long enterTime;
    private Long viewedTime;

    /**
     * Default constructor that generates the impression's uuid.
     */
    public ImpressionData() {
        this.impressionId = UUID.randomUUID();
    }

    Long getEnterTime() {
        return enterTime;
    }

    void setEnterTime(Long time) {
        this.enterTime = time;
    }

    Long getViewedTime() {
        return this.viewedTime;
    }

    void setViewedTime(Long time) {
        this.viewedTime = time;
    }

    /**
     * Returns the data's generated uuid value which identifies the impression.
     *
     * @return generated uuid value.
     */
    public UUID getImpressionId() {
        return this.impressionId;
    }

    /**
     * Replaces the impression's uuid with a newly generated one.
     */
    public void regenerateUUID() {
        // Only the id changes; any recorded enter and viewed times are kept.
        this.impressionId = UUID.randomUUID();
    }
}
