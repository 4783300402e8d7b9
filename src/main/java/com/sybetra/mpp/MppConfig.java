/*
 * Holds the "mpp" product config: issuer name, environments and Samsung Pay service id. validate
 * requires the environments block and hands off to it. getEnvironment dereferences environments
 * directly, so it expects validation to have passed.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

class MppConfig {
    @SerializedName("issuer_name")
    private String issuerName;

    @SerializedName("environments")
    private EnvironmentsConfig environments;

    @SerializedName("samsung_pay_service_id")
    private String samsungPayServiceId;

    public EnvironmentConfig getEnvironment() {
        return environments.getEnvironment();
    }

    public String getSamsungPayServiceId() {
        return samsungPayServiceId;
    }

    public void validate() throws MppException {
        if (environments == null) {
            throw new MppException("Environments config not found.", 512);
        }
        environments.validate();
    }
}
