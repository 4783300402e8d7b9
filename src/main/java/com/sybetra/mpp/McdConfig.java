package com.sybetra.mpp;

import serialization.SerializedNameAlias;

class McdConfig {
    @SerializedNameAlias("issuer_name")
    private String issuerName;

    @SerializedNameAlias("environments")
    private EnvironmentsConfig environments;
}
