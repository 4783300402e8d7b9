/*
 * Immutable record of one viewable impression: the URL, the offer, the creative type, and a
 * visible rate together with its kind. Each instance is tagged with a random UUID at construction.
 * Equality and hashing rest only on that UUID, so two impressions built from identical arguments
 * are never equal, and each one stays a distinct set or map key.
 */
package com.rallelio.sdk.personalization;

import com.rallelio.sdk.impression.CreativeType;
import com.rallelio.sdk.impression.VisibleRateType;

import java.util.UUID;

public class ViewableImpression {

    final private UUID impressionId;
    final private String url;
    final private String offerId;
    final private CreativeType creativeType;
    final private VisibleRateType visibleRateType;
    final private float visibleRate;

    public ViewableImpression(final String url, final String offerId, final CreativeType creativeType, final VisibleRateType visibleRateType, final float visibleRate) {
        // A fresh random id is generated for every construction, and no constructor accepts an
        // existing one.
        this.impressionId = UUID.randomUUID();
        this.url = url;
        this.offerId = offerId;
        this.creativeType = creativeType;
        this.visibleRateType = visibleRateType;
        this.visibleRate = visibleRate;
    }

    public UUID getImpressionId() {
        return impressionId;
    }

    public String getUrl() {
        return url;
    }

    public String getOfferId() {
        return offerId;
    }

    public CreativeType getCreativeType() {
        return creativeType;
    }

    public VisibleRateType getVisibleRateType() {
        return visibleRateType;
    }

    public float getVisibleRate() {
        return visibleRate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // ViewableImpression.
        if (other == null || getClass() != other.getClass()) return false;
        ViewableImpression that = (ViewableImpression) other;
        return impressionId.equals(that.impressionId);
    }

    @Override
    public int hashCode() {
        return impressionId.hashCode();
    }
}
