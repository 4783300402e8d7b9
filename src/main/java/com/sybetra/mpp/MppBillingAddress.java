/*
 * Read-only billing address parsed from JSON: Gson maps each of the six string fields by its
 * serialized key, and the getters return them unchanged.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

/**
 * Card's billing address.
 */
public class MppBillingAddress {

    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private String country;

    @SerializedName("countrySubdivision")
    private String countrySubdivision;

    @SerializedName("line1")
    private String line1;

    /**
     * Null whenever the JSON has no line2 key, so callers should not assume a second line is set;
     * this holds for every field here.
     */
    @SerializedName("line2")
    private String line2;

    @SerializedName("postalCode")
    private String postalCode;

    public String getCity() {

        return city;
    }

    public String getCountry() {

        return country;
    }

    public String getCountrySubdivision() {

        return countrySubdivision;
    }

    public String getLine1() {

        return line1;
    }

    public String getLine2() {

        return line2;
    }

    public String getPostalCode() {

        return postalCode;
    }
}
