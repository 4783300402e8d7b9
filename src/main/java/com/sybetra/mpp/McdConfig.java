/*
 * Holds an issuer name and environments read from the "mcd" config section, with no accessors.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

class McdConfig {
    @SerializedName("issuer_name")
    private String issuerName;

    @SerializedName("environments")
    private EnvironmentsConfig environments;
}
