package com.sybetra.mpp;

import serialization.SerializedNameAlias;

class EnvironmentsConfig {
    @SerializedNameAlias("prod")
    private EnvironmentConfig prod;

    @SerializedNameAlias("preprod")
    private EnvironmentConfig preprod;

    @SerializedNameAlias("test")
    private EnvironmentConfig test;

    private EnvironmentConfig selected;

    public EnvironmentConfig getEnvironment() {
        if (selected == null) {
            this.selected = this.prod;
        }
        return this.selected;
    }

    public void validate() throws MppException {
        EnvironmentConfig env = getEnvironment();
        if (env == null) {
            throw new MppException("Environment config not found.", 512);
        }
        env.validateEnvironment();
    }


}
