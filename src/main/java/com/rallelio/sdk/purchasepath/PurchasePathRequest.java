/*
 * Mutable holder for a purchase-path request. The URL is fixed at construction, while the
 * publisher reference, offer id and placement id are optional and stay null until their setters
 * are called.
 */
package com.rallelio.sdk.purchasepath;

public class PurchasePathRequest {

    private String pubRef;
    private String offerId;
    private String placementId;

    private final String url;

    public PurchasePathRequest(final String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getPubRef() {
        return pubRef;
    }

    public void setPubRef(final String pubRef) {
        this.pubRef = pubRef;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(final String offerId) {
        this.offerId = offerId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(final String placementId) {
        this.placementId = placementId;
    }
}
