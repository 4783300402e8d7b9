package com.sybetra.mpp;

import serialization.SerializedNameAlias;

class MppConfig {
    @SerializedNameAlias("issuer_name")
    private String issuerName;

    @SerializedNameAlias("environments")
    private EnvironmentsConfig environments;

    @SerializedNameAlias("samsung_pay_service_id")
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
