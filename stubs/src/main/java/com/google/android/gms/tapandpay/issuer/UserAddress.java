// Stand-in for Google Pay's push provisioning API (play-services-tapandpay, not on Maven Central):
// the cardholder address sent with a push tokenize request.
package com.google.android.gms.tapandpay.issuer;

/**
 * This stub has no getters, so code outside this package cannot read an address's fields back. The
 * library's class can be read through getters such as getName.
 */
public final class UserAddress {

    String name;
    String address1;
    String address2;
    String locality;
    String administrativeArea;
    String countryCode;
    String postalCode;
    String phoneNumber;

    private UserAddress() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final UserAddress address = new UserAddress();

        public Builder() {
        }

        public Builder setName(String name) { address.name = name; return this; }
        public Builder setAddress1(String address1) { address.address1 = address1; return this; }
        public Builder setAddress2(String address2) { address.address2 = address2; return this; }
        public Builder setLocality(String locality) { address.locality = locality; return this; }
        public Builder setAdministrativeArea(String area) { address.administrativeArea = area; return this; }
        public Builder setCountryCode(String countryCode) { address.countryCode = countryCode; return this; }
        public Builder setPostalCode(String postalCode) { address.postalCode = postalCode; return this; }
        public Builder setPhoneNumber(String phoneNumber) { address.phoneNumber = phoneNumber; return this; }

        public UserAddress build() {
            return address;
        }
    }
}
