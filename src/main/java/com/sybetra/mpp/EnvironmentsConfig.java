/*
 * Holds the prod, preprod and test environments from config and picks the one that requests use.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

class EnvironmentsConfig {
    @SerializedName("prod")
    private EnvironmentConfig prod;

    @SerializedName("preprod")
    private EnvironmentConfig preprod;

    @SerializedName("test")
    private EnvironmentConfig test;

    private EnvironmentConfig selected;

    public EnvironmentConfig getEnvironment() {
        // With nothing selected yet, the first call pins prod and keeps it. If prod is null the
        // selection stays empty, and validate reports the environment as not found.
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
