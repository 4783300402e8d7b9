/*
 * Immutable value describing an offer: its URL, id, visible rate and rate type. It is built
 * through a Builder that takes all four values up front and lets chained setters replace them.
 * buildEmptyOffer gives a default with blank strings, a zero rate and the UNKNOWN type. equals and
 * hashCode cover all four fields, so two offers built from the same values act as the same key.
 */
package com.rallelio.sdk.impression;

public class OfferDetails {

    private final String url;
    private final String offerId;
    private final float visibleRate;
    private final VisibleRateType visibleRateType;

    /**
     * Private, so callers go through Builder or buildEmptyOffer.
     */
    private OfferDetails(final String url, final String offerId, final float visibleRate, final VisibleRateType visibleRateType) {
        this.url = url;
        this.offerId = offerId;
        this.visibleRate = visibleRate;
        this.visibleRateType = visibleRateType;
    }

    public String getUrl() {
        return url;
    }

    public String getOfferId() {
        return offerId;
    }

    public float getVisibleRate() {
        return visibleRate;
    }

    public VisibleRateType getVisibleRateType() {
        return visibleRateType;
    }

    @Override
    public String toString() {
        return "OfferDetails{" +
                "url='" + url + '\'' +
                ", offerId='" + offerId + '\'' +
                ", visibleRate=" + visibleRate +
                ", visibleRateType=" + visibleRateType +
                '}';
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OfferDetails that = (OfferDetails) o;
        // Float.compare is used instead of ==, so NaN matches NaN while 0.0f and -0.0f count as
        // different rates.
        if (Float.compare(that.visibleRate, visibleRate) != 0) return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        if (offerId != null ? !offerId.equals(that.offerId) : that.offerId != null) return false;
        return visibleRateType == that.visibleRateType;
    }

    @Override public int hashCode() {
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (offerId != null ? offerId.hashCode() : 0);
        // The != test treats -0.0f as equal to +0.0f, so both hash to 0. This still agrees with
        // equals, because unequal objects may share a hash. NaN hashes through the single
        // canonical value that floatToIntBits returns for it.
        result = 31 * result + (visibleRate != +0.0f ? Float.floatToIntBits(visibleRate) : 0);
        result = 31 * result + (visibleRateType != null ? visibleRateType.hashCode() : 0);
        return result;
    }

    public static class Builder {
        private String url;
        private String offerId;
        private float visibleRate;
        private VisibleRateType visibleRateType;

        /**
         * Unlike BrowserConfig's builder, all four values are required here, and the setters only
         * replace them.
         */
        public Builder(final String url, final String offerId, final float visibleRate, final VisibleRateType visibleRateType) {
            this.url = url;
            this.offerId = offerId;
            this.visibleRate = visibleRate;
            this.visibleRateType = visibleRateType;
        }

        public Builder setUrl(final String url) {
            this.url = url;
            return this;
        }

        public Builder setOfferId(final String offerId) {
            this.offerId = offerId;
            return this;
        }

        public Builder setVisibleRate(final float visibleRate) {
            this.visibleRate = visibleRate;
            return this;
        }

        public Builder setVisibleRateType(final VisibleRateType visibleRateType) {
            this.visibleRateType = visibleRateType;
            return this;
        }

        public OfferDetails build() {
            return new OfferDetails(url, offerId, visibleRate, visibleRateType);
        }
    }

    /**
     * Returns a new instance on each call, and it equals any other empty offer.
     */
    public static OfferDetails buildEmptyOffer() {
        return new Builder("", "", 0.0f, VisibleRateType.UNKNOWN)
                .build();
    }
}
