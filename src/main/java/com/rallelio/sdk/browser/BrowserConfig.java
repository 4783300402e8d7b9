/*
 * Holds four publisher and offer strings for a browser screen as an immutable value. Instances
 * come only from the nested Builder, whose chained setters fill its fields and whose build()
 * copies them into a new object.
 */
package com.rallelio.sdk.browser;

public class BrowserConfig {

    private final String pubRef;
    private final String offerId;
    private final String title;
    private final String subtitle;

    /**
     * Private, so the Builder is the only way to create one.
     */
    private BrowserConfig(String pubRef, String offerId, String title, String subtitle) {
        this.pubRef = pubRef;
        this.offerId = offerId;
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getPubRef() {
        return pubRef;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public static class Builder {
        private String pubRef;
        private String offerId;
        private String title;
        private String subtitle;

        public Builder setPubRef(String pubRef) {
            this.pubRef = pubRef;
            return this;
        }

        public Builder setOfferId(String offerId) {
            this.offerId = offerId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        /**
         * No field is checked, so any setter that was never called leaves its value null. The
         * builder can be reused, and each build() gives a separate snapshot.
         */
        public BrowserConfig build() {
            return new BrowserConfig(pubRef, offerId, title, subtitle);
        }
    }
}
