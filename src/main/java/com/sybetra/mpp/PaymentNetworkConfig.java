/*
 * Mutable pair of a display label and a payment network, with plain getters and setters and no
 * validation; both fields start null.
 */
package com.sybetra.mpp;

class PaymentNetworkConfig {
    private String label;
    private MppPaymentNetwork network;

    public String getLabel() {
        return this.label;
    }

    public MppPaymentNetwork getNetwork() {
        return this.network;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNetwork(MppPaymentNetwork mppPaymentNetwork) {
        this.network = mppPaymentNetwork;
    }
}
